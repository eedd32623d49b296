package fetch

/**
 * A part of the app's dependency graph that is built from its inputs and handed on; no code calls a member of it,
 * so it keeps what it is given. Built in ViewModelComponentImpl.createContinuationProvider, ViewModelComponentImpl.createContinuationProvider2, ViewModelComponentImpl.createContinuationSource, ViewModelComponentImpl.createContinuationSource2.
 */
class ContinuationSource(@JvmField val batchRepository: Any?, @JvmField val kind: Int)
