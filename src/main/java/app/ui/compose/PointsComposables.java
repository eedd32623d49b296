/*
 * Compose functions for the missions points UI. drawProgressBar maps a value within a range to a
 * clamped fraction and draws a slider, and drawPointsTier builds a clickable panel whose layout,
 * toggle and click actions are remembered across recompositions and whose body is
 * PointsTierLambda. Both follow the restart-group pattern: they skip their body when the changed
 * flags show no input changed. They also register a lambda that calls them again with the same
 * arguments when the scope recomposes.
 */
package app.ui.compose;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import android.graphics.Color;

import app.casino2.LayoutPolicy;
import app.casino2.StoreDispatchAction;
import app.casino2.ToggleAction;
import app.dispatch2.PointsTierLambda;
import app.ui.core.ProgressSlider;
import app.wire.CompositionLocals;


import be.evvaria.meridianbet.core.modelui.missions.UserPointsPerTierUI;


import compose.lambda.BoxMeasurePolicy;
import compose.lambda.InteropPanel;

import modifier.Modifier;

import constraint.NavHostController;
import constraint.NavigationController;
import constraint.StateHolder;

import jackpot.ui.ScreenContentLambda;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

import app.logging.AppLogger;

import graphics.BackgroundColors;
import graphics.CasinoHeaderLambda;

import semantics.ClickableModifier;


import remember.DateFormatter;

import unit.Density;

import composition.ComposableLambdaHolder;

import dimens.Dimens;

public abstract class PointsComposables {

    public static final void drawProgressBar(final Modifier modifier, final int progress, final long minValue, final long maxValue, Composer composer, int i) {
        composer.startRestartGroup(-2067697256);
        // Packs per-parameter changed bits onto the caller's flags. shouldExecute then lets the
        // body be skipped when nothing changed.
        int u2 = i | (composer.changed(modifier) ? 4 : 2) | (composer.changed(progress) ? 32 : 16)
                | (composer.changed(minValue) ? 256 : 128) | (composer.changed(maxValue) ? 2048 : 1024);
        if (composer.shouldExecute((u2 & 0x493) != 1170, u2 & 1)) {
            // progress minus minValue is computed in long, then divided in float. In the range 100
            // to 200, progress 150 gives 0.5, 50 gives -0.5 clamped to 0, and 250 gives 1.5
            // clamped to 1. When maxValue equals minValue the divisor is 0: a nonzero offset gives
            // an infinity that clamps to 0 or 1, and a zero offset gives NaN, which coerceIn
            // returns unchanged.
            final float fCoerceIn = RangesKt.coerceIn(((float) (progress - minValue)) / ((float) (maxValue - minValue)), 0.0F, 1.0F);
            ProgressSlider.drawSlider(fCoerceIn, AppLogger.padding(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), 4), Dimens.dp(6)), BackgroundColors.fromArgb(Color.parseColor("#FFB189")), BackgroundColors.fromArgb(Color.parseColor("#212837")), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // On recomposition this lambda redraws with the same arguments. The flags it passes
            // are rebuilt rather than taken from the original i.
            scopeUpdateEndRestartGroup.updateScope(new SliderContentLambda(modifier, progress, minValue, maxValue, i));
        }
    }

    public static final void drawPointsTier(final Modifier modifier, final UserPointsPerTierUI userPointsPerTierUI, final Function0 function0, Composer composer, int i) {
        composer.startRestartGroup(-266486737);
        // Only modifier and userPointsPerTierUI add change bits on top of i; function0 adds no bit
        // of its own here.
        int u2 = (composer.changed(modifier) ? 4 : 2) | i | (composer.changedInstance(userPointsPerTierUI) ? 32 : 16);
        if (composer.shouldExecute((u2 & 0x93) != 146, u2 & 1)) {
            Modifier modifierA = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F)), CasinoHeaderLambda.backgroundStyle, BackgroundColors.defaultColor);
            composer.startReplaceableGroup(-1003410150);
            composer.startReplaceableGroup(212064437);
            composer.endReplaceableGroup(false);
            final Density density = (Density) composer.consume(CompositionLocals.localDensity);
            // Each rememberedValue call reads the next slot of the group, so these reads must keep
            // the same order on every composition. An empty slot triggers the matching
            // DateFormatter helper.
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            final NavigationController navigator2 = (NavigationController) (rememberedValue == empty ? DateFormatter.rememberNavigator(density, composer) : rememberedValue);
            Object rememberedValue2 = composer.rememberedValue();
            final NavHostController navHostController = (NavHostController) (rememberedValue2 == empty ? DateFormatter.rememberNavHostController(composer) : rememberedValue2);
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == empty) {
                // Expansion state starts false and is stored once, so it survives recomposition.
                rememberedValue3 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedValue3);
            }
            MutableState expandedState = (MutableState) rememberedValue3;
            Object rememberedValue4 = composer.rememberedValue();
            StateHolder stateHolder = (StateHolder) (rememberedValue4 == empty ? DateFormatter.rememberStateHolder(navHostController, composer) : rememberedValue4);
            Object rememberedValue5 = composer.rememberedValue();
            MutableState contentState = (MutableState) (rememberedValue5 == empty ? DateFormatter.rememberState(Unit.INSTANCE, EmptyState.defaultPolicy, composer) : rememberedValue5);

            boolean zChanged = composer.changedInstance(navigator2) | composer.changed(257);
            Object rememberedValue6 = composer.rememberedValue();
            // The layout policy is rebuilt when the navigator instance changes; otherwise the
            // stored one is reused.
            if (zChanged || rememberedValue6 == empty) {
                LayoutPolicy layoutPolicy = new LayoutPolicy(contentState, navigator2, stateHolder, expandedState, 8);
                composer.updateRememberedValue(layoutPolicy);
                rememberedValue6 = layoutPolicy;
            }
            final BoxMeasurePolicy boxMeasurePolicy = (BoxMeasurePolicy) rememberedValue6;
            Object rememberedValue7 = composer.rememberedValue();
            if (rememberedValue7 == empty) {
                // The toggle action is created once and never rebuilt, so it keeps the first
                // expandedState and stateHolder it was given.
                rememberedValue7 = new ToggleAction(expandedState, stateHolder, 8);
                composer.updateRememberedValue(rememberedValue7);
            }
            Function0 function02 = (Function0) rememberedValue7;
            boolean zChanged2 = composer.changedInstance(navigator2);
            Object rememberedValue8 = composer.rememberedValue();
            if (zChanged2 || rememberedValue8 == empty) {
                // Rebuilt whenever the navigator instance changes, so the click action always
                // holds the current navigator.
                rememberedValue8 = new StoreDispatchAction(navigator2, 8);
                composer.updateRememberedValue(rememberedValue8);
            }
            // The clickable modifier wraps the styled modifier built above. The content lambda is
            // remembered under its own key and receives the content state, the nav host
            // controller, the toggle, and the caller's modifier, data and callback.
            InteropPanel.render(ClickableModifier.create(modifierA, false, (Function1) rememberedValue8),
                    ComposableLambdaHolder.rememberLambda(1200550679, new PointsTierLambda(contentState, navHostController, function02, modifier, userPointsPerTierUI, function0, 1), composer),
                    boxMeasurePolicy, composer, 48);
            // Closes the outer replaceable group opened before the remembered values. Start and
            // end calls must stay paired, or the composer's group structure breaks.
            composer.endReplaceableGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // Registers ScreenContentLambda, holding the original arguments, as the restart action
            // for this scope.
            scopeUpdateEndRestartGroup.updateScope(new ScreenContentLambda(modifier, userPointsPerTierUI, function0, i));
        }
    }
}
