package adapter

/**
 * A part of the app's dependency graph that is built from its inputs and handed on; it keeps what it is given (the
 * members its other users call, in files still excluded, are not written yet). Built in ViewModelComponentImpl.createRetrofitResultAdapter.
 */
class RetrofitResultAdapter(@JvmField val connectionChecker: Any?, @JvmField val kind: Int) {
    /** The connection check as FavoriteLeagueUseCases reads it (kind 15: the DI's ConnectionChecker). */
    val deviceStorage get() = connectionChecker as app.betting.ConnectionChecker

    /** The last run of each action (FavoriteLeagueUseCases zeroes ON_RESUME's after a favourite league changes); kept in memory. */
    val actions = java.util.concurrent.ConcurrentHashMap<league.usecase.ActionType, league.usecase.ActionTimestamp>()

    fun save(type: league.usecase.ActionType, update: (league.usecase.ActionTimestamp) -> league.usecase.ActionTimestamp) {
        actions[type] = update(actions[type] ?: league.usecase.ActionTimestamp(type, 0L))
    }
}
