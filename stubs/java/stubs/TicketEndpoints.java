// Stand-in for the app's servers: the ticket API (bet slip add/remove selections (keno's numbers: VirtualEndpoints; the stand-in draws no keno, so they never settle), system, submit with stake, my tickets and details, cash-out, auto cash-out, replay, retail ticket payout, recommended tickets).
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubs.Http.err;
import static stubs.Http.num;
import static stubs.Http.o;
import static stubs.Http.payload;
import static stubs.Http.str;

final class TicketEndpoints {
    private final State s;
    private final Offer f;
    private final Map<String, Double> autoCashOut = new LinkedHashMap<>();
    private int ticketSeq = 0;
    TicketEndpoints(State s) { this.s = s; this.f = s.offer; }

    void register(Http.Router r, String b) {
        r.add("GET", b + "v2/create-ticket/get-current-ticket", q -> slipJson(s.slipOwner(q)));
        r.add("GET", b + "v2/create-ticket/next", q -> slipJson(s.slipOwner(q)));
        r.add("POST", b + "v1/temporary-ticket/create-temporary-ticket", q -> slipJson(s.slipOwner(q)));
        r.add("POST", b + "v3/create-ticket/add-selection", q -> { State.Account a = s.slipOwner(q); add(a, q.obj(), new HashSet<>()); return slipJson(a); });
        r.add("POST", b + "v1/create-ticket/add-selections", q -> {
            State.Account a = s.slipOwner(q);
            if (!q.json().isJsonArray()) throw err(400, "BAD_REQUEST", "A list of selections is expected");
            Set<Long> batch = new HashSet<>();
            for (JsonElement e : q.json().getAsJsonArray()) add(a, e.getAsJsonObject(), batch);
            return slipJson(a);
        });
        r.add("PUT", b + "v2/create-ticket/remove-selection", this::remove);
        r.add("DELETE", b + "v1/create-ticket", q -> { State.Account a = s.slipOwner(q); int n = a.slip.size(); a.slip.clear(); a.systemSize = null; return payload(o("removed", n)); });
        r.add("PUT", b + "v3/create-ticket/set-system", this::setSystem);
        r.add("PUT", b + "v2/create-ticket/remove-system", q -> { State.Account a = s.slipOwner(q); a.systemSize = null; return slipJson(a); });
        r.add("PUT", b + "v2/create-ticket/set-pay-in", q -> slipJson(s.slipOwner(q)));
        r.add("PUT", b + "v1/create-ticket/set-split-number/{number}", q -> slipJson(s.slipOwner(q)));
        r.add("GET", b + "v1/create-ticket/accept", q -> { s.account(q); return o(); });
        r.add("GET", b + "v1/create-ticket/reject", q -> { s.account(q).slip.clear(); return o(); });
        r.add("POST", b + "v1/create-ticket/submit-ticket", this::submit);
        r.add("POST", b + "v2/create-ticket/replay-ticket/{id}", q -> replay(s.account(q), own(s.account(q), q.var("id"))));
        r.add("POST", b + "v2/create-ticket/replay-last-ticket", q -> {
            State.Account a = s.account(q);
            State.Ticket last = null;
            for (State.Ticket t : s.tickets.values()) if (t.accountId == a.id) last = t;
            if (last == null) throw err(404, "TICKET_NOT_FOUND", "No ticket to replay");
            return replay(a, last);
        });
        r.add("GET", b + "v2/temporary-ticket/get-temporary-ticket/{id}", q -> ticketPayload(own(s.account(q), q.var("id"))));
        r.add("GET", b + "v2/client-report/ticket/{id}", q -> ticketPayload(own(s.account(q), q.var("id"))));
        r.add("POST", b + "v1/client-report/ticket", this::myTickets);
        r.add("GET", b + "v1/cash-out/{id}", q -> payload(cashOutJson(own(s.account(q), q.var("id")))));
        r.add("PUT", b + "v1/cash-out/{id}", this::cashOut);
        r.add("POST", b + "v1/automatic/cash-out", this::autoCashOut);
        r.add("POST", b + "v1/automatic/cash-out/update", this::autoCashOut);
        r.add("DELETE", b + "v1/automatic/cash-out/{id}", q -> { own(s.account(q), q.var("id")); autoCashOut.remove(q.var("id")); return o(); });
        r.add("POST", b + "v1/payout-ticket", this::retailPayout);
        r.add("GET", b + "v1/recommended-tickets", this::recommended);
    }

    /**
     * Adds a selection. A selection replaces what the slip held of its event, except for the other picks of the same
     * list ([batch]: the events it added so far): a bet builder's or bet boost's picks of one event stand together.
     */
    private void add(State.Account a, JsonObject j, Set<Long> batch) {
        Double eventId = num(j, "eventId", "matchId");
        if (eventId != null) f.event(eventId.longValue());
        Double selId = num(j, "selectionId", "id", "betId");
        Offer.Selection sel = selId == null ? null : f.selections.get(selId.longValue());
        if (sel == null) throw err(404, "SELECTION_NOT_FOUND", "Selection " + (selId == null ? "" : selId.longValue()) + " does not exist");
        Offer.Event e = sel.market.event;
        if (eventId != null && eventId.longValue() != e.id) throw err(400, "SELECTION_NOT_IN_EVENT", "The selection belongs to another event");
        if (e.finished) throw err(400, "EVENT_NOT_AVAILABLE", "The event is no longer in the offer");
        boolean first = batch.add(e.id);
        a.slip.removeIf(l -> first ? l.eventId == e.id : l.selectionId == sel.id);
        State.Leg l = new State.Leg();
        l.selectionId = sel.id; l.eventId = e.id; l.eventName = e.home + " - " + e.away; l.marketName = sel.market.name;
        l.selectionName = sel.name; l.price = sel.price;
        a.slip.add(l);
    }

    private Object remove(Http.Req q) {
        State.Account a = s.slipOwner(q);
        Double selId = num(q.obj(), "selectionId", "id", "betId");
        Double eventId = num(q.obj(), "eventId");
        boolean removed = a.slip.removeIf(l -> (selId != null && l.selectionId == selId.longValue()) || (selId == null && eventId != null && l.eventId == eventId.longValue()));
        if (!removed) throw err(404, "SELECTION_NOT_ON_TICKET", "The selection is not on the ticket");
        if (a.systemSize != null && a.systemSize >= a.slip.size()) a.systemSize = null;
        return slipJson(a);
    }

    private Object setSystem(Http.Req q) {
        State.Account a = s.slipOwner(q);
        a.systemStakes = null;
        // The app's body: {"systemType", "combinations": {size: stake, ...}, "amount"}; several sizes = system in system.
        JsonElement c = Http.field(q.obj(), "combinations");
        if (c != null && c.isJsonObject() && c.getAsJsonObject().size() > 0) {
            Map<Integer, Double> m = new java.util.TreeMap<>();
            for (Map.Entry<String, JsonElement> e : c.getAsJsonObject().entrySet()) m.put(Integer.parseInt(e.getKey()), e.getValue().getAsDouble());
            for (int k : m.keySet()) if (k < 1 || k >= a.slip.size()) throw err(400, "INVALID_SYSTEM", "A system needs 1 <= size < number of selections");
            a.systemSize = m.keySet().iterator().next();
            if (m.size() > 1) a.systemStakes = m;
            return slipJson(a);
        }
        Double k = num(q.obj(), "system", "systemSize", "minimum", "combination", "size");
        if (k == null || k < 1 || k >= a.slip.size()) throw err(400, "INVALID_SYSTEM", "A system needs 1 <= size < number of selections");
        a.systemSize = k.intValue();
        return slipJson(a);
    }

    /** Current prices are re-read from the offer each time, so the slip shows moved odds. */
    private void refreshPrices(List<State.Leg> legs) {
        for (State.Leg l : legs) { Offer.Selection sel = f.selections.get(l.selectionId); if (sel != null) l.price = sel.price; }
    }

    Object slipJson(State.Account a) {
        refreshPrices(a.slip);
        double odds = product(a.slip);
        int combinations = 0;
        for (int k : systems(a).keySet()) combinations += choose(a.slip.size(), k);
        return payload(o("selections", a.slip, "totalOdds", round(odds), "system", a.systemSize, "numberOfSelections", a.slip.size(),
                "numberOfCombinations", a.systemSize == null ? 1 : combinations, "balance", a.balance, "currency", a.currency));
    }

    static double product(List<State.Leg> legs) { double p = 1; for (State.Leg l : legs) p *= l.price; return legs.isEmpty() ? 0 : p; }
    static double round(double v) { return Math.round(v * 100) / 100.0; }

    /** Accumulator: stake × product of odds. System k/n: the stake is split over every k-combination and each pays its share × its odds. */
    static BigDecimal payout(BigDecimal stake, List<State.Leg> legs, Integer system) {
        if (system == null) return State.money(stake.doubleValue() * product(legs));
        List<Double> sums = new ArrayList<>();
        combos(legs, system, 0, 1.0, 0, sums);
        double perCombo = stake.doubleValue() / sums.size(), total = 0;
        for (double p : sums) total += perCombo * p;
        return State.money(total);
    }
    /** The system sizes played with their stake weights: one size (weight 1), or the system-in-system sizes as set. */
    static Map<Integer, Double> systems(State.Account a) {
        Map<Integer, Double> m = new java.util.TreeMap<>();
        if (a.systemSize == null) return m;
        if (a.systemStakes == null) { m.put(a.systemSize, 1.0); return m; }
        for (Map.Entry<Integer, Double> e : a.systemStakes.entrySet()) if (e.getKey() < a.slip.size()) m.put(e.getKey(), e.getValue());
        return m;
    }
    /** System in system: the stake is shared by the sizes' weights (equally when none is given), each share paid as its system. */
    static BigDecimal payout(BigDecimal stake, List<State.Leg> legs, Map<Integer, Double> systems) {
        double weights = 0; for (double w : systems.values()) weights += w;
        BigDecimal total = BigDecimal.ZERO;
        for (Map.Entry<Integer, Double> e : systems.entrySet())
            total = total.add(payout(stake.multiply(BigDecimal.valueOf(weights > 0 ? e.getValue() / weights : 1.0 / systems.size())), legs, e.getKey()));
        return State.money(total.doubleValue());
    }
    static int choose(int n, int k) { long c = 1; for (int i = 1; i <= k; i++) c = c * (n - k + i) / i; return (int) c; }
    private static void combos(List<State.Leg> legs, int k, int start, double acc, int depth, List<Double> out) {
        if (depth == k) { out.add(acc); return; }
        for (int i = start; i < legs.size(); i++) combos(legs, k, i + 1, acc * legs.get(i).price, depth + 1, out);
    }

    private Object submit(Http.Req q) {
        State.Account a = s.account(q);
        JsonObject b = q.obj();
        JsonElement list = Http.field(b, "selections", "bets");
        if (list != null && list.isJsonArray() && list.getAsJsonArray().size() > 0) {
            a.slip.clear();
            Set<Long> batch = new HashSet<>();
            for (JsonElement e : list.getAsJsonArray()) add(a, e.getAsJsonObject(), batch);
        }
        if (a.slip.isEmpty()) throw err(400, "TICKET_EMPTY", "The ticket has no selections");
        for (State.Leg l : a.slip) if (l.selectedValues == null && f.event(l.eventId).finished) throw err(400, "EVENT_NOT_AVAILABLE", "Event " + l.eventId + " is no longer in the offer");
        Double stakeV = num(b, "stake", "payin", "payIn", "amount", "totalPayin");
        if (stakeV == null || stakeV < 0.1) throw err(400, "INVALID_STAKE", "The stake must be at least 0.10");
        BigDecimal stake = State.money(stakeV);
        s.checkNotBlocked(a);
        for (State.Limit l : a.limits)
            if ("BET".equalsIgnoreCase(l.limitType) && stake.doubleValue() > l.value) throw err(400, "LIMIT_EXCEEDED", "The stake is over the bet limit " + l.value);
        if (stake.compareTo(a.balance) > 0) throw err(400, "INSUFFICIENT_FUNDS", "The stake " + stake + " is over the balance " + a.balance);
        refreshPrices(a.slip);
        State.Ticket t = new State.Ticket();
        t.id = "T" + (100000 + ++ticketSeq); t.accountId = a.id; t.legs = new ArrayList<>(a.slip); t.stake = stake;
        t.totalOdds = round(product(t.legs)); t.payout = a.systemStakes != null && a.systemSize != null ? payout(stake, t.legs, systems(a)) : payout(stake, t.legs, a.systemSize); t.placedAt = System.currentTimeMillis();
        t.systems = systems(a);
        s.book(a, "BET", stake.negate(), t.id);
        s.tickets.put(t.id, t);
        a.missionPoints += stake.intValue();
        a.slip.clear(); a.systemSize = null;
        return payload(o("ticketId", t.id, "ticket", ticketJson(t), "balance", a.balance, "status", t.status));
    }

    State.Ticket own(State.Account a, String id) {
        State.Ticket t = s.tickets.get(id);
        if (t == null || t.accountId != a.id) throw err(404, "TICKET_NOT_FOUND", "No ticket " + id);
        return t;
    }

    JsonObject ticketJson(State.Ticket t) {
        return o("ticketId", t.id, "id", t.id, "status", t.status, "stake", t.stake, "payin", t.stake, "totalOdds", t.totalOdds,
                "potentialPayout", t.payout, "payout", t.payout, "cashedOut", t.cashedOut, "placedAt", t.placedAt, "selections", t.legs,
                "cashOutAvailable", "ACTIVE".equals(t.status), "cashOutAmount", "ACTIVE".equals(t.status) ? cashOutValue(t) : null,
                "numberOfCombinations", combinations(t), "minimumPotentialPayout", minimumPayout(t),
                "automaticCashOutAmount", autoCashOut.get(t.id), "minAutomaticCashOutAmount", "ACTIVE".equals(t.status) ? cashOutValue(t) : null,
                "maxAutomaticCashOutAmount", "ACTIVE".equals(t.status) ? t.payout : null);
    }

    /** A multi bet is 1 combination; a system k/n C(n, k), a system in system the sum over its sizes. */
    static int combinations(State.Ticket t) {
        int c = 0;
        for (int k : t.systems.keySet()) c += choose(t.legs.size(), k);
        return t.systems.isEmpty() ? 1 : c;
    }

    /**
     * The least that the ticket pays when it wins at all: a multi bet its payout; a system the stake of one combination of its
     * smallest size k (its share of the stake over C(n, k)) times the product of the k lowest odds.
     */
    static BigDecimal minimumPayout(State.Ticket t) {
        if (t.systems.isEmpty()) return t.payout;
        int k = t.systems.keySet().iterator().next();
        double weights = 0; for (double w : t.systems.values()) weights += w;
        double share = weights > 0 ? t.systems.get(k) / weights : 1.0 / t.systems.size();
        List<Double> odds = new ArrayList<>();
        for (State.Leg l : t.legs) odds.add(l.price);
        java.util.Collections.sort(odds);
        double v = t.stake.doubleValue() * share / choose(t.legs.size(), k);
        for (int i = 0; i < k; i++) v *= odds.get(i);
        return State.money(v);
    }

    private Object ticketPayload(State.Ticket t) { return payload(ticketJson(t)); }

    private Object replay(State.Account a, State.Ticket t) {
        a.slip.clear();
        Set<Long> batch = new HashSet<>();
        for (State.Leg l : t.legs) if (l.selectedValues == null && !f.event(l.eventId).finished) { JsonObject j = o("selectionId", l.selectionId); add(a, j, batch); }
        return slipJson(a);
    }

    /** Filters: status (ACTIVE/WON/LOST/CASHED_OUT/ALL), dateFrom/dateTo in ms, page/size. */
    private Object myTickets(Http.Req q) {
        State.Account a = s.account(q);
        JsonObject b = q.obj();
        String status = str(b, "status", "ticketStatus");
        Double from = num(b, "dateFrom", "from"), to = num(b, "dateTo", "to");
        int page = num(b, "page") == null ? 0 : num(b, "page").intValue(), size = num(b, "size", "pageSize") == null ? 20 : num(b, "size", "pageSize").intValue();
        List<State.Ticket> mine = new ArrayList<>();
        for (State.Ticket t : s.tickets.values()) {
            if (t.accountId != a.id) continue;
            if (status != null && !"ALL".equalsIgnoreCase(status) && !status.equalsIgnoreCase(t.status)) continue;
            if (from != null && t.placedAt < from) continue;
            if (to != null && t.placedAt > to) continue;
            mine.add(0, t);
        }
        JsonArray out = new JsonArray();
        for (int i = page * size; i < Math.min(mine.size(), (page + 1) * size); i++) out.add(ticketJson(mine.get(i)));
        return payload(o("tickets", out, "total", mine.size(), "page", page));
    }

    /** Fair value at current odds, minus a 5% margin: stake × Π(placed/current) × 0.95. */
    BigDecimal cashOutValue(State.Ticket t) {
        double v = t.stake.doubleValue() * 0.95;
        for (State.Leg l : t.legs) { Offer.Selection sel = f.selections.get(l.selectionId); v *= l.price / (sel == null ? l.price : sel.price); }
        return State.money(v);
    }

    private JsonObject cashOutJson(State.Ticket t) {
        boolean ok = "ACTIVE".equals(t.status);
        return o("ticketId", t.id, "available", ok, "amount", ok ? cashOutValue(t) : null, "cashOutAmount", ok ? cashOutValue(t) : null, "status", t.status);
    }

    private Object cashOut(Http.Req q) {
        State.Account a = s.account(q);
        State.Ticket t = own(a, q.var("id"));
        if (!"ACTIVE".equals(t.status)) throw err(400, "CASH_OUT_NOT_AVAILABLE", "Ticket " + t.id + " is " + t.status);
        BigDecimal value = cashOutValue(t);
        Double asked = num(q.obj(), "amount", "cashOutAmount", "value");
        if (asked != null && Math.abs(asked - value.doubleValue()) > 0.009) throw err(400, "CASH_OUT_AMOUNT_CHANGED", "The cash-out amount is now " + value);
        t.status = "CASHED_OUT"; t.cashedOut = value;
        s.book(a, "CASH_OUT", value, t.id);
        autoCashOut.remove(t.id);
        return payload(o("ticketId", t.id, "amount", value, "balance", a.balance, "status", t.status));
    }

    private Object autoCashOut(Http.Req q) {
        State.Account a = s.account(q);
        JsonObject b = q.obj();
        State.Ticket t = own(a, str(b, "ticketId", "id"));
        Double amount = num(b, "amount", "value", "cashOutAmount");
        if (amount == null || amount <= 0) throw err(400, "INVALID_AMOUNT", "A positive amount is required");
        // Between the ticket's cash-out value now (a lower one would be taken at once) and its payout (the most a cash-out reaches).
        if (amount < cashOutValue(t).doubleValue() || amount > t.payout.doubleValue())
            throw err(400, "INVALID_AMOUNT", "The amount must be between " + cashOutValue(t) + " and " + t.payout);
        autoCashOut.put(t.id, amount);
        return o();
    }

    /** Runs auto cash-outs whose threshold the current value reached (called after each odds tick). */
    void runAutoCashOuts() {
        for (String id : new ArrayList<>(autoCashOut.keySet())) {
            State.Ticket t = s.tickets.get(id);
            if (t == null || !"ACTIVE".equals(t.status)) { autoCashOut.remove(id); continue; }
            BigDecimal v = cashOutValue(t);
            if (v.doubleValue() >= autoCashOut.get(id)) {
                t.status = "CASHED_OUT"; t.cashedOut = v; autoCashOut.remove(id);
                State.Account a = s.accounts.get(t.accountId);
                s.book(a, "CASH_OUT", v, t.id);
                s.notify(a, "Auto cash-out", "Ticket " + t.id + " was cashed out for " + v);
            }
        }
    }

    /** Settles every ticket with a leg on the event: the winning selection wins, the others lose (test hook /stub/admin/settle). */
    Object settle(long eventId, long winningSelectionId) {
        Offer.Event e = f.event(eventId);
        e.finished = true; e.changedAt = System.currentTimeMillis();
        int settled = 0;
        for (State.Ticket t : s.tickets.values()) {
            if (!"ACTIVE".equals(t.status) || t.legs.stream().noneMatch(l -> l.eventId == eventId)) continue;
            boolean lost = t.legs.stream().anyMatch(l -> l.eventId == eventId && l.selectionId != winningSelectionId);
            boolean allDone = t.legs.stream().allMatch(l -> l.selectedValues == null && f.event(l.eventId).finished);
            State.Account a = s.accounts.get(t.accountId);
            if (lost) { t.status = "LOST"; settled++; s.notify(a, "Ticket lost", "Ticket " + t.id + " lost"); }
            else if (allDone) {
                t.status = "WON"; settled++;
                s.book(a, "WIN", t.payout, t.id);
                s.notify(a, "Ticket won", "Ticket " + t.id + " won " + t.payout);
            }
        }
        return o("eventId", eventId, "settledTickets", settled);
    }

    private Object retailPayout(Http.Req q) {
        State.Account a = s.account(q);
        JsonObject b = q.obj();
        String code = str(b, "ticketCode", "code", "ticketId", "barcode"), pin = str(b, "pin", "pinCode");
        for (JsonElement e : s.seed.getAsJsonArray("retailTickets")) {
            JsonObject t = e.getAsJsonObject();
            if (!t.get("code").getAsString().equals(code)) continue;
            if (!t.get("pin").getAsString().equals(pin)) throw err(400, "WRONG_PIN", "The PIN does not match the ticket");
            if (!s.paidRetail.add(code)) throw err(400, "TICKET_ALREADY_PAID", "Ticket " + code + " was already paid out");
            BigDecimal amount = State.money(t.get("amount").getAsDouble());
            s.book(a, "RETAIL_PAYOUT", amount, code);
            return payload(o("ticketCode", code, "amount", amount, "balance", a.balance));
        }
        throw err(404, "TICKET_NOT_FOUND", "No retail ticket " + code);
    }

    private Object recommended(Http.Req q) {
        s.session(q);
        List<State.Leg> legs = new ArrayList<>();
        for (Offer.Event e : f.find(null, null, null, false)) {
            if (legs.size() == 3) break;
            Offer.Selection sel = e.markets.get(0).selections.get(0);
            State.Leg l = new State.Leg();
            l.selectionId = sel.id; l.eventId = e.id; l.eventName = e.home + " - " + e.away; l.marketName = sel.market.name; l.selectionName = sel.name; l.price = sel.price;
            legs.add(l);
        }
        return payload(List.of(o("selections", legs, "totalOdds", round(product(legs)))));
    }
}
