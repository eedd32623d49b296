/*
 * Applies the current selection: starts scrolling the list to the selected index, converts that
 * game into the shared holder and then posts gameSelectedEvent.
 */
package app.casino.games

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import be.evvaria.meridianbet.core.modelui.CasinoGameUI
import gamemodel.CasinoGame
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import mappers.toCasinoGame
import viewmodel.CasinoViewModel

internal class SelectedGameLoader(
    private val scope: CoroutineScope,
    private val selectedGame: Ref.ObjectRef<CasinoGame>,
    private val games: ArrayList<CasinoGameUI>,
    private val selectedIndex: MutableState<Int>,
    private val viewModel: CasinoViewModel,
    private val listState: LazyListState,
) {
    suspend fun load(): Any? {
        // The scroll is launched, not awaited, so the rest runs before it ends.
        scope.launch { listState.animateScrollToItem(selectedIndex.value) }
        val index = selectedIndex.value
        val game = games[index]
        // The holder is filled before posting, so observers reading it see the new game.
        selectedGame.element = toCasinoGame(game)
        viewModel.gameSelectedEvent.postValue(Unit)
        return Unit
    }
}
