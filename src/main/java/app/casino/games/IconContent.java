/*
 * Re-runs m5_2.a for a stored icon size and modifier when invoked with a Composer.
 */
package app.casino.games;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import com.google.android.gms.internal.measurement.m5_2;
import kotlin.jvm.functions.Function2;

public final class IconContent implements Function2 {
    public final Modifier $modifier;
    public final int $iconSize;
    public final int $$changed;

    public IconContent(Modifier modifier, int i, int i2) {
        this.$modifier = modifier;
        this.$iconSize = i;
        this.$$changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // The arguments are reordered from the constructor's: size first, then the computed flags,
        // then the modifier, then the composer; the flags are the stored $$changed with bit 1 ORed
        // in.
        m5_2.a(this.$iconSize, flags, this.$modifier, composer);
        return Unit.INSTANCE;
    }
}
