package app.casino3;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;


/**
 * Variant 0 reruns SearchIcon after invalidation; variant 1 is the slot content passed to the text
 * field as its leading icon.
 */
public final class SearchIconLambda implements Function2 {
    public final int variant;
    public final boolean disabled;

    public SearchIconLambda(boolean disabled) {
        this.variant = 1;
        this.disabled = disabled;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        Unit unitValue = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerObject;
                ((Number) flagsObject).intValue();
                // Flags 1 force the rerun to recompare disabled instead of trusting stale bits.
                SearchBarKt.SearchIcon(this.disabled, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                Composer composer2 = (Composer) composerObject;
                int intValue = (Integer) flagsObject;
                // Skipping is allowed only when the slot's own flags show nothing changed;
                // otherwise the icon is drawn with fresh flags.
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    SearchBarKt.SearchIcon(this.disabled, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
        }
        return unitValue;
    }

    public SearchIconLambda(boolean disabled, int changed) {
        this.variant = 0;
        this.disabled = disabled;
    }
}
