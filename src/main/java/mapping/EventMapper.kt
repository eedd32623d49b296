package mapping

/**
 * A part of the app's dependency graph that is built from its inputs and handed on; it keeps what it is given (the
 * members its other users call, in files still excluded, are not written yet). Built in AppComponentImpl2.createEventMapper, AppComponentImpl2.createLiveEventsPoller, AppComponentImpl2.createSyncTaskRunner10.
 */
class EventMapper(@JvmField val eventRepository: Any?, @JvmField val batchRepository: Any?, @JvmField val kind: Int)
