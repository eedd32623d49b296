/*
 * Builds HTML pages that start a game from a map of launch parameters. buildLauncherHtml fills a
 * connector script's launch options with the launcher URL, game URL and strategy, plus the
 * signed-in user's access token, passing each through escapeJs. The static builders produce a
 * lottery component page and a virtual-race loader page. They read missing keys as empty strings
 * through value and quote script values with JSONObject.quote. The instance holds only the
 * Application, which supplies a context for the access token.
 */
package casino.launcher;

import android.app.Application;
import android.text.TextUtils;

import be.evvaria.meridianbet.auth.AuthenticationManager;
import be.evvaria.meridianbet.common.util.LanguageUtil;

import java.util.HashMap;

import org.json.JSONObject;

import config.SessionValues;

import text.StringFormatter;

import unnamed.TextJoiner;

public final class GameLauncherHtmlBuilder {
    /**
     * Used only to get the application context for AuthenticationManager.
     */
    public final Application application;

    public GameLauncherHtmlBuilder(Application application) {
        this.application = application;
    }

    /**
     * A null map or a missing key gives an empty string for each of the three parameters, so the
     * page is still built. Map values are cast to String, so a non-string value throws
     * ClassCastException.
     */
    public String buildLauncherHtml(HashMap map) {
        String strategy = "";
        String launcherUrl;
        // Example: a map with only game_url set gives empty launcherUrl and strategy, while
        // gameUrl keeps its value.
        if (map == null || (launcherUrl = (String) map.get("game_launcher_url")) == null) {
            launcherUrl = "";
        }
        String gameUrl;
        if (map == null || (gameUrl = (String) map.get("game_url")) == null) {
            gameUrl = "";
        }
        if (map != null) {
            String value = (String) map.get("strategy");
            if (value != null) {
                strategy = value;
            }
        }
        // The token is fetched each time a page is built, so a page built after a new sign-in
        // carries the current token.
        String accessToken = AuthenticationManager.INSTANCE.getAccessToken(this.application.getApplicationContext());
        // The template is joined in order: head and styles, then launcher URL, game URL, strategy
        // and token. Each value is escaped and placed between single quotes in the launch options
        // object.
        return StringFormatter.concat(StringFormatter.concat("<!DOCTYPE html>\n<html>\n    <head>\n    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">\n    <style>\n            * {\n                margin: 0;\n                padding: 0;\n                box-sizing: border-box;            }\n            body {\n                margin: 0;\n                padding: 0;\n            }\n            #game_wrapper {\n                width: 100%;\n                height: 100vh; /* Puna visina ekrana */\n                margin: 0;\n                padding: 0;\n                display: flex;\n                justify-content: center; /* Centriraj sadr\u017eaj */\n                align-items: center; /* Vertikalno centriranje */\n            }\n            @media only screen and (max-width: 768px) {\n                #game_wrapper {\n                    width: 100%;\n                    height: 100vh;\n                }\n            }\n        </style>    </head>\n    <body>\n        <!\u2014- 1-2. Replace the existing SG.js URL with the connector.js or add the script to the game webpage. -->\n        <script src=\"https://cdn.launcher.a8r.games/connector.js\" ></script>\n        <!-- 3. This <div> will contain an iframe with a game. -->\n        <div id=\"game_wrapper\"></div>\n        <!-- 4-5. Implementation -->\n        <script type=\"text/javascript\">\n           // If you have SG.js already implemented, you already have this code.\n           // Just make sure, the gameLaunchOptions['launch_options'] contains all required params\n           const gameLaunchOptions = {target_element: 'game_wrapper'};\n           gameLaunchOptions['launch_options'] =  {\n               // IMPORTANT WARNING:\n               // You will receive all these parameters as a response by launch demo / session request to the SOFTSWISS Game Aggregator.\n               // Pass them directly here without any manual modifications, as this could disrupt the game launching process.\n               // Required\n               game_launcher_url: '",
                escapeJs(launcherUrl),
                "', // URL to GameLauncher HTML page\n               // Game parameters. Required.\n               game_url: '",
                escapeJs(gameUrl), "',\n               strategy: '"), escapeJs(strategy),
                "',\n               // The number of game parameters depends on 'strategy'.\n               // Required if you want to show tournaments/jackpots UI elements\n               lobby_url: 'https://lobby.example',  // Host address where the lobby JavaScript libraries are located.\n               token_id: '",
                escapeJs(accessToken),
                "',   // Unique player authorization token.\n           };\n           // Game launching command\n           window.sg.launch(gameLaunchOptions);\n        </script>\n    </body>\n</html>");
    }

    // Escapes a value placed inside a single-quoted JavaScript string of an inline script.
    private static String escapeJs(String value) {
        // A null input returns null, not an empty string.
        if (value == null) {
            return null;
        }
        // Initial capacity equals the input length; escapes make the output longer, and the
        // builder grows as needed.
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            // Backslash is doubled, so an escape already in the value stays literal. A single
            // quote is escaped so it does not end the string early. Raw line breaks would end a
            // JavaScript string literal, so they become \n and \r. Example: it's becomes it\'s.
            switch (c) {
                case '\\':
                    sb.append("\\\\");
                    break;
                case '\'':
                    sb.append("\\'");
                    break;
                case '\n':
                    sb.append("\\n");
                    break;
                case '\r':
                    sb.append("\\r");
                    break;
                case '<':
                    // '<' is written as \x3c, so the text </script> in a value appears as
                    // \x3c/script> and does not end the inline script block.
                    sb.append("\\x3c");
                    break;
                default:
                    // All other characters, including double quotes and non-ASCII text, are copied
                    // unchanged.
                    sb.append(c);
                    break;
            }
        }
        return sb.toString();
    }

    /** The lottery (BITVILLE) launch page: the lottery component script of the server in sdkParams, started for the account's player. */
    public static String bitvilleHtml(HashMap<String, String> parameters) {
        // A null map or missing keys give empty strings through value.
        String server = value(parameters, "server");
        String account = value(parameters, "account");
        String jwt = value(parameters, "customer");
        // Currency comes from the shared session values and the locale from the currently selected
        // language.
        String currency = SessionValues.currencyCode;
        String locale = LanguageUtil.INSTANCE.selectedLanguage();
        // The server value appears twice: HTML-encoded in the script src ahead of the component
        // script path, and JSON-quoted as the server parameter. account and customer are
        // JSON-quoted, which adds the surrounding double quotes; for example, a"b becomes "a\"b".
        return "<!DOCTYPE html>\n<html lang=\"en\" dir=\"ltr\">\n  <head>\n    <meta charset=\"utf-8\">\n" +
            "    <title></title>\n  </head>\n  <body>\n" +
            "    <script src=\"" + TextUtils.htmlEncode(server) + "/components/LotteryProductComponents.min.js\"></script>\n" +
            "     <div id=\"load-lotteries\"></div>\n" +
            "     <script>\n" +
            "         var lch = new LotteryProductComponentHandler();\n" +
            "         var handleBettingLoginRequest = function (input) {\n" +
            "             window.location = 'https://games-portal.example/login_lotto';\n" +
            "         };\n" +
            "         lch.setParam('server', " + JSONObject.quote(server) + ");\n" +
            "         lch.setParam('account', " + JSONObject.quote(account) + ");\n" +
            "         lch.setParam('customer', " + JSONObject.quote(jwt) + "); //provided by our customer token endpoint\n" +
            "         lch.setParam('loginHandler', handleBettingLoginRequest, 'function');\n" +
            "         lch.setParam('additional_information', '{\"key\":\"value\"}');\n" +
            "         var playblockModule = {\n" +
            "             name: 'betradar',\n" +
            "             element: '#load-lotteries',\n" +
            "             module: 'home',\n" +
            "             currencySymbol: \"" + currency + "\",\n" +
            "             locale: \"" + locale + "\",\n" +
            "             integration: \"minimal\",\n" +
            "             event_bettingLoginRequest: handleBettingLoginRequest\n" +
            "         };\n" +
            "         lch.createComponent(playblockModule);\n" +
            "     </script>\n" +
            "  </body>\n" +
            "</html>\n";
    }

    /** The virtual-race (GOLDEN_RACE) launch page: the loader script "mobileJS" with every other parameter as its config. */
    public static String goldenRaceHtml(HashMap<String, String> params) {
        // An absent mobileJS gives an empty script src.
        String scriptSrc = value(params, "mobileJS");
        StringBuilder configBuilder = new StringBuilder();
        if (params != null) {
            // Each key other than mobileJS and desktopJS becomes one config line, with key and
            // value both JSON-quoted and a trailing comma. For example, key id with value 7 adds
            // "id": "7",. The line order follows HashMap iteration order.
            for (String key : params.keySet()) {
                if (!key.equals("mobileJS") && !key.equals("desktopJS")) {
                    // The value is looked up again through value, so a key mapped to null is
                    // written as "".
                    configBuilder.append("            " + JSONObject.quote(key) + ": " + JSONObject.quote(value(params, key)) + ",\n");
                }
            }
        }
        // The language entry is appended last; in a JavaScript object literal a later duplicate
        // key wins, so it replaces any language key taken from params.
        String languageCode = LanguageUtil.INSTANCE.getLocaleForWithCountry(LanguageUtil.INSTANCE.selectedLanguage());
        configBuilder.append("            language: \"" + languageCode + "\",\n");
        // configBuilder is placed inside the grMobileLoader call that runs on DOMContentLoaded; a
        // trailing comma after the last entry is allowed in a JavaScript object literal.
        return "<html>\n<body>\n<meta charSet=\"utf-8\"/>\n" +
            "<meta http-equiv=\"X-UA-Compatible\" content=\"IE=edge\"/>\n" +
            "<meta\n" +
            "        name=\"viewport\"\n" +
            "        content=\"width=device-width, initial-scale=1, maximum-scale=1, user-scalable=no\"\n" +
            "/>\n" +
            "<style>\n" +
            "    html {\n" +
            "        height: 100%;\n" +
            "        width: 100%;\n" +
            "        overflow: hidden;\n" +
            "    }\n" +
            "\n" +
            "    body {\n" +
            "        padding: 0;\n" +
            "        margin: 0;\n" +
            "        height: 100%;\n" +
            "        width: 100%;\n" +
            "        overflow: hidden;\n" +
            "    }\n" +
            "\n" +
            "    #golden-race-mobile-app {\n" +
            "        width: 100%;\n" +
            "        height: 100%;\n" +
            "    }\n" +
            "\n" +
            "    #golden-race-mobile-app > iframe[style] {\n" +
            "        height: 100% !important;\n" +
            "        width: 100% !important;\n" +
            "    }\n" +
            "</style>\n" +
            "\n" +
            "<div id=\"golden-race-mobile-app\"></div>\n" +
            "<script\n" +
            "        src=\"" + TextUtils.htmlEncode(scriptSrc) + "\"\n" +
            "        id=\"golden-race-mobile-loader\"\n" +
            "></script>\n" +
            "<script>\n" +
            "    document.addEventListener(\"DOMContentLoaded\", function () {\n" +
            "        var grLoader = grMobileLoader({\n" +
            configBuilder +
            "        });\n" +
            "    });\n" +
            "</script>\n" +
            "</body>\n" +
            "</html>";
    }

    /**
     * Shared lookup: a null map, an absent key and a key mapped to null all give the empty string.
     */
    private static String value(HashMap<String, String> map, String key) {
        String value = map == null ? null : map.get(key);
        return value == null ? "" : value;
    }
}
