// Stand-in for the app's servers: the missions API (tiers, point balance, categories, missions, award shop and buying awards with points, points history).
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashSet;
import java.util.Set;

import static stubs.Http.err;
import static stubs.Http.o;
import static stubs.Http.payload;

final class MissionEndpoints {
    private final State s;
    MissionEndpoints(State s) { this.s = s; }

    void register(Http.Router r, String b) {
        r.add("GET", b + "v1/tiers", q -> { s.session(q); return payload(s.seed.getAsJsonArray("tiers")); });
        r.add("GET", b + "v1/point-balance", q -> {
            // The player's mission period is the current calendar month (the stand-in's own rule), in the player's tier.
            State.Account a = s.account(q); java.time.ZonedDateTime month = java.time.ZonedDateTime.now(java.time.ZoneOffset.UTC).withDayOfMonth(1).toLocalDate().atStartOfDay(java.time.ZoneOffset.UTC);
            JsonArray periods = new JsonArray();
            periods.add(o("tier", a.tier, "startDate", month.toInstant().toEpochMilli(), "endDate", month.plusMonths(1).toInstant().toEpochMilli() - 1));
            return payload(o("points", a.missionPoints, "tier", a.tier, "balance", a.missionPoints, "userId", a.id, "periods", periods));
        });
        r.add("GET", b + "v1/awards/types", q -> { s.session(q); Set<String> t = new LinkedHashSet<>(); for (JsonElement e : awards()) t.add(e.getAsJsonObject().get("type").getAsString()); return payload(t); });
        r.add("GET", "/betshop/api/v1/awards/type/{type}", q -> { s.session(q); return payload(awardsOf(q.var("type"))); });
        r.add("POST", b + "v1/awards/buy/{type}/{id}", this::buy);
        r.add("GET", b + "v1/missions/categories/tier/{tier}", q -> {
            s.session(q); Set<String> c = new LinkedHashSet<>();
            for (JsonElement e : s.seed.getAsJsonArray("missions")) if (e.getAsJsonObject().get("tier").getAsString().equalsIgnoreCase(q.var("tier"))) c.add(e.getAsJsonObject().get("category").getAsString());
            return payload(c);
        });
        r.add("GET", b + "v1/missions/tier/{tier}/category/{category}", q -> {
            State.Account a = s.maybeAccount(q);
            JsonArray out = new JsonArray();
            for (JsonElement e : s.seed.getAsJsonArray("missions")) {
                JsonObject m = e.getAsJsonObject().deepCopy();
                if (!m.get("tier").getAsString().equalsIgnoreCase(q.var("tier")) || !m.get("category").getAsString().equalsIgnoreCase(q.var("category"))) continue;
                long progress = a == null ? 0 : "SPORT".equals(m.get("category").getAsString())
                        ? s.tickets.values().stream().filter(t -> t.accountId == a.id).count() : a.recentlyPlayed.size();
                m.addProperty("progress", Math.min(progress, m.get("target").getAsLong()));
                m.addProperty("completed", progress >= m.get("target").getAsLong());
                // the texts the app's mission card shows: the reward, and the description with the player's progress
                m.addProperty("awardDescription", m.get("points").getAsInt() + " points");
                m.addProperty("description", "Progress: " + m.get("progress").getAsLong() + " of " + m.get("target").getAsLong());
                out.add(m);
            }
            return payload(out);
        });
        r.add("POST", b + "v2/client-report/mission-transaction", q -> {
            State.Account a = s.account(q);
            JsonArray out = new JsonArray();
            for (State.Transaction t : a.transactions) if (t.type.startsWith("AWARD")) out.add(Http.GSON.toJsonTree(t));
            return payload(o("transactions", out, "points", a.missionPoints));
        });
    }

    private JsonArray awards() { return s.seed.getAsJsonArray("awards"); }

    private JsonArray awardsOf(String type) {
        JsonArray out = new JsonArray();
        for (JsonElement e : awards()) if (e.getAsJsonObject().get("type").getAsString().equalsIgnoreCase(type)) out.add(e);
        return out;
    }

    /** Costs the award's price in points; too few points → NOT_ENOUGH_POINTS. A free bet award adds its value to the bonus balance;
     * a free-spins award answers with its games. */
    private Object buy(Http.Req q) {
        State.Account a = s.account(q);
        long id = q.varLong("id");
        for (JsonElement e : awardsOf(q.var("type"))) {
            JsonObject aw = e.getAsJsonObject();
            if (aw.get("id").getAsLong() != id) continue;
            int price = aw.get("price").getAsInt();
            if (a.missionPoints < price) throw err(400, "NOT_ENOUGH_POINTS", "The award costs " + price + " points, you have " + a.missionPoints);
            a.missionPoints -= price;
            if ("FREEBET".equalsIgnoreCase(aw.get("type").getAsString())) a.bonusBalance = State.money(a.bonusBalance.add(aw.get("value").getAsBigDecimal()));
            State.Transaction t = new State.Transaction();
            t.id = s.nextId(); t.type = "AWARD_" + aw.get("type").getAsString(); t.amount = State.money(-price); t.balanceAfter = a.balance; t.time = System.currentTimeMillis(); t.ref = String.valueOf(id);
            a.transactions.add(0, t);
            s.notify(a, "Award bought", aw.get("name").getAsString());
            JsonObject out = o("awardId", id, "name", aw.get("name").getAsString(), "awardType", aw.get("type").getAsString(), "points", a.missionPoints, "bonusBalance", a.bonusBalance);
            if (aw.has("games")) {
                // a free-spins award: its spins and the casino games they are played on
                out.addProperty("numberOfSpins", aw.get("value").getAsInt());
                JsonArray games = new JsonArray();
                for (JsonElement g : s.casino.getAsJsonArray("games")) {
                    JsonObject game = g.getAsJsonObject();
                    if (aw.getAsJsonArray("games").contains(game.get("id"))) games.add(o("gameId", game.get("id").getAsInt(), "gameName", game.get("name").getAsString(), "gameMode", "REAL", "launchType", "MISSION", "wallet", "MAIN", "imageUrl", ""));
                }
                out.add("properties", games);
            }
            return payload(out);
        }
        throw err(404, "AWARD_NOT_FOUND", "No award " + id + " of type " + q.var("type"));
    }
}
