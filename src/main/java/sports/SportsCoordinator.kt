package sports

/**
 * A part of the app's dependency graph that is built from its inputs and handed on; no code calls a member of it,
 * so it keeps what it is given. Built in ViewModelComponentImpl.createSportsCoordinator, ViewModelComponentImpl.createSportsCoordinator2.
 */
class SportsCoordinator(@JvmField val sessionRepository: Any?, @JvmField val leagueRepository: Any?, @JvmField val configurationRepository: Any?, @JvmField val nextEventRepository: Any?, @JvmField val retrofitResultAdapter: Any?, @JvmField val kind: Int)
