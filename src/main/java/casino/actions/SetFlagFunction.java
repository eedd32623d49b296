/*
 * Callback tied to the tournaments view model. Variant 0 returns a SportListHolder built from the
 * view model, for use by a disposable effect. Other variants set loadingState to true when given
 * Boolean true.
 */
package casino.actions;

import kotlin.Unit;

import blocks.SportListHolder;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.DisposableEffectScope;

import app.viewmodel2.CasinoTournamentsViewModel;

public final class SetFlagFunction implements Function1 {
    // Selects which of the merged bodies runs.
    public final int variant;
    public final CasinoTournamentsViewModel viewModel;

    public SetFlagFunction(CasinoTournamentsViewModel casinoTournamentsViewModel, int i10) {
        this.variant = i10;
        this.viewModel = casinoTournamentsViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unitValue = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                DisposableEffectScope effectScope = (DisposableEffectScope) obj;
                // The holder is built with the view model and the fixed selector 10, and is
                // returned as the effect's result.
                return new SportListHolder(this.viewModel, 10);
            case 1:
                // False leaves loadingState untouched; nothing in this class sets it back to
                // false.
                if (((Boolean) obj).booleanValue()) {
                    this.viewModel.loadingState.setValue(Boolean.TRUE);
                }
                return unitValue;
            default:
                if (((Boolean) obj).booleanValue()) {
                    this.viewModel.loadingState.setValue(Boolean.TRUE);
                }
                return unitValue;
        }
    }
}
