package be.evvaria.meridianbet.core.api.dto.response.register

import com.google.gson.JsonElement

/** The Peruvian city list (the configuration's peruvianCityListUrl; SuspendTaskBlock 5): the list's payload, none when empty. */
data class PeruvianCityListModel(val cities: JsonElement? = null)
