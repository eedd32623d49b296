/*
 * A stateless pointer-input handler, shared through INSTANCE, whose invoke returns Unit at once
 * without awaiting or consuming any pointer event.
 */
package casino.tournaments.ui;

import kotlin.Unit;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;


import kotlin.coroutines.Continuation;

import androidx.compose.ui.input.pointer.PointerInputScope;

public final class NoOpPointerHandler implements PointerInputEventHandler {
    public static final NoOpPointerHandler INSTANCE = new NoOpPointerHandler();

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
