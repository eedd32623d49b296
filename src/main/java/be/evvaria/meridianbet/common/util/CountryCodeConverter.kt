package be.evvaria.meridianbet.common.util

import java.util.Locale

/** Country codes between their ISO 3166 forms. */
object CountryCodeConverter {
    /** The two-letter code of a three-letter one (e.g. "SRB" -> "RS"); null when none matches. */
    fun iso3CountryCodeToIso2CountryCode(iso3: String?): String? =
        Locale.getISOCountries().firstOrNull { Locale("", it).isO3Country.equals(iso3, ignoreCase = true) }
}
