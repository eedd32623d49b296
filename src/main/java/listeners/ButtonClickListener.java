package listeners;

import android.view.View;
import android.widget.EditText;

import app.donation.DonatorsAdapter;
import databinding.WidgetStakeBinding;
import be.evvaria.meridianbet.core.modelui.NotificationsUI;
import notifications.MarkAsReadEvent;
import notifications.NotificationActionCallback;
import notifications.NotificationViewHolder;
import sport.AmountFormatter;

/**
 * Click listener whose index picks the action on its owner. Index 8: the donators list's
 * "load more" row shows the next page. Index 13: a notification row that can still be read
 * reports itself read (casino promotions are sent without their bulk id). Indexes 11 and 12: the
 * close button of a bonus notification's conditions panel runs the panel's callback. Indexes 0
 * and 1: the slip's stake arrows step the stake up or down by one unit, not below zero (the
 * field's text watcher reports the result).
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final Object owner;
    public final int index;

    public ButtonClickListener(Object owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
            case 1: {
                EditText stake = ((WidgetStakeBinding) this.owner).editTextStake;
                double current;
                try {
                    current = Double.parseDouble(stake.getText().toString().replace(',', '.'));
                } catch (NumberFormatException e) {
                    current = 0.0;
                }
                stake.setText(AmountFormatter.formatAmount(Math.max(0.0, current + (this.index == 0 ? 1.0 : -1.0))));
                return;
            }
            case 8:
                ((DonatorsAdapter) this.owner).loadNextPage();
                return;
            case 11:
            case 12:
                ((NotificationActionCallback) this.owner).invoke();
                return;
            case 13: {
                NotificationViewHolder holder = (NotificationViewHolder) this.owner;
                NotificationsUI notification = holder.notification;
                holder.getCallback().invoke(new MarkAsReadEvent(notification.getId(),
                        "CASINO_PROMOTION".equals(notification.getType()) ? null : notification.getBulkId(),
                        notification.getStatus()));
                return;
            }
            default:
                return;
        }
    }
}
