/*
 * Draws one entry of a lazy list by index, choosing the layout from kind: 0 is a default-size
 * card, 1 is a portrait tile or a placeholder, 2 is a GameCard, and any other value is a small
 * card built from a CasinoGameUI. Each item must have the type its branch casts to, or the cast
 * throws.
 */
package app.casino.games

import model.GameInfo
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.constraintlayout.compose.ConstraintLayout
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.CasinoGameUI
import com.google.android.gms.internal.measurement.CasinoGamePlaceholder

internal class CasinoItemRenderer(
    private val kind: Int,
    private val items: List<Any>,
    private val onItemClick: (Any) -> Unit,
) {
    /**
     * Without a kind the renderer uses 3, so every item goes through the small-card branch.
     */
    constructor(items: List<Any>, onItemClick: (Any) -> Unit) : this(3, items, onItemClick)

    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        when (kind) {
            0 -> {
                val selectedGame = items[index] as GameInfo
                renderGameCardDefault(
                    R.dimen.default_height,
                    R.dimen.default_width,
                    selectedGame,
                    onItemClick,
                )
            }

            1 -> {
                val selectedGame = items[index] as GameInfo
                // The portrait url wins, then the default thumbnail; a non-empty list with neither
                // gives null, and an empty list gives "". For example, images of types
                // DEFAULT_THUMBNAIL then PORTRAIT yield the PORTRAIT url.
                val imageUrl = if (selectedGame.images.isNotEmpty())
                    selectedGame.images.firstOrNull { it.type == "PORTRAIT" }?.url
                        ?: selectedGame.images.firstOrNull { it.type == "DEFAULT_THUMBNAIL" }?.url
                else ""

                if (selectedGame.isPlaceholder()) {
                    CasinoGamePlaceholder(
                        R.dimen.new_games_height,
                        R.dimen.portrait_width,
                    )
                } else {
                    ConstraintLayout {
                        GameTiles(imageUrl, onItemClick, selectedGame)
                    }
                }
            }

            2 -> {
                val selectedGame = items[index] as GameInfo
                GameCard(selectedGame, onItemClick)
            }

            else -> {
                val selectedGame = items[index] as CasinoGameUI
                // The card draws a GameInfo converted from the item, but a click hands the
                // original CasinoGameUI back to onItemClick.
                renderGameCardDefault(
                    R.dimen.small_game_height,
                    R.dimen.small_game_width,
                    selectedGame.toGameInfo(),
                ) {
                    onItemClick(selectedGame)
                }
            }
        }
    }
}
