package app.startup

import android.content.SharedPreferences

import be.BetRepository
import be.evvaria.meridianbet.common.util.LanguageUtil
import be.evvaria.meridianbet.core.usecase.model.FetchAndSaveCasinoNavigationValue
import be.evvaria.meridianbet.core.usecase.model.GetSelectedItemValue

import app.dispatch3.AnalyticsTracker
import config.ConfigStore as StringUtils
import base.CasinoScreens
import app.casino.CasinoNavigationUseCase
import casino.CasinoUseCase
import casino.ConfigUseCase
import data.LanguageRepository
import data.SyncUseCase
import errors.Error
import features.FeatureFlagSource
import promotion.coroutines.CasinoGamesRepository
import images.ImageLoader
import preferences.PreferencesHolder
import app.push.PushTracker
import registration.RegistrationConfigUseCase
import repository.AccountRepositoryLocal
import repository.CasinoRepository
import repository.EventUseCase
import repository.InitialConfigRepository
import app.coroutines.RegistrationUseCase
import app.dispatch5.ResourceHandler
import result.ValidationResult
import selection.SelectedItemUseCase
import sports.SportsUseCase
import tasks.DispatchTask
import tasks.FetchTask
import tasks.LoadTask
import tasks.QueryTask
import tasks.UpdateTask
import translation.TranslationRepository
import validation.ApiError
import validation.ValidationError
import wallet.WalletUseCase

import config.ConfigStore.initialConfiguration

import com.bumptech.glide.e_2
import com.bumptech.glide.f_2
import com.google.android.gms.internal.measurement.g4_2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import sport.AmountFormatter
import sport.ResourceNames
import time.TimeProvider
import unnamed.TextJoiner

class AppInitializer(
    private val accountNavigator: AccountNavigator,
    private val casinoGamesUseCase: FetchTask,
    private val userPreferencesUseCase: FetchTask,
    private val selectedItemUseCase: SelectedItemUseCase,
    private val configRepository: DispatchTask,
    private val currencyRepository: QueryTask,
    private val imageLoader: ImageLoader,
    private val navigationRepository: FetchTask,
    private val languageRepository: LanguageRepository,
    private val casinoNavigationUseCase: CasinoNavigationUseCase,
    private val registrationUseCase: RegistrationUseCase,
    private val bonusUseCase: LoadTask,
    private val initialConfigRepository: InitialConfigRepository,
    private val myAccountRepository: DispatchTask,
    private val sportsUseCase: SportsUseCase,
    private val preferencesHolder: PreferencesHolder,
    private val walletUseCase: WalletUseCase,
    private val translationRepository: TranslationRepository,
    private val navigationUseCase: BetRepository,
    private val oddsTypeUseCase: FetchTask,
    private val registrationConfigUseCase: RegistrationConfigUseCase,
    private val analyticsTracker: AnalyticsTracker,
    private val messageUseCase: UpdateTask,
    private val promotionUseCase: FetchTask,
    private val topLeagueUseCase: DispatchTask,
    private val accountRepositoryLocal: AccountRepositoryLocal,
    private val eventUseCase: EventUseCase,
    private val casinoRepository: CasinoRepository,
    private val casinoGamesRepository: CasinoGamesRepository,
    private val jalvedorUseCase: LoadTask,
    private val liveUseCase: QueryTask,
    private val ticketUseCase: UpdateTask,
    private val accountBalanceUseCase: DispatchTask,
    private val marketUseCase: DispatchTask,
    private val syncUseCase: SyncUseCase,
    private val oddsUseCase: DispatchTask,
    private val sessionManager: DispatchTask,
    private val loginUseCase: BetRepository,
    private val featureFlagSource: FeatureFlagSource,
    private val casinoUseCase: CasinoUseCase,
    private val configUseCase: ConfigUseCase,
    private val appSettingsUseCase: DispatchTask,
) : CasinoScreens(6) {

    suspend fun initialize(): ValidationResult<*, *> {
        // g4_2.c is switched off again only after the sports sync succeeds. Any early return
        // leaves it true.
        g4_2.c = true
        appSettingsUseCase.dispatchTask()
        // This is the only step before the sports sync whose failure ends startup; its error is
        // wrapped into a new Error result.
        var result: ValidationResult<*, *> = casinoGamesUseCase()
        if (result is ValidationResult.Error)
            return ValidationResult.Error(result.error)
        // Configuration and casino navigation load in the background. initialize does not wait for
        // them, so the language code below can run before loadConfiguration replaces it.
        GlobalScope.launch {
            loadConfiguration()
            fetchCasinoNavigation()
        }

        // A missing configured default language throws here instead of returning an Error. The
        // same lookup is repeated for setLanguage, so both calls throw in the same case.
        if (preferencesHolder.language.isEmpty()) {
            preferencesHolder.language = StringUtils.meridianConfig?.defaultLanguage ?: throw RuntimeException("Configuration fail!")
            LanguageUtil.setLanguage(StringUtils.meridianConfig?.defaultLanguage ?: throw RuntimeException("Configuration fail!"))
        } else {
            LanguageUtil.setLanguage(preferencesHolder.language)
        }
        oddsTypeUseCase()
        accountNavigator.fetch()
        // The stored odds type falls back to "Decimal" both when the key is absent and when a null
        // is read.
        val oddsType = (preferencesHolder.preferences as SharedPreferences).getString("SELECTED_ODDS_TYPE", "Decimal")
        AmountFormatter.oddsType = oddsType ?: "Decimal"
        // Awaiting here makes startup wait for the sports sync. A failure is returned as-is, which
        // skips the rest of startup, including g4_2.c = false.
        result = GlobalScope.async(Dispatchers.IO) { syncDataIfEmpty() }.await()
        if (result is ValidationResult.Error)
            return result

        g4_2.c = false
        // These four steps run one after another in a single coroutine, and its Deferred is never
        // awaited. Their results are dropped, and startup reports Success whatever they return.
        GlobalScope.async(Dispatchers.IO) {
            fetchAccountNavigation()
            fetchSelectedItem()
            fetchRegistrationData()
            loadTranslations()
        }
        // Runs without waiting for the background steps above. The currency it writes to e_2.a_5
        // can differ from what loadConfiguration read when it built the big jackpot URL.
        loadAccountBalances()
        logAccountId()
        return ValidationResult.Success(Unit)
    }

    // Runs inside the launch started by initialize, so its result is discarded. An error from
    // configRepository returns before initialConfiguration, the language or the big jackpot URL is
    // touched.
    private suspend fun loadConfiguration(): ValidationResult<*, *> {
        val result: ValidationResult<*, *> = configRepository.dispatchTask()
        if (result is ValidationResult.Error) {
            return when (result.error) {
                is ValidationError.SuccessResult -> ValidationResult.Error(ValidationError.SuccessResult)
                is ValidationError.EmptyResult -> ValidationResult.Error(ValidationError.EmptyResult)
                else -> ValidationResult.Error(ApiError(createError("Configuration error")))
            }
        }
        val configuration = initialConfigRepository.getInitialConfiguration()
        if (configuration != null)
            initialConfiguration = configuration
        // A language that is already saved is kept. Otherwise the initial configuration's default
        // wins over the bundled config's default.
        if (preferencesHolder.language.isEmpty()) {
            preferencesHolder.language = initialConfiguration?.defaultLanguage ?: (StringUtils.meridianConfig?.defaultLanguage ?: throw RuntimeException("Configuration fail!"))
        }
        LanguageUtil.setLanguage(preferencesHolder.language)
        // Reads e_2.a_5 as it stands when this runs; loadAccountBalances may not have set it yet.
        val configBig = TextJoiner.buildUrl(initialConfiguration?.bigjackpotURL, e_2.a_5)
        configUseCase.saveBigJackpotUrl(configBig ?: "")
        return ValidationResult.Success()
    }

    private suspend fun fetchAccountNavigation(): ValidationResult<*, *> {
        val result: ValidationResult<*, *> = myAccountRepository.dispatchTask()
        if (result is ValidationResult.Error) {
            return when (result.error) {
                is ValidationError.SuccessResult -> ValidationResult.Error(ValidationError.SuccessResult)
                is ValidationError.EmptyResult -> ValidationResult.Error(ValidationError.EmptyResult)
                else -> ValidationResult.Error(ApiError(createError("Account navigation error")))
            }
        }
        return ValidationResult.Success()
    }

    private suspend fun fetchSelectedItem(): ValidationResult<*, *> {
        val result = navigationRepository()
        if (result is ValidationResult.Error) {
            return when (result.error) {
                is ValidationError.SuccessResult -> ValidationResult.Error(ValidationError.SuccessResult)
                is ValidationError.EmptyResult -> ValidationResult.Error(ValidationError.EmptyResult)
                else -> ValidationResult.Error(ApiError(createError("Navigation error")))
            }
        }
        // Selection runs only after the navigation fetch succeeds.
        selectedItemUseCase.selectItem(GetSelectedItemValue(9))
        return ValidationResult.Success()
    }

    private suspend fun fetchRegistrationData(): ValidationResult<*, *> {
        val result = loadRegistrationConfig()
        if (result is ValidationResult.Error) {
            return when (result.error) {
                is ValidationError.SuccessResult -> ValidationResult.Error(ValidationError.SuccessResult)
                is ValidationError.EmptyResult -> ValidationResult.Error(ValidationError.EmptyResult)
                else -> ValidationResult.Error(ApiError(createError("Registration error")))
            }
        }
        return ValidationResult.Success()
    }

    private suspend fun fetchCasinoNavigation(): Unit {
        val preference = preferencesHolder.preferences as SharedPreferences
        val navigations = casinoRepository.getNav()
        // Refresh when nothing is stored yet or the last full fetch is at least 30 minutes old
        if (navigations.isEmpty() || TimeProvider.currentTimeMillis() - preference.getLong("LAST_FETCH_ALL_CASINO_GAMES", 0L) >= 1800000L) {
            // The timestamp is written before the sync runs, so a failed sync is not retried until
            // the next 30-minute window unless the stored navigation is empty.
            preference.edit().putLong("LAST_FETCH_ALL_CASINO_GAMES", TimeProvider.currentTimeMillis()).apply()
            casinoGamesRepository.sync()
            casinoNavigationUseCase.fetchAndSaveNavigation(FetchAndSaveCasinoNavigationValue(true))
        }
        return Unit
    }

    // With a cached configuration, the reload starts in the background and is never awaited, and
    // Success is returned at once. Without one, a failed load maps to a generic registration
    // error.
    private suspend fun loadRegistrationConfig(): ValidationResult<*, *> {
        val configuration = registrationUseCase.getConfigurations()
        if (configuration != null) {
            GlobalScope.async { registrationConfigUseCase.loadRegisterConfiguration() }
            f_2.a = configuration
            return ValidationResult.Success(Unit)
        }
        val result = registrationConfigUseCase.loadRegisterConfiguration()
        if (result is ValidationResult.Error) {
            return when (result) {
                else -> ValidationResult.Error(ApiError(createError("Registration error")))
            }
        }
        return ValidationResult.Success(Unit)
    }

    // With events already stored, the sports fetch runs in a separate coroutine that is never
    // awaited, and Success is returned at once. Only when the store is empty does its failure stop
    // startup.
    private suspend fun syncDataIfEmpty(): ValidationResult<*, *> {
        if (eventUseCase.fetchAll().isNotEmpty()) {
            GlobalScope.async(Dispatchers.IO) {
                sportsUseCase.fetch()
            }
            return ValidationResult.Success()
        }
        return sportsUseCase.fetch()
    }

    private suspend fun loadTranslations(): ValidationResult<*, *> {
        val result = translationRepository.fetchTranslations()
        if (result is ValidationResult.Error) {
            return when (result.error) {
                is ValidationError.SuccessResult -> ValidationResult.Error(ValidationError.SuccessResult)
                is ValidationError.EmptyResult -> ValidationResult.Error(ValidationError.EmptyResult)
                else -> ValidationResult.Error(ApiError(createError("Translation error")))
            }
        }
        // Custom resources are merged only after the translation fetch succeeds; existing keys are
        // overwritten.
        loadLocalizedStrings()
        return ValidationResult.Success()
    }

    private suspend fun loadAccountBalances() {
        val account = accountRepositoryLocal.fetchAll()
        // With no stored account, the currency falls back to the main currency of the initial
        // configuration, or to an empty string. Automatic cash-out stays false.
        e_2.a_5 = account?.balances?.currency?.alphabeticCode ?: ""
        e_2.b = account?.enableAutomaticCashOut ?: false
        if (account == null)
            e_2.a_5 = initialConfiguration?.mainCurrency?.alphabeticCode ?: ""
    }

    private suspend fun logAccountId() {
        val account = accountRepositoryLocal.fetchAll()
        // Sends only when a local account exists.
        account?.let { PushTracker.sendEventWithFallback(account.accountId.toString()) }
    }

    private suspend fun loadLocalizedStrings() {
        val localizedStrings = (analyticsTracker.resourceHandler as ResourceHandler).loadTranslations()
        ResourceNames.customResources.putAll(localizedStrings)
    }

    // The same text fills all three message fields.
    private fun createError(text: String): Error {
        return Error(text, text, text, null, null)
    }

}
