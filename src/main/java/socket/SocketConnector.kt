package socket

/**
 * A part of the app's dependency graph that is built from its inputs and handed on; it keeps what it is given (the
 * members its other users call, in files still excluded, are not written yet). Built in AppComponentImpl2.createAppInitializer, AppComponentImpl2.createStartupInitializer.
 */
class SocketConnector(@JvmField val analyticsTracker: Any?, @JvmField val kind: Int)
