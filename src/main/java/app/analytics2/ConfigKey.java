/*
 * Defines the configuration settings as enum constants, each pairing a storage key, a declared
 * value type, a default text, a validator and a parser. A value read from outside becomes the
 * constant's overrideValue only after isValid accepts it. Each typed getter then reads
 * overrideValue when it is set, else defaultValue, and converts the text either directly or
 * through the parser object. resolve refreshes the default for the app name and app version keys
 * from the running application. The getters, resolve and the override writes all lock on the
 * constant itself, so the override and default are always read as a consistent pair.
 */
package app.analytics2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;
import android.util.Log;

import java.util.Map;

import config.ConfigEntry;
import core.TrackInfo;
import util.StringUtils;

public enum ConfigKey implements ConfigEntry {
    /**
     * Each constant lists key, declared type, default text, validator and parser in that order.
     * The validator's kind picks its rule in ConfigValidator.validate; for example, kind 8 here
     * accepts only true or false, in any letter case.
     */
    ENABLED("ora_dc_enabled", "Boolean", "true", new ConfigValidator(8), new TrackInfo(18)),
    MAX_PERSISTED_EVENTS("ora_dc_event_table_size_maximum", "Integer", "5000", new TrackInfo(19), new TrackInfo(18)),
    SEND_INTERVAL_MILLIS("ora_dc_send_interval_millis", "Integer", "60000", new ConfigValidator(18), new TrackInfo(18)),
    /**
     * The default 80 passes kind 23 (0 to 100, no spaces), and parser kind 3 divides by 100, so
     * getDoubleValue returns 0.8.
     */
    AUTO_SEND_THRESHOLD_PERCENT("ora_dc_auto_send_threshold_percent", "Double", "80", new ConfigValidator(23), new ConfigParser(3)),
    /**
     * Kind 24 accepts 1 to 250, so the default 250 is also the largest override that is accepted.
     */
    EVENTS_PER_SEND("ora_dc_event_send_maximum", "Integer", "250", new ConfigValidator(24), new TrackInfo(18)),
    /**
     * Kind 29 falls into the validator's default branch, which expects a JSON array of endpoint
     * objects; the default "[ ]" is an empty array and passes.
     */
    END_POINT_CONFIG("ora_dc_end_point_config", "String", "[ ]", new ConfigValidator(29), new TrackInfo(18)),
    HTTP_CONNECT_TIMEOUT_MILLIS("ora_dc_http_connect_timeout_millis", "String", "10000", new ConfigValidator(25), new TrackInfo(18)),
    HTTP_READ_TIMEOUT_MILLIS("ora_dc_http_read_timeout_millis", "Integer", "30000", new ConfigValidator(26), new TrackInfo(18)),
    BATTERY_CHECK_MILLIS("ora_dc_battery_check_millis", "Integer", "300000", new ConfigValidator(27), new TrackInfo(18)),
    BATTERY_MIN_CHG_PERCENT("ora_dc_battery_min_charge_percent", "Integer", "20", new ConfigValidator(28), new TrackInfo(18)),
    REFERRER_CHECK_TIMEOUT_MILLIS("ora_dc_referrer_check_timeout_millis", "Integer", "5000", new ConfigValidator(0), new TrackInfo(18)),
    MAX_SESSION_MILLIS("ora_dc_max_session_millis", "Integer", "28800000", new ConfigValidator(1), new TrackInfo(18)),
    SESSION_TIMEOUT_MILLIS("ora_dc_session_timeout_millis", "Integer", "1800000", new ConfigValidator(2), new TrackInfo(18)),
    ONLY_SEND_OVER_WIFI("ora_dc_only_send_over_wifi", "Boolean", "false", new ConfigValidator(3), new TrackInfo(18)),
    REPORT_LOCATION_ENABLED("ora_dc_report_location_enabled", "Boolean", "false", new ConfigValidator(4), new TrackInfo(18)),
    /**
     * The empty default is replaced by resolve. Kind 5 rejects blank overrides, and parser kind 0
     * trims the text returned by getStringValue.
     */
    APP_NAME("ora_dc_app_name", "String", "", new ConfigValidator(5), new ConfigParser(0)),
    APP_VERSION("ora_dc_app_version", "String", "", new ConfigValidator(6), new ConfigParser(1)),
    MASK_IP_ENABLED("ora_dc_mask_ip_enabled", "Boolean", "false", new ConfigValidator(7), new TrackInfo(18)),
    /**
     * Kind 9 only requires a parseable JSON object; parser kind 2 turns it into a map, or null if
     * parsing fails.
     */
    EXTRA_PARAMS("ora_dc_extra_params", "Map", "{}", new ConfigValidator(9), new ConfigParser(2)),
    SEND_UNIQUE_ID_ENABLED("ora_dc_send_unique_id_enabled", "Boolean", "true", new ConfigValidator(10), new TrackInfo(18)),
    APP_START_AUTO_ENABLED("ora_dc_app_start_auto_enabled", "Boolean", "false", new ConfigValidator(11), new TrackInfo(18)),
    FOREGROUND_AUTO_ENABLED("ora_dc_foreground_auto_enabled", "Boolean", "false", new ConfigValidator(12), new TrackInfo(18)),
    PUSH_AUTO_ENABLED("ora_dc_push_auto_enabled", "Boolean", "false", new ConfigValidator(13), new TrackInfo(18)),
    ERROR_AUTO_ENABLED("ora_dc_error_auto_enabled", "Boolean", "false", new ConfigValidator(14), new TrackInfo(18)),
    ACTIVITY_AUTO_ENABLED("ora_dc_activity_auto_enabled", "Boolean", "false", new ConfigValidator(15), new TrackInfo(18)),
    FRAGMENT_AUTO_ENABLED("ora_dc_fragment_auto_enabled", "Boolean", "false", new ConfigValidator(16), new TrackInfo(18)),
    IMMEDIATE_EVENT_STORING_ENABLED("ora_dc_immediate_event_storing_enabled", "Boolean", "true", new ConfigValidator(17), new TrackInfo(18)),
    SEND_SCREEN_VIEW_WITH_ACTIVITY_VIEW_ENABLED("ora_dc_send_screen_view_with_activity_view_enabled", "Boolean", "false", new ConfigValidator(19), new TrackInfo(18)),
    /**
     * Kind 20 accepts 1 through 15 threads.
     */
    HTTP_THREAD_COUNT("ora_dc_http_thread_count", "Integer", "2", new ConfigValidator(20), new TrackInfo(18)),
    HTTP_BACKGROUND_TASK_ENABLED("ora_dc_http_background_task_enabled", "Boolean", "false", new ConfigValidator(21), new TrackInfo(18)),
    FLUSH_EVENTS_IN_APP_BACKGROUND("ora_dc_flush_events_in_app_background", "Boolean", "true", new ConfigValidator(22), new TrackInfo(18)),
    /**
     * DataCollector.initModule reads this setting through the module settings reader and splits it
     * into the list of modules that may be initialized.
     */
    MODULES("ora_dc_modules", "String", "", new GroupHeaderState(14), new TrackInfo(18));

    /**
     * Used only by getMapValue, getStringValue and getDoubleValue; getBoolValue and getIntValue
     * parse the text directly.
     */
    public final TrackInfo parser;

    /**
     * Consulted by isValid, whose answer decides whether a read value may become overrideValue.
     */
    public final TrackInfo validator;
    public final String valueType;

    /**
     * Null until a validated value is stored; while it is null, every getter falls back to
     * defaultValue. Guarded by the constant's own monitor.
     */
    public String overrideValue;

    public final String key;

    /**
     * Not final because resolve overwrites it for the app name and app version keys.
     */
    public String defaultValue;

    /**
     * Linear scan comparing storage keys. Returns null when nothing matches, including for a null
     * argument, because key.equals(null) is false.
     */
    public static ConfigKey fromKey(String str) {
        for (ConfigKey configKey : values()) {
            if (configKey.key.equals(str)) {
                return configKey;
            }
        }
        return null;
    }

    private ConfigKey(String str, String str2, String str3, TrackInfo trackInfo, TrackInfo trackInfo2) {
        this.valueType = str2;
        this.defaultValue = str3;
        this.validator = trackInfo;
        this.parser = trackInfo2;
        this.key = str;
    }

    @Override
    public final synchronized String resolve(Context context) {
        // Only these two keys derive their default at runtime; every other key returns the default
        // given in its constant.
        if (this.key.equals("ora_dc_app_name")) {
            String str = "";
            try {
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                int i = applicationInfo.labelRes;
                // A labelRes of 0 means there is no string resource, so no lookup is attempted.
                str = i != 0 ? context.getString(i) : "";
                // Falls back to the package manager label when there is no label resource or it
                // gives empty text.
                if (TextUtils.isEmpty(str)) {
                    str = context.getPackageManager().getApplicationLabel(applicationInfo).toString();
                }
            } catch (RuntimeException e) {
                Log.e("ORABaseConfigSettings", "RuntimeException determining application name", e);
            }
            // If a RuntimeException occurs, str is still the empty string, and that becomes the
            // cached default until the next resolve.
            this.defaultValue = str;
        } else if (this.key.equals("ora_dc_app_version")) {
            String str2 = "";
            try {
                str2 = StringUtils.getAppVersion(context);
            } catch (RuntimeException e2) {
                Log.e("ORABaseConfigSettings", "RuntimeException determining application version from label resource", e2);
            }
            this.defaultValue = str2;
        }
        return this.defaultValue;
    }

    @Override
    public final String getValueType() {
        return this.valueType;
    }

    /**
     * Boolean.parseBoolean returns true only for "true" in any case; any other text, including an
     * empty string, gives false rather than throwing.
     */
    @Override
    public final synchronized boolean getBoolValue() {
        String str = this.overrideValue;
        if (str == null) {
            return Boolean.parseBoolean(this.defaultValue);
        }
        return Boolean.parseBoolean(str);
    }

    /**
     * Integer.parseInt throws NumberFormatException for non-numeric text, such as the empty
     * defaults of the string keys.
     */
    @Override
    public final synchronized int getIntValue() {
        String str = this.overrideValue;
        if (str == null) {
            return Integer.parseInt(this.defaultValue);
        }
        return Integer.parseInt(str);
    }

    /**
     * With parser kind 2, malformed JSON produces null here instead of an exception.
     */
    @Override
    public final synchronized Map getMapValue() {
        String str = this.overrideValue;
        if (str == null) {
            return this.parser.parseMap(this.defaultValue);
        }
        return this.parser.parseMap(str);
    }

    @Override
    public final synchronized String getStringValue() {
        String str = this.overrideValue;
        if (str == null) {
            return this.parser.parseString(this.defaultValue);
        }
        return this.parser.parseString(str);
    }

    /**
     * For AUTO_SEND_THRESHOLD_PERCENT with no override, "80" is parsed and divided by 100, giving
     * 0.8.
     */
    @Override
    public final synchronized double getDoubleValue() {
        String str = this.overrideValue;
        if (str == null) {
            return this.parser.parseDouble(this.defaultValue);
        }
        return this.parser.parseDouble(str);
    }

    /**
     * Only checks the value and stores nothing; the caller assigns overrideValue itself, as
     * DataCollector's Context constructor does while holding the constant's lock.
     */
    @Override
    public final boolean isValid(String str) {
        return this.validator.validate(str);
    }

    @Override
    public final String getKey() {
        return this.key;
    }
}
