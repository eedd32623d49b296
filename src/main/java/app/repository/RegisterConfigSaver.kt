/*
 * Stores a registration configuration in one write transaction and reports the outcome as a result
 * value rather than throwing.
 */
package app.repository

import androidx.room.util.performSuspending
import be.evvaria.meridianbet.core.room.model.RegisterConfigurationModel
import app.dao.DaoInsertAction
import app.dao.RegistrationSource
import validation.errors.ExceptionError
import result.Failure
import result.Success

class RegisterConfigSaver(val mainDao: RegistrationSource) {

    suspend fun saveConfiguration(model: RegisterConfigurationModel) =
        try {
            performSuspending(mainDao.db, false, true, DaoInsertAction(29, mainDao, model))
            Success(Unit)
        } catch (e: Exception) {
            // Any exception from the insert or the transaction becomes a Failure, so callers must
            // check the result.
            Failure(ExceptionError(e))
        }
}
