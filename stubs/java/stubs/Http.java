// Stand-in for the app's servers: request/reply types, JSON helpers and the path router shared by every stand-in endpoint.
package stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Http {
    private Http() {}

    public static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** One endpoint: returns a Reply, a JsonElement or any object Gson can write (sent as 200 JSON). */
    public interface Handler { Object handle(Req r) throws Exception; }

    /** An error answer in the shape the app's error mapper reads ("errors" list plus single-error fields). */
    public static class ApiException extends RuntimeException {
        public final int status;
        public final String code;
        public ApiException(int status, String code, String message) { super(message); this.status = status; this.code = code; }
        JsonObject body() {
            JsonObject one = o("code", code, "message", getMessage());
            JsonArray list = new JsonArray();
            list.add(one);
            return o("code", code, "message", getMessage(), "error", code, "error_description", getMessage(), "errors", list);
        }
    }

    public static ApiException err(int status, String code, String message) { return new ApiException(status, code, message); }

    public static final class Reply {
        final int status; final String type; final byte[] body;
        Reply(int status, String type, String body) { this(status, type, body.getBytes(StandardCharsets.UTF_8)); }
        Reply(int status, String type, byte[] body) { this.status = status; this.type = type; this.body = body; }
        public static Reply json(int status, Object body) { return new Reply(status, "application/json; charset=utf-8", GSON.toJson(body)); }
        public static Reply html(String html) { return new Reply(200, "text/html; charset=utf-8", html); }
        public static Reply text(int status, String t) { return new Reply(status, "text/plain; charset=utf-8", t); }
    }

    public static final class Req {
        public final String method, path, body, remote;
        public final Map<String, String> vars = new LinkedHashMap<>();
        public final Map<String, List<String>> query;
        final HttpExchange ex;
        private JsonElement parsed;
        Map<String, List<String>> form;

        Req(HttpExchange ex, String body) {
            this.ex = ex; this.method = ex.getRequestMethod(); this.path = ex.getRequestURI().getPath(); this.body = body;
            this.query = parseForm(ex.getRequestURI().getRawQuery());
            this.remote = ex.getRemoteAddress().getAddress().getHostAddress();
        }
        public String header(String name) { return ex.getRequestHeaders().getFirst(name); }
        public String bearer() {
            String h = header("Authorization");
            return h != null && h.regionMatches(true, 0, "Bearer ", 0, 7) ? h.substring(7).trim() : null;
        }
        public String q(String name) { List<String> v = query.get(name); return v == null || v.isEmpty() ? null : v.get(0); }
        public List<String> qAll(String name) {
            List<String> out = new ArrayList<>();
            for (String v : query.getOrDefault(name, List.of())) for (String p : v.split(",")) if (!p.isBlank()) out.add(p.trim());
            return out;
        }
        public long qLong(String name, long def) { String v = q(name); try { return v == null || v.isBlank() ? def : Long.parseLong(v.trim()); } catch (NumberFormatException e) { return def; } }
        public String var(String name) { return vars.get(name); }
        public long varLong(String name) {
            try { return Long.parseLong(vars.get(name)); } catch (NumberFormatException e) { throw err(400, "BAD_REQUEST", "Bad path value " + name); }
        }
        public String formField(String name) {
            if (form == null) form = parseForm(body);
            List<String> v = form.get(name);
            return v == null || v.isEmpty() ? null : v.get(0);
        }
        public JsonElement json() {
            if (parsed == null) {
                try { parsed = body == null || body.isBlank() ? JsonNull.INSTANCE : JsonParser.parseString(body); }
                catch (RuntimeException e) { throw err(400, "BAD_REQUEST", "Body is not JSON"); }
            }
            return parsed;
        }
        public JsonObject obj() { JsonElement e = json(); return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject(); }
    }

    static Map<String, List<String>> parseForm(String raw) {
        Map<String, List<String>> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = dec(i < 0 ? pair : pair.substring(0, i)), v = i < 0 ? "" : dec(pair.substring(i + 1));
            m.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
        return m;
    }

    private static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    /** Builds a JsonObject from key/value pairs; values go through Gson. */
    public static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    public static JsonArray arr(Iterable<?> items) {
        JsonArray a = new JsonArray();
        for (Object x : items) a.add(GSON.toJsonTree(x));
        return a;
    }

    /** The app's answers are wrapped as {"payload": ...}. */
    public static JsonObject payload(Object p) { return o("payload", p); }

    /** First present, non-null field among the given aliases (request DTO names are inferred, so several spellings are accepted). */
    public static JsonElement field(JsonObject o, String... names) {
        for (String n : names) { JsonElement e = o.get(n); if (e != null && !e.isJsonNull()) return e; }
        return null;
    }
    public static String str(JsonObject o, String... names) { JsonElement e = field(o, names); return e == null ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString(); }
    public static Double num(JsonObject o, String... names) {
        JsonElement e = field(o, names);
        if (e == null || !e.isJsonPrimitive()) return null;
        try { return e.getAsDouble(); } catch (NumberFormatException x) { return null; }
    }

    /** Routes "METHOD /path/{var}" patterns; the lambda runs while the state lock is held. */
    public static final class Router implements HttpHandler {
        private record Route(String method, String[] parts, Handler h) {}
        private final List<Route> routes = new ArrayList<>();
        private final Object lock;
        public Router(Object lock) { this.lock = lock; }

        public Router add(String method, String pattern, Handler h) {
            routes.add(new Route(method, split(pattern), h));
            return this;
        }
        private static String[] split(String p) { String t = p.replaceAll("^/+|/+$", ""); return t.isEmpty() ? new String[0] : t.split("/+"); }

        @Override public void handle(HttpExchange ex) throws IOException {
            Reply reply;
            try {
                String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                Req req = new Req(ex, body);
                reply = dispatch(req);
            } catch (ApiException e) {
                reply = Reply.json(e.status, e.body());
            } catch (Exception e) {
                reply = Reply.json(500, err(500, "INTERNAL_ERROR", String.valueOf(e)).body());
            }
            ex.getResponseHeaders().set("Content-Type", reply.type);
            ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
            try (OutputStream os = ex.getResponseBody()) { os.write(reply.body); }
        }

        private Reply dispatch(Req req) throws Exception {
            String[] parts = split(req.path);
            boolean pathMatched = false;
            for (Route r : routes) {
                if (r.parts.length != parts.length) continue;
                Map<String, String> vars = new LinkedHashMap<>();
                boolean ok = true;
                for (int i = 0; i < parts.length && ok; i++) {
                    String p = r.parts[i];
                    if (p.startsWith("{") && p.endsWith("}")) vars.put(p.substring(1, p.length() - 1), URLDecoder.decode(parts[i], StandardCharsets.UTF_8));
                    else ok = p.equals(parts[i]);
                }
                if (!ok) continue;
                pathMatched = true;
                if (!r.method.equals(req.method)) continue;
                req.vars.putAll(vars);
                Object out;
                synchronized (lock) { out = r.h.handle(req); }
                if (out instanceof Reply rep) return rep;
                return Reply.json(200, out == null ? new JsonObject() : out);
            }
            if (pathMatched) throw err(405, "METHOD_NOT_ALLOWED", req.method + " not allowed on " + req.path);
            throw err(404, "NOT_FOUND", "No stand-in endpoint for " + req.method + " " + req.path);
        }
    }
}
