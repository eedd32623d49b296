package app.datasource

/**
 * A part of the app's dependency graph that is built from its inputs and handed on; it keeps what it is given (the
 * members its other users call, in files still excluded, are not written yet). Built in ConfigFactory, ServiceFactory case 40.
 */
class PushSubscriber(@JvmField val accountFacade: Any?, @JvmField val featureFlagSource: Any?, @JvmField val kind: Int) {
    constructor(accountFacade: Any?, featureFlagSource: Any?) : this(accountFacade, featureFlagSource, 0)
}
