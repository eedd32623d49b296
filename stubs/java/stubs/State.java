// Stand-in for the app's servers: the in-memory state (accounts, tokens, balances, tickets, notifications, mission points, favourites), seeded from stubs/data/*.json.
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Consumer;

public final class State {
    public static final class BankAccount { long bankAccountId, bankId; String bankAccountNumber, bankAccountName, iban, verificationStatus; boolean primary, verified; int orderIndex; }
    public static final class SavedCard { String id, maskedPan, expiry, brand; }
    public static final class Notification { long id; String title, message, type; boolean read, deleted; long createdAt; }
    public static final class Transaction { long id; String type; BigDecimal amount; BigDecimal balanceAfter; long time; String ref; }
    public static final class Limit { String limitType, timePeriod; double value; String currency; }
    public static final class Leg { long selectionId, eventId; String eventName, marketName, selectionName; double price; List<String> selectedValues; }
    public static final class Ticket {
        String id; long accountId; List<Leg> legs = new ArrayList<>(); BigDecimal stake, payout; double totalOdds;
        String status = "ACTIVE"; long placedAt; BigDecimal cashedOut;
        /** The system sizes played with their stake weights (empty: a multi bet). */
        Map<Integer, Double> systems = new java.util.TreeMap<>();
    }
    public static final class Account {
        long id; String username, password, email, phone, firstName, lastName, birthDate, address, city, currency = "EUR";
        BigDecimal balance = BigDecimal.ZERO, bonusBalance = BigDecimal.ZERO; int missionPoints; String tier = "BRONZE"; boolean verified;
        Set<Long> favouriteGames = new LinkedHashSet<>(), favouriteLeagues = new LinkedHashSet<>(), favouriteEvents = new LinkedHashSet<>();
        List<BankAccount> bankAccounts = new ArrayList<>(); List<SavedCard> savedCards = new ArrayList<>();
        List<Notification> notifications = new ArrayList<>(); List<Transaction> transactions = new ArrayList<>();
        List<Limit> limits = new ArrayList<>(); List<Long> recentlyPlayed = new ArrayList<>();
        Integer sessionMinutes; long pausedUntil, excludedUntil; boolean active = true, tacAccepted = true;
        boolean phoneVerified = true; String pushToken, unicoProcessId, unicoStatus;
        /** Whether the player may set an automatic cash-out on a ticket (the account's enableAutomaticCashOut). */
        boolean enableAutomaticCashOut = true;
        /** The player's default stake (null: none). */
        Double defaultPayin;
        /** The request to exceed the e-games weekly deposit limit: NOT_FOUND (none) or SENT. */
        String exceedLimitStatus = "NOT_FOUND";
        /** When the account was opened (ms); a seeded account that names none was opened long ago. */
        long createTime;
        List<Leg> slip = new ArrayList<>(); Integer systemSize;
        /** System in system: the stake share of each system size played (read only while systemSize is set). */
        Map<Integer, Double> systemStakes;
    }
    public static final class Token { String access, refresh; Long accountId; long expiresAt, refreshExpiresAt; }

    public final Offer offer;
    public final JsonObject casino;
    /** The initial configuration (stubs/data/configuration.json). */
    public final JsonObject configuration;
    /** The registration configuration (stubs/data/configuration.json "registration"). */
    public final JsonObject registration;
    /** The navigation items (stubs/data/configuration.json "navigation"). */
    public final JsonArray navigation;
    public final JsonObject seed;
    final Map<Long, Account> accounts = new LinkedHashMap<>();
    /** The guest sessions' bet slips, by access token. */
    final Map<String, Account> guests = new LinkedHashMap<>();
    final Map<String, Token> byAccess = new LinkedHashMap<>(), byRefresh = new LinkedHashMap<>();
    final Map<String, Ticket> tickets = new LinkedHashMap<>();
    final Map<String, String> smsCodes = new LinkedHashMap<>();   // key: phone or "reset:<accountId>" -> code
    final Set<String> paidRetail = new LinkedHashSet<>();
    final Map<String, JsonObject> paymentSessions = new LinkedHashMap<>();
    long accessTtlMillis = 3_600_000L;
    private long nextId = 1000;
    private int codeSeq = 0;
    /** Called after a balance changes; the socket stand-in pushes it to the account's subscribers. */
    public Consumer<Account> onBalance = a -> {};

    State(Path dataDir) throws IOException {
        long now = System.currentTimeMillis();
        offer = new Offer(read(dataDir.resolve("offer.json")), now);
        casino = read(dataDir.resolve("casino.json"));
        configuration = read(dataDir.resolve("configuration.json")).getAsJsonObject("initial");
        registration = read(dataDir.resolve("configuration.json")).getAsJsonObject("registration");
        navigation = read(dataDir.resolve("configuration.json")).getAsJsonArray("navigation");
        seed = read(dataDir.resolve("accounts.json"));
        for (JsonElement e : seed.getAsJsonArray("accounts")) {
            Account a = Http.GSON.fromJson(e, Account.class);
            for (Notification n : a.notifications) n.createdAt = now;
            a.balance = money(a.balance);
            accounts.put(a.id, a);
            nextId = Math.max(nextId, a.id + 1);
        }
    }

    static JsonObject read(Path p) throws IOException { return JsonParser.parseString(Files.readString(p, StandardCharsets.UTF_8)).getAsJsonObject(); }

    static BigDecimal money(BigDecimal v) { return v.setScale(2, RoundingMode.HALF_UP); }
    static BigDecimal money(double v) { return money(BigDecimal.valueOf(v)); }

    long nextId() { return nextId++; }

    /** A six-digit code the stand-in "sends by SMS"; GET /stub/sms?to=... shows the last one. */
    String newSmsCode(String key) {
        String code = String.format("%06d", (Math.abs(key.hashCode()) + 1111 * ++codeSeq) % 1_000_000);
        smsCodes.put(key, code);
        return code;
    }

    Account byUsername(String name) {
        if (name == null) return null;
        for (Account a : accounts.values())
            if (name.equalsIgnoreCase(a.username) || name.equalsIgnoreCase(a.email) || name.equals(a.phone)) return a;
        return null;
    }

    Token issue(Long accountId) {
        Token t = new Token();
        t.access = UUID.randomUUID().toString(); t.refresh = UUID.randomUUID().toString(); t.accountId = accountId;
        long now = System.currentTimeMillis();
        t.expiresAt = now + accessTtlMillis; t.refreshExpiresAt = now + 30L * 24 * 3_600_000L;
        byAccess.put(t.access, t); byRefresh.put(t.refresh, t);
        return t;
    }

    void revoke(Token t) { byAccess.remove(t.access); byRefresh.remove(t.refresh); }

    /** The session of the request: no token → null; unknown or expired token → 401 so the app refreshes. */
    Token session(Http.Req r) {
        String b = r.bearer();
        if (b == null || b.isEmpty()) return null;
        Token t = byAccess.get(b);
        if (t == null || t.expiresAt < System.currentTimeMillis()) throw Http.err(401, "UNAUTHORIZED", "Access token is unknown or expired");
        return t;
    }

    /** The logged-in account of the request, or 401. */
    Account account(Http.Req r) {
        Token t = session(r);
        if (t == null || t.accountId == null) throw Http.err(401, "UNAUTHORIZED", "A player login is required");
        Account a = accounts.get(t.accountId);
        if (a == null || !a.active) throw Http.err(401, "UNAUTHORIZED", "Account is not active");
        return a;
    }

    /** The account whose bet slip the request builds: the player's, else the guest session's own (a guest builds a ticket; submitting needs a login). */
    Account slipOwner(Http.Req r) {
        Account a = maybeAccount(r);
        if (a != null) return a;
        Token t = session(r);
        if (t == null) throw Http.err(401, "UNAUTHORIZED", "A session token is required");
        return guests.computeIfAbsent(t.access, k -> new Account());
    }

    /** Account if logged in, else null (guest). */
    Account maybeAccount(Http.Req r) {
        Token t = session(r);
        return t == null || t.accountId == null ? null : accounts.get(t.accountId);
    }

    Transaction book(Account a, String type, BigDecimal delta, String ref) {
        BigDecimal next = money(a.balance.add(delta));
        if (next.signum() < 0) throw Http.err(400, "INSUFFICIENT_FUNDS", "The balance " + a.balance + " is too low for " + delta.negate());
        a.balance = next;
        Transaction t = new Transaction();
        t.id = nextId(); t.type = type; t.amount = money(delta); t.balanceAfter = next; t.time = System.currentTimeMillis(); t.ref = ref;
        a.transactions.add(0, t);
        onBalance.accept(a);
        return t;
    }

    Notification notify(Account a, String title, String message) {
        Notification n = new Notification();
        n.id = nextId(); n.title = title; n.message = message; n.createdAt = System.currentTimeMillis();
        a.notifications.add(0, n);
        return n;
    }

    /** Refuses money actions while a pause or self-exclusion runs. */
    void checkNotBlocked(Account a) {
        long now = System.currentTimeMillis();
        if (a.excludedUntil > now) throw Http.err(403, "SELF_EXCLUDED", "The account is self-excluded");
        if (a.pausedUntil > now) throw Http.err(403, "ACCOUNT_PAUSED", "The account is paused");
    }

    JsonObject balanceJson(Account a) {
        return Http.o("accountId", a.id, "balance", a.balance, "amount", a.balance, "bonusBalance", money(a.bonusBalance),
                "currency", a.currency, "totalBalance", money(a.balance.add(a.bonusBalance)), "missionPoints", a.missionPoints);
    }
}
