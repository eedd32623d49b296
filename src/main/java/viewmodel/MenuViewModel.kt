package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import be.evvaria.meridianbet.core.modelui.BottomBarItemUI
import be.evvaria.meridianbet.core.modelui.event.LeftMenuEvent
import resource.Resource
import result.Success

/**
 * The home activity's menus: the bottom bar, its expanded bar and the left menu. The triggers ask
 * for the menus to be (re)loaded; the bars hold what was loaded.
 */
class MenuViewModel : ViewModel() {
    val loadMenuTrigger = MutableLiveData<Unit>()
    val loadBottomBarTrigger = MutableLiveData<Unit>()
    val loadExpandedBarTrigger = MutableLiveData<Unit>()
    val loadLeftMenuTrigger = MutableLiveData<Unit>()

    val bottomBarItems = MutableLiveData<Resource<List<BottomBarItemUI>>>()
    val expandedBottomBarItems = MutableLiveData<Resource<List<BottomBarItemUI>>>()

    /** The left menu category the user opened (its header); null until one is opened. */
    val selectedMenuCategory = MutableLiveData<String?>()

    /** A left menu event waiting for the activity; cleared once handled. */
    val leftMenuEvent = MutableLiveData<Resource<LeftMenuEvent?>>()

    fun setLeftMenuEvent(event: LeftMenuEvent?) = leftMenuEvent.postValue(Resource(Success(event)))

    fun getMenu(categoryName: String) = selectedMenuCategory.postValue(categoryName)

    private fun items(liveData: MutableLiveData<Resource<List<BottomBarItemUI>>>): List<BottomBarItemUI> =
        (liveData.value?.result as? Success<List<BottomBarItemUI>>)?.data ?: emptyList()

    /** Marks the bottom bar item with this id as the selected one. */
    fun selectMenuItem(itemId: Int) {
        val list = items(bottomBarItems)
        if (list.isEmpty()) return
        bottomBarItems.postValue(Resource(Success(list.map { it.copy(isSelected = it.id == itemId, isUnselected = it.id != itemId) })))
    }

    /**
     * Puts the expanded bar's tab with itemId tabId on the bottom bar in place of the long-pressed
     * item (selectedId at index), and the replaced item into the expanded bar in its place.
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
