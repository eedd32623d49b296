package app.casino4;

import b00.c0_2;

import j00.a_2;

import app.viewmodel2.CasinoTournamentsViewModel;

/**
 * Both paths end with the loading flag false; the variant changes only whether a write happens
 * when it is already false.
 */
public final class ResetFlagAction implements a_2 {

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
                return c0_2.a;
            default:
                CasinoTournamentsViewModel casinoTournamentsViewModel = viewModel;
                // Skipping the write when the flag is already false avoids a needless state
                // change.
                if (((Boolean) casinoTournamentsViewModel.loadingState.getValue()).booleanValue()) {
                    casinoTournamentsViewModel.loadingState.setValue(Boolean.FALSE);
                }
                return c0_2.a;
        }
    }
}
