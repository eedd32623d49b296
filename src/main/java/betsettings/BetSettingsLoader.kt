package betsettings

/**
 * A part of the app's dependency graph that is built from its inputs and handed on; no code calls a member of it,
 * so it keeps what it is given. Built in ViewModelComponentImpl.createBetRepository.
 */
class BetSettingsLoader(@JvmField val context: Any?, @JvmField val accountFacade: Any?, @JvmField val retrofitResultAdapter: Any?)
