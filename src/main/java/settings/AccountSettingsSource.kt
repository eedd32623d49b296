package settings

/**
 * A part of the app's dependency graph that is built from its inputs and handed on; no code calls a member of it,
 * so it keeps what it is given. Built in ViewModelComponentImpl.createDeltaRepository2, ViewModelComponentImpl.createSignInInteractor.
 */
class AccountSettingsSource(@JvmField val accountFacade: Any?, @JvmField val kind: Int)
