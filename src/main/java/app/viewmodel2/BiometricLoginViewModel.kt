package app.viewmodel2

import android.content.SharedPreferences
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.login.AccountUseCase
import app.login.BiometricUseCase
import cache.Cache as CredentialsUseCase
import app.login.LoginUseCase
import app.settings.SettingsUseCase
import app.sync.SyncTaskRunner
import app.sync.ArenaStreamEventsRepository
import app.tracking.EventTracker
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import app.betting.BiometricSampleStore
import app.betting.CiphertextWrapper
import app.biometric.PromptInfoFactory
import be.evvaria.meridianbet.core.usecase.model.SignInValue
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import resource.Resource
import result.Failure
import result.Success
import validation.errors.CipherFailure
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BiometricLoginViewModel(
    val loginUseCase: LoginUseCase,
    val accountUseCase: AccountUseCase,
    val ticketUseCase: ArenaStreamEventsRepository,
    val settingsUseCase: SettingsUseCase,
    val profileUseCase: AccountUseCase,
    val ticketSyncUseCase: SyncTaskRunner,
    val credentialsUseCase: CredentialsUseCase,
    val eventTracker: EventTracker,
    val savedCredentialsUseCase: CredentialsUseCase,
    val biometricUseCase: BiometricUseCase,
    val accountStateUseCase: AccountUseCase,
) : ViewModel() {
    val loginState = MutableLiveData<Resource<Cipher>>()
    val loginResult = MutableLiveData<Resource<BiometricPrompt.AuthenticationResult>>()
    val errorState = MutableLiveData<Resource<Any?>>()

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
        val ciphertextWrapper = cryptographyManager.loadSample("ciphertext_wrapper")
        // The flag is read straight from the SharedPreferences behind the cryptography storage and
        // defaults to false when absent.
        val loginDenied = (cryptographyManager.storage.preferences as SharedPreferences).getBoolean("BIOMETRIC_LOGIN_DENIED", false)
        // BIOMETRIC_STRONG is needed for crypto-bound prompts, 0 is BIOMETRIC_SUCCESS
        val canAuthenticate = BiometricManager.from(biometric.contextProvider.context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) == 0
        // Needs a usable authenticator, a stored ciphertext wrapper and the denied flag
        // unset, so a previous denial makes it unavailable.
        return !loginDenied && ciphertextWrapper != null && canAuthenticate
    }

    /** The stored credentials, once a fingerprint unlocked them; the log-in screen signs in with them. */
    val credentials = MutableLiveData<Resource<SignInValue>>()

    private val preferences get() = biometricUseCase.cryptographyManager.storage.preferences as SharedPreferences

    val biometricDenied: Boolean get() = preferences.getBoolean("BIOMETRIC_LOGIN_DENIED", false)
    val canAuthenticate: Int get() = BiometricManager.from(biometricUseCase.contextProvider.context).canAuthenticate(255)
    val ciphertextWrapper: CiphertextWrapper? get() = loadCipherWrapper()

    fun loadCipherWrapper(): CiphertextWrapper? = biometricUseCase.cryptographyManager.loadSample("ciphertext_wrapper")

    fun isBiometricLoginEnabled(): Boolean = isBiometricLoginAvailable()

    /** The log-in screen's answer whether the stored biometric log-in still holds: refused credentials deny it. */
    fun biometricGranted(granted: Boolean) = preferences.edit().putBoolean("BIOMETRIC_LOGIN_DENIED", !granted).apply()

    /** A cipher that decrypts the stored password (the biometric key, the stored IV). */
    val getCipher: Cipher
        get() = Cipher.getInstance("AES/GCM/NoPadding").apply {
            val key = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }.getKey(PromptInfoFactory.KEY_NAME, null) as SecretKey
            init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(128, loadCipherWrapper()!!.initializationVector))
        }

    /** Makes the key store's biometric key that the enrolment encrypts the password with. */
    fun createKey(password: String) {
        try {
            val spec = KeyGenParameterSpec.Builder(PromptInfoFactory.KEY_NAME, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .setUserAuthenticationRequired(true)
                .build()
            KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore").apply { init(spec) }.generateKey()
        } catch (e: Exception) {
            errorState.postValue(Resource(Success(CipherFailure)))
        }
    }

    /** Enrolment: signs in with the typed password and, if it is right, keeps it encrypted by the scanned fingerprint's cipher. */
    fun biometricSignIn(value: SignInValue, result: BiometricPrompt.AuthenticationResult) {
        errorState.postValue(Resource(Success(null, true)))
        viewModelScope.launch(Dispatchers.IO) {
            val login = loginUseCase(value)
            val cipher = result.cryptoObject?.cipher
            when {
                login is Failure -> errorState.postValue(Resource(Success(login.error)))
                cipher == null -> errorState.postValue(Resource(Success(CipherFailure)))
                else -> {
                    biometricUseCase.cryptographyManager.saveSample(BiometricSampleStore.encrypt(value.password, cipher), "ciphertext_wrapper")
                    preferences.edit().putString("username", value.username).putBoolean("BIOMETRIC_LOGIN_DENIED", false).apply()
                    loginResult.postValue(Resource(Success(result)))
                }
            }
        }
    }

    /** Log-in: the unlocked cipher decrypts the stored password; the credentials go to the log-in screen. */
    fun auth(cipher: Cipher?) {
        val wrapper = loadCipherWrapper()
        val password = try {
            if (cipher == null || wrapper == null) null else String(cipher.doFinal(wrapper.ciphertext), Charsets.UTF_8)
        } catch (e: Exception) {
            null
        }
        if (password == null) loginState.postValue(Resource(Failure(CipherFailure)))
        else credentials.postValue(Resource(Success(SignInValue(preferences.getString("username", "").orEmpty(), password))))
    }

    /** Forgets the stored credentials (refused by the server, password changed or reset, or turned off in the settings). */
    fun resetBiometricLogin() = preferences.edit().remove("ciphertext_wrapper").remove("username").apply()

    fun resetCredentials() = resetBiometricLogin()

    fun deleteSamples() = resetBiometricLogin()

    fun onPasswordReset() = resetBiometricLogin()
}
