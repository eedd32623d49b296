package app.casino3;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import android.graphics.Color;

import be.evvaria.meridianbet.common.R;

import androidx.compose.ui.res.PainterResources_androidKt;
import com.google.android.gms.internal.measurement.n4_2;

import composable.ComposableContent;
import composable.ComposableLambdaHolder;

import focus.FocusManager;

import focusactions.FocusClearLambda;

import app.games.ui.ClickForwarder;


import graphics.ColorHelper;
import graphics.ColorMath;

import app.casino2.ParamsInvoker;

import kotlin.jvm.functions.Function1;

import material.ColorsLocal;
import material.ContentAlphaLocal;
import material.ContentColorLocal;
import material.FieldColors;
import material.FieldDefaults;
import app.ui.core.ImageRenderer;
import material.MaterialColors;
import app.ui.core.TextComposable;
import material.TextFields;


import platform.PlatformLocals;

import app.casino.ui2.ComposeRouter;

import runtime.DynamicCompositionLocal;
import runtime.StaticCompositionLocal;

import shape.RoundedShape;
import shape.Shapes;

import text.KeyboardActionSet;
import text.KeyboardOptionSet;

import app.theme.MeridianV4Colors;
import app.theme.MeridianV4ThemeKt;

import trailing.TrailingIconLambda;

public abstract class SearchBarKt {
    /**
     * Draws the search glyph, grey when disabled and in the default icon color otherwise.
     */
    public static final void SearchIcon(final boolean disabled, Composer composer, final int changed) {
        composer.startRestartGroup(-299522837);
        int dirty = (composer.changed(disabled) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            ImageRenderer.render(PainterResources_androidKt.painterResource(R.drawable.search_icon_left_menu, composer, 0), "", null,
                    disabled ? ColorMath.fromArgb(Color.parseColor("#BDBDBD")) : ColorHelper.ICON_DEFAULT, composer, 48, 4);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new SearchIconLambda(disabled, changed));
        }
    }

    /**
     * Draws the field label in grey when disabled; bits 4/2 track label and 32/16 track disabled.
     */
    public static final void SearchText(final String label, final boolean disabled, Composer composer, final int changed) {
        composer.startRestartGroup(-712596839);
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changed(disabled) ? 32 : 16);
        // 0x13 keeps the force bit and both changed bits; 18 means both unchanged, so drawing can
        // be skipped.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            TextComposable.text(label, null, disabled ? ColorMath.fromArgb(Color.parseColor("#BDBDBD")) : ColorHelper.TEXT_DEFAULT, units.DimensionUtils.sp(14), null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, composer, 0xe & dirty | 0xc00, 0, 131058);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new SearchTextLambda(label, disabled, changed));
        }
    }

    /**
     * Holds the query text in remembered state and hands the current value to SearchBar.
     */
    public static final void SearchField(final String label, final Function1 onValueChange, final Function0 searchInListener, final boolean disabled, Composer composer, final int changed) {
        int dirty;
        composer.startRestartGroup(1578389472);
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(Modifier.Companion) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onValueChange) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(searchInListener) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changed(disabled) ? 16384 : 8192;
        }
        int unchanged = 0;
        // 9363 covers the force bit and the five parameter slots; 9362 means every slot is
        // unchanged.
        if (!composer.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            composer.skipToGroupEnd();
        } else {
            Object rememberedState = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The empty marker means this is the first composition, so the query starts as an
            // empty string and then survives recomposition.
            if (rememberedState == empty) {
                rememberedState = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedState);
            }
            final MutableState mutableState = (MutableState) rememberedState;
            String searchQueryState = (String) mutableState.getValue();
            // Only a changed onValueChange (bits 0x380 equal 256) rebuilds the handler; otherwise
            // the remembered one is reused.
            int valueChangeChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object rememberedOnChange = composer.rememberedValue();
            if (valueChangeChanged != 0 || rememberedOnChange == empty) {
                rememberedOnChange = new ValueChangeLambda(onValueChange, mutableState, 0);
                composer.updateRememberedValue(rememberedOnChange);
            }
            Function1 onQueryChange = (Function1) rememberedOnChange;
            // The search handler is rebuilt only when searchInListener changed, mask 0x1c00 equal
            // to 2048.
            int searchChanged = (dirty & 0x1c00) == 2048 ? 1 : unchanged;
            Object rememberedOnSearch = composer.rememberedValue();
            if (searchChanged != 0 || rememberedOnSearch == empty) {
                rememberedOnSearch = new ClickForwarder(searchInListener, 6);
                composer.updateRememberedValue(rememberedOnSearch);
            }
            // dirty & 0x7e passes label and modifier bits in place; dirty >> 3 & 0x1c00 moves
            // disabled's bits from 0x6000 to SearchBar's 0xc00 slot.
            SearchBar(label, searchQueryState, disabled, onQueryChange, (Function0) rememberedOnSearch, composer, dirty & 0x7e | dirty >> 3 & 0x1c00);
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ParamsInvoker(label, onValueChange, searchInListener, disabled, changed));
        }
    }

    /**
     * Builds the search text field: colors, shape, leading icon, trailing search action and
     * keyboard actions.
     */
    public static final void SearchBar(final String label, final String query, final boolean disabled, final Function1 onValueChange, final Function0 onSearch, Composer composer, final int changed) {
        int dirty;
        composer.startRestartGroup(-1784194873);
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierFlags = changed & 48;
        Modifier.Companion modifierCompanion = Modifier.Companion;
        if (modifierFlags == 0) {
            dirty |= composer.changed(modifierCompanion) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(query) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(disabled) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changedInstance(onValueChange) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.changedInstance(onSearch) ? 131072 : 65536;
        }
        // 0x12493 masks the force bit and the six parameter slots; 74898 means all six are
        // unchanged.
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            FocusManager focusManager = (FocusManager) composer.consume(PlatformLocals.FOCUS_MANAGER);
            final boolean enabled = !disabled;
            // A disabled field always shows an empty value whatever query holds.
            String value = disabled ? "" : query;
            Modifier fieldModifier = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(modifierCompanion,
                    1.0F), n4_2.q(R.dimen.search_bar_height, composer)), 10, 0.0F, 2);
            FieldDefaults fieldDefaults = FieldDefaults.INSTANCE;
            long textColor;
            if (disabled) {
                textColor = ColorMath.fromArgb(Color.parseColor("#BDBDBD"));
            } else {
                textColor = ColorHelper.TEXT_DEFAULT;
            }
            long background;
            if (disabled) {
                composer.startReplaceGroup(-919294638);
                background = ((MeridianV4Colors) composer.consume(MeridianV4ThemeKt.LocalMeridianV4Colors)).blue_16232A;
            } else {
                composer.startReplaceGroup(-919293364);
                background = ((MeridianV4Colors) composer.consume(MeridianV4ThemeKt.LocalMeridianV4Colors)).white;
            }
            // One end closes whichever replace group either branch opened.
            composer.endReplaceGroup();
            long unspecified = ColorHelper.UNSPECIFIED;
            // Bits of the default-parameter mask 0x1fff1a select which colors fall back to theme values
            if ((0x1fff1a & 1) != 0) {
                long localContentColor = ((ColorHelper) composer.consume(ContentColorLocal.KEY)).value;
                textColor = ColorHelper.withAlpha(((Number) composer.consume(ContentAlphaLocal.KEY)).floatValue(), localContentColor);
            }
            DynamicCompositionLocal contentColorLocal = ContentColorLocal.KEY;
            long contentColor = ((ColorHelper) composer.consume(contentColorLocal)).value;
            StaticCompositionLocal colorsLocal = ColorsLocal.KEY;
            if (((MaterialColors) composer.consume(colorsLocal)).isLight()) {
                // Both branches only compute luminance and discard it; no color here depends on
                // the theme being light.
                ColorMath.luminance(contentColor);
            } else {
                ColorMath.luminance(contentColor);
            }
            long disabledTextColor = ColorHelper.withAlpha(0.38F, textColor);
            // Mask bit 4 is set, so backgroundColor always comes out as onSurface at 12% alpha and
            // the chosen background is never used.
            long backgroundColor = (0x1fff1a & 4) != 0 ? ColorHelper.withAlpha(0.12F, ((MaterialColors) composer.consume(colorsLocal)).onSurface()) : background;
            long cursorColor = ((MaterialColors) composer.consume(colorsLocal)).primary();
            long errorCursorColor = ((MaterialColors) composer.consume(colorsLocal)).error();
            long focusedIndicatorColor;
            if ((0x1fff1a & 0x20) != 0) {
                long primaryColor = ((MaterialColors) composer.consume(colorsLocal)).primary();
                long indicatorContentColor = ((ColorHelper) composer.consume(contentColorLocal)).value;
                // Full alpha when the content luminance suits the theme, else 0.87; for a light
                // theme a luminance of 0.7 gives 1.0.
                focusedIndicatorColor = ColorHelper.withAlpha((((MaterialColors) composer.consume(colorsLocal)).isLight() ? ColorMath.luminance(indicatorContentColor) > 0.5 : ColorMath.luminance(indicatorContentColor) < 0.5) ? 1.0F : 0.87F, primaryColor);
            } else {
                focusedIndicatorColor = unspecified;
            }
            long unfocusedIndicatorColor;
            if ((0x1fff1a & 0x40) != 0) {
                unfocusedIndicatorColor = ColorHelper.withAlpha(0.42F, ((MaterialColors) composer.consume(colorsLocal)).onSurface());
            } else {
                unfocusedIndicatorColor = unspecified;
            }
            if ((0x80 & 0x1fff1a) != 0) {
                long disabledContentColor = ((ColorHelper) composer.consume(contentColorLocal)).value;
                if (((MaterialColors) composer.consume(colorsLocal)).isLight()) {
                    ColorMath.luminance(disabledContentColor);
                } else {
                    ColorMath.luminance(disabledContentColor);
                }
                // Bit 0x80 is set in the mask, so the disabled indicator always becomes the
                // unfocused indicator at 38% alpha.
                unspecified = ColorHelper.withAlpha(0.38F, unfocusedIndicatorColor);
            }
            long errorIndicatorColor = ((MaterialColors) composer.consume(colorsLocal)).error();
            long leadingIconColor = ColorHelper.withAlpha(0.54F, ((MaterialColors) composer.consume(colorsLocal)).onSurface());
            long leadingContentColor = ((ColorHelper) composer.consume(contentColorLocal)).value;
            if (((MaterialColors) composer.consume(colorsLocal)).isLight()) {
                ColorMath.luminance(leadingContentColor);
            } else {
                ColorMath.luminance(leadingContentColor);
            }
            long disabledLeadingIconColor = ColorHelper.withAlpha(0.38F, leadingIconColor);
            long trailingIconColor = ColorHelper.withAlpha(0.54F, ((MaterialColors) composer.consume(colorsLocal)).onSurface());
            long trailingContentColor = ((ColorHelper) composer.consume(contentColorLocal)).value;
            if (((MaterialColors) composer.consume(colorsLocal)).isLight()) {
                ColorMath.luminance(trailingContentColor);
            } else {
                ColorMath.luminance(trailingContentColor);
            }
            long disabledTrailingIconColor = ColorHelper.withAlpha(0.38F, trailingIconColor);
            long errorTrailingIconColor = ((MaterialColors) composer.consume(colorsLocal)).error();
            long labelPrimary = ((MaterialColors) composer.consume(colorsLocal)).primary();
            long labelContentColor = ((ColorHelper) composer.consume(contentColorLocal)).value;
            long focusedLabelColor = ColorHelper.withAlpha((((MaterialColors) composer.consume(colorsLocal)).isLight() ? ColorMath.luminance(labelContentColor) > 0.5 : ColorMath.luminance(labelContentColor) < 0.5) ? 1.0F : 0.87F,
                    labelPrimary);
            long labelOnSurface = ((MaterialColors) composer.consume(colorsLocal)).onSurface();
            long unfocusedLabelContentColor = ((ColorHelper) composer.consume(contentColorLocal)).value;
            // Unfocused labels use 0.74 alpha when the content contrast matches the theme, else
            // 0.6.
            long unfocusedLabelColor = ColorHelper.withAlpha((((MaterialColors) composer.consume(colorsLocal)).isLight() ? ColorMath.luminance(unfocusedLabelContentColor) > 0.5 : ColorMath.luminance(unfocusedLabelContentColor) < 0.5) ? 0.74F : 0.6F,
                    labelOnSurface);
            long disabledLabelContentColor = ((ColorHelper) composer.consume(contentColorLocal)).value;
            if (((MaterialColors) composer.consume(colorsLocal)).isLight()) {
                ColorMath.luminance(disabledLabelContentColor);
            } else {
                ColorMath.luminance(disabledLabelContentColor);
            }
            long disabledLabelColor = ColorHelper.withAlpha(0.38F, unfocusedLabelColor);
            long errorLabelColor = ((MaterialColors) composer.consume(colorsLocal)).error();
            long placeholderOnSurface = ((MaterialColors) composer.consume(colorsLocal)).onSurface();
            long placeholderContentColor = ((ColorHelper) composer.consume(contentColorLocal)).value;
            long placeholderColor = ColorHelper.withAlpha((((MaterialColors) composer.consume(colorsLocal)).isLight() ? ColorMath.luminance(placeholderContentColor) > 0.5 : ColorMath.luminance(placeholderContentColor) < 0.5) ? 0.74F : 0.6F,
                    placeholderOnSurface);
            long disabledPlaceholderContentColor = ((ColorHelper) composer.consume(contentColorLocal)).value;
            if (((MaterialColors) composer.consume(colorsLocal)).isLight()) {
                ColorMath.luminance(disabledPlaceholderContentColor);
            } else {
                ColorMath.luminance(disabledPlaceholderContentColor);
            }
            long disabledPlaceholderColor = ColorHelper.withAlpha(0.38F, placeholderColor);
            final FieldColors fieldColors = new FieldColors(textColor, disabledTextColor, cursorColor, errorCursorColor, focusedIndicatorColor, unfocusedIndicatorColor, errorIndicatorColor, unspecified,
                    leadingIconColor, disabledLeadingIconColor, leadingIconColor, trailingIconColor, disabledTrailingIconColor, errorTrailingIconColor, backgroundColor, focusedLabelColor,
                    unfocusedLabelColor, disabledLabelColor, errorLabelColor, placeholderColor, disabledPlaceholderColor);
            RoundedShape shape = Shapes.rounded(6);
            int unchanged;
            ComposableContent leadingIcon;
            // The search icon appears only while the query is empty; its replace group keeps slots
            // apart from the no-icon branch.
            if (query.length() == 0) {
                composer.startReplaceGroup(1567115223);
                leadingIcon = ComposableLambdaHolder.create(-1872340444, new SearchIconLambda(disabled), composer);
                unchanged = 0;
                composer.endReplaceGroup();
            } else {
                unchanged = 0;
                composer.startReplaceGroup(1567187639);
                composer.endReplaceGroup();
                leadingIcon = null;
            }
            boolean focusManagerChanged = composer.changedInstance(focusManager);
            Object rememberedFocusAction = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The focus-clearing action is rebuilt only when the focus manager instance changes,
            // so keyboard actions stay stable.
            if (focusManagerChanged || rememberedFocusAction == empty) {
                rememberedFocusAction = new FocusClearLambda(focusManager, 25);
                composer.updateRememberedValue(rememberedFocusAction);
            }
            Function1 focusAction = (Function1) rememberedFocusAction;
            KeyboardActionSet keyboardActions = new KeyboardActionSet(focusAction, 62);
            KeyboardOptionSet defaultOptions = KeyboardOptionSet.DEFAULT;
            int capitalization = defaultOptions.capitalization;
            Boolean autoCorrect = defaultOptions.autoCorrect;
            int keyboardType = defaultOptions.keyboardType;
            KeyboardOptionSet keyboardOptions = new KeyboardOptionSet(capitalization, autoCorrect, keyboardType, 7);
            // Bits 0xe000 equal 16384 mean onValueChange changed, so its wrapping handler must be
            // rebuilt.
            int valueChangeChanged = (dirty & 0xe000) == 16384 ? 1 : unchanged;
            Object rememberedOnChange = composer.rememberedValue();
            if (valueChangeChanged != 0 || rememberedOnChange == empty) {
                rememberedOnChange = new androidx.room.e_2(onValueChange, 8);
                composer.updateRememberedValue(rememberedOnChange);
            }
            TextFields.textField(value, (Function1) rememberedOnChange, fieldModifier, enabled, null, ComposableLambdaHolder.create(1170388866, new SearchTextLambda(label, disabled), composer), leadingIcon,
                    ComposableLambdaHolder.create(384390976, new TrailingIconLambda(disabled, onSearch), composer), null, keyboardOptions, keyboardActions, true, 0, 0, shape, fieldColors, composer, 817889280);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Registers how to rerun this bar with the same arguments when its scope is
            // invalidated.
            scopeUpdate.updateScope(new ComposeRouter(label, query, disabled, onValueChange, onSearch, changed));
        }
    }
}
