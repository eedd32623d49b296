package notifications

/**
 * A part of the app's dependency graph that is built from its inputs and handed on; no code calls a member of it,
 * so it keeps what it is given. Built in AppComponentImpl, ViewModelComponentImpl.createAccountRepository4.
 */
class NetworkChecker(@JvmField val context: Any?)
