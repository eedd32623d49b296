/*
 * Composable that draws a promotion progress item in a box with a fixed background colour and
 * shape, reacts to drags, and lays out its content through a remembered measurer and holder.
 * render builds changed flags for the item and its four actions, and skips when nothing changed.
 * Otherwise it builds a pointer modifier from the third and fourth actions, remembers its state
 * objects, and passes the item and first two actions to the content lambda. Afterwards it
 * registers a restart callback carrying the same arguments.
 */
package promotion;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

import be.evvaria.meridianbet.core.modelui.CasinoPromotionProgressItemUI;

import app.casino2.LayoutPolicy;
import app.casino2.StoreDispatchAction;
import app.casino2.ToggleAction;


import composable.ComposableLambdaHolder;

import constraint.ConstraintHolder;
import constraint.Navigator2;
import constraint.StateHolder;

import functions.Action;

import graphics.BackgroundColors;

import helpers.DateFormatter;

import kotlin.jvm.functions.Function1;

import compose.lambda.BoxMeasurePolicy;
import compose.lambda.InteropPanel;

import modifier.Modifier;
import modifier.ModifierCompanion;

import app.wire.CompositionLocals;

import pointer.PointerConfig;
import pointer.PointerDefaults;

import runtime.StructuralPolicy;

import sections.SectionsSource;

import semantics.ClickableModifier;

import unit.Density;

public abstract class PromotionProgressBar {
    public static final void render(CasinoPromotionProgressItemUI casinoPromotionProgressItemUI, Action action, Action action2, Action action3, Action action4, Composer composer, int flags) {
        composer.startRestartGroup(-1578084925);
        // Each argument adds a bit pair: the higher bit when composer.changed reports a change,
        // the lower bit otherwise. The item gives 4 or 2, action gives 32 or 16, and action4 gives
        // 16384 or 8192, all OR'd with the caller's flags.
        int changedFlags = (composer.changed(casinoPromotionProgressItemUI) ? 4 : 2) | flags | (composer.changed(action) ? 32 : 16) | (composer.changed(action2) ? 256 : 128) | (composer.changed(action3) ? 2048 : 1024) | (composer.changed(action4) ? 16384 : 8192);
        // 9363 is 8192+1024+128+16+2+1, the unchanged bit of each argument plus bit 0. The masked
        // value equals 9362 only when all five arguments report unchanged and bit 0 is clear, and
        // only then may the composer skip.
        if (composer.shouldExecute((changedFlags & 9363) != 9362, changedFlags & 1)) {
            SuspendPointerInputElement inputElement;
            // The background modifier is built first, and the pointer element is chained after it
            // with then.
            Modifier background = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c(ModifierCompanion.EMPTY, 1.0f), BackgroundColors.color(4279244828L), BackgroundColors.DEFAULT_SHAPE);
            // Masks the action3 and action4 bits and compares them with 2048 and 16384, meaning
            // changed. Only then is the pointer handler rebuilt.
            boolean handlerChanged = (changedFlags & 7168) == 2048 || (changedFlags & 57344) == 16384;
            // Reusing the remembered handler keeps the same instance across recompositions, so the
            // pointer input element keeps its running detection while actions three and four stay
            // the same.
            Object remembered = composer.rememberedValue();
            StructuralPolicy empty = Composer.Companion.getEmpty();
            if (handlerChanged || remembered == empty) {
                remembered = new PointerInputHandler(action3, action4);
                composer.updateRememberedValue(remembered);
            }
            Modifier pointerModifier;
            PointerInputEventHandler handler = (PointerInputEventHandler) remembered;
            PointerConfig pointerConfig = PointerDefaults.DEFAULT;
            Unit unit;
            // Unit is the only key, so the element's identity depends on the handler instance.
            inputElement = new SuspendPointerInputElement(unit = Unit.INSTANCE, null, handler, 6);
            pointerModifier = background.then(inputElement);
            // The replace groups opened here must stay balanced: the inner one closes at once, and
            // the outer one closes after layout.
            composer.startReplaceGroup(-1003410150);
            composer.startReplaceGroup(212064437);
            composer.endReplaceGroup();
            Density density = (Density) composer.consume(CompositionLocals.DENSITY);
            Object obj = composer.rememberedValue();
            // The measurer and holder are created only while their slots are empty, which is on
            // the first composition.
            if (obj == empty) {
                obj = DateFormatter.rememberMeasurer(density, composer);
            }
            Navigator2 measurer = (Navigator2) obj;
            Object obj2 = composer.rememberedValue();
            if (obj2 == empty) {
                obj2 = DateFormatter.rememberHolder(composer);
            }
            ConstraintHolder holder = (ConstraintHolder) obj2;
            Object obj3 = composer.rememberedValue();
            if (obj3 == empty) {
                // The Boolean state starts false and is shared by the measure policy and the
                // toggle action.
                obj3 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(obj3);
            }
            MutableState mutableState = (MutableState) obj3;
            Object obj4 = composer.rememberedValue();
            if (obj4 == empty) {
                obj4 = DateFormatter.rememberStateHolder(holder, composer);
            }
            StateHolder stateHolder = (StateHolder) obj4;
            Object obj5 = composer.rememberedValue();
            if (obj5 == empty) {
                obj5 = DateFormatter.rememberMutableState(unit, StructuralPolicy.DEFAULT_POLICY, composer);
            }
            MutableState mutableState2 = (MutableState) obj5;
            boolean changed = composer.changed(measurer) | composer.changed(257);
            Object obj6 = composer.rememberedValue();
            // The measure policy is rebuilt when the measurer instance changes; otherwise the
            // remembered one is reused.
            if (changed || obj6 == empty) {
                obj6 = new LayoutPolicy(mutableState2, measurer, stateHolder, mutableState, 11);
                composer.updateRememberedValue(obj6);
            }
            BoxMeasurePolicy measurePolicy = (BoxMeasurePolicy) obj6;
            Object obj7 = composer.rememberedValue();
            if (obj7 == empty) {
                // The toggle action is remembered with no key, so it is built once and keeps the
                // first stateHolder and state it received.
                obj7 = new ToggleAction(mutableState, stateHolder, 11);
                composer.updateRememberedValue(obj7);
            }
            Action toggle = (Action) obj7;
            boolean measurerChanged = composer.changed(measurer);
            Object obj8 = composer.rememberedValue();
            if (measurerChanged || obj8 == empty) {
                // Rebuilt whenever the measurer changes, so the clickable modifier's callback
                // always refers to the current measurer.
                obj8 = new StoreDispatchAction(measurer, 11);
                composer.updateRememberedValue(obj8);
            }
            // The content lambda gets the item and the first two actions. The third and fourth
            // actions take part only through the pointer handler and the restart callback.
            InteropPanel.layout(ClickableModifier.apply(pointerModifier, false, (Function1) obj8), ComposableLambdaHolder.create(1200550679, new SectionsSource(mutableState2, holder, toggle, casinoPromotionProgressItemUI, action, action2, 2), composer), measurePolicy, composer, 48);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        // When a restart scope is returned, it gets a SectionNavigator built from the same five
        // arguments and flags, so the composable can be run again.
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new SectionNavigator(casinoPromotionProgressItemUI, action, action2, action3, action4, flags, 0));
        }
    }
}
