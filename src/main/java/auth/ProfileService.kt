package auth

import api.service.BettingApi
import app.viewmodel2.call
import be.evvaria.meridianbet.core.room.model.MissionPointsModel
import result.Result2
import result.Success
import retrofit2.Retrofit

/** The profile endpoints' remote source (DependencyProvider 130 as ProfileRemoteSource), held by ProfileBundle. */
class ProfileService(val api: BettingApi, val retrofit: Retrofit) {

    /**
     * The player's mission points (GET point balance) as the mission_points row stores them (AppRepository kind 3); the tier's
     * range, name and image are filled in from the tiers before the row is saved. Same fields as MissionRepository.userPoints reads.
     */
    suspend fun getMissionPoints(): Result2<MissionPointsModel?> {
        val result = call { api.getPointBalance() }
        if (result !is Success) return result as Result2<MissionPointsModel?>
        val o = result.data?.payload?.takeIf { it.isJsonObject }?.asJsonObject ?: return Success(null)
        fun string(key: String) = o.get(key)?.takeIf { !it.isJsonNull }?.asString
        val tierPoints = string("tierPoints") ?: string("points") ?: "0"
        val missionPoints = string("missionPoints") ?: string("balance") ?: tierPoints
        val id = (o.get("userId") ?: o.get("user_id"))?.takeIf { !it.isJsonNull }?.asLong ?: 0L
        return Success(MissionPointsModel(id, string("tier") ?: "", tierPoints, missionPoints, missionPoints, tierPoints, "", 0L, 0L, ""))
    }
}
