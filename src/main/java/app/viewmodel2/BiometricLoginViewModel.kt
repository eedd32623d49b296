package app.viewmodel2

import android.content.SharedPreferences
import androidx.biometric.BiometricManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.login.AccountUseCase
import app.login.BiometricUseCase
import app.login.CredentialsUseCase
import app.login.LoginUseCase
import app.settings.SettingsUseCase
import app.ticket.TicketSyncUseCase
import app.ticket.TicketUseCase
import app.tracking.EventTracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BiometricLoginViewModel(
    val loginUseCase: LoginUseCase,
    val accountUseCase: AccountUseCase,
    val ticketUseCase: TicketUseCase,
    val settingsUseCase: SettingsUseCase,
    val profileUseCase: AccountUseCase,
    val ticketSyncUseCase: TicketSyncUseCase,
    val credentialsUseCase: CredentialsUseCase,
    val eventTracker: EventTracker,
    val savedCredentialsUseCase: CredentialsUseCase,
    val biometricUseCase: BiometricUseCase,
    val accountStateUseCase: AccountUseCase,
) : ViewModel() {
    val loginState = MutableLiveData<Any>()
    val loginResult = MutableLiveData<Any>()
    val errorState = MutableLiveData<Any>()

    fun start() {
        viewModelScope.launch(Dispatchers.IO) {
            // Kind 0 of LoginAction runs on IO inside viewModelScope, so it is cancelled when this
            // ViewModel is cleared.
            LoginAction(0, this@BiometricLoginViewModel)(this)
        }
    }

    fun isBiometricLoginAvailable(): Boolean {
        val biometric = biometricUseCase
        val cryptographyManager = biometric.cryptographyManager
        val ciphertextWrapper = cryptographyManager.getCiphertextWrapper("ciphertext_wrapper")
        // The flag is read straight from the SharedPreferences behind the cryptography storage and
        // defaults to false when absent.
        val loginDenied = (cryptographyManager.storage.preferences as SharedPreferences).getBoolean("BIOMETRIC_LOGIN_DENIED", false)
        // 255 is BIOMETRIC_WEAK, 0 is BIOMETRIC_SUCCESS
        val canAuthenticate = BiometricManager.from(biometric.contextProvider.context).canAuthenticate(255) == 0
        // Needs a usable authenticator, plus either a stored ciphertext wrapper or the denied flag
        // set, so a previous denial alone still counts as available.
        return (loginDenied || ciphertextWrapper != null) && canAuthenticate
    }
}
