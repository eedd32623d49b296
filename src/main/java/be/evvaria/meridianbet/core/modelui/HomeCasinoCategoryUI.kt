package be.evvaria.meridianbet.core.modelui

/**
 * One casino category tile of the home screen: its name and its image url (empty for none), and where a tap opens the
 * casino (HomeFragment: navigateToCasino(parentType, casinoPageId) -- the casino screen (1) or live dealer (35), on that page's tab).
 */
data class HomeCasinoCategoryUI(
    val name: String,
    val image: String = "",
    val parentType: Int = 0,
    val casinoPageId: Int? = null,
)
