/*
 * Renders one game of a lazy list as a rounded card that is full size and drawn on top when its
 * index matches selectedIndex, and shrunk otherwise. The games, selected index and favorite flags
 * belong to the caller, so changing selectedIndex changes which card is enlarged.
 */
package app.casino.games

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.zIndex
import be.evvaria.meridianbet.core.modelui.CasinoGameUI
import cards.GameCard
import cards.SelectedGameCard
import kotlinx.coroutines.CoroutineScope

internal class GameItemContent(
    private val games: ArrayList<CasinoGameUI>,
    private val selectedIndex: MutableState<Int>,
    private val items: List<Boolean>,
    private val scope: CoroutineScope,
    private val favoriteState: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        // Index must be within games, and items must hold at least as many entries as games, or
        // the lookups throw.
        val game = games[index]
        val isSelected = index == selectedIndex.value
        // A zIndex of 1 draws the selected card above its neighbours so it can overlap them.
        val zIndex = if (isSelected) 1f else 0f
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(8))
                .graphicsLayer {
                    // Scaling in graphicsLayer shrinks unselected cards to 90% without changing
                    // their layout size, so spacing stays fixed.
                    val scale = if (isSelected) 1f else 0.9f
                    scaleX = scale
                    scaleY = scale
                }
                .zIndex(zIndex)
        ) {
            if (isSelected) {
                // favoriteState holds the selected card's favorite flag; other cards read their
                // own entry in items.
                SelectedGameCard(game, { favoriteState.value = !favoriteState.value }, favoriteState.value)
            } else {
                GameCard(game, items[index])
            }
        }
    }
}
