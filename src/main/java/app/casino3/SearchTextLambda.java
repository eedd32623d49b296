package app.casino3;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;


/**
 * Variant 0 reruns SearchText after invalidation; variant 1 is the text field's label slot
 * content.
 */
public final class SearchTextLambda implements Function2 {
    public final int variant;
    public final String label;
    public final boolean disabled;

    public SearchTextLambda(String label, boolean disabled) {
        this.variant = 1;
        this.label = label;
        this.disabled = disabled;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        Unit unitValue = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerObject;
                ((Number) flagsObject).intValue();
                // Flags 1 make the restarted call recheck label and disabled itself.
                SearchBarKt.SearchText(this.label, this.disabled, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                Composer composer2 = (Composer) composerObject;
                int intValue = (Integer) flagsObject;
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Changed flags of 0 ask SearchText to compare both arguments on its own.
                    SearchBarKt.SearchText(this.label, this.disabled, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
        }
        return unitValue;
    }

    /**
     * The changed argument is not kept; restarts always pass fixed flags.
     */
    public SearchTextLambda(String label, boolean disabled, int changed) {
        this.variant = 0;
        this.label = label;
        this.disabled = disabled;
    }
}
