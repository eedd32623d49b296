/*
 * Decides whether a configuration value given as text is acceptable, with kind choosing one rule
 * per setting. The rules cover non-negative or positive integers, bounded integer ranges,
 * true/false in any case, non-blank strings, a JSON object, a percent from 0 to 100, and, for any
 * kind not listed, an endpoint list written as a JSON array. Number and JSON parse errors are
 * caught and turned into false, so a rejected value never replaces a ConfigKey's current override.
 */
package app.analytics2;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import core.TrackInfo;
import util.StringUtils;

public final class ConfigValidator extends TrackInfo {
    // Selects which validation rule applies to the value.
    public final int kind;


    public ConfigValidator(int i) {
        super(19);
        this.kind = i;
    }

    @Override
    public final boolean validate(String value) {
        switch (this.kind) {
            // Zero passes here, unlike the positive-only integer kinds: "0" passes, while "-1" and
            // "5.0" fail.
            case 0:
                try {
                    if (Integer.parseInt(value) >= 0) {
                        return true;
                    }
                } catch (NumberFormatException unused) {
                }
                return false;
            // Kinds 1, 2, 18, 25, 26 and 27 all require an integer above zero, so "0" fails.
            case 1:
                try {
                    return Integer.parseInt(value) > 0;
                } catch (NumberFormatException unused2) {
                    return false;
                }
            case 2:
                try {
                    return Integer.parseInt(value) > 0;
                } catch (NumberFormatException unused3) {
                    return false;
                }
            // Boolean kinds accept "true" or "false" in any letter case, so "TRUE" passes; "yes"
            // or text with surrounding spaces fails.
            case 3:
                return value.equalsIgnoreCase("true") || value.equalsIgnoreCase("false");
            case 4:
                return value.equalsIgnoreCase("true") || value.equalsIgnoreCase("false");
            case 5:
                // Rejects empty and whitespace-only text, so "   " fails and a blank override
                // cannot replace the resolved app name or version.
                return (TextUtils.isEmpty(value) || value.trim().isEmpty()) ? false : true;
            case 6:
                return (TextUtils.isEmpty(value) || value.trim().isEmpty()) ? false : true;
            case 7:
                return value.equalsIgnoreCase("true") || value.equalsIgnoreCase("false");
            case 8:
                return value.equalsIgnoreCase("true") || value.equalsIgnoreCase("false");
            // Only checks that the text parses as a JSON object; the values inside are not
            // inspected.
            case 9:
                try {
                    new JSONObject(value);
                    return true;
                } catch (JSONException unused4) {
                    return false;
                }
            case 10:
                return value.equalsIgnoreCase("true") || value.equalsIgnoreCase("false");
            case 11:
                return value.equalsIgnoreCase("true") || value.equalsIgnoreCase("false");
            case 12:
                return value.equalsIgnoreCase("true") || value.equalsIgnoreCase("false");
            case 13:
                return value.equalsIgnoreCase("true") || value.equalsIgnoreCase("false");
            case 14:
                return value.equalsIgnoreCase("true") || value.equalsIgnoreCase("false");
            case 15:
                return value.equalsIgnoreCase("true") || value.equalsIgnoreCase("false");
            case 16:
                return value.equalsIgnoreCase("true") || value.equalsIgnoreCase("false");
            case 17:
                return value.equalsIgnoreCase("true") || value.equalsIgnoreCase("false");
            case 18:
                try {
                    return Integer.parseInt(value) > 0;
                } catch (NumberFormatException unused5) {
                    return false;
                }
            case 19:
                return value.equalsIgnoreCase("true") || value.equalsIgnoreCase("false");
            // Accepts 1 through 15; "16" and "0" fail.
            case 20:
                try {
                    int parseInt = Integer.parseInt(value);
                    if (parseInt > 0 && parseInt < 16) {
                        return true;
                    }
                } catch (NumberFormatException unused6) {
                }
                return false;
            case 21:
                return value.equalsIgnoreCase("true") || value.equalsIgnoreCase("false");
            case 22:
                return value.equalsIgnoreCase("true") || value.equalsIgnoreCase("false");
            // Spaces are rejected first because Double.parseDouble would otherwise trim them. "80"
            // and "12.5" pass; "100.5" and " 80" fail.
            case 23:
                try {
                    if (!value.contains(" ")) {
                        double parseDouble = Double.parseDouble(value);
                        if (parseDouble >= 0.0d && parseDouble <= 100.0d) {
                            return true;
                        }
                    }
                } catch (NumberFormatException unused7) {
                }
                return false;
            // Accepts 1 through 250 inclusive.
            case 24:
                try {
                    int parseInt2 = Integer.parseInt(value);
                    return parseInt2 > 0 && 250 >= parseInt2;
                } catch (NumberFormatException unused8) {
                    return false;
                }
            case 25:
                try {
                    return Integer.parseInt(value) > 0;
                } catch (NumberFormatException unused9) {
                    return false;
                }
            case 26:
                try {
                    return Integer.parseInt(value) > 0;
                } catch (NumberFormatException unused10) {
                    return false;
                }
            case 27:
                try {
                    return Integer.parseInt(value) > 0;
                } catch (NumberFormatException unused11) {
                    return false;
                }
            // Accepts 0 through 100 inclusive, so a minimum charge of 0 is allowed.
            case 28:
                try {
                    int parseInt3 = Integer.parseInt(value);
                    return parseInt3 >= 0 && parseInt3 <= 100;
                } catch (NumberFormatException unused12) {
                    return false;
                }
            // Reached for every kind above 28, such as the endpoint list's 29. Empty text fails,
            // and text that cannot be parsed is logged and then fails.
            default:
                if (!TextUtils.isEmpty(value)) {
                    JSONArray jSONArray = null;
                    try {
                        jSONArray = new JSONArray(value);
                    } catch (JSONException e) {
                        Log.e("ORAEndPointConfigValida", "JSON parsing exception", e);
                    }
                    if (jSONArray == null) {
                        return false;
                    }
                    // An empty array skips all per-entry checks, which is why the default "[ ]" is
                    // accepted.
                    if (jSONArray.length() != 0) {
                        for (int i = 0; i < jSONArray.length(); i++) {
                            // Every element must be an object; a string or number element makes
                            // optJSONObject return null, which rejects the whole list.
                            JSONObject optJSONObject = jSONArray.optJSONObject(i);
                            if (optJSONObject == null) {
                                return false;
                            }
                            String optString = optJSONObject.optString("ora_dc_collection_url");
                            // optString returns an empty string for a missing key, so a missing
                            // URL fails just like an empty one; the format check itself is done by
                            // StringUtils.isValidUrl.
                            if (TextUtils.isEmpty(optString) || !StringUtils.isValidUrl(optString)) {
                                return false;
                            }
                            String optString2 = optJSONObject.optString("ora_dc_account_guid");
                            // The account id must be present and must not contain a space.
                            if (TextUtils.isEmpty(optString2) || optString2.contains(" ")) {
                                return false;
                            }
                        }
                    }
                    return true;
                }
                return false;
        }
    }
}
