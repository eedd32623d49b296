package be.evvaria.meridianbet.core.usecase.model

/** The providers the player picked on a casino page's filter. */
data class AddSelectedProvidersIdsValue(val pageId: Int, val selectedProvidersIds: List<Long>)
