package fonts;

import androidx.compose.ui.text.font.FontWeight;

/** A font weight as the lowered composables name it (AmusnetJackpotLabelKt's level text). */
public final class FontWeights {
    /** The jackpot label's level text: bold. */
    public static final FontWeights labelWeight = new FontWeights(FontWeight.Companion.getBold());

    public final FontWeight weight;

    public FontWeights(FontWeight weight) {
        this.weight = weight;
    }
}
