package domain

/**
 * A part of the app's dependency graph that is built from its inputs and handed on; no code calls a member of it,
 * so it keeps what it is given. Built in AppComponentImpl2.createAccountRepository10, AppComponentImpl2.createSignInInteractor, AppComponentImpl2.createVerificationOrchestrator.
 */
class PlaceholderSource(@JvmField val kind: Int)
