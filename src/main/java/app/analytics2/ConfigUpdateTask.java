/*
 * Carries one action, chosen by the action field, against a VisitorSession or a CoreConfig. The
 * caller fills the public fields before submitting, as onActivityStarted does for setSessionInfo.
 * getPriority maps the action to a queue priority, and doWork performs it.
 */
package app.analytics2;

import android.text.TextUtils;
import android.util.Pair;

import java.util.HashMap;
import java.util.Locale;

import session.VisitorSession;

public final class ConfigUpdateTask extends BaseTask {
    public BaseLimitDialogFragment params;
    public VisitorSession session;
    public CoreConfig config;
    public String value;
    public String action;
    public String key;

    @Override
    public final int getPriority() {
        // Each known action has a fixed priority and any other action gets 10; a null action
        // throws NullPointerException, because a String switch calls hashCode.
        switch (action) {
            case "setConfigSetting":
                return 3;
            case "setSessionInfo":
                return 4;
            case "appendUrl":
                return 2;
            default:
                return 10;
        }
    }

    @Override
    public final Object doWork() {
        VisitorSession session = this.session;
        switch (action) {
            case "setConfigSetting": {
                CoreConfig config = this.config;
                String key = this.key;
                // A rejected value returns the key paired with the setting's current value; an
                // accepted one falls through and returns null.
                if (!config.updateSetting(key, this.value)) {
                    return new Pair<>(key, config.getValue(key));
                }
                break;
            }
            case "setSessionInfo": {
                BaseLimitDialogFragment params = this.params;
                String visitorId = params.get("ora_vtid");
                // A missing or non-numeric value makes Long.parseLong throw NumberFormatException,
                // which ends the task.
                long parseLong = Long.parseLong(params.get("ora_vt_f_tlh"));
                long parseLong2 = Long.parseLong(params.get("ora_vtvs"));
                // Values below 10^12 are taken as seconds and scaled to milliseconds: 1234567890
                // becomes 1234567890000, while 1234567890000 is kept as is.
                if (1000000000000L > parseLong) {
                    parseLong *= 1000;
                }
                if (1000000000000L > parseLong2) {
                    parseLong2 *= 1000;
                }
                // The session changes only when the visitor id is non-empty and both times are
                // non-negative; otherwise null is returned with nothing changed.
                if (!TextUtils.isEmpty(visitorId)) {
                    if (0 <= parseLong && 0 <= parseLong2) {
                        session.persistent = false;
                        session.firstTimeLastHit = parseLong;
                        session.visitorId = visitorId;
                        if (session.persistent) {
                            ((PreferenceStore) session.store).putString("visitor id", visitorId);
                        }
                        session.startVisit(parseLong2);
                        return null;
                    }
                }
                break;
            }
            case "appendUrl": {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("ora_vtid".toLowerCase(Locale.ENGLISH), (String) session.visitorId);
                hashMap.put("ora_vt_f_tlh".toLowerCase(Locale.ENGLISH), String.valueOf(session.firstTimeLastHit));
                hashMap.put("ora_vtvs".toLowerCase(Locale.ENGLISH), String.valueOf(session.visitStart));
                // always fails with a NullPointerException
                throw null;
            }
            default:
                break;
        }
        return null;
    }
}
