/*
 * Underline span that does the reverse: text drawn with it has underlining turned off on the
 * paint.
 */
package app.ralsania.ui;

import android.text.TextPaint;
import android.text.style.UnderlineSpan;

public final class NoUnderlineSpan extends UnderlineSpan {
    @Override
    public final void updateDrawState(TextPaint textPaint) {
        textPaint.setUnderlineText(false);
    }
}
