package be.evvaria.meridianbet.core.modelui

/** A casino category of a game search, with how many of the found games it holds. */
data class SearchCasinoCategoryUI(
    val id: Int = DEFAULT_CATEGORY_ID,
    val name: String? = null,
    var numberOfGames: Int? = null,
) {
    companion object {
        /** The id of the "all categories" entry (searches with it are not narrowed to a category). */
        const val DEFAULT_CATEGORY_ID = -1

        /** The "all categories" entry; a search sets its count to all the games it found. */
        @JvmField
        val DEFAULT_CATEGORY = SearchCasinoCategoryUI()
    }
}
