/*
 * Filters text typed into a field by mode: 0 refuses any inserted text that contains a space, and
 * any other mode lower-cases it.
 */
package rk;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.Locale;

import kotlin.text.StringsKt;

public final class ModeInputFilter implements InputFilter {
    public final int mode;

    public ModeInputFilter(int mode) {
        this.mode = mode;
    }

    @Override
    public final CharSequence filter(CharSequence charSequence, int start, int end, Spanned dest, int destStart, int destEnd) {
        String obj;
        switch (this.mode) {
            // Under the InputFilter contract, returning "" drops the whole insertion and null
            // keeps it unchanged, so pasting "ab c" adds nothing.
            case 0:
                // Rejects input that contains a space
                if (StringsKt.contains(charSequence, " ", false)) {
                    return "";
                }
                return null;
            default:
                // Forces the input to lower case
                if (charSequence == null || (obj = charSequence.toString()) == null) {
                    return null;
                }
                // Locale.ROOT keeps the case mapping the same whatever the device locale.
                return obj.toLowerCase(Locale.ROOT);
        }
    }
}
