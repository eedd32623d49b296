package app.coroutines.usecase

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import app.dao.EventDaoImpl
import app.repository.EventRepository
import kotlinx.coroutines.flow.Flow

/** SuspendingLoader kind 2's names: the local source's event DAO and that DAO's database. */
internal val EventRepository.eventDao get() = dao

internal val EventDaoImpl.database get() = db

/** Room 2.7's flow over a connection block (kinds 2 and 4 read through one), under the CoroutinesRoom name that they call. */
internal fun <R> CoroutinesRoom.Companion.createFlow(db: RoomDatabase, inTransaction: Boolean, tableNames: Array<String>, block: (SQLiteConnection) -> R): Flow<R> =
    androidx.room.coroutines.createFlow(db, inTransaction, tableNames, block)

/** Kind 3's name for the games DAO's database. */
internal val app.dao.GameDao.database get() = __db
