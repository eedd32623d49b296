package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import app.dao.LeagueAction
import app.datasource.RemoteDataSource
import app.menu.ItemVisibilityController
import app.menu.LeftMenuEventEmitter
import app.menu.StatsFeed
import app.sync.BalanceUseCase
import app.sync.ConnectionWaiter
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.BottomBarItemUI
import be.evvaria.meridianbet.core.modelui.NavigationHeaderUI
import be.evvaria.meridianbet.core.modelui.NavigationItemUI
import be.evvaria.meridianbet.core.modelui.NavigationUI
import be.evvaria.meridianbet.core.modelui.event.LeftMenuEvent
import be.evvaria.meridianbet.core.room.model.NavigationItemModel
import be.evvaria.meridianbet.core.usecase.model.ChangeItemVisiblityValue
import be.evvaria.meridianbet.core.usecase.model.GetSelectedItemValue
import cache.Cache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import registration.validators.ProfileRepository
import resource.Resource
import result.Success

/**
 * The app's menus (DI case 21 builds it from the menu pieces below, kept as given; MenuViewModel is its other name): the
 * stored navigation items (the server's navigation, stored at the start) make the bottom bar (the items marked isTab: the
 * first five on the bar, the others in its expanded bar), the left menu (the other items under their category headers)
 * and the home screen's sources (HomeFragment: [sourcesRequest] asks, [sources] answers: the visible items in their order).
 * A navigation item's pageId is the app's menu id (HomeActivity.onMenuItemClicked).
 */
class SourceRepository(
    val statsFeed: StatsFeed,
    val itemController: ItemVisibilityController,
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
    /** The menu's pieces under the names ViewModelActionCoroutine kind 19 reads (a category's items shown or hidden). */
    val itemVisibilityController get() = itemController

    private val dao get() = configurationWaiter.client.remoteSource.navigationItemDao

    private suspend fun navigation() = performSuspending(dao.database, true, false, LeagueAction(dao, 5)).sortedBy { it.itemOrder }

    val sourcesRequest = MutableLiveData<Unit>()
    val sources: LiveData<List<NavigationItemModel>> = sourcesRequest.switchMap {
        liveData(Dispatchers.IO) { emit(navigation().filter { it.isVisible }) }
    }

    val loadMenuTrigger = MutableLiveData<Unit>()
    val loadBottomBarTrigger = MutableLiveData<Unit>()
    val loadExpandedBarTrigger = MutableLiveData<Unit>()
    val loadLeftMenuTrigger = MutableLiveData<Unit>()

    /** The stored navigation items, again on each change of the table (the start's load, a category shown or hidden, a selection). */
    private fun rows() = createFlow(dao.database, false, arrayOf("navigation_item")) { LeagueAction(dao, 5)(it) }

    private fun tabs(trigger: LiveData<Unit>) = trigger.switchMap {
        rows().map { rows -> rows.filter { it.isTab && it.isVisible }.sortedBy { it.itemOrder }.map { it.toBottomBarItem() } }.asLiveData(Dispatchers.IO)
    }

    val bottomBarItems = MediatorLiveData<Resource<List<BottomBarItemUI>>>().apply {
        addSource(tabs(loadBottomBarTrigger)) { value = Resource(Success(it.take(5))) }
    }
    val expandedBottomBarItems = MediatorLiveData<Resource<List<BottomBarItemUI>>>().apply {
        addSource(tabs(loadExpandedBarTrigger)) { value = Resource(Success(it.drop(5))) }
    }

    /** The left menu: each category's header (collapsed while its items are hidden) and its items, again on each change of the stored items. */
    val leftMenuItemsList: LiveData<Resource<List<NavigationUI>>> = loadLeftMenuTrigger.switchMap {
        rows().map { rows ->
            Resource(Success(rows.filter { !it.isTab }.sortedWith(compareBy({ it.categoryOrder }, { it.itemOrder })).groupBy { it.categoryId }
                .flatMap { (categoryId, items) ->
                    listOf(NavigationHeaderUI(categoryId, items[0].categoryTitle, items[0].countFavoriteLeagues, items.none { it.isVisible })) +
                        items.map { NavigationItemUI(it.itemId, it.caption, it.sportId, it.regionId, it.regionIconName, it.leagueId, it.isVisible,
                            it.titleForFavoriteLeague, it.pageId.toInt(), it.type, it.externalUrl, it.gameId) }
                }))
        }.asLiveData(Dispatchers.IO)
    }

    /** A left menu event waiting for the activity; cleared once handled. */
    val leftMenuEvent = MutableLiveData<Resource<LeftMenuEvent?>>()

    fun setLeftMenuEvent(event: LeftMenuEvent?) = leftMenuEvent.postValue(Resource(Success(event)))

    /** The search answer that SearchLiveDataMapper's last kind posts. */
    val searchResult = MutableLiveData<Resource<be.evvaria.meridianbet.core.modelui.SearchUI>>()

    /** [setLeftMenuEvent] as the casino's left menu names it. */
    fun emit(event: LeftMenuEvent) = setLeftMenuEvent(event)

    /** Shows or hides the items of the left menu category [categoryName] (its header was tapped). */
    fun getMenu(categoryName: String) {
        viewModelScope.launch(Dispatchers.IO) { itemController.changeItemVisibility(ChangeItemVisiblityValue(categoryName)) }
    }

    /** [getMenu] as the casino's left menu names it. */
    fun toggleCategoryExpansion(categoryName: String) = getMenu(categoryName)

    private fun items(liveData: MutableLiveData<Resource<List<BottomBarItemUI>>>): List<BottomBarItemUI> =
        (liveData.value?.result as? Success<List<BottomBarItemUI>>)?.data ?: emptyList()

    /** Marks the navigation item of menu id [itemId] as the selected one (the bottom bar follows). */
    fun selectMenuItem(itemId: Int) {
        viewModelScope.launch(Dispatchers.IO) { itemController.selectItem(GetSelectedItemValue(itemId)) }
    }

    /**
     * Puts the expanded bar's tab with itemId tabId on the bottom bar in place of the long-pressed
     * item (selectedId at index), and the replaced item into the expanded bar in its place (until the stored items change).
     */
    fun swapBottomBarItem(selectedId: String, index: Int, tabId: String) {
        val bottom = items(bottomBarItems).toMutableList()
        val expanded = items(expandedBottomBarItems).toMutableList()
        val expandedIndex = expanded.indexOfFirst { it.itemId == tabId }
        if (index !in bottom.indices || expandedIndex < 0 || bottom[index].itemId != selectedId) return
        val replaced = bottom[index]
        bottom[index] = expanded[expandedIndex]
        expanded[expandedIndex] = replaced
        bottomBarItems.postValue(Resource(Success(bottom.toList())))
        expandedBottomBarItems.postValue(Resource(Success(expanded.toList())))
    }
}

/** A bottom bar tab of a navigation item: its menu id (pageId), caption and the server's image; the icon is the plain menu icon. */
private fun NavigationItemModel.toBottomBarItem() =
    BottomBarItemUI(pageId.toInt(), itemId, caption, R.drawable.ic_menu_item, imageSvg, type, internalUrl, gameId, isSelected)
