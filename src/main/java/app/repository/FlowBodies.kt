package app.repository

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import app.dao.TicketDao
import app.dao.GameDao
import app.dao.NavigationItemDao
import app.dao.SectionDao_Impl
import app.dao.SportEventStore
import be.evvaria.meridianbet.core.room.MeridianDatabase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import result.Success
import states.StateFactory

/** The loader state that a stored read's flow emits first (ConfigObserver, GameObserver, TicketItemObserver). */
@Suppress("UNCHECKED_CAST")
fun Unit.createHolder(): Success<Unit> = StateFactory.create(1, this, null) as Success<Unit>

/** Room's observed read of [block] over [tableNames] of this database. */
fun <R> RoomDatabase.createFlow(inTransaction: Boolean, tableNames: Array<String>, block: (SQLiteConnection) -> R): Flow<R> =
    androidx.room.coroutines.createFlow(this, inTransaction, tableNames, block)

/** The mapping of an observed read's rows (ConfigObserver's kinds 15-20): each list of rows as a [Success]. */
fun Flow<*>.collectLambda(kind: Int): suspend FlowCollector<Any?>.() -> Unit = { collect { emit(Success(it)) } }

/** The same mapping as GameObserver (3, 4) and TicketItemObserver (25, 29) name it. */
fun Flow<*>.collectMapped(kind: Int) = collectLambda(kind)

/** The game table's DAO of the games store's database (GameObserver). */
val ItemListWriter.gameDao: GameDao get() = (dao.database as MeridianDatabase).gameDao()

val GameDao.db: RoomDatabase get() = __db

val TicketDao.db: RoomDatabase get() = database

val SectionDao_Impl.db: RoomDatabase get() = database

val SportEventStore.db: RoomDatabase get() = database

val NavigationItemDao.db: RoomDatabase get() = database
