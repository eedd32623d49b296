/*
 * Captures a title, an icon, a value string, a long and a changed-flags word, and calls
 * GameInfoRow with them each time it is invoked with a Composer.
 */
package app.casino.ui2;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;


public final class ComposableWrapper5 implements Function2 {
    public final String title;
    public final Object icon;
    public final String value;
    public final long valueRes;
    public final int changedFlags;

    public ComposableWrapper5(String title, Object icon, String value, long valueRes, int i) {
        this.title = title;
        this.icon = icon;
        this.value = value;
        this.valueRes = valueRes;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The lowest bit is always set on the stored word before updateChangedFlags: 0 becomes 1
        // and 4 becomes 5.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        GameModalComposablesKt.GameInfoRow(this.title, this.icon, this.value, this.valueRes, composer, flags);
        return Unit.INSTANCE;
    }
}
