package app.repository

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.flow.Flow

/** Room's observed read over a connection block (the stored reads' statements are (SQLiteConnection) -> rows), as CoroutinesRoom.createFlow is called. */
fun <R> CoroutinesRoom.Companion.createFlow(db: RoomDatabase, inTransaction: Boolean, tableNames: Array<String>, block: (SQLiteConnection) -> R): Flow<R> =
    androidx.room.coroutines.createFlow(db, inTransaction, tableNames, block)
