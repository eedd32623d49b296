package cache

/**
 * A part of the app's dependency graph that is built from its inputs and handed on; it keeps what it is given (the
 * members its other users call, in files still excluded, are not written yet). Built in AppComponentImpl2.createAccountRepository6, AppComponentImpl2.createCache, AppComponentImpl2.createCache10, AppComponentImpl2.createCache2 ....
 */
class Cache(@JvmField val eventRepository: Any?, @JvmField val kind: Int)
