package search

/**
 * A part of the app's dependency graph that is built from its inputs and handed on; no code calls a member of it,
 * so it keeps what it is given. Built in ViewModelComponentImpl.createAccountRepository8, ViewModelComponentImpl.createDeltaRepository.
 */
class SearchHistorySource(@JvmField val batchRepository: Any?, @JvmField val searchRepository: Any?)
