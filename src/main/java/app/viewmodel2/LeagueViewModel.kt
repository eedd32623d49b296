package app.viewmodel2

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.room.util.performSuspending
import app.dao.LeagueAction
import app.league.ui.UiEvent
import be.evvaria.meridianbet.core.modelui.NavigationItemUI
import config.ConfigStore
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers

/**
 * The search screen's league lists (SearchFragment's leagueEventsViewModel; no DI key: the default factory builds it).
 * [loadTopLeagues] reads the top leagues: the stored navigation items whose league is one of the initial configuration's
 * top leagues, in their menu order -> [topLeagues]. [events] are the league events the screen hands on (onSearchEvent);
 * [refreshSelections] asks for the shown selections again. No file names a producer of [events] or a reader of
 * [refreshSelections] beyond the screen, so they carry what is posted to them.
 */
class LeagueViewModel(application: Application) : AndroidViewModel(application) {

    private val database by lazy {
        EntryPointAccessors.fromApplication(application, DepositWithdrawViewModel.DatabaseEntryPoint::class.java).meridianDatabase()
    }

    val events = MutableLiveData<UiEvent>()
    val refreshSelections = MutableLiveData<Unit>()
    val loadTopLeagues = MutableLiveData<Unit>()

    val topLeagues: LiveData<List<NavigationItemUI>> = loadTopLeagues.switchMap {
        liveData(Dispatchers.IO) {
            val top = ConfigStore.initialConfiguration?.getTopLeagues().orEmpty().map { it.toLong() }
            val syncer = database.leagueSyncer()
            val items = try {
                performSuspending(syncer.database, true, false, LeagueAction(syncer, 5))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.e("LeagueViewModel", "Reading the top leagues failed", e)
                return@liveData
            }
            emit(items.filter { it.leagueId in top && it.isVisible }.distinctBy { it.leagueId }.sortedBy { top.indexOf(it.leagueId) }.map {
                NavigationItemUI(it.itemId, it.caption, it.sportId, it.regionId, it.regionIconName, it.leagueId, it.isVisible, "")
            })
        }
    }
}
