package repository

/**
 * The favourite-leagues store as the DI hands it (AppComponentImpl's favoritesStoreProvider = DependencyProvider 112): the leagues'
 * repository, which FavoriteLeagueUseCases reads as app.betting.LeagueRepository; app.betting.LeagueHolder implements it.
 */
interface FavoritesStore
