package app.casino.games;

import b00.c0_2;
import g2.p_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import model.GameInfo;
import s1.q_2;
import s1.x_2;

/**
 * Recomposition callback for a game thumbnail; the mode is read from the last constructor
 * argument.
 */
public final class TextStyleContent implements Function2 {
    public final int $rawOffset;
    public final p_2 $modifier;
    public final int $index;
    public final String $text;
    public final GameInfo $game;
    public final Function1 $onClick;

    /**
     * The int before the mode is not stored.
     */
    public TextStyleContent(p_2 modifier, int i, String str, GameInfo gameInfo, Function1 function1, int i2, int i3) {
        this.$rawOffset = i3;
        this.$modifier = modifier;
        this.$index = i;
        this.$text = str;
        this.$game = gameInfo;
        this.$onClick = function1;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        q_2 composer = (q_2) p0;
        ((Integer) p1).intValue();
        // Both branches make the same call, so the mode does not change what is drawn.
        switch (this.$rawOffset) {
            case 0: {
                // The fixed flags 385 are passed in both branches rather than any captured value.
                int flags = x_2.u(385);
                GameRowKt.GameThumbnail(this.$modifier, this.$index, this.$text, this.$game, this.$onClick, composer, flags);
                return c0_2.a;
            }
            default: {
                int flags = x_2.u(385);
                GameRowKt.GameThumbnail(this.$modifier, this.$index, this.$text, this.$game, this.$onClick, composer, flags);
                return c0_2.a;
            }
        }
    }
}
