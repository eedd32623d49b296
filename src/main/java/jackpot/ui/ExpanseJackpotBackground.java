/*
 * Draws a jackpot's background image, chosen by its template id, and adds an interactive panel
 * whose content comes from JackpotPanelContent. On first composition it remembers a navigator, a
 * nav controller, a flag that starts false, a state holder and a never-equal trigger state. The
 * panel's measure policy, its toggle callback, its click handler and its content all share these
 * objects. backgroundColor gives a colour for the same template ids. When the runtime asks for a
 * rerun, ScreenContentLambda kind 0 calls drawBackground again with the same arguments.
 */
package jackpot.ui;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import android.graphics.Color;

import androidx.compose.foundation.layout.FillElement;

import app.casino2.LayoutPolicy;
import app.casino2.StoreDispatchAction;
import app.casino2.ToggleAction;

import app.ui.LambdaDispatcher;

import lambdas.ComposableLambdaHolder;

import kotlin.Unit;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.jackpotsocket.ExpanseJackpotUI;

import units.Density;

import androidx.compose.ui.res.PainterResources_androidKt;

import compose.lambda.BoxMeasurePolicy;
import compose.lambda.ContentScaleHolder;
import compose.lambda.InteropPanel;

import app.ui.jackpot.JackpotPanelContent;


import app.wire.CompositionLocals;

import constraint.Navigator2;
import constraint.NavHostController;
import constraint.StateHolder;


import kotlin.jvm.functions.Function1;

import render.BackgroundColors;

import interaction.ClickableModifier;

import composition.StructuralPolicy;

import support.DateFormatter;

import androidx.compose.foundation.ImageKt;

public abstract class ExpanseJackpotBackground {
    /**
     * Maps a template id to a colour: 7 and 8 each get their own colour, while 6 and any other id,
     * such as 9, share one. Each call parses the hex string again.
     */
    public static final long backgroundColor(int i) {
        return i != 6 ? i != 7 ? i != 8 ? BackgroundColors.ofColor(Color.parseColor("#08A0FF")) : BackgroundColors.ofColor(Color.parseColor("#E2B90F")) : BackgroundColors.ofColor(Color.parseColor("#ACACAC")) : BackgroundColors.ofColor(Color.parseColor("#08A0FF"));
    }

    public static final void drawBackground(ExpanseJackpotUI expanseJackpotUI, Modifier modifier, LambdaDispatcher lambdaDispatcher, Composer composer, int i) {
        composer.startRestartGroup(1977444291);
        // Two flag bits per parameter, telling whether it changed since the last composition
        int i3 = i | (composer.changed(expanseJackpotUI) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16) | (composer.changed(lambdaDispatcher) ? 256 : 128);
        // Mask 147 keeps bit 0 and the "unchanged" bit of each of the three parameters. If all
        // three report unchanged (2|16|128 = 146) and bit 0 is clear, the body is skipped and the
        // previous output is kept.
        if (composer.shouldExecute((i3 & 147) != 146, i3 & 1)) {
            // The template's drawable is drawn with crop scaling and no content description, and
            // it is emitted before the panel.
            int templateId = expanseJackpotUI.getTemplateId();
            // Template 6 and any unlisted template use the diamond background
            ImageKt.Image(PainterResources_androidKt.painterResource(templateId != 6 ? templateId != 7 ? templateId != 8 ? R.drawable.casino_expanse_diamond_flipped_background : R.drawable.casino_expanse_gold_flipped_background : R.drawable.casino_expanse_platinum_flipped_background : R.drawable.casino_expanse_diamond_flipped_background, composer, 0), null, modifier.then(androidx.compose.foundation.layout.c_2.c), null, ContentScaleHolder.crop, 0.0f, composer, 24624, 104);
            Modifier fillModifier = androidx.compose.foundation.layout.c_2.c(modifier.then(androidx.compose.foundation.layout.c_2.c), 1.0f);
            // This replaceable group stays open until the end of the executed branch, so every
            // remember below sits inside it.
            composer.startReplaceableGroup(-1003410150);
            composer.startReplaceableGroup(212064437);
            composer.endReplaceGroup();
            Density density = (Density) composer.consume(CompositionLocals.LocalDensity);
            // Remembered slots are read in a fixed order on every run. Adding, removing or
            // reordering these blocks would give each block another block's value.
            Object nextSlot = composer.rememberedValue();
            StructuralPolicy empty = Composer.Companion.getEmpty();
            if (nextSlot == empty) {
                nextSlot = DateFormatter.rememberNavigator(density, composer);
            }
            NavHostController navHostController = (NavHostController) nextSlot;
            Object next = composer.rememberedValue();
            if (next == empty) {
                next = DateFormatter.rememberNavHostController(composer);
            }
            Navigator2 navigator2 = (Navigator2) next;
            Object nextSlot2 = composer.rememberedValue();
            if (nextSlot2 == empty) {
                // This Boolean state starts false and is created once. The measure policy and the
                // toggle callback below both receive it, so they see the same value.
                nextSlot2 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(nextSlot2);
            }
            MutableState mutableState = (MutableState) nextSlot2;
            Object next2 = composer.rememberedValue();
            if (next2 == empty) {
                next2 = DateFormatter.rememberStateHolder(navigator2, composer);
            }
            StateHolder stateHolder = (StateHolder) next2;
            Object nextSlot3 = composer.rememberedValue();
            if (nextSlot3 == empty) {
                // The never-equal policy makes every write count as a change, even when the same
                // Unit is written again.
                nextSlot3 = DateFormatter.rememberState(Unit.INSTANCE, StructuralPolicy.NeverEqual, composer);
            }
            MutableState mutableState2 = (MutableState) nextSlot3;
            // The measure policy is rebuilt when the nav controller differs from the one seen last
            // time; otherwise the stored instance is reused.
            boolean changed = composer.changed(navHostController) | composer.changed(257);
            Object nextSlot4 = composer.rememberedValue();
            if (changed || nextSlot4 == empty) {
                nextSlot4 = new LayoutPolicy(mutableState2, navHostController, stateHolder, mutableState, 7);
                composer.updateRememberedValue(nextSlot4);
            }
            BoxMeasurePolicy boxMeasurePolicy2 = (BoxMeasurePolicy) nextSlot4;
            Object nextSlot5 = composer.rememberedValue();
            Object obj = nextSlot5;
            // The toggle callback is made once and never rebuilt; the flag and state holder it
            // captures are also remembered.
            if (nextSlot5 == empty) {
                ToggleAction toggleAction = new ToggleAction(mutableState, stateHolder, 7);
                composer.updateRememberedValue(toggleAction);
                obj = toggleAction;
            }
            Function0 function0 = (Function0) obj;
            // The click handler captures only the nav controller, so it is rebuilt exactly when
            // that controller changes.
            boolean changed2 = composer.changed(navHostController);
            Object nextSlot6 = composer.rememberedValue();
            Object obj2 = nextSlot6;
            if (changed2 || nextSlot6 == empty) {
                StoreDispatchAction storeDispatchAction = new StoreDispatchAction(navHostController, 7);
                composer.updateRememberedValue(storeDispatchAction);
                obj2 = storeDispatchAction;
            }
            // The panel fills the caller's modifier and handles clicks through the handler above.
            // It measures with the remembered policy and renders JackpotPanelContent, which
            // receives the trigger state, navigator, toggle callback, jackpot and dispatcher.
            InteropPanel.show(ClickableModifier.clickable(fillModifier, false, (Function1) obj2), ComposableLambdaHolder.composableLambda(1200550679, new JackpotPanelContent(mutableState2, navigator2, function0, expanseJackpotUI, lambdaDispatcher, 2), composer), boxMeasurePolicy2, composer, 48);
            // Closes the replaceable group opened before the remembers, so the group start and end
            // calls pair up.
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        // When the runtime returns a scope, ScreenContentLambda kind 0 is registered so that
        // drawBackground can run again with the same jackpot, modifier and dispatcher.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ScreenContentLambda(i, 0, expanseJackpotUI, modifier, lambdaDispatcher));
        }
    }
}
