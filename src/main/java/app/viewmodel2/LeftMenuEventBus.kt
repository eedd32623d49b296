package app.viewmodel2

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import be.evvaria.meridianbet.common.util.LanguageUtil
import be.evvaria.meridianbet.core.modelui.HelpAndPromoUI
import be.evvaria.meridianbet.core.modelui.LanguageUI
import be.evvaria.meridianbet.core.usecase.model.FavoriteLeagueValue
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import config.ConfigStore
import resource.Resource
import result.Success

/**
 * The left menu's state, shared by the activity's screens: the menu (the server's navigation), the
 * language list, the help and chat links of the skin, and the menu's requests to the activity
 * (menuAction: DEPOSIT, LOGIN_OR_REGISTER, REGISTER), which the activity carries out.
 */
class LeftMenuEventBus(application: Application) : AndroidViewModel(application) {
    private val api by lazy { application.bettingApi() }

    /** Whether the settings entry is shown: the skin's settings are always reachable. */
    val settings = MutableLiveData<Resource<Boolean>>()
    val languages = MutableLiveData<Resource<List<LanguageUI>>>()

    val refreshMenu = MutableLiveData<Unit>()
    val menuState: LiveData<Resource<Any?>> = refreshMenu.switchMap {
        liveData { emit(apiCall { api.getNavigation() }.mapData { it?.payload }) }
    }

    val refreshHelpAndPromotion = MutableLiveData<Unit>()
    val helpAndPromotion: LiveData<Resource<HelpAndPromoUI>> = refreshHelpAndPromotion.map {
        val config = ConfigStore.initialConfiguration
        Resource(Success(HelpAndPromoUI(
            config?.generalHelpUrl?.ifEmpty { null } ?: config?.helpUrl?.ifEmpty { null },
            config?.liveChatUrl?.ifEmpty { null } ?: config?.tawkChatUrl,
            config?.viberBotUrl,
            null,
        )))
    }

    /** A request of the menu to the activity; each value is handled once. */
    val menuAction = MutableLiveData<String?>()

    fun fetchMenuItems() {
        settings.postValue(Resource(Success(true)))
        val config = ConfigStore.initialConfiguration
        val codes = if (config == null) emptyList() else (listOfNotNull(config.defaultLanguage) + config.additionalLanguages).distinct()
        languages.postValue(Resource(Success(codes.map {
            LanguageUI(it, LanguageUtil.getLocaleForWithCountry(it), LanguageUtil.getImageByLocale(it))
        })))
    }

    fun fetchHelpAndPromotion() = refreshHelpAndPromotion.postValue(Unit)

    fun changeLanguage(language: LanguageUI) {
        LanguageUtil.setLanguage(language.language)
        fetchMenuItems()
        refreshMenu.postValue(Unit)
    }

    fun showDeposit() = menuAction.postValue("DEPOSIT")

    fun showLoginOrRegister() = menuAction.postValue("LOGIN_OR_REGISTER")

    fun showLoginOrRegisterAfterRegister(afterRegister: Boolean) =
        menuAction.postValue(if (afterRegister) "REGISTER" else "LOGIN_OR_REGISTER")

    /** A sport list's reload: each refresh posts reloadData. */
    val refreshTrigger = MutableLiveData<Unit>()
    val reloadData: LiveData<Resource<Unit>> = refreshTrigger.map { Resource(Success(Unit)) }
    val favoriteLeagueResult = MutableLiveData<Resource<Any?>>()

    /** The app component's favourite leagues' use case (the server, then the app's favourite marks and stored leagues). */
    private val favoriteLeagues by lazy {
        app.di.ViewModelComponentImpl(getApplication<be.evvaria.meridianbet.MeridianApp>().generatedComponent() as app.di.AppComponentImpl, null).createFavoriteLeagueUseCases()
    }

    /** Makes the league a favourite (isFavorite) or not any more (FavoriteLeagueUseCases, so the lists drawn again keep the mark), then reloads the lists. */
    fun toggleFavorite(value: FavoriteLeagueValue) {
        viewModelScope.launch(Dispatchers.IO) {
            // The change runs to its end even when the page closes meanwhile: cancelled, the server would keep what the app never marked
            favoriteLeagueResult.postValue(Resource(withContext(NonCancellable) { favoriteLeagues.setFavoriteLeague(value) }))
            refreshTrigger.postValue(Unit)
        }
    }
}
