package app.casino3;


import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import java.util.Locale;

import kotlin.jvm.functions.Function2;

import app.ui.core.TextComposable;


import sport.ResourceNames;


import app.casino4.CasinoTournamentScreens;

import units.DimensionUtils;

/**
 * Variant 0 draws a search bullet line, 1 renders HTML content, and the default draws the text as
 * a small uppercase label.
 */
public final class TextLambda implements Function2 {
    public final int variant;
    public final String text;

    public TextLambda(String text) {
        this.variant = 2;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        int variant = this.variant;
        Unit unitValue = Unit.INSTANCE;
        String str = this.text;
        switch (variant) {
            case 0:
                Composer composer = (Composer) composerObject;
                ((Number) flagsObject).intValue();
                SearchEmptyStateComposables.bulletText(str, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unitValue;
            case 1:
                Composer composer2 = (Composer) composerObject;
                ((Number) flagsObject).intValue();
                CasinoTournamentScreens.RenderHtmlContent(str, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return unitValue;
            default:
                Composer composer3 = (Composer) composerObject;
                int intValue = (Integer) flagsObject;
                // Mask 3 holds the force bit and the changed bit; a value of 2 means nothing
                // changed, so drawing is skipped.
                if (!composer3.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer3.skipToGroupEnd();
                } else {
                    Modifier modifier = androidx.compose.foundation.layout.c_2.n(Modifier.Companion);
                    ResourceNames resourceNames = ResourceNames.INSTANCE;
                    // Root locale keeps uppercasing independent of the device language, so letters
                    // such as a dotted i do not change.
                    TextComposable.text(ResourceNames.applyOverride(str).toUpperCase(Locale.ROOT), modifier, 0L, DimensionUtils.sp(12), null, null, DimensionUtils.sp(0), null, null, 0L, 0, false, 0, 0, null, composer3, 12586032, 0, 130932);
                }
                return unitValue;
        }
    }

    /**
     * The middle argument is ignored; only the variant decides the body.
     */
    public TextLambda(String text, int unused, int variant) {
        this.variant = variant;
        this.text = text;
    }
}
