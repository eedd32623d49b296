package app.sync

import androidx.room.util.performSuspending
import app.betting.ConfigurationRepository
import base.BaseUseCase

/**
 * Runs a write transaction on the repository's database.
 */
class ConnectionWaiter(val client: ConfigurationRepository) : BaseUseCase() {
    /** The configuration store as LiveDataSourceLambda names it. */
    val repository get() = client

    suspend fun awaitReady() {
        // Runs an empty write transaction on the configuration database and suspends until the
        // database is open and no other write runs (the statement the app ran here is not known).
        performSuspending(client.remoteSource.betRepository.db, false, true) { }
    }
}
