/*
 * A coroutine block that can wait first, then signs the user in by one of two paths and passes the
 * result through postWrapped to the matching LiveData. The fast-register path runs only when the
 * check-in step is in the register checks, a recheck period is configured, the last face
 * recognition falls inside that period, and forceCheck is false. Otherwise the regular sign-in
 * interactor runs.
 */
package app.viewmodel2

import be.evvaria.meridianbet.core.modelui.FastRegisterCheckUI
import be.evvaria.meridianbet.core.usecase.model.SignInValue
import app.cache.RegistrationState
import config.ConfigStore
import config.SessionValues
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import java.util.Date

class SignInCheckLambda(
    val timestamp: Long?,
    val forceCheck: Boolean,
    val owner: SessionViewModel,
    val signInValue: SignInValue
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null timestamp means no wait; otherwise it is the delay in milliseconds.
        timestamp?.let { delay(it) }
        // Recheck period is given in hours; a missing stored time counts as 0.
        val showFastRegister =
            RegistrationState.registerChecks.contains(FastRegisterCheckUI.CheckInRegisterUI) && (ConfigStore.initialConfiguration?.checkInConfig?.faceRecognitionRecheckPeriod?.let { interval ->
                Date().time - (SessionValues.faceRecognitionTime ?: 0L) < (interval * 3600000) && !forceCheck
            } ?: false)

        // Example: a 24-hour period allows 86,400,000 ms, so a recognition 2 hours ago qualifies
        // and one 30 hours ago does not. A missing configuration yields false.
        if (showFastRegister)
            owner.arenaRepository.signIn(signInValue)
                .postWrapped(owner.fastRegisterLiveData)
        else
            owner.signInInteractor.signIn(signInValue)
                .postWrapped(owner.signInLiveData)
    }
}
