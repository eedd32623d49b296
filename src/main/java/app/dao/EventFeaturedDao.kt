package app.dao

import androidx.room.util.performSuspending
import be.evvaria.meridianbet.core.room.MeridianDatabase
import be.evvaria.meridianbet.core.room.model.EventFeaturedModel
import be.evvaria.meridianbet.core.room.model.EventModel
import be.evvaria.meridianbet.core.room.model.mapToFeatured

/**
 * The event_featured DAO as its users name it (MeridianDatabase.converterDao(), DependencyProvider 97:
 * EventLocalDataSource's featured store, app/repository/EventRepository.kt); EventFeaturedDao_Impl is its implementation
 * (insert adapter 16, insert or replace).
 */
abstract class EventFeaturedDao {
    /** The database the featured rows are kept in (LiveEventsCollector observes event_featured through it). */
    val db get() = (this as EventFeaturedDao_Impl).database

    /** The featured rows have the event table's columns: they are read as the event DAO reads an event row. */
    private suspend fun read(sql: String, vararg args: Long): List<EventModel> {
        val dao = this as EventFeaturedDao_Impl
        val events = (dao.database as MeridianDatabase).roomListWriter() as EventDaoImpl
        return performSuspending(dao.database, true, false) { events.query(it, sql, *args) }
    }

    suspend fun getFeaturedById(eventId: Long): EventModel? = read("SELECT * FROM event_featured WHERE id = ?", eventId).firstOrNull()

    suspend fun getAllFeatured(): List<EventFeaturedModel> = read("SELECT * FROM event_featured ORDER BY featuredIndex").map { it.mapToFeatured() }

    /** Stores the featured events (a row of the same id is replaced) in one write transaction. */
    suspend fun upsert(items: List<EventFeaturedModel>) {
        val dao = this as EventFeaturedDao_Impl
        performSuspending(dao.database, false, true) { dao.adapter.insert(it, items) }
    }
}
