package viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import be.evvaria.meridianbet.common.util.LanguageUtil
import resource.Resource
import result.Success

/**
 * The player's app settings as the profile dialog changes them: odds format, language and fast
 * bet, kept in the app's preferences. settings carries them to the activity on refreshProfile().
 */
class ProfileViewModel(application: Application) : AndroidViewModel(application) {
    private val preferences = application.getSharedPreferences(application.packageName + "_preferences", Context.MODE_PRIVATE)

    val settings = MutableLiveData<Resource<Map<String, Any?>>>()
    val oddsFormatChanged = MutableLiveData<Resource<String>>()
    val languageChanged = MutableLiveData<Resource<String>>()

    fun refreshProfile() {
        settings.postValue(Resource(Success(mapOf(
            "ODDS_FORMAT" to preferences.getString("ODDS_FORMAT", null),
            "LANGUAGE" to LanguageUtil.selectedLanguage(),
            "ENABLE_DIRECT_PLAYING" to preferences.getBoolean("ENABLE_DIRECT_PLAYING", false),
        ))))
    }

    fun changeOddsFormat(odds: String) {
        preferences.edit().putString("ODDS_FORMAT", odds).apply()
        oddsFormatChanged.postValue(Resource(Success(odds)))
    }

    fun changeLanguage(language: String) {
        LanguageUtil.setLanguage(language)
        languageChanged.postValue(Resource(Success(language)))
    }

    fun setFastBetEnabled(enabled: Boolean) {
        preferences.edit().putBoolean("ENABLE_DIRECT_PLAYING", enabled).apply()
        refreshProfile()
    }
}
