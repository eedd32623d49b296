package be.evvaria.meridianbet.core.modelui

/** A country the Fenretia card form offers: its ISO 3166 alpha-2 code and its name. */
data class FenretiaAllowedCountriesUI(val iso2: String, val countriName: String)
