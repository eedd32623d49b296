// Stand-in for the app's servers: the virtual games' active draws (lucky six, keno, virtual dogs and horses) from stubs/data/offer.json "virtuals".
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static stubs.Http.o;
import static stubs.Http.payload;

final class VirtualEndpoints {
    private final JsonArray games;
    VirtualEndpoints(JsonArray games) { this.games = games; }

    void register(Http.Router r, String b) {
        for (JsonElement e : games) {
            JsonObject game = e.getAsJsonObject();
            r.add("GET", b + "mobile/v1/" + game.get("path").getAsString() + "/active", q -> payload(active(game, System.currentTimeMillis())));
        }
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
