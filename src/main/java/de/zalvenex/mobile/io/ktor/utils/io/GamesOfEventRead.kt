package de.zalvenex.mobile.io.ktor.utils.io

import androidx.sqlite.SQLiteConnection
import app.dao.GameDao
import app.storage.DatabaseQuery

/**
 * SuspendingLoader kind 3's read (R8 merged it with VirtualEventsBySubtypeRead into one Room block): the stored games of event [eventId], the first
 * commit's statement for them (app/storage/DatabaseQuery key 6); the kind's [key] is applied by its GameFlowTransform.
 */
@Suppress("UNUSED_PARAMETER")
fun gamesOfEventRead(eventId: Long, key: String, dao: GameDao, kind: Int): (SQLiteConnection) -> Any? = { DatabaseQuery(eventId, dao).invoke(it) }
