/*
 * Click handler that steps a games widget's position back (kind 0) or forward (any other kind),
 * writing the widget's currentPosition and then calling showPosition with the new value.
 */
package garrelin.ui;

import android.view.View;

import be.evvaria.meridianbet.core.api.dto.response.GarreLinGame;
import be.evvaria.meridianbet.core.modelui.NotificationsUI;
import be.evvaria.meridianbet.shared.ui.view.notifications.WidgetNotificationGarreLinGames;

import java.util.List;

public final class PagerClickListener implements View.OnClickListener {
    public final int kind;
    public final WidgetNotificationGarreLinGames games;

    public PagerClickListener(WidgetNotificationGarreLinGames widgetNotificationGarreLinGames, int kind) {
        this.kind = kind;
        this.games = widgetNotificationGarreLinGames;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                WidgetNotificationGarreLinGames widgetNotificationGarreLinGames = this.games;
                int currentPosition = widgetNotificationGarreLinGames.currentPosition;
                // Positions at or below 1 are not stepped back, so 1 is the lowest reachable here;
                // from 3 a click shows 2.
                if (currentPosition > 1) {
                    int previousPosition = currentPosition - 1;
                    widgetNotificationGarreLinGames.currentPosition = previousPosition;
                    widgetNotificationGarreLinGames.showPosition(previousPosition);
                    return;
                }
                return;
            default:
                WidgetNotificationGarreLinGames widgetNotificationGarreLinGames2 = this.games;
                int currentPosition2 = widgetNotificationGarreLinGames2.currentPosition;
                NotificationsUI notificationsUI = widgetNotificationGarreLinGames2.notification;
                List<GarreLinGame> garreLinGames;
                int lastPosition;
                if (notificationsUI != null && (garreLinGames = notificationsUI.getGarreLinGames()) != null) {
                    // With a list of 6 games the limit is 4, so forward clicks stop once
                    // currentPosition reaches 4; a missing notification or list gives 0, and an
                    // empty list gives -2, so no step is taken from a non-negative position.
                    lastPosition = garreLinGames.size() - 2;
                } else {
                    lastPosition = 0;
                }
                if (currentPosition2 < lastPosition) {
                    // Pre-increments the field so the stored and shown positions stay equal.
                    widgetNotificationGarreLinGames2.showPosition(++widgetNotificationGarreLinGames2.currentPosition);
                    return;
                }
                return;
        }
    }
}
