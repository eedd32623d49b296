package be.evvaria.meridianbet.core.usecase.model

/** A casino page's sections to be marked loading (or not). */
data class SetAllSectionToLoadingValue(val pageId: Int, val isLoading: Boolean)
