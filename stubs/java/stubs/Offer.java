// Stand-in for the app's servers: the sports offer (sports, regions, leagues, events, markets, odds) loaded from stubs/data/offer.json, with live odds that move.
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import static stubs.Http.o;

public final class Offer {
    public static final class Sport { long id; String name; int order; }
    public static final class Region { long id, sportId; String name, iconName; }
    public static final class League { long id, regionId; String name; }
    public static final class Selection { long id; String name; double price; Market market; }
    public static final class Market { long id, templateId; String name; List<Selection> selections = new ArrayList<>(); Event event; }
    public static final class Event {
        long id, leagueId; String home, away; long startTime; boolean live; int[] score; int matchTime;
        List<Market> markets = new ArrayList<>(); long changedAt; boolean finished;
        JsonArray groups; // the event's game groups (name, market templates): a "BetBuilder" group offers its bet builder
    }

    final Map<Long, Sport> sports = new LinkedHashMap<>();
    final Map<Long, Region> regions = new LinkedHashMap<>();
    final Map<Long, League> leagues = new LinkedHashMap<>();
    final Map<Long, Event> events = new LinkedHashMap<>();
    final Map<Long, Selection> selections = new LinkedHashMap<>();
    private final Random random = new Random(7);
    /** Where the stand-in serves an event's statistics page (SportsEndpoints), set once the port is known. */
    String statisticsBase;

    Offer(JsonObject data, long now) {
        for (JsonElement e : data.getAsJsonArray("sports")) { Sport s = Http.GSON.fromJson(e, Sport.class); sports.put(s.id, s); }
        for (JsonElement e : data.getAsJsonArray("regions")) { Region r = Http.GSON.fromJson(e, Region.class); regions.put(r.id, r); }
        for (JsonElement e : data.getAsJsonArray("leagues")) { League l = Http.GSON.fromJson(e, League.class); leagues.put(l.id, l); }
        for (JsonElement e : data.getAsJsonArray("events")) {
            JsonObject j = e.getAsJsonObject();
            Event ev = new Event();
            ev.id = j.get("id").getAsLong(); ev.leagueId = j.get("leagueId").getAsLong();
            ev.home = j.get("home").getAsString(); ev.away = j.get("away").getAsString();
            ev.live = j.get("live").getAsBoolean();
            ev.startTime = now + j.get("startInMinutes").getAsLong() * 60_000L - (ev.live ? 40 * 60_000L : 0);
            if (j.has("score")) ev.score = Http.GSON.fromJson(j.get("score"), int[].class);
            if (j.has("matchTime")) ev.matchTime = j.get("matchTime").getAsInt();
            if (j.has("groups")) ev.groups = j.getAsJsonArray("groups");
            ev.changedAt = now;
            for (JsonElement me : j.getAsJsonArray("markets")) {
                JsonObject mj = me.getAsJsonObject();
                Market m = new Market();
                m.id = mj.get("id").getAsLong(); m.templateId = mj.get("templateId").getAsLong(); m.name = mj.get("name").getAsString(); m.event = ev;
                int i = 0;
                for (JsonElement se : mj.getAsJsonArray("selections")) {
                    Selection s = new Selection();
                    s.id = ev.id * 1000 + m.id * 10 + (i++); s.name = se.getAsJsonObject().get("name").getAsString();
                    s.price = se.getAsJsonObject().get("price").getAsDouble(); s.market = m;
                    m.selections.add(s); selections.put(s.id, s);
                }
                ev.markets.add(m);
            }
            events.put(ev.id, ev);
        }
    }

    Event event(long id) {
        Event e = events.get(id);
        if (e == null) throw Http.err(404, "EVENT_NOT_FOUND", "Event " + id + " does not exist");
        return e;
    }
    Sport sportOf(Event e) { return sports.get(regionOf(e).sportId); }
    Region regionOf(Event e) { return regions.get(leagues.get(e.leagueId).regionId); }

    List<Event> find(Long sportId, Long regionId, Long leagueId, Boolean live) {
        List<Event> out = new ArrayList<>();
        for (Event e : events.values()) {
            if (e.finished) continue;
            Region r = regionOf(e);
            if (sportId != null && r.sportId != sportId) continue;
            if (regionId != null && r.id != regionId) continue;
            if (leagueId != null && e.leagueId != leagueId) continue;
            if (live != null && e.live != live) continue;
            out.add(e);
        }
        out.sort((a, b) -> Long.compare(a.startTime, b.startTime));
        return out;
    }

    /** Moves the odds of every live event a little and its clock by one minute; returns the changed events. */
    List<Event> tick(long now) {
        List<Event> changed = new ArrayList<>();
        for (Event e : events.values()) {
            if (!e.live || e.finished) continue;
            e.matchTime++;
            for (Market m : e.markets) for (Selection s : m.selections)
                s.price = Math.max(1.01, Math.round(s.price * (0.95 + random.nextDouble() * 0.1) * 100) / 100.0);
            e.changedAt = now;
            changed.add(e);
        }
        return changed;
    }

    JsonObject sportJson(Sport s, int count) { return o("sportId", s.id, "id", s.id, "name", s.name, "order", s.order, "eventCount", count); }

    JsonObject selectionJson(Selection s) {
        return o("selectionId", s.id, "id", s.id, "name", s.name, "price", s.price, "odds", s.price, "state", "ACTIVE");
    }

    JsonObject marketJson(Market m) {
        JsonArray sel = new JsonArray();
        m.selections.forEach(s -> sel.add(selectionJson(s)));
        return o("marketId", m.event.id * 100 + m.id, "templateId", m.templateId, "name", m.name, "selections", sel);
    }

    JsonObject headerJson(Event e) {
        Region r = regionOf(e); Sport s = sports.get(r.sportId); League l = leagues.get(e.leagueId);
        JsonObject h = o("eventId", e.id, "code", String.valueOf(e.id % 10000),
                "sport", o("sportId", s.id, "name", s.name),
                "region", o("regionId", r.id, "name", r.name, "iconName", r.iconName),
                "league", o("leagueId", l.id, "name", l.name),
                "rivals", List.of(e.home, e.away), "startTime", e.startTime, "tsStart", e.startTime,
                "state", e.finished ? "FINISHED" : "ACTIVE", "offerType", e.live ? "LIVE_BET" : "STANDARD_BET",
                "numberOfVisibleSelections", e.markets.stream().mapToInt(m -> m.selections.size()).sum(),
                "topMatch", e.id % 2 == 1, "hasEarlyPayout", false, "lastChanged", e.changedAt);
        if (statisticsBase != null) h.addProperty("statisticsURL", statisticsBase + e.id);
        if (e.live) {
            h.addProperty("matchTime", e.matchTime + "'");
            if (e.score != null) h.add("result", o("score", List.of(e.score[0], e.score[1])));
        }
        return h;
    }

    JsonObject eventJson(Event e) {
        JsonArray markets = new JsonArray();
        e.markets.forEach(m -> markets.add(marketJson(m)));
        JsonObject j = o("eventHeader", headerJson(e), "gameTemplateGroup", marketJson(e.markets.get(0)), "markets", markets,
                "positions", positionsJson(e));
        if (e.groups != null) j.add("groups", e.groups);
        return j;
    }

    /**
     * The event's positions, the markets its lists' strip offers: each market of its sport's events once (by template, in the
     * offer's order), as the event's own market, or without selections where the event has none of it.
     */
    JsonArray positionsJson(Event e) {
        JsonArray a = new JsonArray();
        Map<Long, Market> sportMarkets = new LinkedHashMap<>();
        for (Event other : events.values())
            if (sportOf(other) == sportOf(e)) for (Market m : other.markets) sportMarkets.putIfAbsent(m.templateId, m);
        for (Market m : sportMarkets.values()) {
            Market own = e.markets.stream().filter(x -> x.templateId == m.templateId).findFirst().orElse(null);
            a.add(own != null ? marketJson(own) : o("templateId", m.templateId, "name", m.name, "selections", new JsonArray()));
        }
        return a;
    }

    JsonArray eventsJson(List<Event> list) {
        JsonArray a = new JsonArray();
        list.forEach(e -> a.add(eventJson(e)));
        return a;
    }

    /** Sports, each with regions and leagues and the number of their events (standard or live). */
    JsonArray tree(Boolean live) {
        JsonArray out = new JsonArray();
        for (Sport s : sports.values()) {
            JsonArray regs = new JsonArray();
            int sportCount = 0;
            for (Region r : regions.values()) {
                if (r.sportId != s.id) continue;
                JsonArray ls = new JsonArray();
                int regionCount = 0;
                for (League l : leagues.values()) {
                    if (l.regionId != r.id) continue;
                    int n = find(null, null, l.id, live).size();
                    if (n == 0) continue;
                    regionCount += n;
                    ls.add(o("leagueId", l.id, "name", l.name, "eventCount", n));
                }
                if (regionCount == 0) continue;
                sportCount += regionCount;
                regs.add(o("regionId", r.id, "name", r.name, "iconName", r.iconName, "eventCount", regionCount, "leagues", ls));
            }
            if (sportCount == 0) continue;
            JsonObject sj = sportJson(s, sportCount);
            sj.add("regions", regs);
            out.add(sj);
        }
        return out;
    }
}
