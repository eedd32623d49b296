package app.viewmodel2

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auth.AuthRepository
import be.evvaria.meridianbet.common.util.LanguageUtil
import be.evvaria.meridianbet.core.modelui.LifetimeNetProfitUI
import be.evvaria.meridianbet.core.modelui.MyAccountUI
import be.evvaria.meridianbet.core.room.model.InitialConfigurationModel
import config.ConfigStore
import kotlinx.coroutines.launch
import resource.Resource
import result.Success

/**
 * The signed-in user as the activities, the left menu and the account screens see it: the
 * account, sign-out, the app-wide settings (skin, theme, language) and the home triggers. An
 * AndroidViewModel so that the default view model factory can create it (it is none of the Hilt
 * map's keys).
 */
class UserViewModel(application: Application) : AndroidViewModel(application) {
    private val authRepository = AuthRepository(application)
    private val preferences = application.getSharedPreferences(application.packageName + "_preferences", Context.MODE_PRIVATE)

    /** The account; a Success with null data means signed out. */
    val myAccount = MutableLiveData<Resource<MyAccountUI?>>()
    val userLiveData get() = myAccount

    /** Posted once a sign-out finished. */
    val logoutState = MutableLiveData<Resource<Unit>>()

    val initialDataTrigger = MutableLiveData<Unit>()
    val netProfitTrigger = MutableLiveData<Unit>()
    val messagesTrigger = MutableLiveData<Unit>()
    val myAccountTrigger = MutableLiveData<Unit>()

    /** A Failure asks the home screen to show the verification dialog; cleared once shown. */
    val verificationCheck = MutableLiveData<Resource<Unit>>()

    /** A Failure (LimitRequired) asks the home screen to open the set-limits dialog. */
    val limitsCheck = MutableLiveData<Resource<Unit>>()

    /** The account's lifetime net result; the home screen shows its dialog while showDialog is set. */
    val lifetimeNetProfit = MutableLiveData<LifetimeNetProfitUI?>()

    /** A message that asks the home screen to refresh the profile; cleared once handled. */
    val pendingMessage = MutableLiveData<String?>()

    val isLoggedIn: Boolean
        get() = (myAccount.value?.result as? Success<*>)?.data != null

    fun isUserLoggedIn(): Boolean = isLoggedIn

    val initialConfiguration: InitialConfigurationModel?
        get() = ConfigStore.initialConfiguration
    val initialConfigurationModel: InitialConfigurationModel?
        get() = ConfigStore.initialConfiguration

    fun getGloballySelectedSkin(): InitialConfigurationModel? = ConfigStore.initialConfiguration

    /** 0 = night, 1 = light, 2 = follow the system (the default), as the settings screen stores it. */
    fun getThemeType(): Int = preferences.getInt("THEME_TYPE", 2)

    fun setSelectedLanguage(language: String) = LanguageUtil.setLanguage(language)

    fun setAccount(account: MyAccountUI?) = myAccount.postValue(Resource(Success(account)))

    /** Reposts the account so that its observers reload. */
    fun refresh() {
        myAccount.value?.let { myAccount.postValue(it) }
    }

    fun loadUser() = refresh()
    fun loadUserData() = refresh()
    fun refreshUser() = refresh()
    fun refreshAccount() = refresh()
    fun reload() = refresh()

    fun clearPendingMessage() = pendingMessage.postValue(null)

    fun clearVerificationRequest() = verificationCheck.postValue(Resource(Success(Unit)))

    /** The net result dialog is shown once per flagged value. */
    fun markLifetimeNetProfitShown() {
        lifetimeNetProfit.value?.let { lifetimeNetProfit.postValue(it.copy(showDialog = false)) }
    }

    /** The ticket settings' direct playing switch, as the settings loader reads it. */
    fun isDirectPlayingEnabled(): Boolean = preferences.getBoolean("ENABLE_DIRECT_PLAYING", false)

    /** Signs out on the auth server (which logs in as guest again) and clears the account. */
    fun signOut() {
        viewModelScope.launch {
            val result = authRepository.logout()
            myAccount.postValue(Resource(Success(null)))
            logoutState.postValue(Resource(result))
        }
    }

    fun logout() = signOut()

    fun clearUser() {
        myAccount.postValue(Resource(Success(null)))
    }
}
