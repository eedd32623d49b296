// Stand-in for the app's servers: the app configuration API (initial configuration, navigation menus, registration/bank/personal-details forms, translations, fast-register providers).
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import static stubs.Http.o;
import static stubs.Http.payload;

final class ConfigEndpoints {
    private final State s;
    ConfigEndpoints(State s) { this.s = s; }

    void register(Http.Router r, String b) {
        r.add("GET", b + "mobile/v2/configuration/initial", q -> {
            State.Account a = s.maybeAccount(q);
            return payload(o("currency", a == null ? "EUR" : a.currency, "languages", List.of("en", "el"), "defaultLanguage", "en",
                    "minStake", 0.10, "maxStake", 10000, "loggedIn", a != null, "serverTime", System.currentTimeMillis(),
                    "sports", s.offer.sports.size(), "casinoEnabled", true, "missionsEnabled", true));
        });
        r.add("GET", b + "mobile/v1/configuration/navigation", q -> {
            JsonArray items = new JsonArray();
            String[][] nav = {{"HOME", "Home"}, {"SPORTS", "Sports"}, {"LIVE", "Live"}, {"CASINO", "Casino"}, {"PROMOTIONS", "Promotions"}};
            for (int i = 0; i < nav.length; i++) items.add(o("id", i + 1, "type", nav[i][0], "name", nav[i][1], "order", i + 1));
            return payload(items);
        });
        r.add("GET", b + "mobile/v1/configuration/my-account-navigation", q -> {
            State.Account a = s.maybeAccount(q);
            JsonArray items = new JsonArray();
            String[] names = a == null ? new String[]{"LOGIN", "REGISTER"}
                    : new String[]{"DEPOSIT", "WITHDRAW", "MY_TICKETS", "TRANSACTIONS", "PERSONAL_DETAILS", "LIMITS", "NOTIFICATIONS", "MISSIONS", "LOGOUT"};
            for (int i = 0; i < names.length; i++) items.add(o("id", i + 1, "type", names[i], "order", i + 1));
            return payload(items);
        });
        r.add("GET", b + "mobile/v1/configuration/registration", q -> payload(o("fields", fields("username", "password", "email", "phone", "firstName", "lastName", "birthDate"), "minAge", 18)));
        r.add("GET", b + "mobile/v1/configuration/account-update", q -> payload(o("fields", fields("email", "phone", "firstName", "lastName", "address", "city"))));
        r.add("GET", b + "mobile/v1/configuration/bank", q -> payload(o("ibanRequired", true, "maxBankAccounts", 3)));
        r.add("GET", b + "v1/available_providers", q -> payload(new JsonArray()));
        r.add("GET", b + "v1/translations/{language}", q -> payload(o("language", q.var("language"), "keyGroups", q.q("keyGroups"), "translations", new JsonObject())));
        r.add("GET", b + "v1/egames/exceed-limit", q -> payload(o("exceeded", false, "accountId", s.account(q).id)));
    }

    private static JsonArray fields(String... names) {
        JsonArray a = new JsonArray();
        for (int i = 0; i < names.length; i++) a.add(o("fieldId", names[i], "order", i + 1, "required", true));
        return a;
    }
}
