package leagues

/**
 * A part of the app's dependency graph that is built from its inputs and handed on; no code calls a member of it,
 * so it keeps what it is given. Built in ViewModelComponentImpl.createEventRepository2, ViewModelComponentImpl.createEventRepository3.
 */
class LeagueDataSource(@JvmField val pairHolder: Any?)
