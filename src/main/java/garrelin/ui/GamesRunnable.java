/*
 * Deferred task on a WidgetNotificationGarreLinGames that either scrolls to a stored position
 * (kind 0) or shows it through showPosition (any other kind); the widget, position and kind are
 * fixed at construction so the task can be posted now and run later.
 */
package garrelin.ui;

import be.evvaria.meridianbet.shared.ui.view.notifications.WidgetNotificationGarreLinGames;

public final class GamesRunnable implements Runnable {
    public final int kind;
    public final int position;
    public final WidgetNotificationGarreLinGames games;

    public GamesRunnable(WidgetNotificationGarreLinGames widgetNotificationGarreLinGames, int position, int kind) {
        this.kind = kind;
        this.games = widgetNotificationGarreLinGames;
        this.position = position;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                WidgetNotificationGarreLinGames.scrollToPosition(this.games, this.position);
                return;
            default:
                int defaultPosition = WidgetNotificationGarreLinGames.DEFAULT_POSITION;
                this.games.showPosition(this.position);
                return;
        }
    }
}
