package app.sync

import androidx.room.util.performSuspending
import app.betting.ConfigurationRepository
import base.BaseUseCase
import be.evvaria.meridianbet.core.modelui.limit.ExclusionLimitUI
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import result.Failure
import result.Result2
import result.Success

/**
 * R8 merged several use cases over the configuration store into this one class; [kind] (0-7 in the DI) picks
 * the job.
 */
class BalanceUseCase(val configurationRepository: ConfigurationRepository, val kind: Int) : BaseUseCase(6) {
    /** The configuration store as LiveDataSourceLambda names it. */
    val repository get() = configurationRepository

    /**
     * Kind 3 (LimitRequestBuilder): the player's balance limits as the server answers them (set or fetched) are stored as the
     * stored limit configuration's balanceLimits (a JSON list); with no configuration stored nothing changes.
     */
    suspend fun saveLimits(limits: JsonElement) {
        val dao = configurationRepository.remoteSource.limitConfigurationDao
        performSuspending(dao.database, false, true) { connection ->
            connection.prepare("UPDATE limit_configuration SET balanceLimits = ?").use { it.bindText(1, limits.toString()); it.step() }
        }
    }

    /**
     * Kind 1 (PersonalLimitsViewModel's, FetchLiveDataBlock 4: the pause dialog's load): the pause durations that the limit
     * configuration offers (pauseDurations), as the dialog's options.
     */
    suspend fun fetchBalance(): Result2<List<ExclusionLimitUI>> {
        val result = configurationRepository.localSource.getLimitConfiguration()
        if (result !is Success) return result as Failure
        val durations = (result.data?.payload as? JsonObject)?.get("pauseDurations")?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString }.orEmpty()
        return Success(durations.map { ExclusionLimitUI(it, 0L, "label_${it.lowercase()}") })
    }
}
