/*
 * Carries the target of a push action in two strings whose meaning depends on variant. Variant 0
 * treats them as a game and its provider and reports the action type CASINO. Any other variant
 * treats them as a URL and a target id and reports URL. loadFromPayload fills both strings from a
 * PushNotificationHandler, and getEventParams returns them as a two-entry map whose keys match the
 * variant.
 */
package app.container;

import java.util.HashMap;
import java.util.List;

import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

import app.notification.PushNotificationHandler;

import prefs.PreferencesDataSource;

import kotlin.Pair;

public final class ActionDataContainer extends PushDataContainer {
    public String primary;
    public String secondary;
    public final int variant;

    public ActionDataContainer(PreferencesDataSource painter, int variant) {
        super(painter, 0);
        this.variant = variant;
    }

    @Override
    public final String getActionType() {
        switch (this.variant) {
            case 0:
                return "CASINO";
            default:
                return "URL";
        }
    }

    @Override
    public final void loadFromPayload(PushNotificationHandler str) {
        switch (this.variant) {
            case 0:
                // payload holds "game&provider" or just the game
                if (StringsKt.contains(str.eventGame, "&", false)) {
                    List encodedUrl = StringsKt.split(str.eventGame, new String[]{"&"}, false, 0);
                    // A payload such as "g1&p1" sets primary to "g1" and secondary to "p1". Any
                    // other part count, such as "a&b&c", leaves both fields as they were, which is
                    // null if nothing was loaded before.
                    if (encodedUrl.size() == 2) {
                        this.primary = (String) encodedUrl.get(0);
                        this.secondary = (String) encodedUrl.get(1);
                    }
                } else {
                    this.primary = str.eventGame;
                }
                break;
            default:
                this.primary = str.url;
                this.secondary = str.target;
                break;
        }
    }

    @Override
    public final HashMap getEventParams() {
        switch (this.variant) {
            case 0:
                return MapsKt.hashMapOf(new Pair("eventGame", this.primary), new Pair("eventGameProvider", this.secondary));
            default:
                return MapsKt.hashMapOf(new Pair("url", this.primary), new Pair("targetId", this.secondary));
        }
    }
}
