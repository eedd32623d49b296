package be.evvaria.meridianbet.core.modelui

/** A casino page's section as the lobby lays it out (CasinoSectionsContent): its id, name, layout, page and kind. */
data class CasinoSectionsUI(
    val sectionId: Int,
    val sectionName: String,
    val casinoPageSectionLayoutType: String,
    val pageId: Int,
    val casinoPageSectionType: String,
) {
    companion object {
        /** The recommender's section of games the player has not played yet. */
        const val RECOMMENDER_UNSEEN = "RECOMMENDER_UNSEEN"
    }
}

/** A game provider of a casino page, as the page's provider filter holds it. */
data class CasinoProviderUI(val providerId: Int, val providerName: String)
