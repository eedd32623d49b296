package text;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

/**
 * A text style as the lowered jackpot label builds it (TextStyle's constructor with its defaults): colour, size and weight
 * are given; [mask] marks the other fields (letter spacing, style, line height, ...) as defaults, as the label passes it.
 */
public final class LabelStyle {
    public final TextStyle style;

    public LabelStyle(long color, long fontSize, FontWeight fontWeight, long letterSpacing, int fontStyle, long lineHeight, int mask) {
        this.style = LabelStylesKt.textStyle(color, fontSize, fontWeight);
    }
}
