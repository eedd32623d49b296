package app.viewmodel2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import be.evvaria.meridianbet.core.modelui.missions.MissionsTiersUI
import be.evvaria.meridianbet.core.modelui.missions.UserPointsPerTierUI
import resource.Resource
import result.Success
import missions.MissionRepository
import ff.MissionsUseCase
import app.casino.AppRepository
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
    val rewardsLiveData = MutableLiveData<Resource<MissionsTiersUI>>()
    val missionsLiveData = MutableLiveData<Resource<List<MissionsPeriodsUI>>>()
    val progressLiveData = MutableLiveData<Resource<Boolean>>()

    var tiers: List<MissionsTiersUI> = mutableListOf()
    var userPointsPerTier: UserPointsPerTierUI = UserPointsPerTierUI()
    var startDate: Date = Date()
    var endDate: Date = Date()
    var tierList: MutableList<Any> = mutableListOf()

    val refreshTrigger = MutableLiveData<Unit>()
    /**
     * Each value posted to refreshTrigger reruns load; success is emitted as soon as load returns,
     * before its launched work completes.
     */
    val refreshState: LiveData<Resource<Unit>> = refreshTrigger.switchMap {
        liveData {
            load()
            emit(Resource(Success(Unit)))
        }
    }

    fun load() {
        viewModelScope.launch(Dispatchers.IO) {
            // Tiers and points are fetched in parallel; both must succeed before anything is
            // stored or posted.
            val tiersResponse = async { getMissionTiersUseCase.tiers() }
            val pointsResponse = async { getUserPointsUseCase.userPoints() }

            if (tiersResponse.await() is Success<*> && pointsResponse.await() is Success<*>) {
                tiers = (tiersResponse.await() as Success<List<MissionsTiersUI>>).data ?: listOf()
                // tierList is never cleared, so each load or refresh appends another full set of
                // entries.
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

                // userId falls back to 0 when the points response carries none.
                collectResourceFlow(getMissionsUseCase.execute(
                    MissionTierPeriodMapRequest(
                        category = CategoryEnum.Casino.key,
                        userId = userPointsPerTier.user_id ?: 0L,
                        periods = userPointsPerTier.period.toList()
                    )
                ).distinctUntilChanged {
                    // Emissions count as unchanged when list size and status match, so updates
                    // that keep the same size and status are dropped.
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

    fun isTierUnlocked(position: Int, enabled: Boolean): Boolean {
        val list = tiers
        val currentTier = tiers.firstOrNull { it.type == userPointsPerTier.tier }
        // -1 when the user's tier is not in the list
        val currentIndex = list.indexOf(currentTier)
        // Positions up to and including the user's tier count as unlocked; with currentIndex -1
        // nothing is, e.g. tier at index 2 unlocks positions 0, 1 and 2.
        return enabled && position <= currentIndex
    }

}
