/*
 * Places one game tile in a caller-supplied ConstraintLayout scope. Each invocation writes the
 * shared state and resets the scope before creating fresh references, and it forwards the stored
 * size, game, click handler and highlight flag to GameTile unchanged.
 */
package app.casino.games

import model.GameInfo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayoutScope

class CasinoGameRow(
    private val state: MutableState<Unit>,
    private val modifierScope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val height: Int,
    private val width: Int,
    private val game: GameInfo,
    private val onClick: (GameInfo) -> Unit,
    private val highlighted: Boolean,
) {
    @Composable
    operator fun invoke() {
        // Marks the content as changed and clears the previous constraints
        state.value = Unit
        modifierScope.reset()
        with(modifierScope) {
            val (tileRef, secondRef) = createRefs()
            // Anchoring both the top and the start edges pins the tile to the parent's top-start
            // corner, where it keeps its own size.
            GameTile(
                Modifier.constrainAs(tileRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                },
                height,
                width,
                game,
                onClick,
                highlighted,
            )
        }
    }
}
