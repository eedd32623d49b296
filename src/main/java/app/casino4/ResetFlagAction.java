/*
 * Sets the view model's loadingState to false as a no-argument callback that returns Unit.
 */
package app.casino4;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import app.viewmodel2.CasinoTournamentsViewModel;

public final class ResetFlagAction implements Function0 {

    // 0 always clears the flag, any other value clears it only when it is set
    public final int variant;
    public final CasinoTournamentsViewModel viewModel;

    public ResetFlagAction(CasinoTournamentsViewModel casinoTournamentsViewModel, int variant) {
        this.variant = variant;
        this.viewModel = casinoTournamentsViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                viewModel.loadingState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                CasinoTournamentsViewModel casinoTournamentsViewModel = viewModel;
                // Either way the flag ends false; this branch just writes nothing when it is
                // already false. booleanValue throws NullPointerException if the state holds null.
                if (casinoTournamentsViewModel.loadingState.getValue().booleanValue()) {
                    casinoTournamentsViewModel.loadingState.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
        }
    }
}
