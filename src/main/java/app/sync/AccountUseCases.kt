package app.sync

/**
 * R8 merged use cases of four dependencies (DependencyProvider 147: LocalStore, SettingsRepository, CasinoDataSource,
 * RepositoryPair, kind 14), handed to ArenaStreamEventsRepository kind 6. No file calls a member on it.
 */
class AccountUseCases(val first: Any?, val second: Any?, val third: Any?, val fourth: Any?, val kind: Int)
