/*
 * Packs three unrelated callbacks into one (Any?) -> Any? class: each public constructor stores
 * its arguments in six untyped slots under a fixed mode, and invoke casts them back by that mode.
 * The argument passed to invoke must match the mode (a LazyListScope, a CasinoGame or a
 * NavBackStackEntry), otherwise a cast throws ClassCastException.
 */
package app.casino.games

import android.os.Bundle
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import backstack.BackStackController
import be.evvaria.meridianbet.core.modelui.CasinoGameUI
import casinoevents.OpenGameEvent
import gamemodel.CasinoGame
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * Family of small (Any?) -> Unit lambdas.
 * mode 0 = fills a lazy list with the games.
 * mode 1 = game chosen: forwards an open event, hides the sheet and updates both flags.
 * mode 2 = restores a back stack entry together with the entries before it.
 */
internal class GameScreenLambda private constructor(
    private val mode: Int,
    private val scope: Any?,
    private val source: Any?,
    private val target: Any?,
    private val counter: Any?,
    private val extra: Any?,
) : (Any?) -> Any? {

    /**
     * Slots: scope, source = games, target = selectedIndex, counter = favoriteState, extra =
     * items.
     */
    constructor(
        games: ArrayList<CasinoGameUI>,
        selectedIndex: MutableState<Int>,
        items: List<Boolean>,
        scope: CoroutineScope,
        favoriteState: MutableState<Boolean>,
    ) : this(0, scope, games, selectedIndex, favoriteState, items)

    /**
     * Slots: scope, source = onAction, target = shownFlag, counter = hiddenFlag, extra =
     * sheetState.
     */
    constructor(
        onAction: (Any?) -> Any?,
        scope: CoroutineScope,
        shownFlag: Ref.ObjectRef<MutableState<Boolean>>,
        hiddenFlag: Ref.ObjectRef<MutableState<Boolean>>,
        sheetState: SheetState,
    ) : this(1, scope, onAction, shownFlag, hiddenFlag, sheetState)

    /**
     * Slots: scope = args, source = entries, target = navigated, counter = lastNavigatedIndex,
     * extra = controller; note the order differs from the parameter list.
     */
    constructor(
        navigated: Ref.BooleanRef,
        entries: ArrayList<NavBackStackEntry>,
        lastNavigatedIndex: Ref.IntRef,
        controller: BackStackController,
        args: Bundle?,
    ) : this(2, args, entries, navigated, lastNavigatedIndex, controller)

    override fun invoke(value: Any?): Any? {
        when (mode) {
            // One GameItemContent is built per call and shared by every item. Keys are list
            // positions, so an item keeps its key by index rather than by game.
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val games = source as ArrayList<CasinoGameUI>
                @Suppress("UNCHECKED_CAST")
                val content = GameItemContent(
                    games,
                    target as MutableState<Int>,
                    extra as List<Boolean>,
                    scope as CoroutineScope,
                    counter as MutableState<Boolean>,
                )
                (value as LazyListScope).items(
                    count = games.size,
                    key = { index -> index },
                    contentType = { null },
                ) { index -> content(this, index) }
            }
            // The hide is launched without waiting, so both flags are set before the sheet
            // finishes hiding.
            1 -> {
                @Suppress("UNCHECKED_CAST")
                (source as (Any?) -> Any?).invoke(OpenGameEvent(value as CasinoGame, null))
                (scope as CoroutineScope).launch { (extra as SheetState).hide() }
                @Suppress("UNCHECKED_CAST")
                (target as Ref.ObjectRef<MutableState<Boolean>>).element.value = true
                @Suppress("UNCHECKED_CAST")
                (counter as Ref.ObjectRef<MutableState<Boolean>>).element.value = false
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val list = source as ArrayList<NavBackStackEntry>
                val ref = counter as Ref.IntRef
                val entry = value as NavBackStackEntry
                (target as Ref.BooleanRef).element = true
                val selected = list.indexOf(entry)
                // The window runs from the last consumed position to the chosen entry. With ref =
                // 2 and the entry at index 3 of five, the window holds entries 2 and 3 and ref
                // becomes 4. An entry not found yields an empty window and leaves ref unchanged.
                // Choosing an entry before ref makes subList throw.
                val window = if (selected != -1) list.subList(ref.element, selected + 1).also { ref.element = selected + 1 } else emptyList()
                (extra as BackStackController).addEntryToBackStack(entry.destination, scope as Bundle?, entry, window)
            }
        }
        // Every mode returns Unit.
        return Unit
    }
}
