package app.viewmodel2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import filters.DefaultFilters
import app.casino.CasinoDataSource
import androidx.lifecycle.liveData
import be.evvaria.meridianbet.core.usecase.model.GetCasinoSectionsByPageValue
import androidx.compose.runtime.mutableStateOf

class MainViewModel3(
    val regionRepo: CasinoDataSource,
    val userRepo: CasinoDataSource,
    val sessionRepo: CasinoDataSource
) :
    ViewModel() {

    /**
     * ServiceFactory case 40's arguments (this class's DI key): the sign-in / registration graph, of which this casino view model
     * takes only the app's one LocalStore (the one the ActiveSportsService's start-up coordinator holds) for its three casino
     * sources; the others are kept by the DI only.
     */
    constructor(
        signInInteractor: signin.SignInInteractor, signInStreamEvents: app.sync.ArenaStreamEventsRepository, startupCheck: startup.StartupCheck,
        multiHolder: app.di.MultiHolder, cardHolder: app.profile.CardHolder, activeSportsService: app.sports.ActiveSportsService,
        pushSubscriber: app.datasource.PushSubscriber, eventStore: app.registration.EventStore, webViewLoader: app.storage.WebViewLoader,
        featureFlagSource: flags.FeatureFlagSource, settingsRepository: app.registration.SettingsRepository,
        configEventFetchUseCase: app.data.EventFetchUseCase, nestedProfileRepository: registration.validators.ProfileRepository,
        preferenceProfileRepository: registration.validators.ProfileRepository, registrationApi: app.registration.RegistrationApi,
        networkBufferHolder: app.network2.NetworkBufferHolder, translationSource: app.sync.steps.TranslationSource,
        appRepository: app.casino.AppRepository, registrationInteractor: registration.RegistrationInteractor,
        fullRegistrationUseCase: app.coroutines.RegistrationUseCase, quickRegistrationUseCase: app.coroutines.RegistrationUseCase,
        registrationSettingsRepository: app.registration.SettingsRepository, registrationConfigLoader: registration.RegistrationConfigLoader,
        registrationBalanceUseCase: app.sync.BalanceUseCase, preferencesCardHolder: app.profile.CardHolder,
        accountNavigationUseCase: app.casino.CasinoNavigationUseCase, registrationFieldSource: registration.RegistrationFieldSource,
        addressValidator: registration.validators.RegistrationValidator, contactValidator: registration.validators.RegistrationValidator,
        configBalanceUseCase: app.sync.BalanceUseCase, flowsStateHolder: app.sync.StateHolder,
        flowsStreamEvents: app.sync.ArenaStreamEventsRepository, sessionSyncTaskRunner: app.sync.SyncTaskRunner,
        leagueRepository: results.LeagueRepository, resultRepository: results.ResultRepository,
        accountDataSource: app.datasource.RemoteDataSource, submitRequest: registration.RegistrationRequest,
        confirmRequest: registration.RegistrationRequest, connectionStartupCheck: startup.StartupCheck,
        consentDataSource: app.datasource.RemoteDataSource, loginRepository: login.LoginRepository,
        biometricLoginRepository: login.LoginRepository, remoteDataSource: app.datasource.RemoteDataSource,
        registrationRequest: registration.RegistrationRequest, eventStore2: app.registration.EventStore,
        eventStore3: app.registration.EventStore, verificationRepository: app.verification.VerificationRepository,
        pushSubscriber2: app.datasource.PushSubscriber,
    ) : this(casinoSource(activeSportsService, 23), casinoSource(activeSportsService, 0), casinoSource(activeSportsService, 18))

    private companion object {
        /** The variants of the casino sections sources (AppComponentImpl2.sectionsSource/sectionItemsSource/sectionBannersSource). */
        fun casinoSource(service: app.sports.ActiveSportsService, variant: Int) =
            CasinoDataSource((service.third as launch.StartupCoordinator).localStore as app.betting.LocalStore, variant)
    }
    val regions = MutableLiveData<Any?>()

    init {
        // State created without being kept.
        mutableStateOf(listOf<Any>())
    }

    val regionsState = mutableStateOf(listOf<Any>())
    val eventsState = mutableStateOf(DefaultFilters.filters)

    /**
     * Calls onCleared directly so owners can clear state without the ViewModel being destroyed.
     */
    fun clearViewModel() {
        super.onCleared()
    }

    /**
     * The switchMap result is not kept, and its source never receives a value, so the handler is
     * not triggered from here.
     */
    init {
        MutableLiveData<Any?>().switchMap(
            { value: Any? -> liveData<Any?> { regionRepo.getSectionsByPage(value as GetCasinoSectionsByPageValue).collect { emit(it) } } }
        )
    }
}
