/*
 * No-argument callback that asks the tournaments view model to load the stored page index for the
 * current betshop id; both variants do the same.
 */
package casino.actions;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;


import app.viewmodel2.CasinoTournamentsViewModel;

public final class ViewModelCallAction implements Function0 {
    // Selects which of the merged bodies runs.
    public final int variant;
    public final int pageIndex;
    public final CasinoTournamentsViewModel viewModel;

    /**
     * The first int is the page index and the second is the variant.
     */
    public ViewModelCallAction(CasinoTournamentsViewModel casinoTournamentsViewModel, int i10, int i11) {
        this.variant = i11;
        this.viewModel = casinoTournamentsViewModel;
        this.pageIndex = i10;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The betshop id is read on each invocation rather than captured, so a change
                // between calls is picked up.
                this.viewModel.loadTournamentPage(CasinoTournamentsViewModel.getBetshopId(), this.pageIndex);
                return Unit.INSTANCE;
            default:
                this.viewModel.loadTournamentPage(CasinoTournamentsViewModel.getBetshopId(), this.pageIndex);
                return Unit.INSTANCE;
        }
    }
}
