package search

/**
 * A part of the app's dependency graph that is built from its inputs and handed on; no code calls a member of it,
 * so it keeps what it is given. Built in AppComponentImpl2.createAccountRepository8, AppComponentImpl2.createDeltaRepository.
 */
class SearchHistorySource(@JvmField val batchRepository: Any?, @JvmField val searchRepository: Any?)
