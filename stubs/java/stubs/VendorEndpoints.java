// Stand-in for the app's servers: plain stand-ins for vendor SDK servers (payment page, the Unico check page, the SumSub token service, the live chat page, game page, images) and test hooks (/stub/sms, /stub/admin/*).
package stubs;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

import static stubs.Http.err;
import static stubs.Http.o;
import static stubs.Http.str;

final class VendorEndpoints {
    private static final byte[] PIXEL = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
    private final State s;
    private final PaymentEndpoints payments;
    private final TicketEndpoints tickets;
    private final Map<String, JsonObject> sumsubTokens = new LinkedHashMap<>();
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
        // Unico identity check page (the initial configuration's unicoHostMicroService; the app adds the account's data as the
        // query): a new check process; its Done button reports the process and the approved check through the app's AndroidApp bridge.
        r.add("GET", "/stub/unico", q -> {
            String process = "UP" + s.nextId();
            return Http.Reply.html("<html><body><h1>Stand-in Unico check</h1><p id='process'>" + process + "</p><button id='done' onclick=\"AndroidApp.onNewProcess('"
                    + process + "');AndroidApp.onNewStatus('APPROVED')\">Done</button></body></html>");
        });
        // SumSub identity check service (the initial configuration's sumsubHostMicroService): an access token for the
        // identity SDK, issued for the player's account at the asked level
        r.add("POST", "/stub/sumsub/token", q -> {
            State.Account a = s.accounts.get(q.obj().get("accountId").getAsLong());
            if (a == null) throw err(404, "ACCOUNT_NOT_FOUND", "No account " + q.obj().get("accountId"));
            String token = "SS" + s.nextId();
            sumsubTokens.put(token, o("token", token, "accountId", a.id, "levelName", str(q.obj(), "levelName")));
            return o("token", token);
        });
        r.add("GET", "/stub/sumsub/tokens", q -> Http.arr(new ArrayList<>(sumsubTokens.values())));
        // live chat page (the initial configuration's liveChatUrl, which the left menu's chat opens in the browser)
        r.add("GET", "/stub/chat", q -> Http.Reply.html("<html><body><h1 id='chat'>Stand-in live chat</h1></body></html>"));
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
        r.add("POST", "/stub/admin/unverify", q -> {
            State.Account a = s.accounts.get(q.qLong("accountId", -1));
            if (a == null) throw err(404, "ACCOUNT_NOT_FOUND", "No account " + q.q("accountId"));
            a.verified = false;
            return o("accountId", a.id, "verified", false);
        });
        r.add("GET", "/stub/health", q -> o("status", "UP", "accounts", s.accounts.size(), "tickets", s.tickets.size(), "events", s.offer.events.size()));
    }
}
