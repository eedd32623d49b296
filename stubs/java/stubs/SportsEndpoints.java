// Stand-in for the app's servers: the sports offer API (active sports, sidebar, events by sport/region/league, live, top, featured, deltas, single event, search, favourite leagues and events).
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static stubs.Http.err;
import static stubs.Http.num;
import static stubs.Http.o;
import static stubs.Http.payload;

final class SportsEndpoints {
    static final int PAGE_SIZE = 20;
    private final State s;
    private final Offer f;
    SportsEndpoints(State s) { this.s = s; this.f = s.offer; }

    void register(Http.Router r, String b) {
        r.add("GET", b + "v1/standard/sport/active", q -> { s.session(q); return payload(active(false)); });
        r.add("GET", b + "v1/live/sport/active", q -> { s.session(q); return payload(active(true)); });
        r.add("GET", b + "mobile/v1/standard/sidebar", q -> { s.session(q); return payload(f.tree(false)); });
        r.add("GET", b + "mobile/v1/offer/favorite_leagues_sidebar", this::favouriteSidebar);
        r.add("GET", b + "mobile/v1/standard/sport/{sportId}", q -> page(q, f.find(sport(q), null, null, false)));
        r.add("GET", b + "mobile/v1/standard/sport/{sportId}/region/{regionId}", q -> page(q, f.find(sport(q), q.varLong("regionId"), null, false)));
        r.add("GET", b + "mobile/v1/standard/sport/{sportId}/region/{regionId}/league/{leagueId}", q -> {
            if (!f.leagues.containsKey(q.varLong("leagueId"))) throw err(404, "LEAGUE_NOT_FOUND", "No league " + q.var("leagueId"));
            return page(q, f.find(sport(q), q.varLong("regionId"), q.varLong("leagueId"), false));
        });
        r.add("GET", b + "mobile/v1/standard/outright/{sportId}", q -> { sport(q); return payload(new JsonArray()); });
        r.add("GET", b + "mobile/v1/standard/outright/{sportId}/{regionId}/{leagueId}", q -> { sport(q); return payload(new JsonArray()); });
        // The offer holds no bet boosts: the bet-boost lists (home, a league's) answer none.
        r.add("GET", b + "mobile/v1/bet-boost", q -> { s.session(q); return payload(new JsonArray()); });
        r.add("GET", b + "mobile/v1/bet-boost/league/{leagueId}", q -> { s.session(q); return payload(new JsonArray()); });
        r.add("GET", b + "mobile/v1/standard/top", q -> { s.session(q); return payload(f.eventsJson(top(false))); });
        r.add("GET", b + "mobile/v1/live/top", q -> { s.session(q); return payload(f.eventsJson(top(true))); });
        r.add("GET", b + "mobile/v1/live", q -> { s.session(q); return payload(bySport(true)); });
        r.add("GET", b + "mobile/v2/live/events", q -> { s.session(q); return payload(bySport(true)); });
        r.add("GET", b + "mobile/v1/live/sport/{sportId}", q -> payload(f.eventsJson(f.find(sport(q), null, null, true))));
        r.add("GET", b + "mobile/v1/featured-matches", q -> { s.session(q); return payload(f.eventsJson(top(null))); });
        r.add("GET", b + "v1/delta/standard/sport/{sportId}", q -> delta(q, f.find(sport(q), null, null, false)));
        r.add("GET", b + "v1/delta/standard/sport/{sportId}/league/{leagueId}", q -> delta(q, f.find(sport(q), null, q.varLong("leagueId"), false)));
        r.add("GET", b + "v2/delta/live/all", q -> delta(q, f.find(null, null, null, true)));
        r.add("GET", b + "v1/delta/live/sport/{sportId}", q -> delta(q, f.find(sport(q), null, null, true)));
        r.add("GET", b + "v1/delta/live/favorite", q -> delta(q, f.find(null, null, null, true)));
        r.add("GET", b + "v1/delta/featured-matches", q -> delta(q, top(null)));
        r.add("GET", b + "mobile/v2/events/{eventId}", q -> { s.session(q); return payload(f.eventJson(f.event(q.varLong("eventId")))); });
        r.add("GET", b + "mobile/v4/search", this::search);
        // an event's statistics page (its header's statisticsURL): the teams, league and each market's odds with their implied chances
        r.add("GET", "/stub/statistics/{eventId}", q -> Http.Reply.html(statistics(f.event(q.varLong("eventId")))));
        // the statistics centre (the configuration's statisticURL, the menu's results): every event by league, its score or start, linked to its page
        r.add("GET", "/stub/statistics", q -> Http.Reply.html(statisticsCentre()));
        r.add("POST", b + "v1/favorites/leagues", q -> favLeague(q, true));
        r.add("DELETE", b + "v1/favorites/leagues", q -> favLeague(q, false));
        r.add("POST", b + "v1/favorites/games", q -> favEvent(q, true));
        r.add("DELETE", b + "v1/favorites/games", q -> favEvent(q, false));
    }

    private long sport(Http.Req q) {
        s.session(q);
        long id = q.varLong("sportId");
        if (!f.sports.containsKey(id)) throw err(404, "SPORT_NOT_FOUND", "No sport " + id);
        return id;
    }

    private JsonArray active(Boolean live) {
        JsonArray out = new JsonArray();
        for (Offer.Sport sp : f.sports.values()) {
            int n = f.find(sp.id, null, null, live).size();
            if (n > 0) out.add(f.sportJson(sp, n));
        }
        return out;
    }

    private List<Offer.Event> top(Boolean live) {
        List<Offer.Event> out = new ArrayList<>();
        for (Offer.Event e : f.find(null, null, null, live)) if (e.id % 2 == 1 || e.live) out.add(e);
        return out;
    }

    private JsonArray bySport(boolean live) {
        JsonArray out = new JsonArray();
        for (Offer.Sport sp : f.sports.values()) {
            List<Offer.Event> ev = f.find(sp.id, null, null, live);
            if (ev.isEmpty()) continue;
            JsonObject j = f.sportJson(sp, ev.size());
            j.add("events", f.eventsJson(ev));
            out.add(j);
        }
        return out;
    }

    /** The sport page's time filter as the app sends it (its SportTimeFilter's keys; "ALL" or none: no limit): hours from now. */
    private static final Map<String, Integer> TIME_HOURS = Map.of("ONE_HOUR", 1, "THREE_HOURS", 3, "ONE_DAY", 24, "THREE_DAYS", 72);

    /** Pages of PAGE_SIZE; "time" keeps the events that start within its hours from now (e.g. time=ONE_DAY), "sort" = "time" or "league". */
    private Object page(Http.Req q, List<Offer.Event> all) {
        Integer hours = q.q("time") == null ? null : TIME_HOURS.get(q.q("time"));
        if (hours != null) {
            long until = System.currentTimeMillis() + hours * 3_600_000L;
            all.removeIf(e -> e.startTime > until);
        }
        if ("league".equalsIgnoreCase(q.q("sort"))) all.sort((a, c) -> Long.compare(a.leagueId, c.leagueId));
        int page = (int) Math.max(0, q.qLong("page", 0));
        int from = Math.min(all.size(), page * PAGE_SIZE), to = Math.min(all.size(), from + PAGE_SIZE);
        return payload(o("events", f.eventsJson(all.subList(from, to)), "page", page, "total", all.size(), "hasMore", to < all.size()));
    }

    /** Events changed after "milliseconds", plus ids that are asked for but no longer in the offer. */
    private Object delta(Http.Req q, List<Offer.Event> scope) {
        s.session(q);
        long since = q.qLong("milliseconds", 0);
        List<Offer.Event> changed = new ArrayList<>();
        for (Offer.Event e : scope) if (e.changedAt > since) changed.add(e);
        List<Long> removed = new ArrayList<>();
        for (String id : q.qAll("eventIds")) {
            try {
                Offer.Event e = f.events.get(Long.parseLong(id));
                if (e == null || e.finished) removed.add(Long.parseLong(id));
            } catch (NumberFormatException ignored) {}
        }
        return payload(o("events", f.eventsJson(changed), "removedEventIds", removed, "milliseconds", System.currentTimeMillis()));
    }

    private Object search(Http.Req q) {
        s.session(q);
        String term = q.q("term") == null ? "" : q.q("term").trim().toLowerCase(Locale.ROOT);
        if (term.length() < 2) throw err(400, "TERM_TOO_SHORT", "Search needs at least 2 characters");
        Long sportId = q.q("sportId") == null || q.q("sportId").isBlank() ? null : q.qLong("sportId", 0);
        List<Offer.Event> hits = new ArrayList<>();
        JsonArray sports = new JsonArray(), leagues = new JsonArray();
        List<Long> seenSports = new ArrayList<>();
        for (Offer.Event e : f.find(sportId, null, null, null)) {
            Offer.League l = f.leagues.get(e.leagueId);
            if ((e.home + " " + e.away + " " + l.name).toLowerCase(Locale.ROOT).contains(term)) {
                hits.add(e);
                Offer.Sport sp = f.sportOf(e);
                if (!seenSports.contains(sp.id)) { seenSports.add(sp.id); sports.add(o("sportId", sp.id, "name", sp.name)); }
            }
        }
        for (Offer.League l : f.leagues.values()) {
            Offer.Region rg = f.regions.get(l.regionId);
            if (l.name.toLowerCase(Locale.ROOT).contains(term) && (sportId == null || rg.sportId == sportId))
                leagues.add(o("leagueId", l.id, "name", l.name, "regionId", rg.id, "regionName", rg.name, "sportId", rg.sportId));
        }
        return payload(o("sports", sports, "events", f.eventsJson(hits), "leagues", leagues, "term", term));
    }

    private String statistics(Offer.Event e) {
        StringBuilder h = new StringBuilder("<html><body><h1 id='teams'>").append(e.home).append(" - ").append(e.away).append("</h1><p id='league'>")
                .append(f.sportOf(e).name).append(" / ").append(f.regionOf(e).name).append(" / ").append(f.leagues.get(e.leagueId).name).append("</p>");
        for (Offer.Market m : e.markets) {
            double sum = 0;
            for (Offer.Selection x : m.selections) sum += 1 / x.price;
            h.append("<h2>").append(m.name).append("</h2><ul>");
            for (Offer.Selection x : m.selections)
                h.append(String.format(Locale.ROOT, "<li>%s: %.2f (%.0f%%)</li>", x.name, x.price, 100 / x.price / sum));
            h.append("</ul>");
        }
        return h.append("</body></html>").toString();
    }

    private String statisticsCentre() {
        StringBuilder h = new StringBuilder("<html><body><h1>Statistics</h1>");
        for (Offer.League l : f.leagues.values()) {
            List<Offer.Event> events = new ArrayList<>();
            for (Offer.Event e : f.events.values()) if (e.leagueId == l.id) events.add(e);
            if (events.isEmpty()) continue;
            h.append("<h2>").append(f.sportOf(events.get(0)).name).append(" / ").append(f.regionOf(events.get(0)).name).append(" / ").append(l.name).append("</h2><ul>");
            for (Offer.Event e : events) {
                String state = e.finished ? "finished " : e.live ? e.matchTime + "' " : "";
                String score = e.score != null ? e.score[0] + ":" + e.score[1] : String.format(Locale.ROOT, "%tF %<tR", e.startTime);
                h.append("<li><a href='").append(e.id).append("'>").append(e.home).append(" - ").append(e.away).append("</a> ").append(state).append(score).append("</li>");
            }
            h.append("</ul>");
        }
        return h.append("</body></html>").toString();
    }

    private Object favouriteSidebar(Http.Req q) {
        State.Account a = s.maybeAccount(q);
        JsonArray out = new JsonArray();
        if (a != null) for (long id : a.favouriteLeagues) {
            Offer.League l = f.leagues.get(id);
            if (l == null) continue;
            Offer.Region rg = f.regions.get(l.regionId);
            out.add(o("leagueId", l.id, "name", l.name, "regionId", rg.id, "sportId", rg.sportId, "eventCount", f.find(null, null, l.id, null).size()));
        }
        return payload(out);
    }

    private Object favLeague(Http.Req q, boolean add) {
        State.Account a = s.account(q);
        Double id = num(q.obj(), "leagueId", "id");
        if (id == null || !f.leagues.containsKey(id.longValue())) throw err(404, "LEAGUE_NOT_FOUND", "No such league");
        if (add) a.favouriteLeagues.add(id.longValue()); else a.favouriteLeagues.remove(id.longValue());
        return o("leagueIds", a.favouriteLeagues);
    }

    private Object favEvent(Http.Req q, boolean add) {
        State.Account a = s.account(q);
        Double id = num(q.obj(), "eventId", "gameId", "id");
        if (id == null) throw err(400, "BAD_REQUEST", "eventId is required");
        Offer.Event e = f.event(id.longValue());
        if (add) a.favouriteEvents.add(e.id); else a.favouriteEvents.remove(e.id);
        JsonObject ev = f.eventJson(e);
        ev.addProperty("isFavorite", add);
        return payload(ev);
    }
}
