package app.core.util

/** A section of a casino page as its row shows it: id, title, layout, page and kind (CasinoSectionsUI). */
data class GameVariant(
    @JvmField val id: Int,
    val title: String,
    val layoutType: String,
    val pageId: Int,
    val type: String,
)
