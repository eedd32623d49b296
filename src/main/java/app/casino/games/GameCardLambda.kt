/*
 * Body of one game tile, called with a composer and change flags. It skips when it may; otherwise
 * it attaches the first of two new constraint references to an empty modifier, using a remembered
 * TileConstraints.BLOCK, and passes that modifier with index, changed, game and onClick to
 * GameTileContent.render inside one replace group.
 */
package app.casino.games

import constrainthelpers.ConstraintHelpers
import constraints.ConstraintScope

import functions.Action

import kotlin.jvm.internal.Lambda

import model.CasinoGame

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

import app.missions.ui.ModifierRoot

class GameCardLambda(
    val state: MutableState<Unit>,
    val provider: ConstraintScope,
    val scope: Action,
    val index: Int,
    val changed: Int,
    val game: CasinoGame,
    val onClick: (Any) -> Unit
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val flags = (p2 as Number).toInt() and 3
        // Only the low two flag bits matter: a value of 2 with a skipping composer ends the group
        // early, so changed 6, which masks to 2, can skip.
        if (flags == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd()
            return Unit
        }
        ConstraintHelpers.markContentChanged(state, Unit, provider)
        composer.startReplaceGroup(1899313129)
        val refScope = provider.refs().scope as ConstraintScope
        val reference = refScope.createRef()
        refScope.createRef()
        var block = composer.rememberedValue()
        if (block === Composer.Empty) {
            block = TileConstraints.BLOCK
            composer.updateRememberedValue(block)
        }
        val modifier = ConstraintScope.constrainAs(ModifierRoot.EMPTY, reference, block as Function1<*, *>)
        GameTileContent.render(modifier, index, changed, game, onClick, composer, 0)
        composer.endReplaceGroup()
        return Unit
    }
}
