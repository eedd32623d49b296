package be.evvaria.meridianbet.core.usecase.model

import be.evvaria.meridianbet.core.modelui.SelectionUI

/** A selection added to the bet builder (ViewModelActionCoroutine kind 5). */
data class AddCustomBetBuilderModel(val selectionUI: SelectionUI)
