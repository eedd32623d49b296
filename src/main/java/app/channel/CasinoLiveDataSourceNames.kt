package app.channel

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import app.betting.LocalStore
import app.casino.CasinoDataSource
import app.casino.CasinoLocalDataSource
import app.viewmodel2.CasinoActivityViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import result.Result2
import result.Success
import resource.Resource

/** Room's flow over a connection query, in the form CasinoLiveDataSource calls it (androidx.room.coroutines.createFlow). */
fun <R> CoroutinesRoom.Companion.createFlow(db: RoomDatabase, inTransaction: Boolean, tableNames: Array<String>, block: (SQLiteConnection) -> R): Flow<R> =
    androidx.room.coroutines.createFlow(db, inTransaction, tableNames, block)

/** CasinoLiveDataSource's flows as a screen reads them: each value as a Resource (a result as it is, anything else as a Success). */
internal fun MappedFlow(flow: Flow<*>, kind: Int): Flow<Any?> =
    flow.map { value -> value as? Resource<*> ?: Resource(value as? Result2<*> ?: Success(value)) }

/** The casino's navigations (kind 22): the stored casino_navigation rows of an internal url. */
val CasinoActivityViewModel.getCasinoNavigationsUseCase: CasinoDataSource get() = CasinoDataSource(casinoGamesRepository.repository, 0)

/** The casino's pages (kind 23): read from the casino store's local tables. */
val CasinoActivityViewModel.getCasinoPagesUseCase get() = casinoGamesRepository

val LocalStore.localDataSource: CasinoLocalDataSource get() = local

val CasinoLocalDataSource.dao: CasinoLocalDataSource get() = this
