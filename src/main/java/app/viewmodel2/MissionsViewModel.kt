/*
 * Keeps the state of the missions screens: one LiveData per kind of result, plus tierList, a mixed
 * list of tiers, marker entries, period dates, period missions and claim entries. load fetches
 * tiers and user points at the same time on the IO dispatcher. Only when both succeed does it
 * rebuild tierList, record the period dates, post both results and then collect the period
 * missions for the user's periods. Each other loader starts its own IO coroutine and posts into
 * one of the LiveData.
 */
package app.viewmodel2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import ac.MissionReportTypes
import be.evvaria.meridianbet.core.modelui.missions.MissionAwardsPerTypeUI
import be.evvaria.meridianbet.core.modelui.missions.MissionAwardsUI
import be.evvaria.meridianbet.core.modelui.missions.MissionHistoryReportUI
import be.evvaria.meridianbet.core.modelui.missions.MissionsTiersUI
import be.evvaria.meridianbet.core.modelui.missions.UserPointsPerTierUI
import resource.Resource
import result.Success
import missions.MissionRepository
import ff.MissionsUseCase
import app.casino.AppRepository
import java.util.Collections
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class MissionsViewModel(
    val getMissionTiersUseCase: MissionRepository,
    val getUserPointsUseCase: MissionRepository,
    val getMissionsUseCase: MissionsUseCase,
    val getTierRewardsUseCase: MissionRepository,
    val claimRewardUseCase: MissionRepository,
    val updateTierUseCase: MissionRepository,
    val dispatcherProvider: AppRepository
) : ViewModel() {

    val tiersLiveData = MutableLiveData<Resource<List<MissionsTiersUI>>>()
    val pointsLiveData = MutableLiveData<Resource<UserPointsPerTierUI>>()
    val rewardsLiveData = MutableLiveData<Resource<List<MissionAwardsUI>>>()
    val missionsLiveData = MutableLiveData<Resource<List<MissionsPeriodsUI>>>()
    val progressLiveData = MutableLiveData<Resource<List<MissionHistoryReportUI>>>()

    var tiers: List<MissionsTiersUI> = mutableListOf()
    var userPointsPerTier: UserPointsPerTierUI = UserPointsPerTierUI()
    var startDate: Date = Date()
    var endDate: Date = Date()
    /**
     * Each single call on this list is synchronized, but a sequence such as clear followed by
     * addAll is not one atomic step, and the missions collector keeps appending after load's first
     * part has finished.
     */
    var tierList: MutableList<Any> = Collections.synchronizedList(mutableListOf())

    val refreshTrigger = MutableLiveData<Unit>()
    /**
     * The switchMap block runs only while refreshState has an active observer. Because load only
     * launches a coroutine and returns, the Success(Unit) is emitted before the tiers and points
     * arrive.
     */
    val refreshState: LiveData<Resource<Unit>> = refreshTrigger.switchMap {
        liveData {
            load()
            emit(Resource(Success(Unit)))
        }
    }

    fun load() {
        viewModelScope.launch(Dispatchers.IO) {
            val tiersResponse = async { getMissionTiersUseCase.tiers() }
            val pointsResponse = async { getUserPointsUseCase.userPoints() }

            // If either call fails, nothing is rebuilt or posted, and every LiveData and tierList
            // keep their previous contents.
            if (tiersResponse.await() is Success<*> && pointsResponse.await() is Success<*>) {
                tiers = (tiersResponse.await() as Success<List<MissionsTiersUI>>).data ?: listOf()
                // tierList is cleared first, so each load or refresh rebuilds its entries.
                tierList.clear()
                // The order is: tiers, then a ProgressLoader, then a Title, then the start and end
                // dates if the points carry a period. With 3 tiers and a period, that gives 7
                // entries before any missions are appended.
                tierList.addAll(tiers)
                tierList.add(ProgressLoader())
                tierList.add(Title())
                userPointsPerTier = (pointsResponse.await() as Success<UserPointsPerTierUI>).data ?: UserPointsPerTierUI()
                (pointsResponse.await() as Success<UserPointsPerTierUI>).data?.getMissionPeriodDomain()?.let {
                    startDate = it.startDateLocal
                    endDate = it.endDateLocal
                    tierList.add(startDate)
                    tierList.add(endDate)
                }

                tiersLiveData.postValue(Resource(tiersResponse.await()))
                pointsLiveData.postValue(Resource(pointsResponse.await()))

                // A null user_id is sent as 0L.
                collectResourceFlow(getMissionsUseCase.execute(
                    MissionTierPeriodMapRequest(
                        category = CategoryEnum.Casino.key,
                        userId = userPointsPerTier.user_id ?: 0L,
                        periods = userPointsPerTier.period.toList()
                    )
                ).distinctUntilChanged {
                    // Two emissions count as equal, and the second is dropped, when their results
                    // are the same class and their Success lists have the same size. For example,
                    // two Successes holding 4 missions each are treated as one, even if their
                    // contents differ. Two non-Success results of the same class also match,
                    // because both sizes are null.
                    old: Resource<List<MissionsPeriodsUI>>, new: Resource<List<MissionsPeriodsUI>> ->
                    (old.result as? Success)?.data?.size == (new.result as? Success)?.data?.size && old.result.javaClass == new.result.javaClass
                }, block = {
                    missionsLiveData.postValue(it)
                    tierList.addAll((it.result as? Success<List<MissionsPeriodsUI>>)?.data ?: listOf())
                    tierList.add(claimReward())
                })
            }
        }
    }

    fun triggerRefresh() {
        refreshTrigger.postValue(Unit)
    }

    /** The tiers, the user's points and the period missions, again (the missions page and the casino game's sheet). */
    fun loadMissionsTiersData() = load()

    fun refreshTiers() = load()

    /** The missions of tier [type] per category, into [rewardsLiveData] (the missions page's categories). */
    fun loadMissionsData(type: String) {
        viewModelScope.launch(Dispatchers.IO) { missionCategoriesUseCase(type) }
    }

    suspend fun missionCategoriesUseCase(type: String) = ViewModelCoroutine().missionCategories(this, type)

    /** The award shop, into [rewardsLiveData] (the shop's list; MissionsEventHandler asks for it once the points are in). */
    fun loadAwards() {
        viewModelScope.launch(Dispatchers.IO) { postWrapped(claimRewardUseCase.getMissionAwards(), rewardsLiveData) }
    }

    /** Buys award [awardId] of award type [missionId] for [amount] points; the result goes to [missionsLiveData]. */
    fun buyAward(missionId: String, awardId: Int, amount: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            ViewModelCoroutine().missionAward(this@MissionsViewModel, MissionAwardsPerTypeUI(id = awardId, price = amount, type = missionId))
        }
    }

    /** The points history of the types in [filter] from [startDate] to [endDate], into [progressLiveData]. */
    fun getMissionReport(filter: List<MissionReportTypes>) {
        viewModelScope.launch(Dispatchers.IO) { ViewModelCoroutine().missionHistory(this@MissionsViewModel, filter.map { it.name }) }
    }

    fun isTierUnlocked(position: Int, enabled: Boolean): Boolean {
        val list = tiers
        val currentTier = tiers.firstOrNull { it.type == userPointsPerTier.tier }
        // -1 when the user's tier is not in the list
        val currentIndex = list.indexOf(currentTier)
        // With tiers [A, B, C] and the user on B, currentIndex is 1, so positions 0 and 1 are
        // unlocked when enabled and position 2 is not. With a missing tier, no position 0 or above
        // is unlocked.
        return enabled && position <= currentIndex
    }

}
