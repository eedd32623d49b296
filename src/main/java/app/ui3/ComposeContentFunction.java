/*
 * Restart lambda for DepositClickListener.renderScreen: it captures every argument of one render
 * call plus its changed and extra masks, and when Compose invokes it with a Composer it repeats
 * that call. The int argument Compose supplies is read and dropped, so only the stored masks
 * decide the flags passed on.
 */
package app.ui3;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import app.missions.ui.Modifier;

import function.Function0;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


public final class ComposeContentFunction implements Function2 {
    public final Modifier modifier;
    public final String title;

    public final Function0 onBack;

    public final Function0 onNext;

    public final Function0 onRetry;
    public final Function1 onItemClick;
    public final List items;
    public final Function1 onSelect;
    public final List options;
    public final boolean enabled;
    /**
     * Changed mask from the original call; invoke ORs in bit 1 before reusing it.
     */
    public final int $changed;
    /**
     * Passed to renderScreen unchanged on every re-run.
     */
    public final int $extraFlags;

    public ComposeContentFunction(Modifier modifier, String str, Function0 function0, Function0 function02, Function0 function03, Function1 function1, List list, Function1 function12, List list2, boolean z, int i, int i2) {
        this.modifier = modifier;
        this.title = str;
        this.onBack = function0;
        this.onNext = function02;
        this.onRetry = function03;
        this.onItemClick = function1;
        this.items = list;
        this.onSelect = function12;
        this.options = list2;
        this.enabled = z;
        this.$changed = i;
        this.$extraFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();

        // Setting bit 1 and then normalising with updateChangedFlags gives the mask for a re-run;
        // for example a stored 6 becomes 7 before normalising.
        int changedInt = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);

        DepositClickListener.renderScreen(this.modifier, this.title, this.onBack, this.onNext, this.onRetry, this.onItemClick, this.items, this.onSelect, this.options, this.enabled, (Composer) obj, changedInt, this.$extraFlags);
        return Unit.INSTANCE;
    }
}
