/*
 * Kotlin-style one-argument callback that sends a short-ticket event to one of two targets on the
 * widget, picked by kind. Each call reads the widget's field at that moment and always returns
 * Unit.INSTANCE.
 */
package adapter.diff;

import kotlin.Unit;

import be.evvaria.meridianbet.shared.ui.view.match.stream.widget.ShortTicketWidget;

import callbacks.ActionCallback;

import kotlin.jvm.functions.Function1;

import app.jalvedor.ticket.StakeAction;
import app.jalvedor.ticket.TicketUiAction;

public final class ShortTicketCallback implements Function1 {
    public final ShortTicketWidget widget;
    // 0: forwards ticket actions to the widget's listener; otherwise runs the widget's action callback
    public final int kind;

    public ShortTicketCallback(ShortTicketWidget widget, int kind) {
        this.kind = kind;
        this.widget = widget;
    }

    @Override
    public final Object invoke(Object p) {
        switch (kind) {
            case 0:
                // The argument must be a TicketUiAction, or the cast throws.
                TicketUiAction ticketAction = (TicketUiAction) p;
                Function1 event = widget.ticketEventListener;
                // When no listener is set, the action is dropped and the call still returns Unit.
                if (event != null) {
                    event.invoke(ticketAction);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            default:
                // The argument must be a StakeAction, but its value is not passed on: only the
                // widget's payinAdapter is run.
                StakeAction action = (StakeAction) p;
                ActionCallback actionCallback = widget.payinAdapter;
                if (actionCallback != null) {
                    actionCallback.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
