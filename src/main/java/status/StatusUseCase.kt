package status

/**
 * A part of the app's dependency graph that is built from its inputs and handed on; no code calls a member of it,
 * so it keeps what it is given. Built in ViewModelComponentImpl.createStatusUseCase, ViewModelComponentImpl.createStatusUseCase2.
 */
class StatusUseCase(@JvmField val statusRepository: Any?, @JvmField val statusSource: Any?)
