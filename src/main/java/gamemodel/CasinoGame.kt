package gamemodel

import be.evvaria.meridianbet.core.api.dto.response.Image

/**
 * A casino game as the lucky pick (GameLaunchAction) and the lobby's thumbnails (GameRow's GameThumbnail) read it: its ids, name,
 * provider and pictures (by type, "DEFAULT_THUMBNAIL" the fallback); a placeholder stands for a tile still loading.
 */
data class CasinoGame(
    val id: Int,
    val externalId: String? = null,
    val name: String? = null,
    val providerId: Int = 0,
    val images: List<Image> = emptyList(),
    private val placeholder: Boolean = false,
) {
    fun isPlaceholder(): Boolean = placeholder
}
