package lookup

/**
 * A part of the app's dependency graph that is built from its inputs and handed on; no code calls a member of it,
 * so it keeps what it is given. Built in ServiceFactory case 20.
 */
class SearchCoordinator(@JvmField val listSubmitter: Any?, @JvmField val searchRepository: Any?)
