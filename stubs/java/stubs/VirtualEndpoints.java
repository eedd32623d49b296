// Stand-in for the app's servers: the virtual games' active draws (lucky six, keno, virtual dogs and horses) from stubs/data/offer.json "virtuals",
// and keno's numbers put on the bet slip (priced by the game's numberPrices: the price of all picks drawn, by how many are picked; the stand-in draws no keno).
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static stubs.Http.err;
import static stubs.Http.num;
import static stubs.Http.o;
import static stubs.Http.payload;
import static stubs.Http.str;

final class VirtualEndpoints {
    private final JsonArray games;
    private final State s;
    private final TicketEndpoints tickets;
    VirtualEndpoints(JsonArray games, State s, TicketEndpoints tickets) { this.games = games; this.s = s; this.tickets = tickets; }

    void register(Http.Router r, String b) {
        for (JsonElement e : games) {
            JsonObject game = e.getAsJsonObject();
            r.add("GET", b + "mobile/v1/" + game.get("path").getAsString() + "/active", q -> payload(active(game, System.currentTimeMillis())));
        }
        r.add("POST", b + "v2/create-ticket/add-virtual-game-selections", this::addPicks);
    }

    /** Each pick of the list ({eventId, eventType, selectedValues, numberOfDraws, gameId, bunker}) goes on the slip, over what it held of that draw. */
    private Object addPicks(Http.Req q) {
        State.Account a = s.slipOwner(q);
        if (!q.json().isJsonArray()) throw err(400, "BAD_REQUEST", "A list of selections is expected");
        for (JsonElement e : q.json().getAsJsonArray()) {
            JsonObject pick = e.getAsJsonObject();
            JsonObject game = null;
            for (JsonElement g : games) if (g.getAsJsonObject().get("code").getAsString().equals(str(pick, "eventType"))) game = g.getAsJsonObject();
            if (game == null || !game.has("numberPrices")) throw err(400, "GAME_NOT_AVAILABLE", "No " + str(pick, "eventType") + " numbers to play");
            JsonObject draw = active(game, System.currentTimeMillis()).get(0).getAsJsonObject();
            Double eventId = num(pick, "eventId");
            if (eventId == null || eventId.longValue() != draw.get("id").getAsLong()) throw err(400, "EVENT_NOT_AVAILABLE", "The draw is not open");
            JsonArray prices = game.getAsJsonArray("numberPrices");
            List<String> numbers = new ArrayList<>();
            for (JsonElement n : pick.getAsJsonArray("selectedValues")) {
                int ball = n.getAsInt();
                if (ball < 1 || ball > game.get("balls").getAsInt() || numbers.contains(String.valueOf(ball))) throw err(400, "INVALID_NUMBERS", "Number " + ball + " cannot be played");
                numbers.add(String.valueOf(ball));
            }
            if (numbers.isEmpty() || numbers.size() > prices.size()) throw err(400, "INVALID_NUMBERS", "Pick 1 to " + prices.size() + " numbers");
            Double draws = num(pick, "numberOfDraws");
            State.Leg l = new State.Leg();
            l.selectionId = l.eventId = eventId.longValue();
            l.eventName = game.get("code").getAsString() + " " + draw.get("drawId").getAsString();
            l.marketName = numbers.size() + " numbers, " + (draws == null ? 1 : draws.intValue()) + " draws";
            l.selectionName = String.join(", ", numbers);
            l.selectedValues = numbers;
            l.price = prices.get(numbers.size() - 1).getAsDouble();
            a.slip.removeIf(old -> old.eventId == l.eventId);
            a.slip.add(l);
        }
        return tickets.slipJson(a);
    }

    /** The game's next draw: draws run every intervalMinutes on the clock, so the active one is the first slot after now (ids and draw numbers follow the slots). */
    private JsonArray active(JsonObject game, long now) {
        long interval = game.get("intervalMinutes").getAsLong() * 60_000L;
        long slot = now / interval + 1;
        long id = slot * 10 + game.get("index").getAsLong();
        JsonObject event = o("id", id, "code", game.get("code").getAsString(), "drawId", String.valueOf(slot), "state", "ACTIVE",
                "subtype", game.get("subtype").getAsString(), "startTime", slot * interval);
        if (game.has("markets")) {
            JsonArray markets = new JsonArray();
            for (JsonElement m : game.getAsJsonArray("markets")) {
                JsonObject market = m.getAsJsonObject();
                long gameId = id * 100 + market.get("id").getAsLong();
                JsonArray selections = new JsonArray();
                int n = 0;
                for (JsonElement s : market.getAsJsonArray("selections")) {
                    JsonObject sel = s.getAsJsonObject();
                    selections.add(o("id", gameId + "_" + (++n), "name", sel.get("name").getAsString(), "price", sel.get("price").getAsDouble(), "state", "ACTIVE"));
                }
                markets.add(o("id", gameId, "name", market.get("name").getAsString(), "selections", selections));
            }
            event.add("games", markets);
        }
        JsonArray out = new JsonArray();
        out.add(event);
        return out;
    }
}
