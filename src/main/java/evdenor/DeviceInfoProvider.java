/*
 * Collects device details for the push SDK and keeps the device token in step with the server.
 * init must run first: it stores the context, joins the shared listener registry and creates the
 * storage that getDeviceId, getDeviceToken and each getInfo branch read. getInfo builds one of
 * several key/value maps, chosen by resolveType, around a stored random UUID used as the device id
 * and a stored install time. Token changes go through updateDeviceToken and sendDeviceToken, which
 * posts a form request through the registry. A failed send can set a retry flag in storage, which
 * onEvent clears and acts on at the next app-open event.
 */
package evdenor;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.StatFs;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.internal.measurement.k6_2;

import http.HttpResponse;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import logging.AppState;
import util.StringFormatter;

/**
 * A single enum constant makes one shared instance, which the rest of the SDK reaches through
 * INSTANCE. Its fields stay null until init runs.
 */
public enum DeviceInfoProvider implements InfoProvider, ActionCallback, SportListHolder {

    INSTANCE;

    public Context context;
    public ResponsysStorage prefs;
    /**
     * Created with value 0 in init. onErrorResponse only starts its retry thread on a 429 while
     * this count is at most 5.
     */
    public AtomicInteger retryCount;
    public Handler handler;
    public ResponsysListenerRegistry registry;

    @Override
    public final HashMap getInfo(final int intent) {
        switch (StringFormatter.resolveType(intent)) {
        case 1:
            if (context == null) {
                AppState.log(Log.VERBOSE, "PIODP gUC Context missing.. call init");
                return null;
            } else {
                final HashMap map = new HashMap();
                map.put("dt", getDeviceToken());
                map.put("di", getDeviceId());
                return map;
            }
        // Unlike the other branches, this one does not return on a null context. It breaks out of
        // the switch and reaches the final return null.
        case 0:
            if (context == null)
                AppState.log(Log.VERBOSE, "PIODP gRC Context missing.. call init");
            else {
                final TimeZone timeZone = TimeZone.getDefault();
                final HashMap map = new HashMap();
                map.put("dt", getDeviceToken());
                map.put("di", getDeviceId());
                final StringBuilder sb = new StringBuilder();
                final ResponsysStorage pr = prefs;
                // A zero value means no install time is stored yet. It is then set to the current
                // time in whole seconds, so 5,000 ms becomes 5, and the uuid is created first if
                // it is empty.
                long d = pr.sharedPrefs.getLong("installed_at", 0L);
                if (d == 0L) {
                    final String uuid = prefs.getString("uuid");
                    if (TextUtils.isEmpty(uuid)) {
                        final String regid = UUID.randomUUID().toString();
                        prefs.putString("uuid", regid);
                    }
                    d = System.currentTimeMillis() / 1000;
                    prefs.putLong("installed_at", d);
                }
                sb.append(d);
                map.put("ins", sb.toString());
                // If the package lookup fails, the trace is printed and the map is returned
                // without an appv key.
                try {
                    map.put("appv", context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
                } catch (final PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                map.put("cr", ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getNetworkOperator());
                map.put("l", Locale.getDefault().toString());
                map.put("mf", android.os.Build.MANUFACTURER);
                map.put("mod", android.os.Build.MODEL);
                map.put("osv", String.valueOf(android.os.Build.VERSION.SDK_INT));
                map.put("w", String.valueOf(context.getResources().getDisplayMetrics().widthPixels));
                map.put("h", String.valueOf(context.getResources().getDisplayMetrics().heightPixels));
                map.put("d", String.valueOf(context.getResources().getDisplayMetrics().density));
                if (timeZone != null) {
                    map.put("tz", timeZone.getID());
                    // getOffset gives milliseconds, so dividing by 1000 gives seconds: a zone
                    // three hours ahead yields 10,800,000 / 1000 = 10800.
                    map.put("utc", String.valueOf(timeZone.getOffset(new Date().getTime()) / 1000));
                }
                return map;
            }
            break;
        case 2:
            if (context == null) {
                AppState.log(Log.VERBOSE, "PIODP gEC Context missing.. call init");
                return null;
            } else {
                final HashMap map = new HashMap();
                map.put("di", getDeviceId());
                return map;
            }
        case 6:
            if (context == null) {
                AppState.log(Log.VERBOSE, "PIODP gEC Context missing.. call init");
                return null;
            } else {
                // The same device id is sent under two keys, device_id and di.
                final HashMap map = new HashMap();
                map.put("device_id", getDeviceId());
                map.put("di", getDeviceId());
                return map;
            }
        case 7:
            if (context == null) {
                AppState.log(Log.VERBOSE, "PIODP gCRC Context missing.. call init");
                return null;
            } else {
                final HashMap m = new HashMap();
                m.put("deviceId", getDeviceId());
                m.put("osVer", String.valueOf(android.os.Build.VERSION.SDK_INT));
                final String tags = android.os.Build.TAGS;
                // Rooted is assumed true and only cleared when every check fails: test-keys in the
                // build tags, a Superuser.apk, or a which su command that prints the path of su.
                boolean rooted = true;
                if (tags == null || !tags.contains("test-keys")) {
                    boolean superuserFound = false;
                    try {
                        superuserFound = new File("/system/app/Superuser.apk").exists();
                    } catch (final Exception ex) {
                        AppState.log(Log.VERBOSE, k6_2.k(ex, new StringBuilder("PIODP iR ")));
                    }
                    if (!superuserFound) {
                        try {
                            // which prints nothing when su is missing; readFoundPath then throws,
                            // as exec does when which itself is missing.
                            readFoundPath(Runtime.getRuntime().exec("/system/xbin/which su"));
                        } catch (final Exception ignored) {
                            try {
                                readFoundPath(Runtime.getRuntime().exec("/system/bin/which su"));
                            } catch (final Exception ignored2) {
                                try {
                                    readFoundPath(Runtime.getRuntime().exec("which su"));
                                } catch (final Exception ignored3) {
                                    rooted = false;
                                }
                            }
                        }
                    }
                }
                m.put("jailbroken-rooted", Boolean.toString(rooted));
                m.put("model", android.os.Build.MODEL);
                // Both disk values are whole mebibytes, using integer division by 1024 * 1024.
                // freeDiskSpace uses the available bytes, and availableDiskSpace uses the total
                // bytes, so 2,147,483,648 total bytes are stored as 2048.
                m.put("freeDiskSpace", String.valueOf(new StatFs(context.getFilesDir().getAbsolutePath()).getAvailableBytes() / (1024 * 1024)));
                m.put("availableDiskSpace", String.valueOf((new StatFs(context.getFilesDir().getAbsolutePath()).getTotalBytes()) / (1024 * 1024)));
                try {
                    m.put("appVer", context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
                } catch (final PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                return m;
            }
        case 8:
            if (context == null) {
                AppState.log(Log.VERBOSE, "PIODP gPCC Context missing.. call init");
                return null;
            } else {
                final HashMap m = new HashMap();
                m.put("di", getDeviceId());
                return m;
            }
            default:
                return null;
        }
        return null;
    }

    /**
     * Reads only the first line of the process output. A null line means nothing was printed and
     * is turned into an exception, which the caller's catch chain treats as "su not found here".
     * The process is released whether or not reading succeeds.
     */
    private static void readFoundPath(final Process process) throws java.io.IOException {
        try {
            if (new java.io.BufferedReader(new java.io.InputStreamReader(process.getInputStream())).readLine() == null) {
                throw new java.io.FileNotFoundException("su");
            }
        } finally {
            releaseProcess(process);
        }
    }

    /**
     * Closes all three streams before destroy. A failure while closing is ignored so that destroy
     * still runs.
     */
    private static void releaseProcess(final Process process) {
        try {
            process.getOutputStream().close();
            process.getInputStream().close();
            process.getErrorStream().close();
        } catch (final java.io.IOException ignored) {
        }
        process.destroy();
    }

    @Override
    public final void onErrorResponse(final HttpResponse response) {
        AppState.log(Log.VERBOSE, "PIODP oF response: " + (String) response.body);
        final int code = response.code;
        if (code == 429) {
            if (retryCount.get() <= 5) {
                new Thread(new androidx.appcompat.app.v0_2(this, 16)).start();
            }
        } else if (FrameTick.isRetryable(code)) {
            // commit writes synchronously, so the flag is stored before this method returns.
            prefs.editor.putBoolean("flagDTRetry", true);
            prefs.editor.commit();
        }
    }

    @Override
    public final void onSuccessResponse(final HttpResponse response) {
        AppState.log(Log.VERBOSE, "PIODP oS response: " + (String) response.body);
    }

    public final String getDeviceToken() {
        // Reads registration_key, which only saveDeviceToken writes. The result can be null or
        // empty before a token has been saved.
        final String token = prefs.getString("registration_key");
        AppState.log(Log.VERBOSE, StringFormatter.concat("PIODP gDT Device token: ", token));
        return token;
    }

    @Override
    public final void onEvent(final ChatMessage event) {
        AppState.log(Log.VERBOSE, "PIODP oET " + event);
        if (BaseDialogFragment2.INSTANCE.isConfigured()) {
            switch (event.eventName) {
            case "$ExplicitAppOpen":
            case "$DeepLinkAppOpen":
            case "$PushAppOpen":
                if (prefs.sharedPrefs.getBoolean("flagDTRetry", false)) {
                    // The flag is cleared before sending, so a single app open triggers at most
                    // one resend. A new failure sets the flag again through onErrorResponse.
                    prefs.editor.putBoolean("flagDTRetry", false);
                    prefs.editor.commit();
                    final String token = getDeviceToken();
                    if (!TextUtils.isEmpty(token)) {
                        sendDeviceToken(token);
                    }
                }
            }
        }
    }

    /**
     * synchronized so that two threads cannot both see an empty uuid and store different ids.
     * Creating an id also resets installed_at to the current time in seconds, which ties the
     * install time to the id.
     */
    public final synchronized String getDeviceId() {
        String regid = prefs.getString("uuid");
        if (TextUtils.isEmpty(regid)) {
            regid = UUID.randomUUID().toString();
            final long d = System.currentTimeMillis() / 1000;
            prefs.putString("uuid", regid);
            prefs.putLong("installed_at", d);
        }
        AppState.log(Log.VERBOSE, "PIODP gU Device Id: " + regid);
        return regid;
    }

    public final void init(final Context context) {
        // Only the first call takes effect, because the context is set at once. Later calls, even
        // with another context, change nothing.
        if (this.context == null) {
            this.context = context;
            // Creates the shared registry lazily and gives it a listener list if init left none,
            // so the contains/add below never sees null.
            if (ResponsysListenerRegistry.instance == null) {
                final ResponsysListenerRegistry newRegistry = new ResponsysListenerRegistry(1);
                newRegistry.init(context);
                if (newRegistry.listeners == null) {
                    newRegistry.listeners = new CopyOnWriteArrayList<>();
                }
                ResponsysListenerRegistry.instance = newRegistry;
            }
            registry = ResponsysListenerRegistry.instance;
            final CopyOnWriteArrayList listeners = registry.listeners;
            // The contains check keeps this provider from being added twice to the listener list.
            if (!listeners.contains(this)) {
                listeners.add(this);
            }
            retryCount = new AtomicInteger();
            retryCount.set(0);
            handler = new Handler(Looper.getMainLooper());
            // prefs must exist before the next line, because getDeviceId reads and writes it.
            prefs = new ResponsysStorage(context);
            BaseDialogFragment2.INSTANCE.register(getDeviceId(), this);
        }
    }

    public final void refreshToken() {
        final String token = getDeviceToken();
        // When this test fails, the SDK is not configured or the token is empty, and
        // updateDeviceToken only logs that reason and sends nothing.
        if (BaseDialogFragment2.INSTANCE.isConfigured() && !TextUtils.isEmpty(token)) {
            sendDeviceToken(token);
        } else {
            updateDeviceToken(token);
        }
    }

    private void sendDeviceToken(final String deviceToken) {
        // The device id and token are placed inside payload. The other keys describe the request,
        // a form-encoded POST to the URL that getUrl returns for 17, and the registry's dispatch
        // handles it.
        final HashMap dParams = new HashMap();
        dParams.put("di", getDeviceId());
        dParams.put("dt", deviceToken);
        final HashMap map = new HashMap();
        map.put("payload", FrameTick.buildPayload(dParams, false));
        map.put("httpRequestUrl", BaseDialogFragment2.INSTANCE.getUrl(17));
        map.put("httpRequestContentType", "application/x-www-form-urlencoded");
        map.put("httpRequestType", "POST");
        registry.dispatch(map);
    }

    public final void updateDeviceToken(final String deviceToken) {
        final BaseDialogFragment2 tm = BaseDialogFragment2.INSTANCE;
        if (!tm.isConfigured()) {
            AppState.log(Log.VERBOSE, "PIODP sDT SDK not configured");
        } else if (TextUtils.isEmpty(deviceToken)) {
            AppState.log(Log.VERBOSE, "PIODP sDT Device token is null");
        } else {
            final String tokenSaved = getDeviceToken();
            // A missing saved token counts as "", so any non-empty new token differs from it. The
            // comparison ignores case, so "AbC" and "abc" count as unchanged.
            if (!(TextUtils.isEmpty(tokenSaved) ? "" : tokenSaved).equalsIgnoreCase(deviceToken)) {
                AppState.log(Log.VERBOSE, "PIODP sDT Device token changed, sending updated token");
                sendDeviceToken(deviceToken);
            } else {
                AppState.log(Log.VERBOSE, "PIODP sDT Device token unchanged");
            }
        }
    }

    public final void saveDeviceToken(final String deviceToken) {
        if (!TextUtils.isEmpty(deviceToken)) {
            // The update runs before the new token is stored, so updateDeviceToken compares
            // against the previous token. Storing first would make every call look unchanged and
            // nothing would be sent.
            updateDeviceToken(deviceToken);
            prefs.putString("registration_key", deviceToken);
        }
    }

}
