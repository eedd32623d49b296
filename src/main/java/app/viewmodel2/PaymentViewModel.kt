package app.viewmodel2

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import be.evvaria.meridianbet.core.modelui.NewRegionItemUI
import be.evvaria.meridianbet.core.modelui.RegionUI
import result.Result2
import androidx.lifecycle.viewModelScope
import app.sync.AccountRepository
import app.sync.SyncTaskRunner
import be.evvaria.meridianbet.core.modelui.EventUI
import be.evvaria.meridianbet.core.modelui.RegionDisplayModel
import balance.BalanceManager
import app.collections.toggle
import app.viewmodel2.StandardRegionsLambda as InvalidIdsCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import payments.PaymentRepository
import resource.Resource
import result.Success
import sports.coroutines.RegionSportsRepository
import tickets.TicketUseCase

class PaymentViewModel(
    val paymentRepository: PaymentRepository,
    val betUseCase: RegionSportsRepository,
    val ticketUseCase: TicketUseCase,
    val balanceManager: BalanceManager,
    val paymentService: AccountRepository,
    val historyRepository: PaymentRepository,
    val bonusManager: BalanceManager,
    val config: SyncTaskRunner,
) : ViewModel() {

    // region Flags
    var isLoadingFirst = false
    var isLoadingSecond = false
    var isBusy = false
    // endregion

    // region Lists
    val pendingIds = ArrayList<Long>()
    val otherIds = ArrayList<Long>()
    val allIds = ArrayList<Long>()
    // endregion

    // The region screen's state (SportRegionFragment): events listed by time instead of by league, a next page
    // being loaded, and the outright / setting ids picked for refreshItems.
    var showByTime = false
    var loadingMore = false
    val selectedOutrightIds = ArrayList<Long>()
    val selectedSettingIds = ArrayList<Long>()
    // The by-time list's last page and sport (UpdateDataCoroutine).
    var regionPage = 0
    var regionSportId = -1L

    // region LiveData
    val statusLive = MutableLiveData<Resource<RegionDisplayModel>>()
    val resultLive = MutableLiveData<Resource<Any?>>()
    val successLive = MutableLiveData<Resource<List<EventUI>>>()
    val dataLive = MutableLiveData<Resource<List<EventUI>>>()
    val messageLive = MutableLiveData<Any>()

    init {
        // Created but never kept
        MutableLiveData<Any>()
    }

    val stateLive = MutableLiveData<Any>()
    val selectionLive = MutableLiveData<Any>()
    // endregion

    // region Filter Tokens
    var filter: String = "ALL"
    var firstToggle = mutableStateOf(true)
    var secondToggle = mutableStateOf(true)
    var thirdToggle = mutableStateOf(true)
    var fourthToggle = mutableStateOf(true)
    // endregion

    // region Collections
    val cachedIds = ArrayList<Long>()
    val cachedNames = ArrayList<String>()
    // endregion

    // region Transformations
    val triggerLive = MutableLiveData<Any>()

    val switchedLive = triggerLive.switchMap(LiveDataTransform(this, 5))
    /** The match screen's name of the regions request (EventDetailAction posts a GetRegionsBySportValue). */
    val regionsRequest get() = triggerLive
    /** Those regions as the match screen's region strip takes them (EventDetailAction 9: RegionUI rows). */
    val marketData: LiveData<Resource<List<RegionUI>>> = switchedLive.map { res ->
        val result = (res as Resource<*>).result
        Resource(if (result is Success<*>) Success((result.data as List<*>?).orEmpty().filterIsInstance<NewRegionItemUI>()
            .map { RegionUI(it.id.toLong(), it.name, it.iconName, it.sportId) }) else result as Result2<List<RegionUI>>)
    }
    // endregion

    fun submitFirst(first: Long, second: Long, third: Boolean) {
        // Drops repeat calls while a first-kind update is running; the flag is set before the
        // launch so a second tap cannot slip in.
        if (isLoadingFirst) return
        isLoadingFirst = true
        // Posts a loading state before the IO work so observers can show progress at once.
        resultLive.postValue(Resource(Success(null, true)))
        viewModelScope.launch(Dispatchers.IO, block = UpdateDataCoroutine(this, first, second, third))
    }

    fun submitSecond(first: Long, second: Long, third: Long, fourth: Boolean) {
        // Same guard as submitFirst but for the pairing request; here the loading state is posted
        // before the flag is set.
        if (isLoadingSecond) return
        resultLive.postValue(Resource(Success(null, true)))
        isLoadingSecond = true
        viewModelScope.launch(Dispatchers.IO) { LeagueFetchLambda(1, this@PaymentViewModel, first, second, fourth, third)() }
    }

    fun refreshItems(id: Long, leagueId: Long, isFirstPage: Boolean) {
        // Step 1 of UpdateDataCoroutine, unlike submitFirst, which uses the constructor without a
        // step index; no busy flag guards it.
        viewModelScope.launch(Dispatchers.IO, block = UpdateDataCoroutine(this, id, isFirstPage, leagueId, 1))
    }

    fun reloadWithKeys(id: Long, list: List<Any>, isForced: Boolean) {
        viewModelScope.launch(Dispatchers.IO, block = InvalidIdsCoroutine(this, id, list, isForced, 0))
    }

    fun reloadList(id: Long, list: List<Any>, isForced: Boolean) {
        viewModelScope.launch(Dispatchers.IO, block = InvalidIdsCoroutine(this, id, list, isForced, 1))
    }

    fun toggleThirdFilter(idToMark: Long) {
        // Replaces the state holder instead of setting its value, so anything holding the old
        // holder keeps the old value.
        thirdToggle = mutableStateOf(!thirdToggle.value)
        // The first and third toggles reload the list with step 1; the second and fourth use
        // reloadWithKeys, step 0.
        reloadList(idToMark, pendingIds, false)
    }

    fun toggleFirstFilter(idToMark: Long) {
        firstToggle = mutableStateOf(!firstToggle.value)
        reloadList(idToMark, pendingIds, false)
    }

    fun toggleSecondFilter(idToMark: Long) {
        secondToggle = mutableStateOf(!secondToggle.value)
        // Only this toggle passes otherIds; every other toggle and addSelection passes pendingIds.
        reloadWithKeys(idToMark, otherIds, false)
    }

    fun toggleFourthFilter(idToMark: Long) {
        fourthToggle = mutableStateOf(!fourthToggle.value)
        reloadWithKeys(idToMark, pendingIds, false)
    }

    fun addSelection(id: Long, splitX: Long) {
        // The pending list is updated first so the reload launched next sees the new selection.
        pendingIds.toggle(id)
        reloadList(splitX, pendingIds, false)
    }

    /** The region dialog's header: BraratroRegionLoader (no league) reads the stored region and posts it to [statusLive]. */
    fun loadBraraTroItemsRegion(regionId: Long, sportId: Long) {
        regionSportId = sportId
        viewModelScope.launch(Dispatchers.IO) { BraratroRegionLoader(0L, regionId)(this@PaymentViewModel) }
        viewModelScope.launch(Dispatchers.IO) { LiveEventsFetchCoroutine().fetchLeagues(this@PaymentViewModel, sportId, regionId) }
    }

    /** The region screen's league strip: the region's row and its leagues' rows (LiveEventsFetchCoroutine.fetchLeagues posts them). */
    @Suppress("UNCHECKED_CAST")
    val headerData get() = selectionLive as LiveData<Resource<List<EventUI>>>

    // BraratroRegionLoader's names: the header's LiveData and the stored regions' reader.
    val regionLiveData get() = statusLive
    val regionUseCase get() = historyRepository

}
