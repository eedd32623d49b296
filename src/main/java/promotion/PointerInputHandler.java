/*
 * Pointer input handler that turns drags into two callbacks. It builds a mode 0 ConditionalBlock
 * from the press and release actions and launches a drag detector with that block in the pointer
 * scope. The block runs the first action for a negative drag delta and the second for a positive
 * one.
 */
package promotion;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import common.UnitValue;

import coroutines.AppLogger;

import functions.Action;

import gestures.DragAxis;
import gestures.DragCallbacks;
import gestures.DragDetector;
import gestures.GestureDefaults;

import kotlin.coroutines.Continuation;

import pointer.ScopeOwner;

import suspension.SuspendMarker;

public final class PointerInputHandler implements PointerInputEventHandler {
    public final Action onPress;
    public final Action onRelease;

    public PointerInputHandler(Action action, Action action2) {
        this.onPress = action;
        this.onRelease = action2;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(ScopeOwner scope, Continuation continuation) {
        ConditionalBlock block = new ConditionalBlock(this.onPress, this.onRelease, 0, (byte) 0);
        float minDistance = GestureDefaults.MIN_DISTANCE;
        // The drag detector gets default axis and start/end callbacks; only the block carries this
        // handler's behavior.
        Object result = AppLogger.launch(scope, new DragDetector(DragAxis.DEFAULT, block, DragCallbacks.START, DragCallbacks.END, null), continuation);
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        UnitValue unit = UnitValue.INSTANCE;
        // Once detection finishes the result is Unit; while it waits for pointer events the
        // suspension marker is returned instead.
        if (result != suspended) {
            result = unit;
        }
        return result == suspended ? result : unit;
    }
}
