/*
 * Draws a jackpot card: it picks a flipped suit drawable from the jackpot id and paints it
 * stretched to fill the bounds, then lays the card content over it through a constraint-based
 * measure layout. Several objects are remembered across recompositions in a fixed order: a
 * measurer, a scope, a constraint set, a boolean flag state and a Unit state. The measure rule,
 * the invalidator, the semantics lambda and the CardContent lambda all share these objects. When
 * no input has changed and nothing forces a run, the body is skipped, and the restart scope can
 * later re-invoke the function with the same arguments and flags.
 */
package app.casino.jackpot;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.foundation.layout.FillElement;

import app.ui.LambdaDispatcher;
import app.wire.CompositionLocals;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.AmusnetJackpotUI;

import cardcontent.CardContent;

import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;

import composables.LambdaFactory;
import composables.RestartLambda;

import drawing.ConstraintSetRef;
import drawing.LayoutMeasurer;
import drawing.LayoutScopeHolder;

import functions.Action;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.layout.ContentScale;
import layout.MeasureLayout;
import layout.MeasureRule;

import layouthelpers.ConstraintInvalidator;
import layouthelpers.ConstraintMeasureRule;
import layouthelpers.ConstraintSemantics;

import modifier.UiModifier;

import painting.ImagePainter;

import remember.RememberHelpers;

import runtime.RestartScope;
import runtime.StateMarker;

import semantics.SemanticsModifiers;

import units.ScreenDensity;

import androidx.compose.foundation.ImageKt;

public abstract class AmusnetJackpotCardKt {
    /**
     * The composer compares jackpot, modifier and callback against the previous composition;
     * changed carries the caller's flags and is handed unchanged to the restart lambda.
     */
    public static final void RenderJackpotCard(AmusnetJackpotUI jackpot, UiModifier modifier, LambdaDispatcher callback, Composer composer, int changed) {
        composer.startRestartGroup(953065091);
        // Each parameter contributes two bits, where the higher value means the composer saw a
        // change: 4 or 2 for jackpot, 32 or 16 for modifier, and 256 or 128 for callback.
        int dirty = (composer.changed(jackpot) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16);
        // The composer checks callback only when the caller left its two bits (0x180) clear;
        // otherwise the caller's bits for it stand.
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(callback) ? 256 : 128;
        }
        // If all three are unchanged, dirty is 2|16|128 = 146, and masking with 0x93 leaves 146,
        // so the first argument is false and only bit 0 can force a run. If the jackpot changed,
        // dirty is 4|16|128 = 148, which masks to 144, so the body runs.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            String id = jackpot.getId();
            int casino_amusnet_spades_flipped;
            // A string switch matches by equals, so ids are case-sensitive, and the jackpot id
            // must not be null or the switch throws NullPointerException.
            switch (id) {
                case "SPADES":
                    casino_amusnet_spades_flipped = R.drawable.casino_amusnet_spades_flipped;
                    break;
                case "CLUBS":
                    casino_amusnet_spades_flipped = R.drawable.casino_amusnet_clubs_flipped;
                    break;
                case "DIAMONDS":
                    casino_amusnet_spades_flipped = R.drawable.casino_amusnet_diamonds_flipped;
                    break;
                case "HEARTS":
                    casino_amusnet_spades_flipped = R.drawable.casino_amusnet_hearts_flipped;
                    break;
                default:
                    casino_amusnet_spades_flipped = 0;
                    break;
            }
            ImagePainter painter = PainterResources_androidKt.painterResource(casino_amusnet_spades_flipped, composer, 0);
            FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
            // The image has no content description and uses FillBounds scaling, so the drawable is
            // stretched to the modifier's size whatever its aspect ratio.
            ImageKt.Image(painter, null, modifier.then(fillElement), null, ContentScale.Companion.getFillBounds(), 0.0F, null, composer, 24624, 104);
            UiModifier filled = androidx.compose.foundation.layout.c_2.c(modifier.then(fillElement), 1.0F);
            float padding = 10;
            UiModifier padded = androidx.compose.foundation.layout.b_2.j(filled, padding, 7, padding, 0.0F, 8);
            // This replace group stays open until after MeasureLayout.render, and each
            // rememberedValue call below reads the next slot in sequence, so the remember steps
            // must keep this order.
            composer.startReplaceGroup(-1003410150);
            composer.startReplaceGroup(212064437);
            composer.endReplaceGroup();
            ScreenDensity density = (ScreenDensity) composer.consume(CompositionLocals.density);
            Object measurerValue = composer.rememberedValue();
            StateMarker empty = Composer.Companion.getEmpty();
            // Each remembered object follows the same pattern: read the slot and build a new
            // object only when the slot holds the Empty marker. The measurer, scope and constraint
            // set are therefore created once and reused.
            LayoutMeasurer measurer = (LayoutMeasurer) (measurerValue == empty ? RememberHelpers.rememberMeasurer(density, composer) : measurerValue);
            Object scopeValue = composer.rememberedValue();
            LayoutScopeHolder scope = (LayoutScopeHolder) (scopeValue == empty ? RememberHelpers.rememberScope(composer) : scopeValue);
            Object flagValue = composer.rememberedValue();
            if (flagValue == empty) {
                // The flag starts false and uses structural equality, so writing the same boolean
                // again does not notify readers; the measure rule and the invalidator share it.
                flagValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(flagValue);
            }
            MutableState flagState = (MutableState) flagValue;
            Object constraintSetValue = composer.rememberedValue();
            ConstraintSetRef constraintSet = (ConstraintSetRef) (constraintSetValue == empty ? RememberHelpers.rememberConstraintSet(scope, composer) : constraintSetValue);
            Object remeasureValue = composer.rememberedValue();
            MutableState remeasureState = (MutableState) (remeasureValue == empty ? RememberHelpers.rememberState(Unit.INSTANCE, StateMarker.uniqueMarker, composer) : remeasureValue);
            // The measure rule captures the measurer together with the remeasure state, constraint
            // set and flag, so it is rebuilt whenever the measurer changes as well as when its
            // slot is empty.
            boolean invalid = composer.changed(measurer) | composer.changed(257);
            Object measureRuleValue = composer.rememberedValue();
            if (invalid || measureRuleValue == empty) {
                measureRuleValue = new ConstraintMeasureRule(remeasureState, measurer, constraintSet, flagState, 5);
                composer.updateRememberedValue(measureRuleValue);
            }
            MeasureRule measureRule = (MeasureRule) measureRuleValue;
            Object invalidatorValue = composer.rememberedValue();
            // The invalidator is built once and never replaced, because the flag state and
            // constraint set it captures are themselves remembered only once.
            if (invalidatorValue == empty) {
                invalidatorValue = new ConstraintInvalidator(flagState, constraintSet, 5);
                composer.updateRememberedValue(invalidatorValue);
            }
            Action onInvalidate = (Action) invalidatorValue;
            boolean measurerChanged = composer.changed(measurer);
            Object semanticsValue = composer.rememberedValue();
            // The semantics lambda captures only the measurer, so it is recreated exactly when the
            // measurer changes.
            if (measurerChanged || semanticsValue == empty) {
                semanticsValue = new ConstraintSemantics(measurer, 5);
                composer.updateRememberedValue(semanticsValue);
            }
            // The content lambda gets the same remeasure state, scope and invalidator that the
            // measure rule and invalidator hold, along with the jackpot and callback, so the
            // children and the measuring step work on shared layout state.
            MeasureLayout.render(SemanticsModifiers.apply(padded, false, (Function1) semanticsValue),
                    LambdaFactory.create(1200550679, new CardContent(remeasureState, scope, onInvalidate, jackpot, callback, 1), composer),
                    measureRule, composer, 48);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup can return null; when it returns a scope, the stored RestartLambda lets
        // the runtime recompose this card alone with the original jackpot, modifier, callback and
        // flags.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new RestartLambda(changed, 3, jackpot, modifier, callback);
        }
    }
}
