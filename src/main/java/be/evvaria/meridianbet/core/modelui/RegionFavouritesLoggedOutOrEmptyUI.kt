package be.evvaria.meridianbet.core.modelui

/** The row under the favourites header when there are none: logged out, or no favourite leagues. */
data class RegionFavouritesLoggedOutOrEmptyUI(
    override val uuid: String,
    val isLoggedOut: Boolean,
) : EventUI()
