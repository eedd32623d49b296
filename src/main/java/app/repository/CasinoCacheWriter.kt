/*
 * Persists a list through Room by running a SaveGamesBlock inside performInTransactionSuspending
 * on a store's database. The two methods differ only in which store they use and the trailing
 * number they pass to the block. An Exception from the transaction is logged, not rethrown.
 */
package app.repository

import androidx.room.util.performInTransactionSuspending
import android.util.Log
import app.channel.SaveGamesBlock
import app.dao.PromotionRepository
import app.dao.ProviderRepository

/**
 * Writes lists to the database in a transaction; failures are only logged.
 */
class CasinoCacheWriter(
    val gameStore: ProviderRepository,
    val providerStore: PromotionRepository
) {
    suspend fun saveGames(list: List<Any?>) {
        try {
            // The block runs against gameStore's own database, so the whole list is written as one
            // transaction.
            performInTransactionSuspending(
                gameStore.database,
                SaveGamesBlock(gameStore, list, null, 6)
            )
        } catch (e: Exception) {
            // Only e.toString() is logged, so the stack trace is lost and the caller returns as if
            // the save succeeded.
            Log.e("DATABASE_ERROR", e.toString())
        }
    }

    suspend fun saveProviders(list: List<Any?>) {
        try {
            performInTransactionSuspending(
                providerStore.database,
                SaveGamesBlock(providerStore, list, null, 7)
            )
        } catch (e: Exception) {
            Log.e("DATABASE_ERROR", e.toString())
        }
    }
}
