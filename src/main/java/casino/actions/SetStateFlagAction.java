package casino.actions;


import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import app.viewmodel2.CasinoActivityViewModel;

/**
 * Sets one CasinoActivityViewModel panel flag; variants 0 and 2 both set firstPanelVisible to true.
 */
public final class SetStateFlagAction implements Function0 {
    // Selects which of the merged bodies runs.
    public final int variant;
    public final CasinoActivityViewModel state;

    public SetStateFlagAction(CasinoActivityViewModel casinoViewModel2, int i10) {
        this.variant = i10;
        this.state = casinoViewModel2;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.state.firstPanelVisible.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                this.state.secondPanelVisible.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 2:
                this.state.firstPanelVisible.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            // Any variant above 2 clears thirdPanelVisible instead of setting a flag.
            default:
                this.state.thirdPanelVisible.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
