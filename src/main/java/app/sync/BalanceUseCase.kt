package app.sync

import androidx.room.util.performSuspending
import app.betting.ConfigurationRepository
import base.CasinoScreens
import com.google.gson.JsonElement

/**
 * R8 merged several use cases over the configuration store into this one class; [kind] (0-7 in the DI) picks
 * the job.
 */
class BalanceUseCase(val configurationRepository: ConfigurationRepository, val kind: Int) : CasinoScreens(6) {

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
}
