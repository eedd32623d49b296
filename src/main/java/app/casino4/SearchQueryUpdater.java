/*
 * Handles new search text: stores it in a Compose state, reads it back, and launches a coroutine
 * in the view model's scope that runs UpdateSearchQuery with that query. Both variants do the same
 * steps.
 */
package app.casino4;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;


import app.viewmodel2.CasinoTournamentsViewModel;
import app.viewmodel2.UpdateSearchQuery;

import y20.CoroutineLauncher;
import y20.s0_2;

public final class SearchQueryUpdater implements Function1 {

    // Selects which of the merged lambda bodies invoke runs
    public final int variant;
    public final CasinoTournamentsViewModel viewModel;
    public final MutableState queryState;

    public SearchQueryUpdater(CasinoTournamentsViewModel casinoTournamentsViewModel, MutableState mutableState, int variant) {
        this.variant = variant;
        this.viewModel = casinoTournamentsViewModel;
        this.queryState = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        Unit unitValue = Unit.INSTANCE;
        // A null input leaves this empty string as the stored text.
        String text = "";
        MutableState mutableState = this.queryState;
        CasinoTournamentsViewModel casinoTournamentsViewModel = this.viewModel;
        String input = (String) obj;
        switch (variant) {
            case 0: {
                if (input != null) {
                    text = input;
                }
                mutableState.setValue(text);
                // The query is read back from the state, so the coroutine receives exactly what
                // the state holds after the write.
                String query = (String) mutableState.getValue();
                // getClass throws NullPointerException if no view model was supplied.
                casinoTournamentsViewModel.getClass();
                // viewModelScope is cancelled when the view model is cleared, which stops any
                // search coroutine still running.
                y20.d0_2 viewModelScope = ViewModelKt.getViewModelScope(casinoTournamentsViewModel);
                f30.e_2 dispatcher = s0_2.a;
                // Nothing here cancels an earlier launch; each call starts a new coroutine with
                // the latest query.
                CoroutineLauncher.launch(viewModelScope, f30.d_2.d, null, new UpdateSearchQuery(casinoTournamentsViewModel, query, null, 1), 2);
                return unitValue;
            }
            // Any variant other than 0 runs these same steps with the same result.
            default: {
                if (input != null) {
                    text = input;
                }
                mutableState.setValue(text);
                String query = (String) mutableState.getValue();
                casinoTournamentsViewModel.getClass();
                y20.d0_2 viewModelScope = ViewModelKt.getViewModelScope(casinoTournamentsViewModel);
                f30.e_2 dispatcher = s0_2.a;
                CoroutineLauncher.launch(viewModelScope, f30.d_2.d, null, new UpdateSearchQuery(casinoTournamentsViewModel, query, null, 1), 2);
                return unitValue;
            }
        }
    }
}
