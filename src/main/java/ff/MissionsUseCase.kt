package ff

import app.betting.ProfileBundle
import app.viewmodel2.MissionTierPeriodMapRequest
import app.viewmodel2.MissionsPeriodsUI
import be.evvaria.meridianbet.core.modelui.missions.MissionsPerCategoryUI
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import resource.Resource
import result.Failure
import result.Success
import validation.errors.MessageError

/** The missions of each of the user's periods: the missions of the period's tier in the request's category (betting API). */
class MissionsUseCase(@JvmField val profileBundle: ProfileBundle) {
    private val gson = Gson()

    fun execute(request: MissionTierPeriodMapRequest): Flow<Resource<List<MissionsPeriodsUI>>> = flow {
        emit(Resource(try {
            Success(request.periods.map { period ->
                val response = profileBundle.profile.api.getMissionsPerCategory(period.tier, request.category)
                if (!response.isSuccessful) throw IllegalStateException(response.errorBody()?.string() ?: response.message())
                val missions = response.body()?.payload?.takeIf { it.isJsonArray }?.asJsonArray
                    ?.map { gson.fromJson(it, MissionsPerCategoryUI::class.java) }.orEmpty()
                MissionsPeriodsUI(period, missions)
            })
        } catch (e: Exception) {
            Failure(MessageError(e.message ?: e.toString()))
        }))
    }
}
