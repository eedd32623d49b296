/*
 * Converts configuration text for the ConfigKey getters, with kind choosing the rule: 0 and 1 trim
 * strings, 2 parses a JSON object into a HashMap, and 3 turns a percent into a fraction. For any
 * other kind, the map and double methods defer to the TrackInfo base and the string method returns
 * the text unchanged.
 */
package app.analytics2;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import core.TrackInfo;
import util.StringUtils;

public final class ConfigParser extends TrackInfo {
    // Selects which parsing rule applies to the value.
    public final int kind;

    public ConfigParser(int i) {
        super(18);
        this.kind = i;
    }

    @Override
    public HashMap parseMap(String stringValue) {
        switch (kind) {
            case 2:
                try {
                    return StringUtils.toMap(new JSONObject(stringValue));
                } catch (JSONException unused) {
                    // Malformed JSON yields null instead of throwing; DataCollector.addExtraParams
                    // adds nothing when the map is null.
                    return null;
                }
            default:
                return super.parseMap(stringValue);
        }
    }

    @Override
    public String parseString(String stringValue) {
        switch (kind) {
            case 0:
            case 1:
                return stringValue.trim();
            default:
                return stringValue;
        }
    }

    @Override
    public double parseDouble(String stringValue) {
        switch (kind) {
            case 3:
                // For example, "80" becomes 0.8; non-numeric text throws NumberFormatException.
                return Double.parseDouble(stringValue) / 100.0d;
            default:
                return super.parseDouble(stringValue);
        }
    }
}
