package app.data

/**
 * A part of the app's dependency graph that is built from its inputs and handed on; it keeps what it is given (the
 * members its other users call, in files still excluded, are not written yet). Built in AppComponentImpl2.createDeltaRepository, AppComponentImpl2.createEventFetchUseCase, AppComponentImpl2.createEventFetchUseCase2, AppComponentImpl2.createEventFetchUseCase4 ....
 */
class EventFetchUseCase(@JvmField val kind: Int, @JvmField val part2: Any?, @JvmField val part3: Any?) {
    constructor(source: Any?, kind: Int) : this(kind, source, null)
}
