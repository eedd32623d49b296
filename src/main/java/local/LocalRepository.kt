package local

/**
 * A part of the app's dependency graph that is built from its inputs and handed on; no code calls a member of it,
 * so it keeps what it is given. Built in AppComponentImpl, AppComponentImpl2.createAuthRepository, AppComponentImpl2.createPaymentFlowCoordinator, ConfigFactory ....
 */
class LocalRepository(@JvmField val profileUpdater: Any?)
