package status

/**
 * A part of the app's dependency graph that is built from its inputs and handed on; no code calls a member of it,
 * so it keeps what it is given. Built in ViewModelComponentImpl.createStatusSource, ViewModelComponentImpl.createStatusSource2, ViewModelComponentImpl.createStatusSource3, ViewModelComponentImpl.createStatusSource4 ....
 */
class StatusSource(@JvmField val statusRepository: Any?, @JvmField val kind: Int)
