/*
 * Wraps a composable call as a Function2 that takes a Composer and an Integer and returns Unit.
 * The which field picks the target, label is passed through, and changedFlags seeds the flags.
 */
package app.actions;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.casino.footer.CasinoTabs;


public final class ActionInvoker implements Function2 {
    public final int which;
    public final String label;
    public final int changedFlags;

    public ActionInvoker(String label, int changedFlags, int which) {
        this.which = which;
        this.label = label;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // ORs in bit 0 before updateChangedFlags is applied, so a changedFlags of 4 goes in as 5.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Only 0 reaches ForgotPasswordClickListener.Content; every other value falls through to
        // CasinoTabs.upperCaseLabel.
        switch (this.which) {
            case 0:
                ForgotPasswordClickListener.Content(this.label, (Composer) obj, flags);
                break;
            default:
                CasinoTabs.upperCaseLabel(this.label, (Composer) obj, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
