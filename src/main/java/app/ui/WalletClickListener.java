/*
 * Turns clicks on WalletInfoWidget2 into wallet events sent to the widget's event callback, with
 * the index given at construction picking the event. Index 0 sets the widget to loading and sends
 * WalletOtherEvent. Index 1 enables the widget's actions and sends WalletWithdrawEvent. Any other
 * index sends WalletDefaultEvent. The widget's state changes before the event is sent, and it
 * changes even when no callback is set.
 */
package app.ui;

import android.view.View;

import be.evvaria.meridianbet.shared.ui.view.widget.payments.WalletInfoWidget2;

import kotlin.jvm.functions.Function1;

public final class WalletClickListener implements View.OnClickListener {
    public final int index;
    public final WalletInfoWidget2 widget;

    public WalletClickListener(WalletInfoWidget2 walletInfoWidget2, int i) {
        this.index = i;
        this.widget = walletInfoWidget2;
    }

    @Override
    public final void onClick(View view) {
        WalletInfoWidget2 widget = this.widget;
        switch (this.index) {
            case 0:
                {
                    // Loading is shown before the event is sent, so the callback sees the widget
                    // already loading.
                    widget.setLoading(true);
                    Function1 function1 = widget.getEvent();
                    if (function1 != null) {
                        function1.invoke(WalletOtherEvent.instance);
                    }
                    return;
                }
            case 1:
                {
                    // Actions are re-enabled before the withdraw event is sent.
                    widget.setActionsEnabled(true);
                    Function1 function1 = widget.getEvent();
                    if (function1 != null) {
                        function1.invoke(WalletWithdrawEvent.instance);
                    }
                    return;
                }
            default:
                {
                    // Any index other than 0 and 1 sends the default event, without changing the
                    // widget's state.
                    Function1 function1 = widget.getEvent();
                    if (function1 != null) {
                        function1.invoke(WalletDefaultEvent.instance);
                    }
                    return;
                }
        }
    }
}
