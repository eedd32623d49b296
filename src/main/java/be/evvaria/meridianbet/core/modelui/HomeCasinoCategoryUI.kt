package be.evvaria.meridianbet.core.modelui

/** One casino category tile of the home screen: its name and its image url (empty for none). */
data class HomeCasinoCategoryUI(
    val name: String,
    val image: String = "",
)
