/*
 * Wraps a Compose snapshot state list as a no-argument callback that empties the list each time it
 * is invoked and returns Unit.
 */
package casino.actions;


import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class ClearAction implements Function0 {
    // Selects which of the merged bodies runs.
    public final int variant;
    public final SnapshotStateList state;

    public ClearAction(SnapshotStateList clearableState, int i10) {
        this.variant = i10;
        this.state = clearableState;
    }

    @Override
    public final Object invoke() {
        // Both branches clear the same list, so the variant value does not change the outcome.
        switch (this.variant) {
            case 0:
                this.state.clear();
                return Unit.INSTANCE;
            default:
                this.state.clear();
                return Unit.INSTANCE;
        }
    }
}
