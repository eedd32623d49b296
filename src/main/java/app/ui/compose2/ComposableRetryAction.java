/*
 * Redraws a retry button as a Compose restart lambda. It keeps the modifier, title, text style,
 * Function0 and changed flags it was built with. When invoked with a Composer, it passes them to
 * one of two StringUtils retry-button functions, chosen by variant.
 */
package app.ui.compose2;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;



import app.database.queries.FontFamilyRef;

import app.missions.ui.Modifier;

import widgets.StringUtils;

public final class ComposableRetryAction implements Function2 {
    /**
     * A value of 0 selects showRetryButton; any other value selects showRetryButtonVariant.
     */
    public final int variant;
    /**
     * Holds the changed-flag bits of the original call, reused so that the redraw compares its
     * arguments the same way.
     */
    public final int $$changed;
    public final Modifier $modifier;
    public final FontFamilyRef $textStyle;
    public final String $title;
    public final Function0 $titleOption;

    public ComposableRetryAction(Modifier modifier, String str, FontFamilyRef fontFamilyRef, Function0 function0, int i, int i2) {
        this.variant = i2;
        this.$modifier = modifier;
        this.$title = str;
        this.$textStyle = fontFamilyRef;
        this.$titleOption = function0;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                Modifier modifier = this.$modifier;
                String str = this.$title;
                FontFamilyRef fontFamilyRef = this.$textStyle;
                Function0 function0 = this.$titleOption;
                // Setting bit 0 makes the restarted call run instead of skipping, and
                // updateChangedFlags normalises the remaining bits.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                StringUtils.showRetryButton(modifier, str, fontFamilyRef, function0, composer, changed);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                Modifier modifier2 = this.$modifier;
                String str2 = this.$title;
                FontFamilyRef fontFamilyRef2 = this.$textStyle;
                Function0 function02 = this.$titleOption;
                // Same flag handling as the first branch, so both variants recompose under
                // identical rules.
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                StringUtils.showRetryButtonVariant(modifier2, str2, fontFamilyRef2, function02, composer2, changed2);
                return Unit.INSTANCE;
        }
    }
}
