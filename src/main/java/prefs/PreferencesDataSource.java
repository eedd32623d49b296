package prefs;

import android.content.SharedPreferences;

import be.evvaria.meridianbet.common.util.LanguageUtil;

/**
 * Holds the app's SharedPreferences for the stores built on it (BiometricSampleStore reads
 * preferences). The dependency graph builds it as PreferencesDataSource(22, general preferences, false,
 * biometric preferences) and, wrapped, as PreferencesDataSource(4, painter, false, app context).
 * ViewModelComponentImpl reaches the same binding as appScope() (its first-commit name there was AppScope).
 */
public final class PreferencesDataSource {
    public final Object preferences;
    public final int kind;
    public final boolean flag;
    public final Object second;

    public PreferencesDataSource(Object preferences) {
        this(0, preferences, false, null);
    }

    public PreferencesDataSource(int kind, Object preferences, boolean flag, Object second) {
        this.kind = kind;
        this.preferences = preferences;
        this.flag = flag;
        this.second = second;
    }

    /** The SharedPreferences behind this store (kind 4 wraps another PreferencesDataSource). */
    private SharedPreferences sharedPreferences() {
        return preferences instanceof PreferencesDataSource ? ((PreferencesDataSource) preferences).sharedPreferences() : (SharedPreferences) preferences;
    }

    /** The chosen language ("LANGUAGE"); empty while none was chosen (AppInitializer then takes the configured default). */
    public String getLanguage() {
        String language = sharedPreferences().getString("LANGUAGE", "");
        return language == null ? "" : language;
    }

    public void setLanguage(String value) {
        sharedPreferences().edit().putString("LANGUAGE", value).apply();
    }

    /** The profile's picked language (SuspendTaskBlock kind 2): kept as the chosen language and used from now on, as the start sets it. */
    public void saveSelectedLanguage(String language) {
        setLanguage(language);
        LanguageUtil.INSTANCE.setLanguage(language);
    }

    /** Stores the live list's chosen filter/sort option (LiveSportFilterUI.id, read back as "SELECTED_LIVE_FILTER"). */
    public void setSelectedFilter(int id) {
        sharedPreferences().edit().putInt("SELECTED_LIVE_FILTER", id).apply();
    }
}
