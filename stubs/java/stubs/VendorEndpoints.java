// Stand-in for the app's servers: plain stand-ins for vendor SDK servers (payment page, identity verification, the Unico check page, chat, push, analytics, IP lookup, game page, images) and test hooks (/stub/sms, /stub/admin/*).
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubs.Http.err;
import static stubs.Http.o;
import static stubs.Http.str;

final class VendorEndpoints {
    private static final byte[] PIXEL = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
    private final State s;
    private final PaymentEndpoints payments;
    private final TicketEndpoints tickets;
    private final Map<String, JsonObject> identity = new LinkedHashMap<>();
    private final List<JsonObject> chat = new ArrayList<>();
    private final List<JsonObject> pushes = new ArrayList<>();
    private final Map<String, Integer> analytics = new LinkedHashMap<>();
    VendorEndpoints(State s, PaymentEndpoints payments, TicketEndpoints tickets) { this.s = s; this.payments = payments; this.tickets = tickets; }

    void register(Http.Router r) {
        // payment page (card form of the payment provider)
        r.add("GET", "/stub/payment-page", q -> {
            JsonObject x = payments.session(q.q("session"));
            String id = x.get("paymentId").getAsString();
            return Http.Reply.html("<html><body><h1>Stand-in payment page</h1><p id='amount'>Pay " + x.get("amount").getAsString()
                    + "</p><p id='status'>" + x.get("status").getAsString() + "</p><a id='pay' href='/stub/payment-page/complete?session=" + id + "&result=ok'>Pay</a> "
                    + "<a id='cancel' href='/stub/payment-page/complete?session=" + id + "&result=cancel'>Cancel</a></body></html>");
        });
        r.add("GET", "/stub/payment-page/complete", q -> {
            JsonObject x = payments.complete(q.q("session"), "ok".equals(q.q("result")));
            return Http.Reply.html("<html><body><h1 id='result'>" + x.get("status").getAsString() + "</h1><a href='/stub/payment-page/done?status="
                    + x.get("status").getAsString() + "'>Back to the app</a></body></html>");
        });
        r.add("GET", "/stub/payment-page/done", q -> Http.Reply.html("<html><body>" + q.q("status") + "</body></html>"));
        // identity verification (document + selfie vendor)
        r.add("POST", "/stub/identity/sessions", q -> {
            State.Account a = s.account(q);
            String id = "ID" + s.nextId();
            JsonObject x = o("sessionId", id, "accountId", a.id, "status", "PENDING", "url", "/stub/identity/sessions/" + id + "/page");
            identity.put(id, x);
            return x;
        });
        r.add("GET", "/stub/identity/sessions/{id}", q -> idSession(q.var("id")));
        r.add("GET", "/stub/identity/sessions/{id}/page", q -> Http.Reply.html("<html><body><h1>Stand-in identity check</h1><form method='post' action='/stub/identity/sessions/"
                + idSession(q.var("id")).get("sessionId").getAsString() + "/complete'><button id='done'>Done</button></form></body></html>"));
        r.add("POST", "/stub/identity/sessions/{id}/complete", q -> {
            JsonObject x = idSession(q.var("id"));
            String result = q.q("result") == null ? "APPROVED" : q.q("result").toUpperCase();
            x.addProperty("status", result);
            if ("APPROVED".equals(result)) s.accounts.get(x.get("accountId").getAsLong()).verified = true;
            return x;
        });
        // Unico identity check page (the initial configuration's unicoHostMicroService; the app adds the account's data as the
        // query): a new check process; its Done button reports the process and the approved check through the app's AndroidApp bridge.
        r.add("GET", "/stub/unico", q -> {
            String process = "UP" + s.nextId();
            return Http.Reply.html("<html><body><h1>Stand-in Unico check</h1><p id='process'>" + process + "</p><button id='done' onclick=\"AndroidApp.onNewProcess('"
                    + process + "');AndroidApp.onNewStatus('APPROVED')\">Done</button></body></html>");
        });
        // live chat
        r.add("GET", "/stub/chat", q -> Http.Reply.html("<html><body><h1>Stand-in chat</h1><p id='count'>" + chat.size() + " messages</p></body></html>"));
        r.add("GET", "/stub/chat/messages", q -> Http.arr(chat));
        r.add("POST", "/stub/chat/messages", q -> {
            String text = str(q.obj(), "text", "message");
            if (text == null || text.isBlank()) throw err(400, "EMPTY_MESSAGE", "The message is empty");
            State.Account a = s.maybeAccount(q);
            chat.add(o("from", a == null ? "guest" : a.username, "text", text, "time", System.currentTimeMillis()));
            chat.add(o("from", "agent", "text", "Thanks, we got: " + text, "time", System.currentTimeMillis()));
            return Http.arr(chat);
        });
        // push provider
        r.add("POST", "/stub/push/register", q -> { s.count("push.register"); return o("token", str(q.obj(), "token"), "registered", true); });
        r.add("POST", "/stub/push/send", q -> { pushes.add(q.obj()); return o("queued", pushes.size()); });
        r.add("GET", "/stub/push", q -> o("registrations", s.vendorCounters.getOrDefault("push.register", 0), "messages", Http.arr(pushes)));
        // analytics / crash reporting collectors: accept anything, count by event name
        r.add("POST", "/stub/analytics", this::analytics);
        r.add("POST", "/stub/analytics/{name}", this::analytics);
        r.add("GET", "/stub/analytics", q -> o("total", analytics.values().stream().mapToInt(Integer::intValue).sum(), "byEvent", analytics));
        // IP lookup
        r.add("GET", "/stub/ip", q -> o("ip", q.remote, "query", q.remote, "country", "Cyprus", "countryCode", "CY", "status", "success"));
        // casino game page and images
        r.add("GET", "/stub/casino-game/{id}", q -> Http.Reply.html("<html><body><h1>Stand-in game " + s.offer.events.size() * 0 + q.var("id") + "</h1><p>demo="
                + q.q("demo") + "</p></body></html>"));
        r.add("GET", "/stub/static/{name}", q -> new Http.Reply(200, "image/png", PIXEL));
        // test hooks
        r.add("GET", "/stub/sms", q -> {
            String code = s.smsCodes.get(q.q("to"));
            if (code == null) throw err(404, "NO_SMS", "No code was sent to " + q.q("to"));
            return o("to", q.q("to"), "code", code);
        });
        r.add("POST", "/stub/admin/expire-tokens", q -> { s.byAccess.values().forEach(t -> t.expiresAt = 0); return o("expired", s.byAccess.size()); });
        r.add("POST", "/stub/admin/settle", q -> tickets.settle(q.qLong("eventId", -1), q.qLong("winner", -1)));
        r.add("GET", "/stub/health", q -> o("status", "UP", "accounts", s.accounts.size(), "tickets", s.tickets.size(), "events", s.offer.events.size()));
    }

    private JsonObject idSession(String id) {
        JsonObject x = identity.get(id);
        if (x == null) throw err(404, "SESSION_NOT_FOUND", "No identity session " + id);
        return x;
    }

    private Object analytics(Http.Req q) {
        String name = q.var("name");
        if (name == null) name = q.json().isJsonObject() ? str(q.obj(), "event", "name", "type") : null;
        int n = 1;
        if (q.json().isJsonArray()) n = q.json().getAsJsonArray().size();
        analytics.merge(name == null ? "unnamed" : name, n, Integer::sum);
        return o("accepted", n);
    }
}
