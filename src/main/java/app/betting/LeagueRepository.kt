package app.betting

import androidx.room.util.performSuspending
import app.auth.ConfigurationDataSource
import app.dao.LeagueFlagUpdate
import be.evvaria.meridianbet.core.room.model.LeagueModel

/**
 * The leagues' repository (built by DependencyProvider 112 as LeagueHolder; FavoriteLeagueUseCases, DataLoader and
 * AmountContinuation name it app.betting.LeagueRepository): the stored leagues ([local]) and the league endpoints ([api], the
 * SettingsRemoteSource that DP 112 hands in).
 */
open class LeagueRepository(@JvmField val local: app.repository.LeagueRepository, @JvmField val api: ConfigurationDataSource) {

    /** Marks the league as a favourite or not in the stored leagues, then in the stored outright leagues. */
    suspend fun update(leagueId: Long, favorite: Boolean) {
        performSuspending(local.leagueQueries.database, false, true, LeagueFlagUpdate(1, leagueId, favorite))
        performSuspending(local.leagueWriter.database, false, true, LeagueFlagUpdate(2, leagueId, favorite))
    }

    suspend fun getLeague(id: Long): LeagueModel? = local.getLeague(id)

    fun refresh(change: Any?) = local.refresh(change)

    /** The stored leagues' DAO (LeagueUseCases runs its flag updates on its database). */
    val leagueQueries get() = local.leagueQueries
}
