/*
 * Calls CasinoTournamentScreens.PlayerRow with the name, count, modifier, enabled flag and flags
 * it captured, taking the Composer from the first argument. The second argument must be an
 * Integer, but its value is not used.
 */
package app.casino4;


import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;



public final class GameScreenComposable implements Function2 {
    public final String name;
    public final int count;
    public final Modifier modifier;
    public final boolean enabled;
    public final int changed;
    public final int defaults;

    public GameScreenComposable(String name, int count, Modifier modifier, boolean enabled, int changed, int defaults) {
        this.name = name;
        this.count = count;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object flags) {
        Composer composer = (Composer) obj;
        ((Integer) flags).getClass();
        // changed | 1 sets the lowest bit before updateChangedFlags sees it, e.g. 6 becomes 7 and
        // 7 stays 7; defaults passes through as given.
        CasinoTournamentScreens.PlayerRow(name, count, modifier, enabled, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
