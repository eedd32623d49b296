// Stand-in for the app's servers: the payment API (payment methods, deposits through the stand-in payment page, a saved card or a Fenretia order paid on the app's card form, withdrawals to a bank account or a PaySpot place, cancelling a pending withdrawal, saved cards, the PaySpot proxy's cities and pay-out places).
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static stubs.Http.err;
import static stubs.Http.num;
import static stubs.Http.o;
import static stubs.Http.payload;
import static stubs.Http.str;

final class PaymentEndpoints {
    private final State s;
    private final CasinoEndpoints casino;
    PaymentEndpoints(State s, CasinoEndpoints casino) { this.s = s; this.casino = casino; }

    void register(Http.Router r, String p) {
        r.add("GET", p + "v1/methods", q -> {
            State.Account a = s.account(q);
            JsonArray m = new JsonArray();
            m.add(method(a, "card", "Card", "CARD", true, false, "", 0));
            m.add(method(a, "monri", "Monri card", "MONRI", true, false, "", 1));
            m.add(method(a, "mobile", "Mobile money", "MOBILE", true, true, "PHONE_NUMBER", 2));
            m.add(method(a, "allsecure", "Saved card", "ALL_SECURE", true, false, "", 5)); // the deposit form's saved cards (AllSecure widget)
            JsonObject crypto = method(a, "crypto", "Crypto", "COINSPAID", true, false, "", 6); // the crypto deposit details: the account's address and tag
            crypto.add("paymentClientParameters", o("address", "stub-btc-" + a.id, "tag", String.valueOf(a.id)));
            m.add(crypto);
            m.add(method(a, "fenretia", "Fenretia", "FENRETIA", true, false, "", 7)); // an order paid on the app's own card form (FenretiaFragment)
            JsonObject bank = method(a, "bank", "Bank transfer", "BANK", false, true, "", 3);
            bank.addProperty("bankTransferType", "BANK_TRANSFER_EU"); // the withdraw form's bank account picker (its add-account form takes the configuration's bankTransferStyleCSS)
            m.add(bank);
            JsonObject paySpot = method(a, "payspot", "PaySpot", "PAYSPOT_PROXY", false, true, "", 4);
            paySpot.add("paymentClientParameters", o("getCitiesUrl", "/stub/payspot/cities", "getLocationByCity", "/stub/payspot/locations?cityId="));
            m.add(paySpot);
            JsonObject retail = method(a, "betshop", "Bet shop", "RETAIL", false, true, "", 8); // cash collected at a bet shop (the withdraw form's bet-shop picker)
            retail.add("retailBetshopPaymentInfos", BET_SHOPS);
            m.add(retail);
            return payload(m);
        });
        // The PaySpot proxy that the PaySpot method's client parameters point at: its cities, and one city's pay-out places.
        r.add("GET", "/stub/payspot/cities", q -> {
            JsonArray out = new JsonArray();
            for (String city : PAYSPOT_PLACES.keySet()) out.add(o("id", city, "name", city));
            return payload(out);
        });
        r.add("GET", "/stub/payspot/locations", q -> {
            List<String> places = PAYSPOT_PLACES.get(q.q("cityId"));
            if (places == null) throw err(404, "CITY_NOT_FOUND", "No PaySpot city " + q.q("cityId"));
            JsonArray out = new JsonArray();
            for (String place : places) out.add(o("id", q.q("cityId") + "/" + place, "name", place));
            return payload(out);
        });
        // Releases the reserved funds: every pending withdrawal of the account is cancelled (refunded); answers how many and how much.
        r.add("POST", p + "v1/withdrawals/cancel-pending", q -> {
            State.Account a = s.account(q);
            int n = 0; BigDecimal sum = BigDecimal.ZERO;
            for (JsonObject x : s.paymentSessions.values())
                if (x.get("accountId").getAsLong() == a.id && "WITHDRAW".equals(x.get("direction").getAsString()) && "PENDING".equals(x.get("status").getAsString())) {
                    s.book(a, "WITHDRAW_CANCEL", x.get("amount").getAsBigDecimal(), x.get("paymentId").getAsString());
                    x.addProperty("status", "CANCELLED");
                    n++; sum = sum.add(x.get("amount").getAsBigDecimal());
                }
            return payload(o("numberOfPaymentsCancelled", n, "amountByCurrency", n == 0 ? new JsonObject() : o(a.currency, sum)));
        });
        r.add("POST", p + "v1/monri/cards", q -> {
            JsonArray out = new JsonArray();
            for (State.SavedCard c : s.account(q).savedCards) out.add(o("panToken", c.id, "cardType", c.brand, "maskedPan", c.maskedPan, "expirationDate", c.expiry));
            return payload(out);
        });
        r.add("POST", p + "v1/monri/customer-cards", q -> {
            JsonArray out = new JsonArray();
            for (State.SavedCard c : s.account(q).savedCards) out.add(o("panToken", c.id, "cardType", c.brand, "maskedPan", c.maskedPan, "expirationDate", c.expiry));
            return payload(out);
        });
        // A saved card's pan token books the pending deposit at once; any other token ("new") leaves it on the payment page.
        r.add("POST", p + "v1/deposit/{id}/monri", q -> {
            State.Account a = s.account(q);
            JsonObject x = session(q.var("id"));
            if (x.get("accountId").getAsLong() != a.id) throw err(404, "PAYMENT_NOT_FOUND", "No payment " + q.var("id"));
            String token = str(q.obj(), "token");
            if (token != null && a.savedCards.stream().anyMatch(c -> c.id.equals(token))) return payload(complete(q.var("id"), true));
            if (!x.has("redirectUrl")) x.addProperty("redirectUrl", "/stub/payment-page?session=" + q.var("id"));
            return payload(x);
        });
        r.add("GET", p + "v1/phone-numbers", q -> payload(phones(s.account(q), q)));
        r.add("DELETE", p + "v1/phone-numbers", q -> {
            List<String> l = phones(s.account(q), q);
            l.remove(q.q("number"));
            return payload(l);
        });
        r.add("POST", p + "v1/deposit", this::deposit);
        // A Fenretia order (the deposit's reference): the countries its card form allows; paying it with the form's values books it.
        r.add("GET", p + "v1/fenretia/{ref}", q -> { fenretiaOrder(q); return payload(o("countries", FENRETIA_COUNTRIES)); });
        r.add("POST", p + "v1/fenretia/{ref}", q -> {
            JsonObject x = fenretiaOrder(q), v = q.obj();
            for (String k : new String[]{"holder", "cardNumber", "month", "year", "cvv", "country"})
                if (str(v, k) == null || str(v, k).isBlank()) throw err(400, "FIELD_REQUIRED", "Fill in " + k);
            if (!str(v, "cardNumber").replace(" ", "").matches("\\d{12,19}")) throw err(400, "INVALID_CARD", "The card number is not valid");
            if (!str(v, "year").matches("\\d{4}")) throw err(400, "INVALID_YEAR", "The year must have four digits");
            if (FENRETIA_COUNTRIES.asList().stream().noneMatch(c -> c.getAsJsonObject().get("iso2").getAsString().equals(str(v, "country")))) throw err(400, "COUNTRY_NOT_ALLOWED", "Fenretia does not take cards from " + str(v, "country"));
            return payload(complete(x.get("paymentId").getAsString(), true));
        });
        r.add("GET", p + "v1/deposit/{id}", q -> { s.account(q); return payload(session(q.var("id"))); });
        r.add("POST", p + "v1/withdraw", this::withdraw);
        r.add("GET", p + "v1/withdrawals", q -> {
            State.Account a = s.account(q); JsonArray out = new JsonArray();
            for (JsonObject x : s.paymentSessions.values())
                if (x.get("accountId").getAsLong() == a.id && "WITHDRAW".equals(x.get("direction").getAsString())) out.add(x);
            return payload(out);
        });
        r.add("DELETE", p + "v1/withdrawals/{id}", this::cancelWithdrawal);
        r.add("GET", p + "v1/saved-cards", q -> payload(s.account(q).savedCards));
        r.add("DELETE", p + "v1/saved-cards/{id}", q -> {
            State.Account a = s.account(q);
            if (!a.savedCards.removeIf(c -> c.id.equals(q.var("id")))) throw err(404, "CARD_NOT_FOUND", "No saved card " + q.var("id"));
            return payload(a.savedCards);
        });
    }

    /** PaySpot's pay-out places by city. */
    private static final Map<String, List<String>> PAYSPOT_PLACES = Map.of("Belgrade", List.of("Knez Mihailova 10", "Nemanjina 4"), "Novi Sad", List.of("Zmaj Jovina 22"));

    /** The phone numbers used with one provider and direction (query paymentProviderId, type), per account. */
    private final Map<String, List<String>> phoneNumbers = new HashMap<>();
    private List<String> phones(State.Account a, Http.Req q) {
        return phoneNumbers.computeIfAbsent(a.id + "/" + q.q("paymentProviderId") + "/" + q.q("type"), k -> new ArrayList<>());
    }

    /** One payment method row as the app stores it (payment_methods). */
    private JsonObject method(State.Account a, String id, String name, String provider, boolean deposit, boolean withdrawal, String accountType, int position) {
        JsonObject range = o("min", deposit ? 5 : 10, "max", 5000, "steps", new double[]{10, 20, 50, 100});
        return o("id", id, "accountId", String.valueOf(a.id), "paymentProviderId", provider, "displayName", name, "image", casino.origin + "/stub/static/payment-" + id + ".png",
                "currency", o("numericCode", 978, "alphabeticCode", a.currency), "deposit", deposit, "withdrawal", withdrawal,
                "paymentInputDepositParams", new JsonArray(), "paymentInputWithdrawParams", new JsonArray(), "paymentAccountType", accountType,
                "visible", true, "instructions", new JsonArray(), "retailBetshopPaymentInfos", new JsonArray(), "depositAmountRange", range,
                "withdrawalAmountRange", range, "allowDecimalsForDeposit", true, "allowDecimalsForWithdraw", true, "positionIndex", position,
                "styleCSS", "", "isFake", false, "paymentBehaviourType", "", "paymentClientParameters", new JsonObject());
    }

    JsonObject session(String id) {
        JsonObject x = s.paymentSessions.get(id);
        if (x == null) throw err(404, "PAYMENT_NOT_FOUND", "No payment " + id);
        return x;
    }

    private BigDecimal amount(JsonObject b, double min) {
        Double v = num(b, "amount", "value");
        if (v == null || v < min) throw err(400, "INVALID_AMOUNT", "The amount must be at least " + min);
        if (v > 5000) throw err(400, "INVALID_AMOUNT", "The amount must be at most 5000");
        return State.money(v);
    }

    /** With savedCardId the money is booked at once; otherwise a PENDING payment opens on the stand-in payment page. */
    private Object deposit(Http.Req q) {
        State.Account a = s.account(q);
        s.checkNotBlocked(a);
        JsonObject b = q.obj();
        BigDecimal amount = amount(b, 5);
        for (State.Limit l : a.limits)
            if ("DEPOSIT".equalsIgnoreCase(l.limitType) && amount.doubleValue() > l.value) throw err(400, "LIMIT_EXCEEDED", "The amount is over the deposit limit " + l.value);
        String id = "P" + s.nextId();
        JsonObject x = o("paymentId", id, "accountId", a.id, "direction", "DEPOSIT", "amount", amount, "status", "PENDING", "method", str(b, "methodId", "method"));
        s.paymentSessions.put(id, x);
        String phone = str(b, "phoneNumber", "phone");
        if (phone != null) {
            List<String> l = phoneNumbers.computeIfAbsent(a.id + "/" + str(b, "methodId", "method") + "/DEPOSIT", k -> new ArrayList<>());
            if (!l.contains(phone)) l.add(phone);
        }
        String card = str(b, "savedCardId", "cardId");
        if ("fenretia".equals(str(b, "methodId", "method")))
            x.add("fenretia", o("reference", id.substring(1), "amount", String.valueOf(amount.intValue()), "companyName", "Fenretia stand-in shop", "currency", a.currency));
        else if (card != null) {
            if (a.savedCards.stream().noneMatch(c -> c.id.equals(card))) throw err(404, "CARD_NOT_FOUND", "No saved card " + card);
            complete(id, true);
        } else x.addProperty("redirectUrl", "/stub/payment-page?session=" + id);
        return payload(x);
    }

    private static final JsonArray FENRETIA_COUNTRIES = new JsonArray();
    /** The bet shops where the bet-shop method's withdrawals are collected. */
    private static final JsonArray BET_SHOPS = new JsonArray();
    static {
        BET_SHOPS.add(o("betshopId", 7, "companyId", 1, "marketId", 1, "displayName", "Centar", "street", "Knez Mihailova 5", "city", "Belgrade", "currency", "EUR", "paymentType", "CASH", "min", 10));
        BET_SHOPS.add(o("betshopId", 8, "companyId", 1, "marketId", 1, "displayName", "Liman", "street", "Bulevar 12", "city", "Novi Sad", "currency", "EUR", "paymentType", "CASH", "min", 10));
        FENRETIA_COUNTRIES.add(o("iso2", "CY", "name", "Cyprus"));
        FENRETIA_COUNTRIES.add(o("iso2", "GR", "name", "Greece"));
    }

    /** The player's pending Fenretia deposit of reference {ref}. */
    private JsonObject fenretiaOrder(Http.Req q) {
        State.Account a = s.account(q);
        JsonObject x = s.paymentSessions.get("P" + q.var("ref"));
        if (x == null || x.get("accountId").getAsLong() != a.id || !x.has("fenretia")) throw err(404, "PAYMENT_NOT_FOUND", "No Fenretia order " + q.var("ref"));
        return x;
    }

    /** Called by the payment page (or a saved-card deposit); books the deposit once. */
    JsonObject complete(String id, boolean ok) {
        JsonObject x = session(id);
        if (!"PENDING".equals(x.get("status").getAsString())) throw err(400, "PAYMENT_ALREADY_FINISHED", "Payment " + id + " is " + x.get("status").getAsString());
        State.Account a = s.accounts.get(x.get("accountId").getAsLong());
        if (ok) {
            BigDecimal amount = x.get("amount").getAsBigDecimal();
            s.book(a, "DEPOSIT", amount, id);
            s.notify(a, "Deposit", "Your deposit of " + amount + " arrived");
        }
        x.addProperty("status", ok ? "COMPLETED" : "CANCELLED");
        return x;
    }

    private Object withdraw(Http.Req q) {
        State.Account a = s.account(q);
        s.checkNotBlocked(a);
        JsonObject b = q.obj();
        BigDecimal amount = amount(b, 10);
        Double bankId = num(b, "bankAccountId", "accountId");
        // A PaySpot withdrawal is paid out at one of PaySpot's places instead of to a bank account.
        String place = str(b, "paySpotLocationId");
        if (place != null && PAYSPOT_PLACES.entrySet().stream().noneMatch(c -> c.getValue().stream().anyMatch(p -> place.equals(c.getKey() + "/" + p)))) throw err(400, "PAYSPOT_LOCATION_REQUIRED", "Choose one of PaySpot's places");
        // A bet-shop withdrawal is collected in cash at one of the bet-shop method's shops.
        Double shop = num(b, "betShopId");
        if (shop != null && BET_SHOPS.asList().stream().noneMatch(x -> x.getAsJsonObject().get("betshopId").getAsLong() == shop.longValue())) throw err(400, "BETSHOP_REQUIRED", "Choose one of the bet shops");
        if (place == null && shop == null && (bankId == null || a.bankAccounts.stream().noneMatch(x -> x.bankAccountId == bankId.longValue()))) throw err(400, "BANK_ACCOUNT_REQUIRED", "Choose one of your bank accounts");
        if (!a.verified) throw err(403, "ONLY_VERIFIED_PLAYERS_CAN_WITHDRAW_MONEY", "Verify your identity first");
        if (amount.compareTo(a.balance) > 0) throw err(400, "INSUFFICIENT_FUNDS", "The amount " + amount + " is over the balance " + a.balance);
        String id = "W" + s.nextId();
        s.book(a, "WITHDRAW", amount.negate(), id);
        JsonObject x = o("paymentId", id, "accountId", a.id, "direction", "WITHDRAW", "amount", amount, "status", "PENDING", "bankAccountId", bankId == null ? null : bankId.longValue(), "paySpotLocationId", place,
                "betShopId", shop == null ? null : shop.longValue());
        s.paymentSessions.put(id, x);
        return payload(x);
    }

    private Object cancelWithdrawal(Http.Req q) {
        State.Account a = s.account(q);
        JsonObject x = session(q.var("id"));
        if (x.get("accountId").getAsLong() != a.id || !"WITHDRAW".equals(x.get("direction").getAsString())) throw err(404, "PAYMENT_NOT_FOUND", "No withdrawal " + q.var("id"));
        if (!"PENDING".equals(x.get("status").getAsString())) throw err(400, "PAYMENT_ALREADY_FINISHED", "The withdrawal is " + x.get("status").getAsString());
        s.book(a, "WITHDRAW_CANCEL", x.get("amount").getAsBigDecimal(), q.var("id"));
        x.addProperty("status", "CANCELLED");
        return payload(x);
    }
}
