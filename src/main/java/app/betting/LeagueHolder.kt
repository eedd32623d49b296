package app.betting

import app.auth.ConfigurationDataSource

/**
 * DependencyProvider 112's name for the leagues' repository: the same object as [LeagueRepository] (ConfigFactory and
 * FavoriteLeagueUseCases read provider 112 as that); the DI's repository.FavoritesStore is this object too.
 */
class LeagueHolder(local: app.repository.LeagueRepository, api: ConfigurationDataSource) : LeagueRepository(local, api), repository.FavoritesStore
