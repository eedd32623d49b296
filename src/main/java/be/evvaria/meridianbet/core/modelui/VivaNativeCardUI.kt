package be.evvaria.meridianbet.core.modelui

/** A card saved with Viva Wallet (native flow); rows are told apart by id. */
data class VivaNativeCardUI(
    val id: String,
    val cardType: String? = null,
    val display: String? = null,
)
