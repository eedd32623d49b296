package be.evvaria.meridianbet.core.usecase.model

/** The menu category whose items are shown or hidden (ItemVisibilityController.changeItemVisibility). */
data class ChangeItemVisiblityValue(val categoryId: String)
