package be.evvaria.meridianbet.common.util

import java.util.Locale

/**
 * The app's selected language code ("en", "el", ...). It starts empty in each process: MeridianApp
 * sets the config's default when it is empty, and AppInitializer then sets the stored choice.
 */
object LanguageUtil {

    private var language = ""

    fun selectedLanguage(): String = language

    fun setLanguage(language: String) {
        this.language = language
    }

    /** The language's own name for itself, capitalised ("English", "Ελληνικά"). */
    fun getDisplayName(language: String): String {
        val locale = Locale(language)
        return locale.getDisplayLanguage(locale).replaceFirstChar { it.titlecase(locale) }
    }

    /** The language with its country, as web pages expect it ("en-US"); the code alone if none is known. */
    fun getLocaleForWithCountry(language: String): String {
        val country = Locale(language).country.ifEmpty { Locale.getAvailableLocales().firstOrNull { it.language == language && it.country.isNotEmpty() }?.country.orEmpty() }
        return if (country.isEmpty()) language else "$language-$country"
    }

    /** The flag drawable of the language; no flag images ship with the app, so 0 (no image). */
    fun getImageByLocale(language: String): Int = 0
}
