/*
 * Replays m5_2.c with a stored divider colour, thickness and the caller's changed flags when
 * invoked with a Composer.
 */
package app.casino.games;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import com.google.android.gms.internal.measurement.m5_2;
import kotlin.jvm.functions.Function2;

public final class VersionedContent implements Function2 {
    public final int $dividerColor;
    public final int $thickness;
    public final int $$changed;

    public VersionedContent(int i, int i2, int i3) {
        this.$dividerColor = i;
        this.$thickness = i2;
        this.$$changed = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        // Bit 1 is ORed into the stored $$changed before updateChangedFlags, and the result is
        // passed last, after the composer.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        m5_2.c(this.$dividerColor, this.$thickness, composer, flags);
        return Unit.INSTANCE;
    }
}
