package app.betting

import app.auth.ConfigurationDataSource

/**
 * DependencyProvider 112's name for the leagues' repository: the same object as [LeagueRepository] (ConfigFactory and
 * FavoriteLeagueUseCases read provider 112 as that).
 */
class LeagueHolder(local: app.repository.LeagueRepository, api: ConfigurationDataSource) : LeagueRepository(local, api)
