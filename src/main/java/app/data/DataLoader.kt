/*
 * Loads league details, virtual race events and settings data, each returned as a Flow. The three
 * constructor repositories are held as Any, and each method casts them to whatever interface it
 * needs. Each object must therefore implement every interface a called method expects of it, or
 * that call fails with a ClassCastException.
 */
package app.data

import android.content.SharedPreferences
import app.betting.AccountFacade
import app.betting.BatchRepository
import app.betting.LeagueRepository
import app.betting.NextEventRepository
import app.betting.TimeoutRepository
import app.betting.TransactionBundle
import app.common.BankAccountClickListener
import app.common.OddTypesConstants
import result.Success
import app.time.TimeProvider
import prefs.PreferencesDataSource
import app.wire.CasinoGameMapper
import be.evvaria.meridianbet.core.modelui.SettingsData
import be.evvaria.meridianbet.core.modelui.GalveBexModelUI
import be.evvaria.meridianbet.core.modelui.GalveBexUI
import be.evvaria.meridianbet.core.usecase.model.GetLeagueValue
import java.util.Date
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class DataLoader(
    val leagueRepository: Any,
    val regionRepository: Any,
    val sportRepository: Any
) : CasinoGameMapper(6) {

    /**
     * Looks up the region and sport names first, then passes them with the league id to
     * getLeagueDetails; the returned flow runs upstream on Dispatchers.IO.
     */
    suspend fun fetchLeagueName(leagueValue: GetLeagueValue): Flow<*> {
        val leagues = leagueRepository as LeagueRepository
        // A null region or sport result falls back to an empty name instead of failing.
        val regionName = (regionRepository as TimeoutRepository).awaitTimeout(leagueValue.regionId)?.name ?: ""
        val sportName = (sportRepository as BatchRepository).loadBatch(leagueValue.sportId)?.name ?: ""
        leagues.getLeague(leagueValue.leagueId)?.name

        return leagues.getLeagueDetails(
            leagueValue.leagueId,
            regionName,
            sportName,
        ).flowOn(Dispatchers.IO)
    }

    // Waits until the horse or dog race closest to now starts, then refreshes both.
    suspend fun scheduleGalveBexRefresh(list: List<GalveBexModelUI>?): Flow<*> {
        // When a list is given, both a VIRTUAL_HORSES and a VIRTUAL_DOGS entry must be present; a
        // missing one makes the cast to GalveBexUI throw.
        val injectedTimedOutRequest = if (list != null) {
            val horses =
                list.firstOrNull { it is GalveBexUI && it.subtype == "VIRTUAL_HORSES" } as GalveBexUI
            val dogs =
                list.firstOrNull { it is GalveBexUI && it.subtype == "VIRTUAL_DOGS" } as GalveBexUI
            val hardcodedNow = Date()

            // Picks whichever start time is nearest to now, in either direction; on a tie the dogs
            // time wins. Example: horses 5000 ms ahead and dogs 3000 ms past gives dogs, since
            // 3000 < 5000.
            val requestStartTime = when (abs(horses.startTime - hardcodedNow.time) < abs(
                dogs.startTime - hardcodedNow.time
            )) {
                true -> horses.startTime
                else -> dogs.startTime
            }
            // Milliseconds from now until the chosen start; this is negative when that race has
            // already started.
            Date(requestStartTime).time - Date().time
        } else 0L

        // The 2000 ms margin is added only when a list was given; continuing the example, -3000 +
        // 2000 = -1000.
        val wait = injectedTimedOutRequest + when (list != null) {
            true -> 2000
            else -> 0
        }
        // A zero or negative wait returns at once, so a race already past syncs immediately.
        delay(wait)

        (regionRepository as VirtualEventSync).syncVirtualEvents()
        (sportRepository as VirtualEventSync).syncVirtualEvents()

        // The refresh is launched without being awaited, so the flow returned below can be built
        // before it finishes.
        GlobalScope.launch {
            (leagueRepository as NextEventRepository).refresh()
        }

        return (leagueRepository as NextEventRepository).getGalveBex(
            TimeProvider.currentTime(),
            BankAccountClickListener.defaultItems
        )
    }


    suspend fun loadSettings(): Flow<*> {
        // The preference reads below default to false and "Decimal" when their keys are missing.
        val preferences = (leagueRepository as PreferencesDataSource).preferences as SharedPreferences
        val count = (sportRepository as TransactionBundle).filters.countNotifications().toInt()
        // The account id falls back to 0 when loadAll returns null.
        val accountId = (regionRepository as AccountFacade).loadAll()?.accountId ?: 0
        val settings = SettingsData(
            0,
            count,
            preferences.getBoolean("ENABLE_DIRECT_PLAYING", false),
            preferences.getString("SELECTED_ODDS_TYPE", "Decimal") ?: "Decimal",
            OddTypesConstants.oddTypes,
            accountId
        )
        // Emits the settings once, wrapped in Success; no failure value is produced here.
        return flowOf(
            Success(
                settings
            )
        )
    }
}
