package be.evvaria.meridianbet.core.usecase.model

/** The id of the menu item to select (ItemVisibilityController.selectItem / changeItemVisibility). */
data class GetSelectedItemValue(val id: Int)
