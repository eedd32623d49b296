package app.verification

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Whether the "verify your account" reminder is to be shown (VerificationRepository.notifyNonVerifiedUser sets it for a
 * new, still unverified player); UserViewModel.verificationCheck hands it to the home screen, which shows the reminder and clears it.
 */
object VERIFICATION_NOTIFICATION_MODAL {
    private val visible = MutableStateFlow(false)
    val visibleDialog: StateFlow<Boolean> get() = visible

    fun setVisibleDialog(show: Boolean) {
        visible.value = show
    }
}
