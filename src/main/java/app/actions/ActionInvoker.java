package app.actions;

import runtime.UnitValue;

import kotlin.jvm.functions.Function2;

import app.casino.footer.CasinoTabs;

import composition.UiComposer;
import composition.ComposeUtils;

/**
 * Renders one of two composables for a label; which picks the target, and any value other than 0
 * falls through to the casino tab label.
 */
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
        // Forces bit 0 on so the callee treats this as a forced recomposition of the captured
        // flags.
        int flags = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
        switch (this.which) {
            case 0:
                ForgotPasswordClickListener.Content(this.label, (UiComposer) obj, flags);
                break;
            default:
                CasinoTabs.upperCaseLabel(this.label, (UiComposer) obj, flags);
                break;
        }
        return UnitValue.INSTANCE;
    }
}
