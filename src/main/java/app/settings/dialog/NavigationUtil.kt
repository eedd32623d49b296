package app.settings.dialog

import androidx.fragment.app.DialogFragment
import app.login.dialogs.FingerprintLoginDialog
import app.viewmodel2.SessionViewModel

/** Opens the screens the settings start: the biometric log-in enrolment (the last saved user signs in with a fingerprint). */
object NavigationUtil {
    fun openBiometricDialog(username: String?, source: SessionViewModel.Companion.Source): DialogFragment = FingerprintLoginDialog()
}
