/*
 * Renders a fixed-size clickable banner button showing an amount, following Compose's
 * restart-group protocol. Change bits are worked out for each argument, and the body is skipped
 * when Compose reports all of them unchanged. The click handler is wrapped once and cached in a
 * slot. The restart scope re-runs the method with the same arguments through RenderLambda.
 */
package app.ui.compose3;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import lambdas.ComposableContent;
import lambdas.ComposableLambdaHolder;

import android.graphics.Color;

import androidx.compose.ui.Modifier;

import app.games.ui.ClickForwarder;

import androidx.compose.foundation.BorderStroke;

import material.ButtonColors;
import app.ui.core.ButtonComposables;
import material.LocalButtonStyle;


import audio.AudioManagerProvider;

import androidx.compose.ui.graphics.ColorKt;


public abstract class BannerContent {
    public static final void renderBanner(Modifier modifier, double amount, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-2004325255);
        int changed$iv = changed;
        // Compose convention: 4 marks the modifier changed, 2 unchanged.
        changed$iv |= composer.changed(modifier) ? 4 : 2;
        // The amount is compared with the value kept in the next slot and stored there when it differs
        Object previousAmount = composer.rememberedValue();
        int amountFlags;
        // Example: a call with 5.0 after a previous 5.0 gives 16; a call with 6.0 stores 6.0 and
        // gives 32.
        if (previousAmount instanceof Double && amount == ((Number) previousAmount).doubleValue()) {
            amountFlags = 16;
        } else {
            composer.updateRememberedValue(amount);
            amountFlags = 32;
        }
        changed$iv |= amountFlags | (composer.changedInstance(onClick) ? 256 : 128);
        int changed2$iv$iv = changed$iv;
        // 146 is 2 + 16 + 128, meaning all three arguments are unchanged; the mask 147 adds the
        // low force bit.
        if (composer.shouldExecute((changed2$iv$iv & 147) != 146, changed2$iv$iv & 1)) {
            BorderStroke stroke = AudioManagerProvider.borderStroke(2, ColorKt.Color(Color.parseColor("#4A3D1B")));
            long background = ColorKt.Color(Color.parseColor("#372E18"));
            // Under mask 896, only the value 256, set when onClick changed, invalidates the cached
            // wrapper.
            boolean invalid = (changed2$iv$iv & 896) == 256;
            Object onClickLambda = composer.rememberedValue();
            if (invalid || onClickLambda == Composer.Companion.getEmpty()) {
                onClickLambda = new ClickForwarder(onClick, 20);
                composer.updateRememberedValue(onClickLambda);
            }
            Modifier clickModifier = androidx.compose.foundation.layout.ShrunkSizes.widthOf(androidx.compose.foundation.layout.ShrunkSizes.heightOf(androidx.compose.foundation.a_2.e(modifier, false, null, (Function0) onClickLambda, 7), 30), 103);
            ComposableContent label = ComposableLambdaHolder.composableLambda(-1923341796, new ButtonLabel(amount), composer);
            ButtonComposables.button(clickModifier, composer.consume(LocalButtonStyle.local).shape, background, ButtonColors.contentColorFor(background, composer), stroke, 1, label, composer, 1572864, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The changed bits are not reused; RenderLambda rebuilds its own when the scope
            // recomposes.
            scope.updateScope(new RenderLambda(modifier, amount, onClick, changed));
        }
    }
}
