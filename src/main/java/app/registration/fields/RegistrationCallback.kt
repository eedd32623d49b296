package app.registration.fields

import app.cache.RegistrationState
import app.viewbinding.PhoneVerificationBinding

/** The phone row's typed code: verify is possible once [codeLength] digits are in, as PhoneVerificationView.updateVerifyButton has it. */
class RegistrationCallback(val binding: PhoneVerificationBinding, val codeLength: Int) : (String) -> Unit {
    override fun invoke(code: String) {
        binding.buttonVerify.isEnabled = code.length == codeLength && !RegistrationState.smsTimerActive && RegistrationState.smsSent
    }
}
