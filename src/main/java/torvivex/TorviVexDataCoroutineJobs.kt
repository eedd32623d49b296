// Split out of torvivex/TorviVexDataCoroutine.kt (left out of the build, named in excluded-sources.txt): the non-verified
// user notice, which no file calls, over a user repository (VerificationRepository.userRepository with getLoggedUser and
// notifier.events) that no file holds. It goes back into TorviVexDataCoroutine.kt when those names are written.

package torvivex

import app.verification.VerificationRepository
import be.evvaria.meridianbet.core.room.model.InitialConfigurationModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import result.Failure
import validation.errors.ErrorCodes
import kotlin.jvm.internal.Ref

/**
 * Waits notifyNonVerifiedAfterSeconds seconds, or none when the model or the value is null; for
 * example, 5 gives a 5000 ms wait.
 */
suspend fun CoroutineScope.checkVerification(model: InitialConfigurationModel?, verified: Ref.BooleanRef, verification: VerificationRepository) {
    delay((model?.notifyNonVerifiedAfterSeconds ?: 0L) * 1000)
    // The flag is set from whether a logged-in user exists, and it is written before the early
    // return so the caller sees it in both cases.
    verified.element = verification.userRepository.getLoggedUser() != null
    if (!verified.element) {
        return
    }
    // NOT_VERIFIED is emitted only when a logged-in user is present after the wait.
    verification.userRepository.notifier.events.emit(Failure(ErrorCodes.NOT_VERIFIED))
}
