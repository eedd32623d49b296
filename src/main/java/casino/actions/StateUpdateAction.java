/*
 * No-argument callback that writes a snapshot list into one of two tournament states on the view
 * model and then runs a follow-up callback. Variant 0 writes activeTournamentsState and any other
 * variant writes finishedTournamentsState. The follow-up always runs after the write.
 */
package casino.actions;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;


import androidx.compose.runtime.snapshots.SnapshotStateList;

import app.viewmodel2.CasinoTournamentsViewModel;

public final class StateUpdateAction implements Function0 {
    // Selects which of the merged bodies runs.
    public final int variant;
    public final Function0 field;
    public final CasinoTournamentsViewModel viewModel;
    public final SnapshotStateList vm;

    /**
     * The list goes into the field named vm and the callback into the field named field; the last
     * int selects the target state.
     */
    public StateUpdateAction(CasinoTournamentsViewModel casinoTournamentsViewModel, SnapshotStateList clearableState, Function0 function0, int i10) {
        this.variant = i10;
        this.viewModel = casinoTournamentsViewModel;
        this.vm = clearableState;
        this.field = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.viewModel.activeTournamentsState.setValue(this.vm);
                // Runs after setValue, so the callback observes the new list in the state.
                this.field.invoke();
                return Unit.INSTANCE;
            default:
                this.viewModel.finishedTournamentsState.setValue(this.vm);
                this.field.invoke();
                return Unit.INSTANCE;
        }
    }
}
