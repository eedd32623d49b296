// Stand-in for the app's servers: the notification API (pending list, history, read, read all, delete, push token).
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static stubs.Http.err;
import static stubs.Http.o;
import static stubs.Http.payload;
import static stubs.Http.str;

final class NotificationEndpoints {
    private final State s;
    NotificationEndpoints(State s) { this.s = s; }

    void register(Http.Router r, String b) {
        // A guest session (the casino asks for its popups too) has no notifications.
        r.add("GET", b + "v2/notification/pending", q -> list(s.maybeAccount(q), false));
        r.add("GET", b + "v2/notification/history", q -> list(s.maybeAccount(q), true));
        r.add("POST", b + "v2/notification/pending", this::changeState);
        r.add("POST", b + "v1/notification/pending/mark-seen", this::markSeen);
        r.add("PUT", b + "v1/account/push-notification-subscription", q -> { s.account(q).pushToken = str(q.obj(), "token", "firebaseToken", "pushToken"); return o(); });
        r.add("PUT", b + "v1/account/huawei-push-notification-subscription", q -> { s.account(q).pushToken = str(q.obj(), "token", "pushToken"); return o(); });
        r.add("GET", b + "mobile/v1/configuration/firebase", q -> payload(o("enabled", true, "senderId", "stand-in", "topics", List.of("general"))));
        r.add("GET", b + "mobile/v1/configuration/huawei-notification", q -> payload(o("enabled", false)));
    }

    private Object list(State.Account a, boolean history) {
        JsonArray out = new JsonArray();
        if (a == null) return payload(o("notifications", out, "unread", 0));
        for (State.Notification n : a.notifications)
            if (!n.deleted && (history || !n.read))
                out.add(o("id", n.id, "notificationId", n.id, "title", n.title, "message", n.message, "read", n.read,
                        "state", n.read ? "READ" : "UNREAD", "createdAt", n.createdAt,
                        "headline", n.title, "body", n.message, "type", n.type == null ? "INFO" : n.type, "status", n.read ? "SEEN" : "NEW",
                        // the rest of the notification row that the app stores (its Room columns that take no null)
                        "accountId", a.id, "bulkId", "", "currency", o("numericCode", 978, "alphabeticCode", a.currency), "companyIds", new JsonArray(),
                        "marketIds", new JsonArray(), "betshopIds", new JsonArray(), "attachment", "", "definitionId", "", "name", n.title,
                        "tier", "", "missionType", "", "tierName", "", "slugUrl", "", "missionName", "", "typeUITab", "", "garreLinGames", new JsonArray()));
        return payload(o("notifications", out, "unread", a.notifications.stream().filter(n -> !n.read && !n.deleted).count()));
    }

    private List<Long> ids(JsonObject b) {
        List<Long> ids = new ArrayList<>();
        JsonElement e = Http.field(b, "ids", "notificationIds", "id", "notificationId");
        if (e == null) return ids;
        if (e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) ids.add(x.getAsLong()); else ids.add(e.getAsLong());
        return ids;
    }

    private State.Notification find(State.Account a, long id) {
        for (State.Notification n : a.notifications) if (n.id == id && !n.deleted) return n;
        throw err(404, "NOTIFICATION_NOT_FOUND", "No notification " + id);
    }

    /** state READ / UNREAD / DELETED for the given ids. */
    private Object changeState(Http.Req q) {
        State.Account a = s.account(q);
        JsonObject b = q.obj();
        String state = str(b, "state", "status", "action");
        if (state == null) state = "READ";
        List<Long> ids = ids(b);
        if (ids.isEmpty()) throw err(400, "BAD_REQUEST", "No notification ids");
        for (long id : ids) {
            State.Notification n = find(a, id);
            switch (state.toUpperCase()) {
                case "DELETED": case "DELETE": n.deleted = true; break;
                case "UNREAD": case "UNSEEN": n.read = false; break;
                default: n.read = true;
            }
        }
        return payload(o("changed", ids.size(), "state", state));
    }

    /** Marks the given ids, or every notification when the list is empty, as read. */
    private Object markSeen(Http.Req q) {
        State.Account a = s.account(q);
        List<Long> ids = q.json().isJsonArray() ? new ArrayList<>() : ids(q.obj());
        if (q.json().isJsonArray()) for (JsonElement x : q.json().getAsJsonArray()) ids.add(x.getAsLong());
        int n = 0;
        for (State.Notification x : a.notifications) if (!x.deleted && !x.read && (ids.isEmpty() || ids.contains(x.id))) { x.read = true; n++; }
        return payload(o("marked", n));
    }
}
