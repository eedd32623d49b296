package be.evvaria.meridianbet.core.room.model

/** The cities allowed for one country ([countryId]) at registration, part of a stored row, kept as JSON text in its column. */
class AllowedCitiesModel(val countryId: Int = 0, val cities: List<CityModel>? = null)

/** One allowed city (AllowedCitiesModel.cities). */
class CityModel(val name: String? = null)
