package app.sync

import androidx.room.util.performSuspending
import app.betting.ConfigurationRepository
import query.QueryBlock
import task.AsyncTask2

/**
 * Runs a write transaction on the repository's database.
 */
class ConnectionWaiter(val client: ConfigurationRepository) : AsyncTask2() {

    suspend fun awaitReady() {
        // Runs QueryBlock(12) inside a suspending database transaction and suspends until it
        // finishes.
        performSuspending(client.remoteSource.dao.db, false, true, QueryBlock(12))
    }
}
