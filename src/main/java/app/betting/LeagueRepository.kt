package app.betting

import androidx.room.util.performSuspending
import app.auth.ConfigurationDataSource
import app.dao.LeagueFlagUpdate
import be.evvaria.meridianbet.core.room.model.LeagueModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.repository.LeagueFetcher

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

    /**
     * The league's name with the region and sport names the caller read (DataLoader.fetchLeagueName), read again whenever
     * the league table changes: the first commit's flow body LeagueFetcher.
     */
    fun getLeagueDetails(leagueId: Long, regionName: String, sportName: String): Flow<Any?> =
        flow { LeagueFetcher(local, leagueId, regionName, sportName)(this) }

    /** The stored leagues' DAO (LeagueUseCases runs its flag updates on its database). */
    val leagueQueries get() = local.leagueQueries
}
