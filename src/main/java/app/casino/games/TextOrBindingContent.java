/*
 * Serves two unrelated calls from one class, chosen by id: 0 calls
 * PromoSectionKt.promoCardPlaceholder, 1 calls CasinoTournamentScreens.LabelText. $game and
 * $onClick are typed Object so each constructor can store a different pair in them.
 */
package app.casino.games;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import model.GameInfo;
import app.casino4.CasinoTournamentScreens;

public final class TextOrBindingContent implements Function2 {
    public final int id;
    public final int $index;
    public final int $itemCount;
    public final Object $game;
    public final Object $onClick;
    public final boolean $enabled;

    /**
     * Sets id 0 and ignores i3, so the placeholder branch computes its flags from the constant 1.
     */
    public TextOrBindingContent(int i, int i2, GameInfo gameInfo, Function1 function1, boolean z, int i3) {
        this.id = 0;
        this.$index = i;
        this.$itemCount = i2;
        this.$game = gameInfo;
        this.$onClick = function1;
        this.$enabled = z;
    }

    /**
     * Here $game holds the label String, $onClick the Modifier, $index the caller's changed flags
     * and $itemCount the last int, which invoke passes after the flags.
     */
    public TextOrBindingContent(String str, Modifier modifier, boolean z, int i, int i2) {
        this.id = 1;
        this.$game = str;
        this.$onClick = modifier;
        this.$enabled = z;
        this.$index = i;
        this.$itemCount = i2;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        switch (this.id) {
            case 0: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                // These casts hold because id 0 is set only by the constructor that stores a
                // GameInfo and a Function1.
                PromoSectionKt.promoCardPlaceholder(this.$index, this.$itemCount, (GameInfo) this.$game, (Function1) this.$onClick, this.$enabled, composer, flags);
                break;
            }
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.$index | 1);
                CasinoTournamentScreens.LabelText((String) this.$game, (Modifier) this.$onClick, this.$enabled, composer, flags, this.$itemCount);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
