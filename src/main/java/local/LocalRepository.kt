package local

import app.betting.ProfileUpdater
import be.evvaria.meridianbet.core.usecase.model.LogDeleteDepositValue

/**
 * A part of the app's dependency graph that is built from its inputs and handed on.
 * Built in AppComponentImpl, ViewModelComponentImpl.createAuthRepository, ViewModelComponentImpl.createPaymentFlowCoordinator, ConfigFactory ....
 */
class LocalRepository(@JvmField val profileUpdater: Any?) {

    /** Drops the finished payment from the stored deposit analytics (ProfileUpdater.updateName runs DatabaseQuery 9: DELETE by depositId). */
    suspend fun logDeleteDeposit(value: LogDeleteDepositValue) {
        (profileUpdater as ProfileUpdater).updateName(value.paymentId)
    }
}
