/*
 * Supplies row content that draws a text upper-cased with the root locale, using the stored
 * modifier and text style. Both variant values run the same drawing code.
 */
package app.ui.compose2;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import functions.ComposableFunction3;

import java.util.Locale;


import layout.RowScope;


import app.database.queries.FontFamilyRef;

import app.ui.core.TextComposable;

import app.missions.ui.Modifier;

public final class UpperCaseTextRenderer implements ComposableFunction3 {
    public final int variant;
    public final Modifier $modifier;
    public final FontFamilyRef $textStyle;
    public final String $text;

    public UpperCaseTextRenderer(String str, Modifier modifier, FontFamilyRef fontFamilyRef, int i) {
        this.variant = i;
        this.$text = str;
        this.$modifier = modifier;
        this.$textStyle = fontFamilyRef;
    }

    @Override // functions.ComposableFunction3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                RowScope RowItem = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // Skips the group only when the masked bits equal 16 and bit 0 is clear. Checked:
                // 16 gives (16&17)=16, which compares unchanged, with bit 0 clear, so it skips; 17
                // gives 17, which is not 16, so it runs; 0 also runs.
                if (!composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    composer.skipCurrentGroup();
                    return Unit.INSTANCE;
                }
                // Passes the stored modifier through b_2.h with 30 before drawing; the other two
                // arguments are given as they stand.
                Modifier h = androidx.compose.foundation.layout.b_2.h(this.$modifier, 30, 0.0f, 2);
                // Locale.ROOT keeps case mapping independent of the device language. For example,
                // "title" becomes "TITLE" even where a Turkish locale would produce a dotted
                // capital I.
                String upperCase = this.$text.toUpperCase(Locale.ROOT);
                // The RowScope receiver is unused; only the text, modifier and style come from
                // this lambda's state.
                TextComposable.Text(upperCase, h, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, this.$textStyle, composer, 0, 0, 65532);
                return Unit.INSTANCE;
            default:
                RowScope RowItem2 = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                if (!composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    composer2.skipCurrentGroup();
                    return Unit.INSTANCE;
                }
                Modifier h2 = androidx.compose.foundation.layout.b_2.h(this.$modifier, 30, 0.0f, 2);
                String upperCase2 = this.$text.toUpperCase(Locale.ROOT);
                // Draws exactly what the first branch draws, so the choice of variant does not
                // change the output.
                TextComposable.Text(upperCase2, h2, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, this.$textStyle, composer2, 0, 0, 65532);
                return Unit.INSTANCE;
        }
    }
}
