package app.container;

import android.content.SharedPreferences;

import java.util.HashMap;

import app.notification.PushNotificationHandler;

import prefs.PreferencesDataSource;

/**
 * The push-notification role of the R8-merged BaseDataContainer (the members PushNotificationHandler reads): the action a
 * push carries (ActionDataContainer: a casino game or a link), its analytics parameters, and the notification ids kept in the
 * preferences store.
 */
public abstract class PushDataContainer {
    public final PreferencesDataSource storage;

    public PushDataContainer(PreferencesDataSource storage, int kind) {
        this.storage = storage;
    }

    public abstract String getActionType();

    public abstract HashMap<String, String> getEventParams();

    public abstract void loadFromPayload(PushNotificationHandler pushNotificationHandler);

    public int nextNotificationId() {
        SharedPreferences preferences = (SharedPreferences) this.storage.preferences;
        // Ids start at 2: the stored default of 1 is incremented before use.
        int id = preferences.getInt("NOTIFICATION_ID", 1) + 1;
        preferences.edit().putInt("NOTIFICATION_ID", id).apply();
        return id;
    }

    /** The container of the push the handler holds: a casino game push (eventGame set) or a link push. */
    public static PushDataContainer createContainer(PushNotificationHandler handler, PreferencesDataSource painter) {
        String eventGame = handler.eventGame;
        return new ActionDataContainer(painter, eventGame != null && eventGame.length() != 0 ? 0 : 1);
    }
}
