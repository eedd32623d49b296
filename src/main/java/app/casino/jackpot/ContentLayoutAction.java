/*
 * Composable lambda of shape (Composer, Integer) that forwards a jackpot list, modifier and
 * callback to one of two list composables. Mode 0 calls the group composable from the listing
 * package and any other mode calls JackpotSection; the integer argument is read but not used.
 */
package app.casino.jackpot;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui.LambdaDispatcher;

import catalog.JackpotSectionKt;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function2;

import listing.AmusnetJackpotGroupKt;

import modifier.UiModifier;


public final class ContentLayoutAction implements Function2 {
    public final int mode;
    public final List $jackpots;
    public final UiModifier $modifier;
    public final LambdaDispatcher $callback;

    public ContentLayoutAction(List list, UiModifier modifier, LambdaDispatcher lambdaDispatcher, int i_2, int i_3) {
        this.mode = i_3;
        this.$jackpots = list;
        this.$modifier = modifier;
        this.$callback = lambdaDispatcher;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int mode = this.mode;
        Composer composer2 = (Composer) o;
        ((Integer) o1).intValue();
        switch (mode) {
            case 0:
                {
                    // updateChangedFlags(1) passes bit 0 set, which reaches the callee's
                    // shouldExecute as the force flag, so the callee runs instead of skipping.
                    int iU = RecomposeScopeImplKt.updateChangedFlags(1);
                    AmusnetJackpotGroupKt.AmusnetJackpotGroup(this.$jackpots, this.$modifier, this.$callback, composer2, iU);
                    break;
                }
            default:
                {
                    // The default branch uses the same flags and arguments as mode 0, so only the
                    // target composable differs.
                    int iU2 = RecomposeScopeImplKt.updateChangedFlags(1);
                    JackpotSectionKt.JackpotSection(this.$jackpots, this.$modifier, this.$callback, composer2, iU2);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
