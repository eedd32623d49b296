package app.casino.jackpot;

import androidx.compose.ui.text.font.FontWeight;

/**
 * A font weight as the lowered jackpot label names it (`fonts.FontWeights`, its level text). It lives in the label's package:
 * a top-level `fonts` package on the class path is where Robolectric's native runtime looks for the system fonts.
 */
public final class FontWeights {
    /** The jackpot label's level text: bold. */
    public static final FontWeights labelWeight = new FontWeights(FontWeight.Companion.getBold());

    public final FontWeight weight;

    public FontWeights(FontWeight weight) {
        this.weight = weight;
    }
}
