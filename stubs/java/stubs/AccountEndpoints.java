// Stand-in for the app's servers: the account API (my account, balances, registration, passwords with SMS codes, personal details, limits, the e-games exceed-limit request, session timer, pause, self-exclusion, transaction reports, bank accounts) and the back office's account deactivation form.
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;

import static stubs.Http.err;
import static stubs.Http.field;
import static stubs.Http.num;
import static stubs.Http.o;
import static stubs.Http.payload;
import static stubs.Http.str;

/**
 * Serves the account routes that register adds to an Http.Router under the base path b, plus two
 * back-office deactivation paths outside it; most handlers first resolve the caller with
 * s.account, read the JSON body or query, and change the shared State's accounts, SMS codes or
 * tokens before answering through payload or throwing err with a status and code. SMS and reset
 * codes are stored by newSmsCode under keys like "phone:<number>" or "reset:<accountId>", and
 * checkCode removes a code once it matches, so each code works once. Session types, pause types
 * and availability periods live in this object's own maps, keyed by account, not in State.
 */
final class AccountEndpoints {
    private final State s;
    AccountEndpoints(State s) { this.s = s; }

    void register(Http.Router r, String b) {
        r.add("GET", b + "v2/account", q -> payload(accountJson(s.account(q))));
        r.add("PUT", b + "v2/account", this::update);
        r.add("POST", b + "v2/account", this::create);
        r.add("POST", b + "v1/account/validate", this::validate);
        r.add("GET", b + "v2/account/balance-info", q -> payload(s.balanceJson(s.account(q))));
        r.add("GET", b + "v1/account/kpi", this::kpi);
        r.add("POST", b + "v1/account/forgot-password", this::forgot);
        r.add("POST", b + "v1/account/reset-password", this::reset);
        r.add("POST", b + "v1/account/change-password", this::changePassword);
        r.add("GET", b + "v1/account/sms-activation", this::smsActivation);
        r.add("GET", b + "v1/account/resend-sms-activation", q -> { s.newSmsCode("phone:" + q.q("phone")); return payload(o("sent", true)); });
        r.add("PUT", b + "validation/v1/send-number-validation-code", q -> { s.newSmsCode("phone:" + q.q("phone")); return payload(o("sent", true)); });
        r.add("PUT", b + "validation/v1/confirm-number-validation-code", q -> { checkCode("phone:" + q.q("phone"), q.q("code")); return o(); });
        r.add("GET", b + "v1/account/email-activation", this::emailActivation);
        r.add("GET", b + "v2/account/email-activation", this::emailActivation);
        r.add("PUT", b + "v1/account/accept-tac", q -> { s.account(q).tacAccepted = true; return o(); });
        r.add("PUT", b + "v1/account/face-recognition-completed", q -> { s.account(q).verified = true; return o(); });
        // An external identity check (itsme, ...) that the provider's page reported done: the account counts as verified.
        r.add("POST", b + "v1/verify_externally", q -> { State.Account a = s.account(q); a.verified = true; return payload(o("accountId", a.id, "provider", str(q.obj(), "provider"), "verified", true)); });
        // The Unico identity check's process and status that the check's page reported through the app: APPROVED verifies the account.
        r.add("PUT", b + "v2/account/unico", q -> {
            State.Account a = s.account(q);
            String status = str(q.obj(), "unicoStatus");
            if (status == null || status.isBlank()) throw err(400, "INVALID_STATUS", "The Unico status is missing");
            a.unicoProcessId = str(q.obj(), "unicoProcessId");
            a.unicoStatus = status;
            if ("APPROVED".equals(status)) a.verified = true;
            return o();
        });
        r.add("PUT", b + "v2/account/check-in", q -> { s.account(q); return o(); });
        // the player's default stake: kept with the account (none = 0 in the account), a missing value removes it
        r.add("PATCH", b + "v1/account/default-payin", q -> { s.account(q).defaultPayin = num(q.obj(), "defaultPayin"); return o(); });
        // limits and responsible gaming
        r.add("GET", b + "mobile/v2/configuration/limit", q -> payload(o("limitTypes", List.of("DEPOSIT", "BET", "LOSS"), "timePeriods", List.of("DAY", "WEEK", "MONTH"),
                "pauseDurations", List.of("1d", "7d", "30d"), "timeoutDurations", List.of("1d", "7d", "30d"),
                "selfExclusionDurations", List.of("180d", "365d", "PERMANENT"), "sessionDurations", List.of(30, 60, 120, 240),
                "defaultValues", o("DEPOSIT_WEEK", 200), "maxValues", o("DEPOSIT_DAY", 1000))));
        // the e-games weekly deposit limit (DEPOSIT_WEEK's default): the player's request to exceed it, NOT_FOUND (none) or
        // SENT (made; the back office would approve it); withdrawing it leaves none
        r.add("GET", b + "v1/egames/exceed-limit", q -> payload(o("status", s.account(q).exceedLimitStatus)));
        r.add("POST", b + "v1/egames/exceed-limit", q -> {
            State.Account a = s.account(q);
            if ("NOT_FOUND".equals(a.exceedLimitStatus)) a.exceedLimitStatus = "SENT";
            return payload(o("status", a.exceedLimitStatus));
        });
        r.add("DELETE", b + "v1/egames/exceed-limit", q -> { s.account(q).exceedLimitStatus = "NOT_FOUND"; return o(); });
        r.add("GET", b + "v2/account/personal-limits", q -> payload(limitsJson(s.account(q))));
        r.add("PUT", b + "v2/account/personal-limits", this::setLimits);
        r.add("GET", b + "v1/account/personal-limits/session-timer", q -> payload(o("sessionDuration", sessionTypes.getOrDefault(s.account(q), null))));
        r.add("PUT", b + "v1/account/personal-limits/session-timer", this::setSession);
        r.add("PUT", b + "v1/account/personal-limits/self-exclusion", q -> exclude(q, true));
        r.add("PUT", b + "v1/account/personal-limits/timeout", q -> exclude(q, false));
        r.add("GET", b + "v1/account/personal-limits/pause", q -> payload(pauseJson(s.account(q))));
        r.add("PUT", b + "v1/account/personal-limits/pause", this::pause);
        r.add("GET", b + "v1/account/personal-limits/availability-period", q -> payload(periodsJson(s.account(q))));
        r.add("PUT", b + "v1/account/personal-limits/availability-period", this::setPeriod);
        // reports
        r.add("POST", b + "v2/client-report/account-transaction", this::transactions);
        // bank accounts
        r.add("GET", b + "v1/account/bank-account", q -> payload(s.account(q).bankAccounts));
        r.add("POST", b + "v1/account/bank-account", this::addBank);
        r.add("PUT", b + "v1/account/bank-account/{id}", this::updateBank);
        r.add("DELETE", b + "v1/account/bank-account/{id}", q -> {
            State.Account a = s.account(q); long id = q.varLong("id");
            if (!a.bankAccounts.removeIf(x -> x.bankAccountId == id)) throw err(404, "BANK_ACCOUNT_NOT_FOUND", "No bank account " + id);
            return payload(a.bankAccounts);
        });
        r.add("PUT", b + "v1/account/bank-account/{id}/upload-document", q -> { bank(s.account(q), q.varLong("id")); return o("uploaded", q.body.length()); });
        // the back office (meridian_config's backofficeUrl): the deactivation questionnaire and the form that deactivates
        r.add("GET", "/backoffice/account/account-deactivation-questionnaire", q -> o(
                "questionnaireMessage", "Before you go, please tell us why you are leaving.",
                "deactivationMessage", "Your account has been deactivated.",
                "items", List.of(o("id", 1, "question", "Why do you deactivate your account?", "answers", List.of("I play too much", "I found another site", "Other")),
                        o("id", 2, "question", "What could we do better?"))));
        r.add("POST", "/backoffice/account/deactivate-with-form", this::deactivate);
    }

    /** The answered deactivation form (template SelfDeactivationPlayer) for the account it names: every question needs an answer. */
    private Object deactivate(Http.Req r) {
        JsonObject mail = r.obj().getAsJsonObject("mail_data");
        String id = mail == null ? null : str(mail, "account_ID");
        State.Account a = id == null ? null : s.accounts.get(Long.parseLong(id));
        if (a == null || !a.active) throw err(404, "ACCOUNT_NOT_FOUND", "No active account " + id);
        for (String k : mail.keySet())
            if (k.startsWith("question") && (str(mail, "answer" + k.substring(8)) == null || str(mail, "answer" + k.substring(8)).isEmpty()))
                throw err(400, "ANSWER_REQUIRED", "Question " + k.substring(8) + " has no answer");
        a.active = false;
        return o("deactivated", true);
    }

    JsonObject accountJson(State.Account a) {
        // as a real server: a detail that the player never gave is an empty text, not a null (the app stores them NOT NULL)
        String phone = nz(a.phone), first = nz(a.firstName), last = nz(a.lastName), birth = nz(a.birthDate), address = nz(a.address);
        return o("accountId", a.id, "id", a.id, "username", a.username, "email", a.email, "phone", phone, "mobilePhone", phone,
                "firstName", first, "lastName", last, "birthDate", birth, "address", address, "city", nz(a.city),
                "currency", a.currency, "balance", s.balanceJson(a), "verified", a.verified, "createTime", a.createTime, "tacAccepted", a.tacAccepted,
                "active", a.active, "tier", a.tier, "missionPoints", a.missionPoints, "phoneVerified", a.phoneVerified,
                "unicoStatus", a.unicoStatus, "unicoProcessId", a.unicoProcessId, "defaultPayin", a.defaultPayin == null ? 0 : a.defaultPayin,
                // the account as the app stores it (its my_account row): the names and balances it reads
                "nickname", a.username, "loyaltyCardNumber", "", "street", address, "postalCode", "", "notificationLanguage", "en",
                "country", "", "passportNumber", "", "birthdate", birth, "accountActivationMethod", "EMAIL",
                "enableAutomaticCashOut", a.enableAutomaticCashOut,
                "balances", o("standardBalanceAmount", a.balance, "bonusBalanceAmount", a.bonusBalance, "casinoPromoBalanceAmount", 0,
                        "reservedMoneyAmount", 0, "currency", o("numericCode", "EUR".equals(a.currency) ? 978 : 0, "alphabeticCode", a.currency)));
    }

    private static String nz(String v) {
        return v == null ? "" : v;
    }

    private Object update(Http.Req r) {
        State.Account a = s.account(r);
        JsonObject b = r.obj();
        String v;
        if ((v = str(b, "email")) != null) {
            State.Account other = s.byUsername(v);
            if (other != null && other != a) throw err(400, "EMAIL_ALREADY_EXISTS", "The e-mail is taken");
            a.email = v;
        }
        if ((v = str(b, "phone", "mobilePhone", "phoneNumber")) != null) a.phone = v;
        if ((v = str(b, "firstName", "name")) != null) a.firstName = v;
        if ((v = str(b, "lastName", "surname")) != null) a.lastName = v;
        if ((v = str(b, "address", "street")) != null) a.address = v;
        if ((v = str(b, "city")) != null) a.city = v;
        if ((v = str(b, "birthDate", "dateOfBirth")) != null) a.birthDate = v;
        return payload(accountJson(a));
    }

    /** Registration sends a free-form map; username, password and email are required, the username must be new. */
    private Object create(Http.Req r) {
        JsonObject b = r.obj();
        String user = str(b, "username", "userName"), pass = str(b, "password"), email = str(b, "email");
        if (user == null || pass == null || email == null) throw err(400, "MISSING_FIELDS", "username, password and email are required");
        if (s.byUsername(user) != null) throw err(400, "USERNAME_ALREADY_EXISTS", "The username is taken");
        if (s.byUsername(email) != null) throw err(400, "EMAIL_ALREADY_EXISTS", "The e-mail is taken");
        if (pass.length() < 6) throw err(400, "PASSWORD_TOO_SHORT", "The password needs at least 6 characters");
        State.Account a = new State.Account();
        a.id = s.nextId(); a.username = user; a.password = pass; a.email = email;
        a.phone = str(b, "phone", "mobilePhone", "phoneNumber"); a.firstName = str(b, "firstName", "name"); a.lastName = str(b, "lastName", "surname");
        a.birthDate = str(b, "birthDate", "dateOfBirth"); a.address = str(b, "address"); a.city = str(b, "city");
        String cur = str(b, "currency"); if (cur != null) a.currency = cur;
        a.balance = State.money(0); a.phoneVerified = a.phone == null; a.createTime = System.currentTimeMillis();
        s.accounts.put(a.id, a);
        if (a.phone != null) s.newSmsCode("phone:" + a.phone);
        s.notify(a, "Welcome", "Welcome, " + user + "!");
        return payload(o("accountId", a.id, "username", user, "activationMethod", a.phone != null ? "SMS" : "NONE"));
    }

    private Object validate(Http.Req r) {
        JsonObject b = r.obj();
        String field = str(b, "fieldId", "field", "fieldName", "type"), value = str(b, "fieldValue", "value");
        boolean unique = value != null && s.byUsername(value) == null;
        return payload(o("field", field, "value", value, "unique", unique, "valid", unique));
    }

    private Object kpi(Http.Req r) {
        State.Account a = s.account(r);
        BigDecimal staked = BigDecimal.ZERO, won = BigDecimal.ZERO;
        for (State.Ticket t : s.tickets.values()) {
            if (t.accountId != a.id) continue;
            staked = staked.add(t.stake);
            if (t.cashedOut != null) won = won.add(t.cashedOut);
        }
        return payload(o("ticketsPlaced", a.transactions.stream().filter(t -> t.type.equals("BET")).count(), "totalStake", staked, "totalWon", won));
    }

    private void checkCode(String key, String code) {
        String want = s.smsCodes.get(key);
        if (want == null || !want.equals(code)) throw err(400, "WRONG_CODE", "The code is wrong or expired");
        s.smsCodes.remove(key);
    }

    private Object smsActivation(Http.Req r) {
        checkCode("phone:" + r.q("phone"), r.q("code"));
        for (State.Account a : s.accounts.values()) if (r.q("phone").equals(a.phone)) a.phoneVerified = true;
        return payload(o("activated", true));
    }

    private Object emailActivation(Http.Req r) {
        State.Account a = s.accounts.get(r.qLong("aid", -1));
        if (a == null) throw err(404, "ACCOUNT_NOT_FOUND", "No such account");
        if (r.q("code") == null || r.q("code").isBlank()) throw err(400, "WRONG_CODE", "The code is missing");
        a.verified = true;
        return payload(o("activated", true, "accountId", a.id));
    }

    /** Sends (stores) a reset code for the account; GET /stub/sms?to=reset:<accountId> reveals it. */
    private Object forgot(Http.Req r) {
        State.Account a = s.byUsername(str(r.obj(), "username", "email", "value"));
        if (a == null) throw err(404, "ACCOUNT_NOT_FOUND", "No account with that name");
        s.newSmsCode("reset:" + a.id);
        return payload(o("accountId", a.id, "channel", "SMS", "communicationMethod", "SMS", "phone", mask(a.phone)));
    }

    private static String mask(String phone) { return phone == null || phone.length() < 4 ? phone : "***" + phone.substring(phone.length() - 3); }

    private Object reset(Http.Req r) {
        JsonObject b = r.obj();
        Double id = num(b, "accountId", "aid");
        State.Account a = id == null ? s.byUsername(str(b, "username")) : s.accounts.get(id.longValue());
        if (a == null) throw err(404, "ACCOUNT_NOT_FOUND", "No such account");
        String pass = str(b, "newPassword", "password"), again = str(b, "newRepeatedPassword", "repeatedPassword", "confirmPassword");
        checkCode("reset:" + a.id, str(b, "resetCode", "code"));
        if (pass == null || pass.length() < 6) throw err(400, "PASSWORD_TOO_SHORT", "The password needs at least 6 characters");
        if (again != null && !again.equals(pass)) throw err(400, "PASSWORDS_DO_NOT_MATCH", "The passwords differ");
        a.password = pass;
        return payload(o("changed", true));
    }

    private Object changePassword(Http.Req r) {
        State.Account a = s.account(r);
        JsonObject b = r.obj();
        String old = str(b, "oldPassword", "currentPassword"), pass = str(b, "newPassword", "password"), again = str(b, "newRepeatedPassword", "repeatedPassword", "confirmPassword");
        if (!a.password.equals(old)) throw err(400, "WRONG_PASSWORD", "The current password is wrong");
        if (pass == null || pass.length() < 6) throw err(400, "PASSWORD_TOO_SHORT", "The password needs at least 6 characters");
        if (again != null && !again.equals(pass)) throw err(400, "PASSWORDS_DO_NOT_MATCH", "The passwords differ");
        a.password = pass;
        return payload(o("changed", true));
    }

    private JsonArray limitsJson(State.Account a) {
        JsonArray out = new JsonArray();
        for (State.Limit l : a.limits)
            out.add(o("limitType", l.limitType, "timePeriod", l.timePeriod, "value", l.value,
                    "currentValue", o("value", l.value), "currency", o("alphabeticCode", l.currency)));
        return out;
    }

    private Object setLimits(Http.Req r) {
        State.Account a = s.account(r);
        JsonElement body = r.json();
        if (!body.isJsonArray()) throw err(400, "BAD_REQUEST", "A list of limits is expected");
        for (JsonElement e : body.getAsJsonArray()) {
            JsonObject j = e.getAsJsonObject();
            String type = str(j, "limitType"), period = str(j, "timePeriod");
            Double value = num(j, "value");
            if (type == null || value == null || value < 0) throw err(400, "INVALID_LIMIT", "limitType and a positive value are required");
            a.limits.removeIf(l -> l.limitType.equals(type) && String.valueOf(l.timePeriod).equals(String.valueOf(period)));
            State.Limit l = new State.Limit();
            l.limitType = type; l.timePeriod = period; l.value = value;
            JsonObject cur = j.has("currencyModel") && j.get("currencyModel").isJsonObject() ? j.getAsJsonObject("currencyModel") : new JsonObject();
            l.currency = str(cur, "alphabeticCode", "code");
            if (l.currency == null) l.currency = a.currency;
            a.limits.add(l);
        }
        return payload(limitsJson(a));
    }

    /** The session-duration limit per account, as the app names it (e.g. ONE_HOUR); UNLIMITED_ACCESS removes it. */
    private final java.util.Map<State.Account, String> sessionTypes = new java.util.HashMap<>();

    private Object setSession(Http.Req r) {
        State.Account a = s.account(r);
        String t = str(r.obj(), "sessionDuration");
        if (t == null || t.equals("UNLIMITED_ACCESS")) sessionTypes.remove(a); else sessionTypes.put(a, t);
        return payload(o("sessionDuration", sessionTypes.get(a)));
    }

    /** Self-exclusion logs the player out and deactivates the account until the period ends; timeout only blocks money actions. */
    private Object exclude(Http.Req r, boolean selfExclusion) {
        State.Account a = s.account(r);
        JsonObject b = r.obj();
        String period = str(b, "selfExclusion", "timeout", "exclusionDuration", "duration", "period", "value");
        long until = System.currentTimeMillis() + durationMillis(period);
        if (selfExclusion) {
            a.excludedUntil = until;
            s.byAccess.values().removeIf(t -> a.id == (t.accountId == null ? -1 : t.accountId));
            s.byRefresh.values().removeIf(t -> a.id == (t.accountId == null ? -1 : t.accountId));
        } else a.pausedUntil = until;
        return payload(o("accountId", a.id, "excludedUntil", until, "type", selfExclusion ? "SELF_EXCLUSION" : "TIMEOUT"));
    }

    /** Each player's availability periods: the day's daily limit (its type, weekly repeat and active minutes) by day of week. */
    private final java.util.Map<State.Account, java.util.Map<String, JsonObject>> periods = new java.util.HashMap<>();

    private Object setPeriod(Http.Req r) {
        State.Account a = s.account(r);
        String day = str(r.obj(), "dayOfWeek");
        JsonElement limit = r.obj().get("availabilityPeriodDailyLimit");
        if (day == null || limit == null || !limit.isJsonObject() || str(limit.getAsJsonObject(), "availabilityType") == null)
            throw err(400, "INVALID_AVAILABILITY_PERIOD", "A day and its availability type are required");
        periods.computeIfAbsent(a, k -> new java.util.TreeMap<>()).put(day.toUpperCase(Locale.ROOT), limit.getAsJsonObject());
        return payload(periodsJson(a));
    }

    private JsonObject periodsJson(State.Account a) {
        JsonArray list = new JsonArray();
        periods.getOrDefault(a, java.util.Map.of()).forEach((day, limit) -> list.add(o("dayOfWeek", day, "currentAvailabilityPeriodDailyLimit", limit)));
        return o("periods", list, "accountId", a.id);
    }

    private Object pause(Http.Req r) {
        State.Account a = s.account(r);
        String d = str(r.obj(), "exclusionDuration", "duration", "pauseDuration");
        a.pausedUntil = d == null || d.isEmpty() ? 0 : System.currentTimeMillis() + durationMillis(d);
        if (d == null || d.isEmpty()) pauseTypes.remove(a); else pauseTypes.put(a, d);
        return payload(pauseJson(a));
    }

    /** The pause per account as the app named it (e.g. 7d), while it runs. */
    private final java.util.Map<State.Account, String> pauseTypes = new java.util.HashMap<>();

    private JsonObject pauseJson(State.Account a) {
        boolean on = a.pausedUntil > System.currentTimeMillis();
        return o("paused", on, "pausedUntil", on ? a.pausedUntil : null, "exclusionDuration", on ? pauseTypes.get(a) : null);
    }

    /** "7d", "12h", "30m", "PERMANENT"/"forever", or a bare number of days. */
    static long durationMillis(String p) {
        if (p == null || p.isBlank()) return 24L * 3_600_000L;
        String v = p.trim().toLowerCase(Locale.ROOT);
        if (v.startsWith("perm") || v.startsWith("forever") || v.startsWith("indef")) return 100L * 365 * 24 * 3_600_000L;
        String digits = v.replaceAll("[^0-9]", "");
        long n = digits.isEmpty() ? 1 : Long.parseLong(digits);
        if (v.contains("h")) return n * 3_600_000L;
        if (v.contains("mon")) return n * 30L * 24 * 3_600_000L;
        if (v.contains("m") && !v.contains("d")) return n * 60_000L;
        if (v.contains("w")) return n * 7L * 24 * 3_600_000L;
        if (v.contains("y")) return n * 365L * 24 * 3_600_000L;
        return n * 24L * 3_600_000L;
    }

    private Object transactions(Http.Req r) {
        State.Account a = s.account(r);
        JsonObject b = r.obj();
        long from = num(b, "dateFrom", "from") == null ? 0 : num(b, "dateFrom", "from").longValue();
        long to = num(b, "dateTo", "to") == null ? Long.MAX_VALUE : num(b, "dateTo", "to").longValue();
        String type = str(b, "type", "transactionType");
        JsonArray out = new JsonArray();
        for (State.Transaction t : a.transactions)
            if (t.time >= from && t.time <= to && (type == null || type.equalsIgnoreCase(t.type) || type.equalsIgnoreCase("ALL")))
                out.add(reportRow(t, a.currency));
        return payload(o("transactions", out, "count", out.size()));
    }

    /** A booking as a report row the app shows: its id, kind (PAYMENT, CASINO or BONUS), subtype, time and amount. */
    static JsonObject reportRow(State.Transaction t, String currency) {
        String kind = t.type.startsWith("CASINO") ? "CASINO" : t.type.startsWith("DEPOSIT") || t.type.startsWith("WITHDRAW") || t.type.equals("RETAIL_PAYOUT") ? "PAYMENT" : "BONUS";
        String subtype = switch (t.type) {
            case "DEPOSIT" -> "PAYMENT_DEPOSIT";
            case "WITHDRAW" -> "PAYMENT_WITHDRAWAL";
            case "WITHDRAW_CANCEL" -> "PAYMENT_DEPOSIT_REFUND";
            case "RETAIL_PAYOUT" -> "PAYOUT_TICKET_TO_ONLINE_ACCOUNT";
            default -> t.type;
        };
        return o("transactionId", String.valueOf(t.id), "transactionType", kind, "transactionSubtype", subtype, "balanceType", "STANDARD",
                "date", t.time, "amount", t.amount, "currency", o("numericCode", 0, "alphabeticCode", currency));
    }

    State.BankAccount bank(State.Account a, long id) {
        for (State.BankAccount x : a.bankAccounts) if (x.bankAccountId == id) return x;
        throw err(404, "BANK_ACCOUNT_NOT_FOUND", "No bank account " + id);
    }

    private Object addBank(Http.Req r) {
        State.Account a = s.account(r);
        JsonObject b = r.obj();
        String number = str(b, "bankAccountNumber"), iban = str(b, "iban");
        String given = number != null ? number : iban;
        if (given == null || given.replace(" ", "").length() < 8) throw err(400, "INVALID_IBAN", "The account number is not valid");
        State.BankAccount x = new State.BankAccount();
        x.bankAccountId = s.nextId(); x.bankAccountNumber = given; x.iban = iban; x.orderIndex = a.bankAccounts.size();
        Double bankId = num(b, "bankId");
        if (bankId != null) x.bankId = bankId.longValue();
        x.bankAccountName = str(b, "bankAccountName");
        if (x.bankAccountName == null) x.bankAccountName = a.firstName + " " + a.lastName;
        a.bankAccounts.add(x);
        // the first account, or one sent as primary, becomes the only primary account
        if (a.bankAccounts.size() == 1 || primary(b)) makePrimary(a, x);
        return payload(x);
    }

    private Object updateBank(Http.Req r) {
        State.BankAccount x = bank(s.account(r), r.varLong("id"));
        JsonObject b = r.obj();
        String v;
        if ((v = str(b, "bankAccountNumber")) != null) x.bankAccountNumber = v;
        if ((v = str(b, "iban")) != null) x.iban = v;
        if ((v = str(b, "bankAccountName")) != null) x.bankAccountName = v;
        if (primary(b)) makePrimary(s.account(r), x);
        return payload(x);
    }

    private static boolean primary(JsonObject b) {
        JsonElement e = field(b, "primary");
        return e != null && e.isJsonPrimitive() && e.getAsBoolean();
    }

    private static void makePrimary(State.Account a, State.BankAccount primary) {
        for (State.BankAccount x : a.bankAccounts) x.primary = x == primary;
    }
}
