/*
 * Fetches mission lists from the profile's betting API, one request per tier and category pair.
 * execute runs inside a cold flow: each collection makes one getMissionsPerCategory call per
 * period, in order. The first failed answer or exception turns the whole emission into a single
 * Failure, so no partial list is emitted. getMissionCategoriesPerTier first reads the tier's
 * category names, then loads each category's missions, and returns the first Failure it meets.
 * Both methods parse the "payload" JSON array one element at a time; a payload that is missing or
 * not an array gives an empty list.
 */
package ff

import app.betting.ProfileBundle
import app.viewmodel2.MissionTierPeriodMapRequest
import app.viewmodel2.MissionsPeriodsUI
import be.evvaria.meridianbet.core.modelui.missions.MissionsCategoriesPerTierUI
import be.evvaria.meridianbet.core.modelui.missions.MissionsPerCategoryUI
import be.evvaria.meridianbet.core.usecase.model.GetMissionCategoriesPerTierValue
import app.viewmodel2.apiCall
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import resource.Resource
import result.Failure
import result.Result2
import result.Success
import validation.errors.MessageError

/** The missions of each of the user's periods: the missions of the period's tier in the request's category; and the missions of
 * a tier per category (betting API). */
class MissionsUseCase(@JvmField val profileBundle: ProfileBundle) {
    /**
     * One Gson instance, reused for every element parsed by both methods.
     */
    private val gson = Gson()

    /**
     * Emits exactly one Resource per collection; collecting the flow again repeats every API call.
     */
    fun execute(request: MissionTierPeriodMapRequest): Flow<Resource<List<MissionsPeriodsUI>>> = flow {
        emit(Resource(try {
            Success(request.periods.map { period ->
                val response = profileBundle.profile.api.getMissionsPerCategory(period.tier, request.category)
                // A non-successful answer is thrown, so the catch below turns it into a Failure
                // carrying the error body, or the HTTP message when there is no body.
                if (!response.isSuccessful) throw IllegalStateException(response.errorBody()?.string() ?: response.message())
                // A missing body gives that period an empty missions list rather than a failure.
                val missions = response.body()?.payload?.takeIf { it.isJsonArray }?.asJsonArray
                    ?.map { gson.fromJson(it, MissionsPerCategoryUI::class.java) }.orEmpty()
                MissionsPeriodsUI(period, missions)
            })
        } catch (e: Exception) {
            // An exception without a message falls back to its toString as the error text.
            Failure(MessageError(e.message ?: e.toString()))
        }))
    }

    /** The missions of the value's tier, per category. */
    suspend fun getMissionCategoriesPerTier(value: GetMissionCategoriesPerTierValue): Result2<List<MissionsCategoriesPerTierUI>> {
        val categories = apiCall { profileBundle.profile.api.getMissionCategories(value.tier) }.result
        // Any non-Success result is returned as it is, and no category request is made.
        if (categories !is Success) return categories as Failure
        // Each category element is read as a string; for example, a payload of ["A","B"] makes two
        // missions calls for the tier, first "A" and then "B".
        return Success(categories.data?.payload?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString }.orEmpty().map { category ->
            val missionsResult = apiCall { profileBundle.profile.api.getMissionsPerCategory(value.tier, category) }.result
            // This return leaves getMissionCategoriesPerTier itself, because map is inline, so the
            // categories already loaded are dropped.
            if (missionsResult !is Success) return missionsResult as Failure
            val missions = missionsResult.data?.payload
            val list = missions?.takeIf { it.isJsonArray }?.asJsonArray?.map { gson.fromJson(it, MissionsPerCategoryUI::class.java) }.orEmpty()
            // categoryName repeats the raw category string; for example, three parsed missions
            // give numberOfMissions 3.
            MissionsCategoriesPerTierUI(category = category, categoryName = category, numberOfMissions = list.size, missions = list)
        })
    }
}
