/*
 * Acts as an (AuthenticationResult) -> Unit callback for a FingerprintScanningDialog: it swaps the
 * dialog's buttons for its progress bar and starts the sign-in, whose outcome the dialog's
 * loginResult observer handles.
 */
package app.login.dialogs

import androidx.biometric.BiometricPrompt
import app.ui2.ViewUtils
import be.evvaria.meridianbet.core.usecase.model.SignInValue

/**
 * Signs in with the dialog's username and password once biometric authentication succeeds.
 */
class BiometricSignInHandler(private val receiver: FingerprintScanningDialog) :
    (BiometricPrompt.AuthenticationResult) -> Unit {
    override fun invoke(biometricAuthenticationResult: BiometricPrompt.AuthenticationResult) {
        ViewUtils.setShown(receiver.binding.buttonYes, false)
        ViewUtils.setShown(receiver.binding.buttonNo, false)
        ViewUtils.setShown(receiver.binding.progress, true)
        // The dialog's username and password stay empty until its onViewCreated reads them from
        // arguments.
        receiver.viewModel.biometricSignIn(
            SignInValue(
                receiver.username,
                receiver.password
            ), biometricAuthenticationResult
        )
    }
}
