package app.viewmodel2

import ac.MissionReportTypes
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import be.evvaria.meridianbet.core.api.dto.request.GetMissionHistoryReportsRequest
import be.evvaria.meridianbet.core.modelui.missions.EmptyRow
import be.evvaria.meridianbet.core.modelui.missions.MissionAwardsPerTypeUI
import be.evvaria.meridianbet.core.modelui.missions.MissionAwardsUI
import be.evvaria.meridianbet.core.modelui.missions.MissionBuyAwardUI
import be.evvaria.meridianbet.core.modelui.missions.MissionHistoryReportUI
import be.evvaria.meridianbet.core.modelui.missions.MissionsCategoriesPerTierUI
import be.evvaria.meridianbet.core.modelui.missions.MissionsPerCategoryUI
import be.evvaria.meridianbet.core.modelui.missions.MissionsTiersUI
import be.evvaria.meridianbet.core.modelui.missions.QuickCasinoGameUI
import be.evvaria.meridianbet.core.modelui.missions.UserPointsPerTierUI
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import resource.Resource
import result.Failure
import result.Success

/**
 * The missions of the user (the name the DI map registers; the shop, history and tier screens use it as
 * MissionsViewModel too): tiers and the user's points, the missions of a tier per category, the award
 * shop (buying an award costs points; too few points is a failure) and the points history, all read
 * from the missions endpoints of the betting API.
 */
class MissionsTiersViewModel(application: Application) : AndroidViewModel(application) {
    private val api by lazy { application.bettingApi() }
    private val gson = Gson()

    val tiersLiveData = MutableLiveData<Resource<List<MissionsTiersUI>>>()
    val pointsLiveData = MutableLiveData<Resource<UserPointsPerTierUI>>()
    val rewardsLiveData = MutableLiveData<Resource<List<MissionAwardsUI>>>()
    /** The missions of a tier per category, and the result of buying an award. */
    val missionsLiveData = MutableLiveData<Resource<Any?>>()
    val progressLiveData = MutableLiveData<Resource<List<MissionHistoryReportUI>>>()

    var tiers: List<MissionsTiersUI> = emptyList()
    var userPointsPerTier = UserPointsPerTierUI()
    var tierList: MutableList<MissionAwardsUI> = mutableListOf()
    var startDate: Date = Date()
    var endDate: Date? = null

    private val refreshTrigger = MutableLiveData<Unit>()
    /** Each trigger reloads the tiers, the points and the award shop. */
    val refreshState: LiveData<Resource<Unit>> = refreshTrigger.switchMap {
        liveData(Dispatchers.IO) { emit(loadAll()) }
    }

    fun triggerRefresh() = refreshTrigger.postValue(Unit)

    fun refreshTiers() = loadMissionsTiersData()

    fun loadMissionsTiersData() {
        viewModelScope.launch(Dispatchers.IO) { loadTiers() }
    }

    fun loadAwards() {
        viewModelScope.launch(Dispatchers.IO) { rewardsLiveData.postValue(awards()) }
    }

    /** The missions of tier [type], per category. */
    fun loadMissionsData(type: String) {
        viewModelScope.launch(Dispatchers.IO) { missionCategoriesUseCase(type) }
    }

    /** Loads the missions of tier [type] per category into [missionsLiveData]. */
    suspend fun missionCategoriesUseCase(type: String) {
        val categories = apiCall { api.getMissionCategories(type) }.result
        missionsLiveData.postValue(Resource(if (categories !is Success) categories else Success(
            strings(categories.data?.payload).map { category ->
                val missions = apiCall { api.getMissionsPerCategory(type, category) }.result
                val list = list((missions as? Success)?.data?.payload, MissionsPerCategoryUI::class.java)
                MissionsCategoriesPerTierUI(category = category, categoryName = category, numberOfMissions = list.size, missions = list)
            }
        )))
    }

    /** Buys award [awardId] of type [missionId] for [amount] points. */
    fun buyAward(missionId: String, awardId: Int, amount: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = apiCall { api.buyMissionAward(missionId, awardId) }
            missionsLiveData.postValue(result.mapData { buyResult(it?.payload) })
            if (result.result is Success) loadPoints()
        }
    }

    /** The points history of the types in [filter] from [startDate] to [endDate] (today when unset). */
    fun getMissionReport(filter: List<MissionReportTypes>) {
        viewModelScope.launch(Dispatchers.IO) {
            val names = filter.map { it.name }
            val from = startDate.time
            val to = endDate?.time ?: System.currentTimeMillis()
            progressLiveData.postValue(apiCall { api.postMissionHistoryReport(GetMissionHistoryReportsRequest()) }.mapData { response ->
                val payload = response?.payload
                val rows = if (payload is JsonObject) payload.get("transactions") else payload
                (rows?.takeIf { it.isJsonArray }?.asJsonArray ?: emptyList<JsonElement>()).map { it.asJsonObject }.map {
                    MissionHistoryReportUI(
                        date = it.long("time") ?: it.long("date"),
                        transactionType = it.string("type") ?: it.string("transactionType"),
                        points = (it.get("amount") ?: it.get("points"))?.takeIf { p -> !p.isJsonNull }?.asDouble?.toInt(),
                        entityName = it.string("entityName") ?: it.string("ref"),
                        tierName = it.string("tierName"),
                    )
                }.filter { it.transactionType in names && (it.date ?: from) in from..to }
            })
        }
    }

    /** Tiers up to the user's own (when logged in) are unlocked. */
    fun isTierUnlocked(position: Int, enabled: Boolean): Boolean =
        enabled && position <= tiers.indexOfFirst { it.type == userPointsPerTier.tier }

    private suspend fun loadAll(): Resource<Unit> {
        val tiersResult = loadTiers()
        val awards = awards()
        rewardsLiveData.postValue(awards)
        return Resource((tiersResult.result as? Failure) ?: (awards.result as? Failure) ?: Success(Unit))
    }

    private suspend fun loadTiers(): Resource<List<MissionsTiersUI>> {
        val result = apiCall { api.getMissionTiers() }.mapData { list(it?.payload, MissionsTiersUI::class.java) }
        (result.result as? Success)?.data?.let { tiers = it }
        loadPoints()
        tiersLiveData.postValue(result)
        return result
    }

    private suspend fun loadPoints() {
        val result = apiCall { api.getPointBalance() }.mapData { response ->
            val o = response?.payload?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
            val tierPoints = o.string("tierPoints") ?: o.string("points") ?: "0"
            val missionPoints = o.string("missionPoints") ?: o.string("balance") ?: tierPoints
            val tier = tiers.firstOrNull { it.type == o.string("tier") }
            UserPointsPerTierUI(
                tier = o.string("tier") ?: "", tierPoints = tierPoints, missionPoints = missionPoints,
                formatedMissionPoints = missionPoints, formatedTierPoints = tierPoints,
                currentTierImageUrl = tier?.imageUrl ?: "", fromPoints = tier?.fromPoints?.toInt() ?: 0,
                toPoints = tier?.toPoints?.toInt() ?: 0, tierName = tier?.name ?: "",
            )
        }
        (result.result as? Success)?.data?.let { userPointsPerTier = it }
        pointsLiveData.postValue(result)
    }

    /** The award shop: each award type with its awards. */
    private suspend fun awards(): Resource<List<MissionAwardsUI>> {
        val types = apiCall { api.getMissionAwardTypes() }.result
        if (types !is Success) return Resource(types as Failure)
        val awards = strings(types.data?.payload).map { type ->
            val list = list((apiCall { api.getAwardsPerType(type) }.result as? Success)?.data?.payload, MissionAwardsPerTypeUI::class.java)
            MissionAwardsUI(type = type, name = type, numberOfAwards = list.size, awardsPerType = list)
        }
        tierList = awards.toMutableList()
        return Resource(Success(awards))
    }

    private fun <T> list(payload: JsonElement?, type: Class<T>): List<T> =
        payload?.takeIf { it.isJsonArray }?.asJsonArray?.map { gson.fromJson(it, type) }.orEmpty()

    /** A bought award; a casino award's games come with an empty row at either end, so that each game can be centred. */
    private fun buyResult(payload: JsonElement?): MissionBuyAwardUI? = (payload as? JsonObject)?.let {
        // copied so that each row's id is its game's (Gson's construction leaves it unset)
        val games = list(it.get("properties"), QuickCasinoGameUI::class.java).map { game -> game.copy() }
        MissionBuyAwardUI(it.string("awardType"), it.long("numberOfSpins")?.toInt(),
            if (games.isEmpty()) null else listOf(EmptyRow(-1)) + games + EmptyRow(-2))
    }

    private fun strings(payload: JsonElement?): List<String> =
        payload?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString }.orEmpty()

    private fun JsonObject.string(key: String): String? = get(key)?.takeIf { !it.isJsonNull }?.asString

    private fun JsonObject.long(key: String): Long? = get(key)?.takeIf { !it.isJsonNull }?.asLong
}
