package app.container;

import java.util.HashMap;
import java.util.List;

import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

import app.notification.PushNotificationHandler;

import components.Painter;

import tuples.KeyValue;

public final class ActionDataContainer extends BaseDataContainer {
    public String primary;
    public String secondary;
    public final int variant;

    public ActionDataContainer(Painter painter, int variant) {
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
                if (StringsKt.r(str.eventGame, "&")) {
                    List encodedUrl = StringsKt.f0(str.eventGame, new String[]{"&"}, 0, 6);
                    // If there are more than two parts, as in "a&b&c", both fields keep their
                    // previous values.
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
                // The values may be null when loadFromPayload has not set them, and hashMapOf
                // stores those nulls as they are.
                return MapsKt.hashMapOf(new KeyValue("eventGame", this.primary), new KeyValue("eventGameProvider", this.secondary));
            default:
                return MapsKt.hashMapOf(new KeyValue("url", this.primary), new KeyValue("targetId", this.secondary));
        }
    }
}
