package coroutines

import android.content.SharedPreferences

/**
 * The app's preferences holder (AppComponentImpl.appScope()): the SharedPreferences the use cases read
 * ("SELECTED_ODDS_TYPE", "LAST_FETCH_ALL_CASINO_GAMES", ...) and the chosen language kept in them.
 */
class AppScope(val preferences: SharedPreferences) {
    // An empty string means no language was chosen yet (AppInitializer then takes the configured default).
    var language: String
        get() = preferences.getString("LANGUAGE", "") ?: ""
        set(value) = preferences.edit().putString("LANGUAGE", value).apply()
}
