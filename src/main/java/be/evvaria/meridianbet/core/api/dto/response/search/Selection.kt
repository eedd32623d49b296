package be.evvaria.meridianbet.core.api.dto.response.search

/** A selection (outcome) of a market of the search answer. */
data class Selection(
    val selectionId: String = "",
    val name: String? = null,
    val gameTemplateId: Long = 0,
    val price: Double? = null,
    val state: String? = null,
    val inTicket: Boolean = false,
)
