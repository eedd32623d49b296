/*
 * A two-argument function that carries two actions and picks its behavior by mode. Mode 0 handles
 * a drag delta: a negative value runs the first action and a positive one runs the second. Mode 1
 * renders content with both actions through StringUtils.content. Any other mode does the same
 * inside a skippable composable that remembers a click forwarder around each action.
 * PointerInputHandler builds this class with mode 0 for drag handling.
 */
package promotion;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import functions.Action;

import kotlin.jvm.functions.Function2;

import pointer.PointerChange;

import runtime.StructuralPolicy;

import app.games.ui.ClickForwarder;

import widgets.StringUtils;

public final class ConditionalBlock implements Function2 {
    public final int mode;
    public final Action firstAction;
    public final Action secondAction;

    /**
     * Fixes mode at 1, the content branch; the four-argument constructor is the one that takes the
     * mode from its argument.
     */
    public ConditionalBlock(Action action, Action action2, int variant) {
        this.mode = 1;
        this.firstAction = action;
        this.secondAction = action2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                PointerChange change = (PointerChange) obj;
                float floatValue = (Float) obj2;
                // A zero delta runs neither action. For example, -3.5 runs the first action and
                // 2.0 runs the second.
                if (floatValue < 0.0f) {
                    this.firstAction.invoke();
                } else if (floatValue > 0.0f) {
                    this.secondAction.invoke();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The Integer argument above is only null-checked through getClass; the flags
                // passed to content come from updateChangedFlags instead.
                int flags = RecomposeScopeImplKt.updateChangedFlags(7);
                StringUtils.content(this.firstAction, this.secondAction, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The body runs when the low two bits of intValue differ from 2, or when the
                // composer decides it must. Otherwise skipToGroupEnd keeps the previous output:
                // flags 3 run, while flags 2 may skip.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Action action = this.firstAction;
                    boolean firstChanged = composer.changedInstance(action);
                    Object remembered = composer.rememberedValue();
                    StructuralPolicy empty = Composer.Companion.getEmpty();
                    // A new ClickForwarder is built only when the action instance changed or the
                    // slot is still empty, so recompositions with the same action reuse one
                    // wrapper.
                    if (firstChanged || remembered == empty) {
                        remembered = new ClickForwarder(action, 17);
                        composer.updateRememberedValue(remembered);
                    }
                    Action action2 = (Action) remembered;
                    Action action3 = this.secondAction;
                    boolean secondChanged = composer.changedInstance(action3);
                    Object remembered2 = composer.rememberedValue();
                    // The second slot follows the same rule. Remembered slots are read in
                    // sequence, so the two remember steps must keep this order.
                    if (secondChanged || remembered2 == empty) {
                        remembered2 = new ClickForwarder(action3, 18);
                        composer.updateRememberedValue(remembered2);
                    }
                    StringUtils.content(action2, (Action) remembered2, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Mode comes straight from the argument; for example, 0 selects the drag branch that
     * PointerInputHandler uses.
     */
    public ConditionalBlock(Action action, Action action2, int mode, byte marker) {
        this.mode = mode;
        this.firstAction = action;
        this.secondAction = action2;
    }
}
