/*
 * Inserts one mission-points row and returns Success(Unit) on completion or a Failure wrapping the
 * caught Exception, so callers check the result instead of catching.
 */
package app.repository

import app.dao.MissionPointsDao
import be.evvaria.meridianbet.core.room.model.MissionPointsModel
import validation.errors.ExceptionError as ExceptionError2
import result.Failure
import result.Success

class MissionPointsRepository(@JvmField val missionPointsDao: MissionPointsDao) {

    suspend fun insertMissionPoints(missionPoints: MissionPointsModel): Any {
        return try {
            missionPointsDao.insert(missionPoints)
            Success(Unit)
        } catch (e: Exception) {
            Failure(ExceptionError2(e))
        }
    }
}
