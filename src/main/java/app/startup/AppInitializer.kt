/*
 * Runs the app's startup sequence as one suspend call that returns Success or a blocking Failure.
 * fetchDefaultData drives it: only the casino games fetch and the sports sync can return a Failure
 * to the caller, and a missing default language throws. Configuration, casino navigation,
 * translations, account navigation, menu selection and registration data run either in GlobalScope
 * coroutines or with their results discarded. The steps share state through global objects
 * (StartupFlag, SessionValues, ConfigStore.initialConfiguration, LanguageUtil,
 * ResourceNames.overrides). loadConfiguration and loadAccountBalances both save the big jackpot
 * URL, each from whatever configuration and currency exist when it runs.
 */
package app.startup

import android.content.SharedPreferences

import bets.BetRepository
import be.evvaria.meridianbet.common.util.LanguageUtil
import be.evvaria.meridianbet.core.usecase.model.FetchAndSaveCasinoNavigationValue
import be.evvaria.meridianbet.core.usecase.model.GetSelectedItemValue

import app.dispatch3.AnalyticsTracker
import config.ConfigStore
import base.BaseUseCase
import app.casino.CasinoNavigationUseCase
import app.casino.ClientReportRepository
import app.casino.CasinoDataSource as ConfigUseCase
import app.registration.SettingsRepository as LanguageRepository
import app.registration.RegistrationApi as SyncUseCase
import model.ErrorResponse
import adapter.RetrofitResultAdapter as FeatureFlagSource
import promotion.coroutines.CasinoGamesRepository
import app.data.EventFetchUseCase as ImageLoader
import prefs.PreferencesDataSource
import app.push.PushTracker
import startup.StartupTask as AccountNavigator
import app.coroutines.RegistrationUseCase as RegistrationConfigUseCase
import app.betting.AccountFacade as AccountRepositoryLocal
import app.betting.LocalStore as CasinoRepository
import app.betting.BatchRepository as EventUseCase
import app.betting.ConfigurationRepository as InitialConfigRepository
import app.betting.ListSubmitter
import app.resources.ResourceHandler
import result.Failure
import result.Result2
import result.Success
import app.menu.ItemVisibilityController as SelectedItemUseCase
import app.sports.ActiveSportsService as SportsUseCase
import app.sync.SyncTaskRunner as DispatchTask
import app.sync.ArenaStreamEventsRepository as FetchTask
import app.sync.BalanceUseCase as LoadTask
import app.sync.AccountRepository as QueryTask
import app.sync.JalvedorUseCase as UpdateTask
import socket.SocketConnector as TranslationRepository
import validation.errors.ApiError
import validation.errors.EmptyResult
import validation.errors.SuccessResult
import promo.PromoHomeLoader as WalletUseCase

import config.ConfigStore.initialConfiguration

import config.SessionValues
import app.network.errors.StartupFlag

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import sport.AmountFormatter
import sport.ResourceNames
import unnamed.TextJoiner

/**
 * The constructor only stores collaborators, and nothing runs until fetchDefaultData is called.
 * Several parameters share one aliased type (FetchTask, DispatchTask, QueryTask, LoadTask,
 * UpdateTask), so only the wiring decides which instance fills which role, and swapping two of the
 * same type still compiles.
 */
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
    private val registrationUseCase: ListSubmitter,
    private val bonusUseCase: LoadTask,
    private val initialConfigRepository: InitialConfigRepository,
    private val myAccountRepository: DispatchTask,
    private val sportsUseCase: SportsUseCase,
    private val preferencesHolder: PreferencesDataSource,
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
    private val casinoUseCase: ClientReportRepository,
    private val configUseCase: ConfigUseCase,
    private val appSettingsUseCase: DispatchTask,
) : BaseUseCase(6) {

    // Returns the casino games Failure, the sports sync Failure or Success(Unit). Coroutines
    // started in GlobalScope outlive this call and are not cancelled when the caller is.
    suspend fun fetchDefaultData(): Result2<*> {
        // StartupFlag.isStarting is switched off again only after the sports sync succeeds. Any early return
        // leaves it true.
        StartupFlag.isStarting = true
        // Its result is ignored, so a failure here does not stop startup.
        appSettingsUseCase.dispatchTask()
        // This is the only step before the sports sync whose failure ends startup; its error is
        // wrapped into a new ErrorResponse result.
        var result: Result2<*> = casinoGamesUseCase.invokeSuspend()
        if (result is Failure)
            // The same error object is passed on, so callers see the error type the fetch
            // produced.
            return Failure(result.error)
        // Configuration loads first and casino navigation second, in one coroutine that is never
        // awaited, so the language and configuration read below may come before loadConfiguration
        // has stored them. If loadConfiguration throws, this coroutine ends and
        // fetchCasinoNavigation does not run.
        GlobalScope.launch {
            loadConfiguration()
            fetchCasinoNavigation()
        }

        // A missing configured default language throws here instead of returning an ErrorResponse. The
        // bundled default is used, not saved: loadConfiguration saves the initial configuration's default.
        if (preferencesHolder.language.isEmpty()) {
            val bundledLanguage = ConfigStore.meridianConfig?.defaultLanguage ?: throw RuntimeException("Configuration fail!")
            LanguageUtil.setLanguage(bundledLanguage)
        } else {
            LanguageUtil.setLanguage(preferencesHolder.language)
        }
        // The result is ignored.
        oddsTypeUseCase.invokeSuspend()
        accountNavigator.execute()
        // The odds type falls back to "Decimal" both when the key is absent and when getString
        // returns null, so AmountFormatter never receives null.
        val oddsType = (preferencesHolder.preferences as SharedPreferences).getString("SELECTED_ODDS_TYPE", "Decimal")
        AmountFormatter.oddsType = oddsType ?: "Decimal"
        // Awaiting here makes startup wait for the sports sync. A failure is returned as-is, which
        // skips the rest of startup, including StartupFlag.isStarting = false.
        result = GlobalScope.async(Dispatchers.IO) { syncDataIfEmpty() }.await()
        if (result is Failure)
            return result

        // This is reached only after the sports sync returned something other than Failure.
        StartupFlag.isStarting = false
        // The language's texts, before the screens that the start's success shows read them (each sets its labels once)
        loadTranslations()
        // These steps run one after another in a single coroutine, and its Deferred is never
        // awaited. Their results are dropped, and startup reports Success whatever they return.
        GlobalScope.async(Dispatchers.IO) {
            // These steps run in order. Each helper returns its Failure instead of throwing, so
            // one failing step does not stop the ones after it.
            fetchAccountNavigation()
            fetchSelectedItem()
            fetchRegistrationData()
            // The fast-register providers, which also name the verification flows offered (RegistrationState.registerChecks)
            syncUseCase.loadAccountTypes()
            // The live socket connects (SyncTaskRunner kind 7, as HomeLoadTask's job 3 restarts it): the balance pushes
            oddsUseCase.dispatchTask()
        }
        // Runs without waiting for the background steps above. The currency it writes to SessionValues.currencyCode
        // can differ from what loadConfiguration read, so the big jackpot URL is built again with it here.
        loadAccountBalances()
        // Reads the account again instead of reusing the one loadAccountBalances loaded.
        logAccountId()
        return Success(Unit)
    }

    // SuccessResult and EmptyResult errors come back as Failures of the same object, and any other
    // error becomes an ApiError from createError. The caller discards the result, so only the side
    // effects matter: the stored configuration, the saved language and the big jackpot URL.
    private suspend fun loadConfiguration(): Result2<*> {
        val result: Result2<*> = configRepository.dispatchTask()
        if (result is Failure) {
            return when (result.error) {
                is SuccessResult -> Failure(SuccessResult)
                is EmptyResult -> Failure(EmptyResult)
                else -> Failure(ApiError(createError("Configuration error")))
            }
        }
        // A null configuration keeps whatever initialConfiguration already held.
        val configuration = initialConfigRepository.getInitialConfiguration()
        if (configuration != null)
            initialConfiguration = configuration
        // The language falls back from the stored preference to the initial configuration's
        // default, then to the bundled ConfigStore default, and otherwise throws. Once it is
        // written, later starts take the stored-language branch in fetchDefaultData.
        if (preferencesHolder.language.isEmpty()) {
            preferencesHolder.language = initialConfiguration?.defaultLanguage ?: (ConfigStore.meridianConfig?.defaultLanguage ?: throw RuntimeException("Configuration fail!"))
        }
        LanguageUtil.setLanguage(preferencesHolder.language)
        // Reads SessionValues.currencyCode as it stands when this runs; loadAccountBalances may not have set it yet.
        val configBig = TextJoiner.buildUrl(initialConfiguration?.bigjackpotURL, SessionValues.currencyCode)
        // If buildUrl returns null, an empty string is saved.
        configUseCase.saveBigJackpotUrl(configBig ?: "")
        return Success(Unit)
    }

    // Uses the same failure mapping as loadConfiguration, with its own message.
    private suspend fun fetchAccountNavigation(): Result2<*> {
        val result: Result2<*> = myAccountRepository.dispatchTask()
        if (result is Failure) {
            return when (result.error) {
                is SuccessResult -> Failure(SuccessResult)
                is EmptyResult -> Failure(EmptyResult)
                else -> Failure(ApiError(createError("Account navigation error")))
            }
        }
        return Success(Unit)
    }

    private suspend fun fetchSelectedItem(): Result2<*> {
        val result = navigationRepository.invokeSuspend()
        if (result is Failure) {
            return when (result.error) {
                is SuccessResult -> Failure(SuccessResult)
                is EmptyResult -> Failure(EmptyResult)
                else -> Failure(ApiError(createError("Navigation error")))
            }
        }
        // An item is selected only after the navigation fetch succeeds. A failed fetch returns
        // before any selection.
        selectedItemUseCase.selectItem(GetSelectedItemValue(9))
        return Success(Unit)
    }

    // loadRegistrationConfig fails only with an ApiError, so the else branch is the one taken, and
    // it builds a fresh ApiError with the same message.
    private suspend fun fetchRegistrationData(): Result2<*> {
        val result = loadRegistrationConfig()
        if (result is Failure) {
            return when (result.error) {
                is SuccessResult -> Failure(SuccessResult)
                is EmptyResult -> Failure(EmptyResult)
                else -> Failure(ApiError(createError("Registration error")))
            }
        }
        return Success(Unit)
    }

    private suspend fun fetchCasinoNavigation(): Unit {
        // A missing timestamp reads as 0, so the first run always refreshes.
        val preference = preferencesHolder.preferences as SharedPreferences
        val navigations = casinoRepository.getNav()
        // Refresh when nothing is stored yet or the last full fetch is at least 30 minutes old
        if (navigations.isEmpty() || System.currentTimeMillis() - preference.getLong("LAST_FETCH_ALL_CASINO_GAMES", 0L) >= 1800000L) {
            // The timestamp is stored before the sync, so a sync that fails or throws still
            // postpones the next attempt unless the stored navigation is empty. For example, with
            // stored navigation, a last fetch 29 minutes ago is skipped and one 30 minutes ago
            // refreshes.
            preference.edit().putLong("LAST_FETCH_ALL_CASINO_GAMES", System.currentTimeMillis()).apply()
            casinoGamesRepository.sync()
            casinoNavigationUseCase.fetchAndSaveNavigation(FetchAndSaveCasinoNavigationValue(true))
        }
        return Unit
    }

    // A stored configuration wins: it is published at once and a reload starts without being
    // awaited. With nothing stored, the reload is awaited.
    private suspend fun loadRegistrationConfig(): Result2<*> {
        val configuration = registrationUseCase.getConfigurations()
        if (configuration != null) {
            GlobalScope.async { registrationConfigUseCase.loadRegisterConfiguration() }
            // Only this path writes SessionValues.registrationConfiguration here.
            SessionValues.registrationConfiguration = configuration
            return Success(Unit)
        }
        val result = registrationConfigUseCase.loadRegisterConfiguration()
        // Every failure kind becomes the same ApiError.
        if (result is Failure) {
            return when (result) {
                else -> Failure(ApiError(createError("Registration error")))
            }
        }
        return Success(Unit)
    }

    // Stored events let startup go on with old data: the refresh runs in the background, its
    // result is dropped and Success is returned at once. With an empty store the fetch is awaited,
    // and its Failure stops startup.
    private suspend fun syncDataIfEmpty(): Result2<*> {
        if (eventUseCase.fetchAll().isNotEmpty()) {
            GlobalScope.async(Dispatchers.IO) {
                sportsUseCase.fetch()
            }
            return Success(Unit)
        }
        return sportsUseCase.fetch()
    }

    // Uses the same failure mapping as the other helpers. On failure the localized strings are not
    // loaded and the overrides keep their earlier entries.
    private suspend fun loadTranslations(): Result2<*> {
        val result = translationRepository.fetchTranslations()
        if (result is Failure) {
            return when (result.error) {
                is SuccessResult -> Failure(SuccessResult)
                is EmptyResult -> Failure(EmptyResult)
                else -> Failure(ApiError(createError("Translation error")))
            }
        }
        loadLocalizedStrings()
        return Success(Unit)
    }

    private suspend fun loadAccountBalances() {
        val account = accountRepositoryLocal.loadAll()
        // An account whose balances are null gives "". Because the account itself is not null, no
        // fallback to the configured currency follows.
        SessionValues.currencyCode = account?.balances?.currency?.alphabeticCode ?: ""
        SessionValues.automaticCashOut = account?.enableAutomaticCashOut ?: false
        // With no account the configured main currency is used, for example "EUR" if
        // initialConfiguration.mainCurrency has that code. With no configuration either, the
        // currency is "".
        if (account == null)
            SessionValues.currencyCode = initialConfiguration?.mainCurrency?.alphabeticCode ?: ""
        // The URL is rebuilt only when initialConfiguration has one. If loadConfiguration has not
        // stored a configuration yet, this sees the earlier value or null, and null saves nothing.
        initialConfiguration?.bigjackpotURL?.let { configUseCase.saveBigJackpotUrl(TextJoiner.buildUrl(it, SessionValues.currencyCode) ?: "") }
    }

    private suspend fun logAccountId() {
        val account = accountRepositoryLocal.loadAll()
        // Nothing is sent when no account is stored.
        account?.let { PushTracker.sendEventWithFallback(account.accountId.toString()) }
    }

    private suspend fun loadLocalizedStrings() {
        val localizedStrings = (analyticsTracker.resourceHandler as ResourceHandler).loadTranslations()
        // putAll replaces overrides that have the same key and leaves the other keys in place.
        ResourceNames.overrides.putAll(localizedStrings)
    }

    private fun createError(text: String): ErrorResponse {
        // The one text fills both string fields and is the single entry in the list.
        return ErrorResponse(text, text, arrayListOf(text))
    }

}
