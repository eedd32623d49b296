/*
 * Renders one jackpot card. A float animates between 0 and 180 depending on whether the jackpot's
 * template id equals i, and a clickable full-size panel shows JackpotCardContent. The panel is
 * wired like the background panel: a remembered navigator, nav controller, false-initialised flag,
 * state holder and never-equal trigger state are shared by the measure policy, toggle callback,
 * click handler and content. The content also receives the animated State, function1 and i. On a
 * rerun, RecomposeLambda calls render again with the same arguments.
 */
package jackpot.ui;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.FillElement;

import app.casino2.LayoutPolicy;
import app.casino2.StoreDispatchAction;
import app.casino2.ToggleAction;

import app.ui.LambdaDispatcher;

import lambdas.ComposableLambdaHolder;
import lambdas.RecomposeLambda;

import kotlin.Unit;

import be.evvaria.meridianbet.core.modelui.jackpotsocket.ExpanseJackpotUI;

import units.Density;

import compose.lambda.BoxMeasurePolicy;
import compose.lambda.InteropPanel;

import app.wire.CompositionLocals;

import constraint.Navigator2;
import constraint.NavHostController;
import constraint.StateHolder;


import kotlin.jvm.functions.Function1;

import interaction.ClickableModifier;

import animation.AnimationSpecs;
import animation.EasingCurves;
import animation.RememberAnimation;

import composition.StructuralPolicy;

import support.DateFormatter;

public abstract class JackpotSocketContent {
    public static final void render(ExpanseJackpotUI expanseUI, LambdaDispatcher lambdaDispatcher, int i, Function1 function1, Composer composer, int i2) {
        composer.startRestartGroup(1676943200);
        // Two flag bits per parameter, telling whether it changed since the last composition
        int i3 = i2 | (composer.changed(expanseUI) ? 4 : 2) | (composer.changed(lambdaDispatcher) ? 32 : 16) | (composer.changed(i) ? 256 : 128)
                | (composer.changed(function1) ? 2048 : 1024);
        // Mask 1171 is bit 0 plus the "unchanged" bit of each of the four parameters. With all
        // four unchanged the masked value is 1170, and unless bit 0 is set the body is skipped.
        if (composer.shouldExecute((i3 & 1171) != 1170, i3 & 1)) {
            // Animates to 180 when this jackpot's template is the selected one, else back to 0
            State animateFloat = RememberAnimation.animateFloat(expanseUI.getTemplateId() == i ? 180.0f : 0.0f, AnimationSpecs.tween(500, 2, EasingCurves.standard), composer, 3072, 20);
            // render takes no modifier, so the panel is built directly on this fill element.
            FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
            composer.startReplaceableGroup(-1003410150);
            composer.startReplaceableGroup(212064437);
            composer.endReplaceGroup();
            Density density = (Density) composer.consume(CompositionLocals.LocalDensity);
            // These remembers must keep the same order on every run, because each one reads the
            // next slot in sequence.
            Object next = composer.rememberedValue();
            StructuralPolicy empty = Composer.Companion.getEmpty();
            if (next == empty) {
                next = DateFormatter.rememberNavigator(density, composer);
            }
            NavHostController navHostController = (NavHostController) next;
            Object next2 = composer.rememberedValue();
            if (next2 == empty) {
                next2 = DateFormatter.rememberNavHostController(composer);
            }
            Navigator2 navigator2 = (Navigator2) next2;
            Object nextSlot = composer.rememberedValue();
            if (nextSlot == empty) {
                nextSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(nextSlot);
            }
            MutableState mutableState = (MutableState) nextSlot;
            Object next3 = composer.rememberedValue();
            if (next3 == empty) {
                next3 = DateFormatter.rememberStateHolder(navigator2, composer);
            }
            StateHolder stateHolder = (StateHolder) next3;
            Object nextSlot2 = composer.rememberedValue();
            if (nextSlot2 == empty) {
                nextSlot2 = DateFormatter.rememberState(Unit.INSTANCE, StructuralPolicy.NeverEqual, composer);
            }
            MutableState mutableState2 = (MutableState) nextSlot2;
            // Rebuilt when the nav controller differs from last time. It passes 6 where the
            // background panel passes 7.
            boolean changed = composer.changed(navHostController) | composer.changed(257);
            Object nextSlot3 = composer.rememberedValue();
            if (changed || nextSlot3 == empty) {
                nextSlot3 = new LayoutPolicy(mutableState2, navHostController, stateHolder, mutableState, 6);
                composer.updateRememberedValue(nextSlot3);
            }
            BoxMeasurePolicy boxMeasurePolicy = (BoxMeasurePolicy) nextSlot3;
            Object nextSlot4 = composer.rememberedValue();
            Object obj = nextSlot4;
            // Created once; it captures the remembered flag and state holder.
            if (nextSlot4 == empty) {
                ToggleAction toggleAction = new ToggleAction(mutableState, stateHolder, 6);
                composer.updateRememberedValue(toggleAction);
                obj = toggleAction;
            }
            Function0 function0 = (Function0) obj;
            boolean changed2 = composer.changed(navHostController);
            Object nextSlot5 = composer.rememberedValue();
            Object obj2 = nextSlot5;
            // Rebuilt only when the nav controller changes.
            if (changed2 || nextSlot5 == empty) {
                StoreDispatchAction storeDispatchAction = new StoreDispatchAction(navHostController, 6);
                composer.updateRememberedValue(storeDispatchAction);
                obj2 = storeDispatchAction;
            }
            // The content receives the State object from animateFloat rather than its current
            // value, together with function1, the jackpot, i and the dispatcher.
            InteropPanel.show(ClickableModifier.clickable(fillElement, false, (Function1) obj2), ComposableLambdaHolder.composableLambda(1200550679, new JackpotCardContent(mutableState2, navigator2, function0, function1, expanseUI, i, animateFloat, lambdaDispatcher), composer), boxMeasurePolicy, composer, 48);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        // When the runtime returns a scope, RecomposeLambda keeps the four arguments and the
        // original flags so render can be called again.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RecomposeLambda(expanseUI, lambdaDispatcher, i, function1, i2));
        }
    }
}
