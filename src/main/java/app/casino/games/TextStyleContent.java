/*
 * Calls GameRowKt.GameThumbnail with a stored modifier, index, text, game and click callback when
 * invoked with a Composer. The Integer second argument is unboxed but not read.
 */
package app.casino.games;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import model.GameInfo;

public final class TextStyleContent implements Function2 {
    public final int $rawOffset;
    public final Modifier $modifier;
    public final int $index;
    public final String $text;
    public final GameInfo $game;
    public final Function1 $onClick;

    /**
     * i2 is not stored, and i3 becomes $rawOffset, the switch key in invoke.
     */
    public TextStyleContent(Modifier modifier, int i, String str, GameInfo gameInfo, Function1 function1, int i2, int i3) {
        this.$rawOffset = i3;
        this.$modifier = modifier;
        this.$index = i;
        this.$text = str;
        this.$game = gameInfo;
        this.$onClick = function1;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        // Both branches make the same call with flags from the constant 385, so the value of
        // $rawOffset does not change the result.
        switch (this.$rawOffset) {
            case 0: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(385);
                GameRowKt.GameThumbnail(this.$modifier, this.$index, this.$text, this.$game, this.$onClick, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(385);
                GameRowKt.GameThumbnail(this.$modifier, this.$index, this.$text, this.$game, this.$onClick, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
