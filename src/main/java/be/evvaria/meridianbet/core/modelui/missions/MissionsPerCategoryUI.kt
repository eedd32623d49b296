package be.evvaria.meridianbet.core.modelui.missions

/** One mission of a category: texts, reward, icon and its call-to-action link. */
data class MissionsPerCategoryUI(
    val id: Long = 0L,
    val name: String = "",
    val description: String = "",
    val awardDescription: String = "",
    val imageUrl: String = "",
    val ctaName: String = "",
    val isCTALinkVisible: Boolean = false,
    val ctaLink: MissionsCtaLinkUI? = null,
)
