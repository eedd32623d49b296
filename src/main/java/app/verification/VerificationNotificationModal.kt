package app.verification

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Whether the "verify your account" reminder is to be shown (VerificationRepository.notifyNonVerifiedUser sets it for a
 * new, still unverified player). No screen in the tree observes it yet.
 */
object VERIFICATION_NOTIFICATION_MODAL {
    private val visible = MutableStateFlow(false)
    val visibleDialog: StateFlow<Boolean> get() = visible

    fun setVisibleDialog(show: Boolean) {
        visible.value = show
    }
}
