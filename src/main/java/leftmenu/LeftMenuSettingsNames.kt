package leftmenu

import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.betting.BiometricSampleStore
import app.login.BiometricUseCase
import app.viewmodel2.BiometricLoginViewModel
import app.viewmodel2.MarketViewModel
import app.viewmodel2.UserViewModel
import prefs.PreferencesDataSource
import resource.Resource

// The members that LeftMenuSettingsDialogFragment and its lambdas (SettingsOddTypesObserver) call under other names than the
// classes that hold them: its Hilt dialog base, its texts, the session view model's (MarketViewModel, the first commit's)
// settings and odds type, the settings view model's (UserViewModel, as the casino settings dialog's settingsViewModel is)
// settings and the fingerprint store.

/** The dialog's base: the Hilt dialog fragment (as app.settings.dialog.CasinoSettingsFragment's). */
typealias BaseDialogFragment = ticket.BaseDialogFragment

/** A label's text in the selected language (getLocalizedString). */
internal fun BaseDialogFragment.translate(resId: Int): String = getLocalizedString(resId)

/** The app's general preferences, which UserViewModel and the settings' loader (DataLoader.loadSettings) read its settings from. */
private val UserViewModel.appPreferences
    get() = getApplication<Application>().getSharedPreferences("com.meridian.preference.general", Context.MODE_PRIVATE)

/** The dialog's named updates ("language_update", "odd_type_update", ...): no view model posts them, so it stays empty. */
internal val MarketViewModel.events: LiveData<Resource<Any?>> get() = MutableLiveData()

/** The settings (fast bet, odds type) loaded again (filterState, which the dialog's kind 0 shows). */
internal fun MarketViewModel.reloadUser() = refreshProfile()

internal fun MarketViewModel.reload() = refreshProfile()

/** A picked odds type: ViewModelCoroutine.oddsType stores it and makes it the app's odds type (changeOddsFormat). */
internal fun MarketViewModel.changeOddType(type: String) = changeOddsFormat(type)

internal fun UserViewModel.languageList() = getLanguages()

/** The settings' store, whose preferences hold the theme (THEME_TYPE). */
internal class SettingsRepository(val preferencesSource: PreferencesDataSource)

internal val UserViewModel.settingsRepository get() = SettingsRepository(PreferencesDataSource(appPreferences))

/** 0 = night, 1 = light, 2 = follow the system, as getThemeType reads it. */
internal fun UserViewModel.setThemeType(type: Int) = appPreferences.edit().putInt("THEME_TYPE", type).apply()

/** The fingerprint log-in's stored credentials: the biometric use case's sample store. */
internal val BiometricLoginViewModel.cipherRepository get() = biometricUseCase
internal val BiometricUseCase.cipherStore get() = cryptographyManager
internal fun BiometricSampleStore.read(key: String) = loadSample(key)

/** Turning fingerprint log-in on clears a refusal, so that the next log-in offers it; turning it off drops the stored sample. */
internal fun BiometricLoginViewModel.enableFingerprintLogin() = biometricGranted(true)
internal fun BiometricLoginViewModel.disableFingerprintLogin() = deleteSamples()
