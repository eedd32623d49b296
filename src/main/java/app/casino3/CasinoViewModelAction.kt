/*
 * Dispatches one CasinoViewModel operation, chosen by the index fixed at construction, on an
 * untyped argument that each branch casts to its expected type. Indices 1 to 4 return a LiveData
 * that does its work once observed; index 0 and all other indices launch coroutines in the view
 * model's scope instead.
 */
package app.casino3

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import be.evvaria.meridianbet.core.usecase.model.GetCasinoGameByIdValue
import be.evvaria.meridianbet.core.usecase.model.GetFavouritesCasinoGamesValue
import be.evvaria.meridianbet.core.usecase.model.GetSearchCasinoGamesValue
import app.viewmodel2.CasinoViewModel
import app.viewmodel2.emitFavouriteGames
import app.viewmodel2.emitRecentGames
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CasinoViewModelAction(val viewModel: CasinoViewModel, val index: Int) : (Any?) -> LiveData<Any?>? {
    override fun invoke(arg: Any?): LiveData<Any?>? {
        when (index) {
            4 -> {
                // A wrong argument type throws ClassCastException at this cast and at each cast
                // like it below.
                val value = arg as GetCasinoGameByIdValue
                // Indices 3 and 4 return a LiveData that emits the single result of the matching
                // view model call.
                return liveData { emit(viewModel.getGameById(value)) }
            }

            3 -> {
                val value = arg as GetSearchCasinoGamesValue
                return liveData { emit(viewModel.searchGames(value)) }
            }

            2 -> {
                val value = arg as GetFavouritesCasinoGamesValue
                // Indices 1 and 2 pass the builder's scope to an extension, which controls what is
                // emitted.
                return liveData { viewModel.emitRecentGames(this, value) }
            }

            1 -> {
                val value = arg as GetFavouritesCasinoGamesValue
                return liveData { viewModel.emitFavouriteGames(this, value) }
            }

            0 -> {
                val query = arg as String
                // A new query replaces the search that is still running
                viewModel.searchJob?.cancel()
                viewModel.searchJob = viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.onSearchQueryChanged(query)
                }
            }

            else -> {
                val state = arg as List<*>
                // Indices 5 to 13 become states 0 to 8, so 7 gives 2; negative indices and those
                // above 13 become 9.
                val stateIndex = if (index in 5..13) index - 5 else 9
                viewModel.viewModelScope.launch(Dispatchers.Main) {
                    viewModel.handleState(state, stateIndex)
                }
            }
        }

        // Only indices 1 to 4 return LiveData; the rest return null.
        return null
    }
}
