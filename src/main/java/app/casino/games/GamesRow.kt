/*
 * Composes the game carousel with the same change tracking, remembered list state and one-time
 * first-game report as GameList.GameTiles. An extra isLite flag selects either a transparent brush
 * or a theme gradient for the background. The layout node is emitted by hand: it is created or
 * reused, then given a top-start box measure policy, the current locals, the key hash and the
 * materialized modifier. After that, g4_2.d places the remembered GameItemsContent inside the
 * node.
 */
package app.casino.games

import be.evvaria.meridianbet.common.R

import box.BoxLayouts

import com.google.android.gms.internal.measurement.g4_2
import com.google.android.gms.internal.measurement.n4_2

import brushes.BrushFactory

import composables.CarouselRestartBlock

import graphics.PaintColor

import lazylist.LazyStates

import model.CasinoGame
import model.FirstGameEvent

import node.NodeOps

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import runtime.StateHelpers

import theme.ThemeColors
import theme.ThemeLocals

import app.missions.ui.BoxAlignments
import app.missions.ui.ModifierMaterializer
import app.missions.ui.ModifierRoot

import unnamed.KeyHashUpdater

object GamesRow {
    @JvmStatic
    fun Carousel(
        items: ArrayList<CasinoGame>,
        onGameClick: (Any) -> Unit,
        onGameVisible: (Any) -> Unit,
        isLite: Boolean,
        composer: Composer,
        changed: Int
    ) {
        composer.startRestartGroup(-1716889633)
        val modifier = ModifierRoot.EMPTY
        // Collect which arguments changed since the last composition
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changed(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInstance(items)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changedInstance(onGameClick)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changedInstance(onGameVisible)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.changedFlag(isLite)) 16384 else 8192)
        }
        // isLite adds the 8192/16384 slot, and mask 0x2493 equals 9362 (2+16+128+1024+8192) only
        // when all five arguments were unchanged and no pass is forced.
        if (composer.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
            val listState = LazyStates.rememberListState(composer)
            var firstVisible = composer.rememberedValue()
            val empty = Composer.Empty
            if (firstVisible === empty) {
                firstVisible = StateHelpers.derivedState(ListStateCondition(listState, 2))
                composer.updateRememberedValue(firstVisible)
            }
            // The flag is a remembered BooleanArray holding the last readiness value; storing
            // false as well re-arms the report.
            var reported = composer.rememberedValue()
            if (reported === empty) {
                reported = BooleanArray(1)
                composer.updateRememberedValue(reported)
            }
            // Reports the first game once each time the derived condition starts to hold; an
            // empty list never triggers it.
            val ready = (firstVisible as State<*>).value as Boolean && items.isNotEmpty()
            if (ready && !(reported as BooleanArray)[0]) {
                onGameVisible(FirstGameEvent(items[0].key))
            }
            (reported as BooleanArray)[0] = ready
            val rowModifier = androidx.compose.foundation.layout.c_2.d(
                androidx.compose.foundation.layout.c_2.c(modifier, 1.0f),
                n4_2.q(R.dimen.new_games_height, composer)
            )
            // Each branch has its own replace-group key, so toggling isLite does not reuse the
            // other branch's slots. Both branches use stops 0.0 and 0.89, and the lite branch puts
            // transparent at each stop.
            val brush = if (isLite) {
                composer.startReplaceGroup(907264777)
                composer.endReplaceGroup()
                val transparent = PaintColor.TRANSPARENT
                BrushFactory.horizontal(
                    arrayOf(
                        Pair(0.0f, PaintColor(transparent)),
                        Pair(0.89f, PaintColor(transparent))
                    )
                )
            } else {
                composer.startReplaceGroup(907456326)
                // The gradient ends come from the theme colors composition local, read once per
                // stop.
                val colors = ThemeLocals.colors
                val gradient = BrushFactory.horizontal(
                    arrayOf(
                        Pair(0.0f, PaintColor((composer.consume(colors) as ThemeColors).gradientStart)),
                        Pair(0.89f, PaintColor((composer.consume(colors) as ThemeColors).gradientEnd))
                    )
                )
                composer.endReplaceGroup()
                gradient
            }
            val background = androidx.compose.foundation.a_2.a(rowModifier, brush, null, 6)
            val policy = BoxLayouts.policyFor(BoxAlignments.topStart, false)
            val keyHash = composer.compoundKeyHash.hashCode()
            val locals = composer.currentLocals()
            val materialized = ModifierMaterializer.materialize(background, composer)
            val factory = NodeOps.nodeFactory
            // A node is created only while inserting and reused otherwise; the group opened here
            // is closed by endGroup(true) after the content call.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            StateHelpers.setNodeValue(policy, NodeOps.setMeasurePolicy, composer)
            StateHelpers.setNodeValue(locals, NodeOps.setLocals, composer)
            val setKeyHash = NodeOps.setKeyHash
            // The key hash is rewritten only for a new node or when the stored value differs from
            // the current compound key hash.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash)
            }
            StateHelpers.setNodeValue(materialized, NodeOps.setModifier, composer)
            val fillModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
            // The content depends on items, the modifier slot and the onGameClick slot; isLite is
            // not among them because GameItemsContent does not receive it.
            val invalid = composer.changedInstance(items) or ((dirty and 0xe) == 4) or ((dirty and 0x380) == 256)
            var content = composer.rememberedValue()
            if (invalid || content === empty) {
                content = GameItemsContent(1, items, onGameClick)
                composer.updateRememberedValue(content)
            }
            g4_2.d(0, 252, null, fillModifier, content as Function1<*, *>, composer, null, null, null, listState, false)
            composer.endGroup(true)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The restart block keeps isLite and the caller's changed, so a rerun replays this
            // call with the same arguments.
            scope.restartBlock = CarouselRestartBlock(items, onGameClick, onGameVisible, isLite, changed)
        }
    }
}
