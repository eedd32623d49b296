package app.dao

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import be.evvaria.meridianbet.core.room.model.MissionPointsModel

/**
 * The Room DAO of the mission_points table (MeridianDatabase.missionPointsDao()).
 */
class MissionPointsDao(@JvmField val database: RoomDatabase) {
    @JvmField val adapter = RoomInsertAdapter(27)

    /** Inserts (or replaces) the row in one write transaction. */
    suspend fun insert(model: MissionPointsModel) {
        performSuspending(database, false, true, DaoInsertAction(18, this, model))
    }
}
