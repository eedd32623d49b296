// Stand-in for the app's servers: the casino API (sections, games, search, launch, favourites, recently played, a simple game round, tournaments) and the promotion banner, from stubs/data/casino.json.
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

import static stubs.Http.err;
import static stubs.Http.num;
import static stubs.Http.o;
import static stubs.Http.payload;

/**
 * Serves the casino routes from the casino JSON held in State, with register binding each path to
 * its handler. Each game reaches the client through gameJson, which adds absolute urls built from
 * origin, the caller's favourite and recently-played flags, and a provider id numbered by first
 * appearance in the game list. A launch by a known caller moves the game to the front of
 * recentlyPlayed. A round books a CASINO_BET, and on every third successful round a CASINO_WIN of
 * twice the bet; the count is kept in the rounds field, which all accounts share. Tournament
 * boards are rebuilt on each request from the joined accounts' CASINO_BET bookings on that
 * tournament's games.
 */
final class CasinoEndpoints {
    private final State s;
    private int rounds = 0;
    CasinoEndpoints(State s) { this.s = s; }
    /** http://host:port of the stand-in (set once it listens): the game and image urls the app loads must be absolute. */
    String origin = "";

    void register(Http.Router r, String b, String c) {
        r.add("GET", b + "mobile/v1/configuration/casino-navigation", q -> payload(s.casino.getAsJsonArray("navigation")));
        r.add("GET", c + "v1/sections", q -> payload(q.q("page") == null ? sections() : searchSections(s.maybeAccount(q))));
        r.add("GET", c + "v1/pages/{pageId}/sections", q -> payload(pageSections(q.varLong("pageId"))));
        r.add("GET", c + "v1/sections/{code}/games", this::sectionGames);
        r.add("GET", c + "v1/games", q -> payload(search(q.q("search"), s.maybeAccount(q))));
        r.add("GET", c + "v1/games/{id}", q -> payload(gameJson(game(q.varLong("id")), s.maybeAccount(q))));
        r.add("POST", c + "v1/games/{id}/launch", this::launch);
        r.add("POST", c + "v1/games/{id}/round", this::round);
        r.add("GET", c + "v1/favourites", q -> { State.Account a = s.account(q); return payload(gamesAndProviders(list(a.favouriteGames, a))); });
        r.add("POST", c + "v1/favourites", q -> fav(q, true, num(q.obj(), "casinoGameId", "gameId", "id")));
        r.add("DELETE", c + "v1/favourites/{id}", q -> fav(q, false, (double) q.varLong("id")));
        r.add("GET", c + "v1/recently-played", q -> { State.Account a = s.account(q); return payload(gamesAndProviders(list(new LinkedHashSet<>(a.recentlyPlayed), a))); });
        r.add("GET", b + "v1/casino/tournaments", q -> payload(tournaments(q)));
        r.add("POST", b + "v1/casino/tournaments/join", this::joinTournament);
        r.add("GET", b + "v1/casino/tournaments/{id}", q -> payload(tournamentRow(tournament((double) q.varLong("id")), s.maybeAccount(q))));
        r.add("POST", b + "v2/client-report/casino-transaction", q -> {
            State.Account a = s.account(q); JsonArray out = new JsonArray();
            for (State.Transaction t : a.transactions) if (t.type.startsWith("CASINO")) {
                // The casino report row: BET or WIN, the amount as a positive value, the game and its provider.
                JsonObject row = AccountEndpoints.reportRow(t, a.currency), g = game(Long.parseLong(t.ref));
                row.addProperty("transactionType", t.type.substring("CASINO_".length()));
                row.addProperty("amountAfterTax", t.amount.abs());
                row.addProperty("tax", 0);
                row.addProperty("casinoGameName", g.get("name").getAsString());
                row.addProperty("casinoProviderName", g.get("provider").getAsString());
                out.add(row);
            }
            return payload(o("transactions", out));
        });
        // The player's promotion progress reports: none, as nothing in the app joins a promotion.
        r.add("POST", b + "v2/client-report/casino-promotion-progress", q -> { s.account(q); return payload(new JsonArray()); });
        // the home slider's file (initial configuration androidHomePageSlider): the promotion as the one promo header of the main
        // promos (src 1) in English, ending in 2099, and no static pages
        r.add("GET", "/promo/home", q -> o("baners", o("en", java.util.List.of(o("primaryKey", "promo-" + promo().get("id").getAsString(),
                "id", promo().get("id").getAsInt(), "revision", "1", "startDate", "2026-01-01T00:00:00Z", "endDate", "2099-12-31T23:59:59Z",
                "title", promo().get("title").getAsString(), "subtitleUp", promo().get("description").getAsString(),
                "subtitleDown", promo().get("button").getAsString(), "imageUrl", origin + promo().get("imageUrl").getAsString(), "matchIds", "",
                "regionId", 0, "sportId", 0, "sectionId", "", "leagueIds", "", "linkId", promo().get("id").getAsString(), "eventGame", "",
                "eventGroup", "", "locale", "en", "src", 1, "type", "", "moduleId", "", "clientId", "", "productId", "", "provider", ""))),
                "statisHelp", new JsonObject()));
    }

    JsonObject promo() { return s.casino.getAsJsonObject("promotion"); }

    private JsonArray sections() {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.casino.getAsJsonArray("sections")) {
            JsonObject sec = e.getAsJsonObject().deepCopy();
            sec.addProperty("gameCount", games(sec.get("id").getAsLong(), null, null).size());
            out.add(sec);
        }
        return out;
    }

    private long section(String code) {
        for (JsonElement e : s.casino.getAsJsonArray("sections")) {
            JsonObject sec = e.getAsJsonObject();
            if (sec.get("code").getAsString().equals(code) || sec.get("id").getAsString().equals(code)) return sec.get("id").getAsLong();
        }
        throw err(404, "SECTION_NOT_FOUND", "No casino section " + code);
    }

    JsonObject game(long id) {
        for (JsonElement e : s.casino.getAsJsonArray("games")) if (e.getAsJsonObject().get("id").getAsLong() == id) return e.getAsJsonObject();
        throw err(404, "GAME_NOT_FOUND", "No casino game " + id);
    }

    private JsonObject gameJson(JsonObject g, State.Account a) {
        JsonObject j = g.deepCopy();
        long id = g.get("id").getAsLong();
        j.addProperty("gameId", id);
        j.addProperty("imageUrl", origin + "/stub/static/game-" + id + ".png");
        j.addProperty("favourite", a != null && a.favouriteGames.contains(id));
        // the fields of the app's casino game
        j.addProperty("slugUrl", slug(g.get("name").getAsString()));
        JsonArray images = new JsonArray();
        images.add(o("type", "DEFAULT_THUMBNAIL", "url", origin + "/stub/static/game-" + id + ".png"));
        j.add("images", images);
        j.addProperty("casinoProviderName", g.get("provider").getAsString());
        j.addProperty("casinoProviderId", providerId(g.get("provider").getAsString()));
        j.addProperty("funMode", true);
        j.addProperty("displayOrder", gameIndex(id) + 1);
        j.addProperty("isRecentlyPlayed", a != null && a.recentlyPlayed.contains(id));
        j.addProperty("url", origin + "/stub/casino-game/" + id);
        j.addProperty("sectionId", g.getAsJsonArray("sections").get(0).getAsLong());
        j.addProperty("searchTerm", g.get("name").getAsString());
        j.addProperty("isIncludedInPromotion", false);
        j.add("casinoCategoriesIds", g.getAsJsonArray("sections").deepCopy());
        return j;
    }

    private static String slug(String name) { return name.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-"); }

    /** Providers are numbered in the order they first appear in the game list. */
    private java.util.List<String> providers() {
        java.util.List<String> out = new java.util.ArrayList<>();
        for (JsonElement e : s.casino.getAsJsonArray("games")) {
            String p = e.getAsJsonObject().get("provider").getAsString();
            if (!out.contains(p)) out.add(p);
        }
        return out;
    }

    private long providerId(String name) { return providers().indexOf(name) + 1; }

    private int gameIndex(long id) {
        JsonArray all = s.casino.getAsJsonArray("games");
        for (int i = 0; i < all.size(); i++) if (all.get(i).getAsJsonObject().get("id").getAsLong() == id) return i;
        return -1;
    }

    private JsonObject providerJson(String name, Long pageId) {
        JsonObject p = o("providerId", providerId(name), "providerName", name, "slugUrl", slug(name), "isSelected", false);
        if (pageId != null) p.addProperty("pageId", pageId);
        return p;
    }

    /** A section in the app's shape (sectionId, sectionName, type, layout, game count, order). */
    private JsonObject sectionJson(JsonObject sec) {
        long id = sec.get("id").getAsLong();
        return o("sectionId", id, "sectionName", sec.get("name").getAsString(), "casinoPageSectionType", "GAMES",
                "casinoPageSectionLayoutType", sec.get("layout").getAsString(), "numberOfGames", games(id, null, null).size(),
                "displayOrder", sec.get("order").getAsInt());
    }

    /** The sections of a casino page and the providers of their games. */
    private JsonObject pageSections(long pageId) {
        JsonArray secs = new JsonArray();
        for (JsonElement e : s.casino.getAsJsonArray("sections")) {
            JsonObject x = sectionJson(e.getAsJsonObject());
            x.addProperty("pageId", pageId);
            x.addProperty("isCasinoSearchContent", false);
            secs.add(x);
        }
        JsonArray provs = new JsonArray();
        for (String p : providers()) provs.add(providerJson(p, pageId));
        return o("sections", secs, "providers", provs);
    }

    /** v1/sections?page=...: every section with its games (the search page's content). */
    private JsonArray searchSections(State.Account a) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.casino.getAsJsonArray("sections")) {
            JsonObject x = sectionJson(e.getAsJsonObject());
            x.add("games", games(e.getAsJsonObject().get("id").getAsLong(), null, a));
            out.add(x);
        }
        return out;
    }

    /** One page of a section's games (offset/size), optionally only the given providers (comma-separated ids). */
    private Object sectionGames(Http.Req q) {
        long sectionId = section(q.var("code"));
        JsonArray all = games(sectionId, null, s.maybeAccount(q));
        String providerIds = q.q("providerIds");
        JsonArray picked = new JsonArray();
        for (JsonElement e : all) {
            String pid = e.getAsJsonObject().get("casinoProviderId").getAsString();
            if (providerIds == null || providerIds.isBlank() || java.util.Arrays.asList(providerIds.split(",")).contains(pid)) picked.add(e);
        }
        long offset = q.qLong("offset", 0), size = q.qLong("size", picked.size());
        JsonArray page = new JsonArray();
        for (long i = offset; i < Math.min(picked.size(), offset + size); i++) page.add(picked.get((int) i));
        for (JsonElement e : page) e.getAsJsonObject().addProperty("sectionId", sectionId);
        return payload(o("hasMore", offset + size < picked.size(), "games", page));
    }

    /** The favourites / recently played answer: the games and their providers. */
    private JsonObject gamesAndProviders(JsonArray games) {
        java.util.List<String> names = new java.util.ArrayList<>();
        for (JsonElement e : games) { String p = e.getAsJsonObject().get("casinoProviderName").getAsString(); if (!names.contains(p)) names.add(p); }
        JsonArray provs = new JsonArray();
        for (String p : names) provs.add(providerJson(p, null));
        return o("casinoGames", games, "casinoProviders", provs);
    }

    /** v1/games?search=: the games whose name holds the text, and the sections that hold one of them. */
    private JsonObject search(String search, State.Account a) {
        JsonArray categories = new JsonArray();
        for (JsonElement e : s.casino.getAsJsonArray("sections")) {
            JsonObject sec = e.getAsJsonObject();
            if (games(sec.get("id").getAsLong(), search, a).size() > 0) categories.add(o("id", sec.get("id").getAsLong(), "name", sec.get("name").getAsString()));
        }
        return o("games", games(null, search, a), "casinoCategories", categories);
    }

    private JsonArray games(Long sectionId, String search, State.Account a) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.casino.getAsJsonArray("games")) {
            JsonObject g = e.getAsJsonObject();
            boolean inSection = sectionId == null;
            for (JsonElement x : g.getAsJsonArray("sections")) if (sectionId != null && x.getAsLong() == sectionId) inSection = true;
            if (!inSection) continue;
            if (search != null && !g.get("name").getAsString().toLowerCase(Locale.ROOT).contains(search.toLowerCase(Locale.ROOT))) continue;
            out.add(gameJson(g, a));
        }
        return out;
    }

    private JsonArray list(Set<Long> ids, State.Account a) {
        JsonArray out = new JsonArray();
        for (long id : ids) out.add(gameJson(game(id), a));
        return out;
    }

    private Object fav(Http.Req q, boolean add, Double id) {
        State.Account a = s.account(q);
        if (id == null) throw err(400, "BAD_REQUEST", "gameId is required");
        game(id.longValue());
        if (add) a.favouriteGames.add(id.longValue()); else a.favouriteGames.remove(id.longValue());
        return payload(list(a.favouriteGames, a));
    }

    /** Real-money launch needs a login; "demo": true in the body launches for guests. */
    private Object launch(Http.Req q) {
        long id = q.varLong("id");
        game(id);
        boolean demo = q.obj().has("demo") && q.obj().get("demo").getAsBoolean();
        State.Account a = demo ? s.maybeAccount(q) : s.account(q);
        if (!demo) s.checkNotBlocked(a);
        if (a != null) { a.recentlyPlayed.remove(id); a.recentlyPlayed.add(0, id); }
        return payload(o("gameId", id, "demo", demo, "url", origin + "/stub/casino-game/" + id + "?demo=" + demo + (a == null ? "" : "&account=" + a.id)));
    }

    /** One round: debits the bet, every third round pays twice the bet. */
    private Object round(Http.Req q) {
        State.Account a = s.account(q);
        long id = q.varLong("id");
        JsonObject g = game(id);
        Double bet = num(q.obj(), "amount", "bet", "stake");
        if (bet == null || bet < g.get("minBet").getAsDouble()) throw err(400, "INVALID_STAKE", "The bet must be at least " + g.get("minBet").getAsDouble());
        s.checkNotBlocked(a);
        s.book(a, "CASINO_BET", State.money(-bet), String.valueOf(id));
        BigDecimal win = ++rounds % 3 == 0 ? State.money(bet * 2) : State.money(0);
        if (win.signum() > 0) s.book(a, "CASINO_WIN", win, String.valueOf(id));
        return payload(o("gameId", id, "bet", State.money(bet), "win", win, "balance", a.balance));
    }

    /** Who joined which tournament (tournament id -> account ids, in joining order). */
    final java.util.Map<Long, Set<Long>> tournamentPlayers = new java.util.HashMap<>();

    /** The tournaments of casino.json (providerId 0 or absent = all), each with its leader board and the caller's part in it. */
    private JsonArray tournaments(Http.Req q) {
        State.Account me = s.maybeAccount(q);
        String provider = q.q("providerId");
        long providerId = provider == null ? 0 : Long.parseLong(provider);
        JsonArray out = new JsonArray();
        for (JsonElement e : s.casino.getAsJsonArray("tournaments")) {
            JsonObject t = e.getAsJsonObject();
            if (providerId != 0 && t.get("providerId").getAsLong() != providerId) continue;
            out.add(tournamentRow(t, me));
        }
        return out;
    }

    /** A tournament of casino.json as the app reads it: its leader board (each joined player's stakes on the tournament's games, highest first) and the caller's part. */
    private JsonObject tournamentRow(JsonObject t, State.Account me) {
        long id = t.get("id").getAsLong();
        Set<Long> joined = tournamentPlayers.getOrDefault(id, new LinkedHashSet<>());
        Set<String> games = new LinkedHashSet<>();
        for (JsonElement g : t.getAsJsonArray("games")) games.add(g.getAsString());
        java.util.List<JsonObject> players = new java.util.ArrayList<>();
        for (long accountId : joined) {
            State.Account a = s.accounts.get(accountId);
            BigDecimal points = BigDecimal.ZERO;
            for (State.Transaction tr : a.transactions) if (tr.type.equals("CASINO_BET") && games.contains(tr.ref)) points = points.add(tr.amount.abs());
            players.add(o("accountId", a.id, "name", a.username, "points", points));
        }
        players.sort((x, y) -> y.get("points").getAsBigDecimal().compareTo(x.get("points").getAsBigDecimal()));
        JsonArray board = new JsonArray();
        // Each place's award is the tournament's reward for that place (its first description's title), else none.
        JsonArray rewards = t.getAsJsonArray("rewards");
        for (int i = 0; i < players.size(); i++) {
            players.get(i).addProperty("position", i + 1);
            players.get(i).addProperty("award", i < rewards.size() ? rewards.get(i).getAsJsonObject().getAsJsonArray("descriptions").get(0).getAsJsonObject().get("title").getAsString() : "");
            board.add(players.get(i));
        }
        JsonObject row = t.deepCopy();
        row.remove("pin");
        row.addProperty("isPlayerJoined", me != null && joined.contains(me.id));
        row.addProperty("isPlayerBlocked", false);
        row.add("players", board);
        return row;
    }

    private JsonObject tournament(Double id) {
        for (JsonElement e : s.casino.getAsJsonArray("tournaments")) if (id != null && e.getAsJsonObject().get("id").getAsLong() == id.longValue()) return e.getAsJsonObject();
        throw err(404, "TOURNAMENT_NOT_FOUND", "No such tournament");
    }

    /** The caller joins a tournament that has not finished; a tournament with a pin takes only that pin. */
    private Object joinTournament(Http.Req q) {
        State.Account a = s.account(q);
        JsonObject body = q.obj();
        Double id = num(body, "tournamentId", "id");
        JsonObject t = tournament(id);
        if (t.get("status").getAsString().equals("FINISHED")) throw err(400, "TOURNAMENT_FINISHED", "The tournament has finished");
        String pin = t.get("pin").getAsString(), given = body.has("pin") && !body.get("pin").isJsonNull() ? body.get("pin").getAsString() : "";
        if (!pin.isEmpty() && !pin.equals(given)) throw err(400, "WRONG_PIN", "The tournament pin is wrong");
        tournamentPlayers.computeIfAbsent(id.longValue(), k -> new LinkedHashSet<>()).add(a.id);
        return o("tournamentId", id.longValue(), "accountId", a.id);
    }
}
