package runtime;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** The Compose runtime's helper that lowered restart lambdas call, under the name the first commit's code calls it by. */
public final class ComposeUtils {
    private ComposeUtils() {}

    /** A restart's change flags as the Compose compiler passes them on (`updateChangedFlags`). */
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
