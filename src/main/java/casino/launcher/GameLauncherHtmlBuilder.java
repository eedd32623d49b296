package casino.launcher;

import android.app.Application;

import be.evvaria.meridianbet.auth.AuthenticationManager;

import java.util.HashMap;

import text.StringFormatter;

import unnamed.TextJoiner;

/**
 * Builds an inline HTML page that loads the game connector script and launches a game into the
 * wrapper div.
 */
public final class GameLauncherHtmlBuilder {
    public final Application application;

    public GameLauncherHtmlBuilder(Application application) {
        this.application = application;
    }

    /**
     * A null map or missing keys give empty strings, so the page is still built, just with empty
     * launch options.
     */
    public String buildLauncherHtml(HashMap map) {
        String strategy = "";
        String launcherUrl;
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
        // The access token is read from the application context every time the page is built.
        String accessToken = AuthenticationManager.INSTANCE.getAccessToken(this.application.getApplicationContext());
        // Each inserted value is escaped because it sits inside a single-quoted JavaScript string
        // in an inline script; without this, a quote or newline would break the script.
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
        // Null passes through unchanged, so the caller's text concatenation decides how it
        // appears.
        if (value == null) {
            return null;
        }
        // Starts with the input length; escapes only make the output grow.
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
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
                // A raw '<' could close the script tag early, for example "</script>"; \x3c keeps
                // the same character inside the string without that risk.
                case '<':
                    sb.append("\\x3c");
                    break;
                default:
                    sb.append(c);
                    break;
            }
        }
        return sb.toString();
    }
}
