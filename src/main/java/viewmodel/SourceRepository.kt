package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.room.util.performSuspending
import app.dao.LeagueAction
import app.datasource.RemoteDataSource
import app.menu.ItemVisibilityController
import app.menu.LeftMenuEventEmitter
import app.menu.StatsFeed
import app.sync.BalanceUseCase
import app.sync.ConnectionWaiter
import be.evvaria.meridianbet.core.room.model.NavigationItemModel
import cache.Cache
import kotlinx.coroutines.Dispatchers
import registration.validators.ProfileRepository

/**
 * The home screen's sources (HomeFragment: [sourcesRequest] asks, [sources] answers; DI case 21 builds it from the
 * menu and configuration pieces below, kept as given). No file says more of what the sources are: the plainest
 * reading taken here is the app's stored navigation items (the configuration's navigation, read through the
 * [configurationWaiter]'s repository), the visible ones in their order.
 */
class SourceRepository(
    val statsFeed: StatsFeed,
    val itemVisibility: ItemVisibilityController,
    val statsFeed2: StatsFeed,
    val balanceUseCase: BalanceUseCase,
    val configurationWaiter: ConnectionWaiter,
    val leftMenuEventEmitter: LeftMenuEventEmitter,
    val profileRepository: ProfileRepository,
    val leftMenuEventEmitter2: LeftMenuEventEmitter,
    val itemVisibility2: ItemVisibilityController,
    val cache: Cache,
    val balanceSource: app.betting.AccountSnapshot?,
    val connectionWaiter2: ConnectionWaiter,
    val remoteDataSource: RemoteDataSource,
    val connectionWaiter3: ConnectionWaiter,
) : ViewModel() {
    val sourcesRequest = MutableLiveData<Unit>()
    val sources: LiveData<List<NavigationItemModel>> = sourcesRequest.switchMap {
        liveData(Dispatchers.IO) {
            val dao = configurationWaiter.client.remoteSource.navigationItemDao
            emit(performSuspending(dao.database, true, false, LeagueAction(dao, 5)).filter { it.isVisible }.sortedBy { it.itemOrder })
        }
    }
}
