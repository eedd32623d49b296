/*
 * Composes the casino game list and a single game card by calling the Compose runtime directly.
 * GameTiles builds per-argument change bits to decide whether it may skip. It remembers a list
 * state, a derived condition over it and a one-slot flag, and reports the first game through
 * onGameVisible when that condition turns true. It then passes a remembered GameItemsContent and
 * the list state to g4_2.d. GameCard chooses a thumbnail URL and calls m5_2.c while loading;
 * otherwise it emits a layout whose remembered measure policy, invalidator and content share one
 * set of constraint objects, and both functions install restart blocks.
 */
package app.casino.games

import be.evvaria.meridianbet.common.R

import callbacks.GameCardRestart

import com.google.android.gms.internal.measurement.g4_2
import com.google.android.gms.internal.measurement.m5_2
import com.google.android.gms.internal.measurement.n4_2

import composables.ConstraintInvalidator
import composables.ConstraintMeasurePolicy
import composables.ConstraintSemantics

import constrainthelpers.ConstraintHelpers

import constraints.ConstraintMeasurer
import constraints.ConstraintScope
import constraints.InlineConstraintSet

import functions.Action

import lambdas.ComposableLambdas

import lazylist.LazyStates

import measure.LayoutEmitter
import measure.MeasureRule

import model.CasinoGame
import model.FirstGameEvent

import platform.PlatformLocals

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import runtime.StateHelpers
import runtime.StateMarker

import semantics.SemanticsModifiers

import app.missions.ui.ModifierRoot

import units.ScreenDensity

object GameList {
    /**
     * Slots in dirty are 2/4 for the modifier, 16/32 for items, 128/256 for onGameClick and
     * 1024/2048 for onGameVisible, where the lower value means unchanged and the higher means
     * changed; a slot the caller already filled in changed is kept without comparing.
     */
    @JvmStatic
    fun GameTiles(
        items: ArrayList<CasinoGame>,
        onGameClick: (Any) -> Unit,
        onGameVisible: (Any) -> Unit,
        composer: Composer,
        changed: Int
    ) {
        composer.startRestartGroup(-1261990985)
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
        // Mask 0x493 keeps bit 0 and each slot's unchanged bit, so the result equals 1170
        // (2+16+128+1024) only when all four arguments were unchanged and no pass is forced; only
        // then is false passed, which lets the composer skip.
        if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
            val listState = LazyStates.rememberListState(composer)
            // Remembered slots are read in a fixed order (derived condition, then flag, then
            // content), so adding or reordering reads would hand each one another's stored value.
            var firstVisible = composer.rememberedValue()
            val empty = Composer.Empty
            if (firstVisible === empty) {
                firstVisible = StateHelpers.derivedState(ListStateCondition(listState, 3))
                composer.updateRememberedValue(firstVisible)
            }
            // A plain BooleanArray holds the previous readiness value, and writing to it does not
            // trigger recomposition the way writing a state object would.
            var reported = composer.rememberedValue()
            if (reported === empty) {
                reported = BooleanArray(1)
                composer.updateRememberedValue(reported)
            }
            // Only fires when the list has at least one item, using the first item's key, once
            // each time the condition starts to hold.
            val ready = (firstVisible as State<*>).value as Boolean && items.isNotEmpty()
            if (ready && !(reported as BooleanArray)[0]) {
                onGameVisible(FirstGameEvent(items[0].key))
            }
            (reported as BooleanArray)[0] = ready
            val gridModifier = androidx.compose.foundation.layout.c_2.c(
                androidx.compose.foundation.layout.b_2.j(
                    androidx.compose.foundation.layout.c_2.d(modifier, n4_2.q(R.dimen.new_games_height, composer)),
                    0.0f, 10f, 0.0f, 16f, 5
                ),
                1.0f
            )
            // The content is rebuilt for a new items instance, a changed onGameClick slot (256
            // within 0x380) or a changed modifier slot (4 within 0xe); otherwise the stored
            // instance is reused.
            val invalid = composer.changedInstance(items) or ((dirty and 0x380) == 256) or ((dirty and 0xe) == 4)
            var content = composer.rememberedValue()
            if (invalid || content === empty) {
                content = GameItemsContent(2, items, onGameClick)
                composer.updateRememberedValue(content)
            }
            // The same listState feeds both this call and ListStateCondition, so the first-game
            // check observes this list.
            g4_2.d(0, 252, null, gridModifier, content as Function1<*, *>, composer, null, null, null, listState, false)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        // The restart block captures the caller's changed rather than dirty, so a rerun recomputes
        // the change bits from scratch.
        if (scope != null) {
            scope.restartBlock = TilesRestartBlock(items, onGameClick, onGameVisible, changed, 1)
        }
    }

    @JvmStatic
    fun GameCard(
        game: CasinoGame, onClick: (Any) -> Unit, composer: Composer, changed: Int
    ) {
        composer.startRestartGroup(262274908)
        // Here every argument is compared regardless of changed: 2/4 for game, 16/32 for onClick
        // and 128/256 for the modifier, and the 0x93 mask equals 146 only when all three are
        // unchanged and no pass is forced.
        var dirty = (if (composer.changedInstance(game)) 4 else 2) or changed or
                (if (composer.changedInstance(onClick)) 32 else 16)
        val modifier = ModifierRoot.EMPTY
        dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
        if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            // A portrait image wins over the default thumbnail. With images present but neither
            // type found, the URL is null; with no images, it is an empty string. For example,
            // DEFAULT_THUMBNAIL a followed by PORTRAIT b gives b.
            var gameThumbnailUrl =
                if (game.images.isNotEmpty())
                    game.images.find { it.type == "PORTRAIT" }?.url
                        ?: game.images.find { it.type == "DEFAULT_THUMBNAIL" }?.url
                else ""

            // Separate replace-group keys keep the loading and loaded branches from reusing each
            // other's slots.
            if (game.isLoading()) {
                composer.startReplaceGroup(886695956)
                m5_2.c(R.dimen.new_games_height, R.dimen.portrait_width, composer, 0)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(886832294)
                composer.startReplaceGroup(-1003410150)
                composer.startReplaceGroup(212064437)
                composer.endReplaceGroup()
                val density = composer.consume(PlatformLocals.density) as ScreenDensity
                // The measurer, scope, remeasure flag, constraint set and tracker come from
                // consecutive remembered slots, so their order must stay fixed between passes.
                val storedMeasurer = composer.rememberedValue()
                val empty = Composer.Empty
                val measurer = (if (storedMeasurer === empty) ConstraintHelpers.rememberMeasurer(density, composer) else storedMeasurer) as ConstraintMeasurer
                val storedScope = composer.rememberedValue()
                val constraintScope = (if (storedScope === empty) ConstraintHelpers.rememberScope(composer) else storedScope) as ConstraintScope
                var storedFlag = composer.rememberedValue()
                if (storedFlag === empty) {
                    storedFlag = StateHelpers.mutableState(false)
                    composer.updateRememberedValue(storedFlag)
                }
                val remeasureFlag = storedFlag as MutableState<Boolean>
                val storedSet = composer.rememberedValue()
                val constraintSet = (if (storedSet === empty) ConstraintHelpers.rememberConstraintSet(constraintScope, composer) else storedSet) as InlineConstraintSet
                val storedTracker = composer.rememberedValue()
                val contentTracker = (if (storedTracker === empty) ConstraintHelpers.rememberState(Unit, StateMarker.NEVER_EQUAL, composer) else storedTracker) as MutableState<Unit>
                // The constant given to changedInt matches on every later pass, so after the first
                // composition only a new measurer instance rebuilds the policy.
                val measurerChanged = composer.changedInstance(measurer) or composer.changedInt(257)
                var storedPolicy = composer.rememberedValue()
                if (measurerChanged || storedPolicy === empty) {
                    val createdPolicy = ConstraintMeasurePolicy(contentTracker, measurer, constraintSet, remeasureFlag, 20)
                    composer.updateRememberedValue(createdPolicy)
                    storedPolicy = createdPolicy
                }
                val measurePolicy = storedPolicy as MeasureRule
                var storedInvalidator = composer.rememberedValue()
                // Remembered without a key, the invalidator keeps the first remeasureFlag and
                // constraintSet it was built with; the policy holds those same two objects plus
                // contentTracker.
                if (storedInvalidator === empty) {
                    storedInvalidator = ConstraintInvalidator(remeasureFlag, constraintSet, 20)
                    composer.updateRememberedValue(storedInvalidator)
                }
                val invalidator = storedInvalidator as Action
                val semanticsChanged = composer.changedInstance(measurer)
                var semanticsBlock = composer.rememberedValue()
                if (semanticsChanged || semanticsBlock === empty) {
                    semanticsBlock = ConstraintSemantics(measurer, 20)
                    composer.updateRememberedValue(semanticsBlock)
                }
                LayoutEmitter.emit(
                    SemanticsModifiers.semantics(modifier, false, semanticsBlock as Function1<*, *>),
                    ComposableLambdas.remembered(
                        1200550679,
                        TileContent(contentTracker, constraintScope, invalidator, gameThumbnailUrl, onClick, game, 2),
                        composer
                    ),
                    measurePolicy,
                    composer,
                    48
                )
                composer.endReplaceGroup()
                composer.endReplaceGroup()
            }
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.restartBlock = GameCardRestart(game, onClick, changed, 3)
        }
    }
}
