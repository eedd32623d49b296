// Stand-in for the app's servers: the app configuration API (initial configuration, navigation menus, registration/bank/personal-details forms, translations: the app's string resources and stubs/data/translations.json, fast-register providers).
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.File;
import java.nio.file.Path;
import java.util.Map;
import javax.xml.parsers.DocumentBuilderFactory;

import static stubs.Http.o;
import static stubs.Http.payload;

final class ConfigEndpoints {
    private final State s;
    private final Path dataDir;
    ConfigEndpoints(State s, Path dataDir) { this.s = s; this.dataDir = dataDir; }

    /** The my-account menu's rows (the menu ids the app labels and opens), in order: id, caption. */
    private static final String[][] MY_ACCOUNT_ROWS = {
            {"1006", "PERSONAL_DETAILS"}, {"1002", "DEPOSIT"}, {"1008", "WITHDRAW"}, {"1024", "BANK_ACCOUNTS"}, {"1012", "TICKET_HISTORY"},
            {"1013", "TRANSACTIONS"}, {"1014", "CASINO_TRANSACTIONS"}, {"1025", "CASINO_REPORTS"}, {"1019", "RETAIL_PAYOUT"},
            {"1027", "VERIFICATION"}, {"37", "CHANGE_PASSWORD"}, {"53", "MISSIONS"}, {"44", "DONATIONS"}, {"1017", "SETTINGS"},
            {"1009", "PERSONAL_LIMITS"}, {"1020", "TRANSACTION_LIMITS"}, {"1021", "SELF_EXCLUSION"}, {"1022", "SESSION_DURATION"},
            {"1023", "AVAILABILITY_PERIOD"}, {"1026", "PAUSE"},
    };

    void register(Http.Router r, String b) {
        r.add("GET", b + "mobile/v2/configuration/initial", q -> {
            JsonObject c = s.configuration.deepCopy();
            c.addProperty("fetchingTimestamp", System.currentTimeMillis());
            return payload(c);
        });
        r.add("GET", b + "mobile/v1/configuration/navigation", q -> {
            JsonArray items = new JsonArray();
            for (int i = 0; i < s.navigation.size(); i++) {
                JsonObject row = o("itemId", String.valueOf(i + 1), "imageSvg", "", "imagePdf", "", "isTab", false, "sportId", 0, "regionId", 0,
                        "regionIconName", "", "leagueId", 0, "categoryId", "", "categoryOrder", 0, "categoryTitle", "", "categoryDisplay", "",
                        "itemOrder", i + 1, "isVisible", true, "index", i, "isSelected", false, "isPreselected", false, "flags", new JsonArray());
                s.navigation.get(i).getAsJsonObject().entrySet().forEach(e -> row.add(e.getKey(), e.getValue()));
                row.add("isPreselected", row.get("isSelected"));
                row.add("titleForFavoriteLeague", row.get("caption"));
                items.add(row);
            }
            return payload(items);
        });
        r.add("GET", b + "mobile/v1/configuration/my-account-navigation", q -> {
            JsonArray items = new JsonArray();
            for (int i = 0; i < MY_ACCOUNT_ROWS.length; i++) items.add(o("id", MY_ACCOUNT_ROWS[i][0], "caption", MY_ACCOUNT_ROWS[i][1], "imageSvg", "", "imagePdf", "",
                    "isTab", false, "type", MY_ACCOUNT_ROWS[i][1], "flags", new JsonArray(), "orderItem", i + 1));
            return payload(items);
        });
        r.add("GET", b + "mobile/v1/configuration/registration", q -> {
            JsonObject c = s.registration.deepCopy();
            c.add("fields", fields("username", "password", "email", "phone", "firstName", "lastName", "birthDate"));
            JsonArray currencies = new JsonArray();
            currencies.add(s.configuration.get("mainCurrency"));
            c.add("availableCurrencies", currencies);
            return payload(c);
        });
        r.add("GET", b + "mobile/v1/configuration/account-update", q -> payload(o("fields", fields("email", "phone", "firstName", "lastName", "address", "city"))));
        // the banks a player may add an account at (prefix + account-number regex, as the add-bank-account forms check them)
        r.add("GET", b + "mobile/v1/configuration/bank", q -> payload(o("maxNumberOfBankAccounts", 3, "canDeleteBankAccount", true, "listOfBanks", java.util.List.of(
                o("id", 1, "bankName", "Stand-in Bank", "prefix", "160", "validationRegex", "^[0-9]{13}$"),
                o("id", 2, "bankName", "Example Savings", "prefix", "205", "validationRegex", "^[0-9]{13}$")))));
        // the outside identity providers offered: the Unico check (VendorEndpoints /stub/unico/); a run may name others
        // (system property stubs.providers, comma-separated, e.g. SUMSUB: VendorEndpoints /stub/sumsub/)
        r.add("GET", b + "v1/available_providers", q -> {
            JsonArray a = new JsonArray();
            for (String p : System.getProperty("stubs.providers", "UNICO").split(",")) a.add(p.trim());
            return payload(a);
        });
        r.add("GET", b + "v1/translations/{language}", q -> payload(o("language", q.var("language"), "keyGroups", q.q("keyGroups"), "translations", translations(q.var("language")))));
    }

    /**
     * A language's texts under the keys that the app looks up (ResourceNames: a string resource's entry name, or a key that only the
     * server holds): the app's own string resources (src/main/res beside stubs/: values/, values-LANGUAGE/ over them; so a text
     * is kept in one place) and stubs/data/translations.json.
     */
    private JsonObject translations(String language) throws Exception {
        JsonObject texts = new JsonObject();
        Path res = dataDir.toAbsolutePath().getParent().resolveSibling("src/main/res");
        for (Path dir : new Path[]{res.resolve("values"), res.resolve("values-" + language)}) {
            File[] files = dir.toFile().listFiles((d, name) -> name.endsWith(".xml"));
            if (files == null) continue;
            for (File f : files) {
                NodeList strings = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(f).getElementsByTagName("string");
                for (int i = 0; i < strings.getLength(); i++) {
                    Element e = (Element) strings.item(i);
                    // Android's escapes: \n a line break, \' \" \\ and the like the character itself
                    texts.addProperty(e.getAttribute("name"), e.getTextContent().replace("\\n", "\n").replaceAll("\\\\(.)", "$1"));
                }
            }
        }
        for (Map.Entry<String, JsonElement> e : State.read(dataDir.resolve("translations.json")).getAsJsonObject("translations").entrySet())
            texts.add(e.getKey(), e.getValue());
        return texts;
    }

    private static JsonArray fields(String... names) {
        JsonArray a = new JsonArray();
        for (int i = 0; i < names.length; i++) a.add(o("fieldId", names[i], "order", i + 1, "required", true));
        return a;
    }
}
