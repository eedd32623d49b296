/*
 * Holds runtime configuration. Typed values are read through ConfigKey, and unknown keys fall back
 * to a PreferenceStore named ORACoreConfig. Collection endpoints are built from the endpoint
 * setting and cached. updateSetting validates and applies an override, then notifies the
 * Observable's observers with the changed ConfigKey; changing the endpoint setting drops the cache
 * so that the next loadEndPoints rebuilds it.
 */
package app.analytics2;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Observable;

import endpoint.EndPoint;
import logging.AppLogger;
import util.StringUtils;

public class CoreConfig extends Observable {
    public final PreferenceStore prefs;
    public final Context context;
    public EndPoint[] endPoints;

    public CoreConfig(Context context) {
        this.context = context;
        this.prefs =
                new PreferenceStore(
                        context,
                        "ORACoreConfig");
    }

    /**
     * A known key returns a boxed value of its declared type; a known key with an unlisted type
     * returns null, as does an unknown key absent from the preference store.
     */
    public Object getValue(String key) {
        ConfigKey setting = ConfigKey.fromKey(key);
        if (setting != null) {
            switch (setting.valueType) {
                case "Boolean":
                    return setting.getBoolValue();
                case "Double":
                    return setting.getDoubleValue();
                case "Integer":
                    return setting.getIntValue();
                case "String":
                    return setting.getStringValue();
                case "Map":
                    return setting.getMapValue();
            }
        } else if (prefs.prefs.contains("" + key)) {
            return prefs.getString("" + key);
        }
        return null;
    }

    public final EndPoint[] loadEndPoints() {
        // Endpoints are built once and cached until updateSetting clears them.
        if (endPoints == null) {
            try {
                endPoints = StringUtils.parseEndPoints(ConfigKey.END_POINT_CONFIG.getStringValue());
                for (EndPoint endPoint : endPoints) {
                    String url = endPoint.url;
                    // A trailing slash is added when missing, so a url of base and an id of 42
                    // give base/42?dcsverbose=true.
                    if (!url.endsWith("/")) url += "/";
                    String userId = endPoint.id;
                    try {
                        // A bad URL is logged and leaves that endpoint's collectionUrl unset; the
                        // remaining endpoints are still processed.
                        endPoint.collectionUrl = new URL(TextUtils.join("", new String[]{url, userId, "?dcsverbose=true"}));
                    } catch (MalformedURLException mue) {
                        Log.e("ORABaseConfig", "MalformedURLException parsing collection URL", mue);
                    } catch (RuntimeException re) {
                        Log.e("ORABaseConfig", "RuntimeException parsing collection URL", re);
                    }
                }

            } catch (IllegalArgumentException iae) {
                AppLogger.print("ORABaseConfig", "**************************************************************************\n");
                Log.e("ORABaseConfig", iae.getMessage(), iae);
                AppLogger.print("ORABaseConfig", "**************************************************************************");
            }
        }
        return endPoints;
    }

    public boolean updateSetting(String key, String value) {
        ConfigKey config = ConfigKey.fromKey(key);
        if (config == null) {
            // Unknown keys are accepted without being stored
            return true;
        }

        // Validated once to decide the result and again under the ConfigKey's monitor before the
        // override is written.
        if (config.validator.isValid(value)) {
            synchronized (config) {
                if (config.validator.isValid(value)) {
                    config.overrideValue = value;
                }
            }

            if (key.equals(ConfigKey.END_POINT_CONFIG.key)) {
                endPoints = null;
            }

            // notifyObservers reaches observers only after setChanged; each observer receives the
            // ConfigKey as its argument.
            setChanged();
            notifyObservers(config);
            clearChanged();
        } else {
            return false;
        }//else setting not updated
        return true;
    }
}
