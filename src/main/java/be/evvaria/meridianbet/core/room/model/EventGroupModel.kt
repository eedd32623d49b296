/*
 * Holds one market group with its selections. Featured events embed it twice under distinct column
 * prefixes.
 */
package be.evvaria.meridianbet.core.room.model

data class EventGroupModel(
    var name: String,
    var overUnder: Double? = null,
    var handicap: Double? = null,
    var isSelected: Boolean = false,
    var selections: List<SelectionModel> = listOf(),
    var containsTemplateWithVariableMarketName:Boolean
)
