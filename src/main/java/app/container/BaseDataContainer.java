/*
 * Keeps one untyped data object whose type is chosen by the constructor and tagged in kind. Its
 * helpers cast data, or the instance itself as an ExoPlayerImpl, to the type they need: a Context
 * for module configuration, a ConcurrentHashMap of listener queues, a case-insensitive TreeMap of
 * strings, a bounded ArrayDeque of recent items, a List of options, or a Window2 for playback
 * queries. A helper called on an instance built for another use fails its cast. Configuration
 * flows from loadConfiguration through checkConfigVersion and compareVersions into
 * applyConfiguration and saveConfigValue, stored in the preferences file named by getModuleId.
 */
package app.container;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaCodecInfo;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.g0;

import annotations.Annotated;
import annotations.AnnotationSet;

import app.notification.PushNotificationHandler;

import chars.Chars;

import checks.Preconditions;

import app.dispatch5.CodecException;

import components.Component;
import components.ComponentHolder;
import components.Painter;
import components.Storage;
import components.Subcomponent;

import config.ConfigKey;

import events.EventListener2;
import events.OnceEventListener;

import history.RecentItem;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

import listeners.Listenable;

import logging.AppLogger;

import media.Period;
import media.Player;
import media.Timeline;
import media.Window2;

import mediasource.PeriodPosition;

import app.analytics2.ModuleManager;

import observables.Observable2;

import options.ConfigOption;

import org.json.JSONException;
import org.json.JSONObject;

import app.emoji.callbacks.ExoPlayerImpl;
import app.emoji.callbacks.PlayerPositionHolder;

import session.Session;

import strings.StringUtils;

import text.StringFormatter;

import tracks.TrackInfo;

import type.wrapper.ClassDescriptor;

import types.KotlinType;

import typewrap.TypeHolder;
import typewrap.TypeParams;
import typewrap.TypeProvider;
import typewrap.TypeWrapper;
import typewrap.TypeWrapperImpl;

import util.ArgChecker;

public abstract class BaseDataContainer implements ClassDescriptor, TypeProvider, Player, Listenable, Observable2, Annotated, Component {
    /**
     * Its runtime type is fixed by the constructor: kind 9 stores a ConcurrentHashMap, kind 11 a
     * case-insensitive TreeMap, kind 6 a Window2, and the two-argument constructor stores whatever
     * the caller passes.
     */
    public Object data;
    /**
     * Each constructor sets it once, and only toString reads it; only the value 10 changes that
     * output.
     */
    public final int kind;

    public abstract HashMap getEventParams();

    /**
     * Returns the ConfigKey for a JSON key, or null for a key the module does not know;
     * applyConfiguration logs a null result and skips that key.
     */
    public abstract ConfigKey getModule(String str);

    public abstract String getActionType();

    /**
     * Names the SharedPreferences file for this module. saveConfigValue and getConfigValue accept
     * it only when it is non-empty and made purely of ASCII letters and digits.
     */
    public abstract String getModuleId();

    /**
     * The seek helpers below call this with a window index, a position and a flag. They set the
     * flag to true only when they seek the current window again.
     */
    public abstract void seekTo(int i, long j, boolean z);

    public abstract void loadFromPayload(PushNotificationHandler pushNotificationHandler);

    /**
     * Expects data to be a Context. It reads the JSON asset line by line and joins the lines
     * without newline characters. An IOException is only logged, which leaves jsonString null for
     * the emptiness check below.
     */
    public void loadConfiguration() {
        String jsonString = null;
        Context context = (Context) this.data;
        StringBuilder result = new StringBuilder();
        BufferedReader bufferedReader = null;
        try {
            bufferedReader = new BufferedReader(new InputStreamReader(context.getAssets().open("oracle.json")));
            while (true) {
                String line = bufferedReader.readLine();
                if (line == null) {
                    break;
                }
                result.append(line);
            }
            jsonString = result.toString();
        } catch (IOException e) {
            Log.e("ORABaseDataContainer", "IOException", e);
        } finally {
            // The reader is closed on both the success path and the failure path; a failure while
            // closing is logged and not rethrown.
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e2) {
                    Log.e("ORABaseDataContainer", "IOException", e2);
                }
            }
        }
        if (StringUtils.isEmpty(jsonString)) {
            throw new g0("Configuration file(oracle.json) not found or empty.", 2);
        }
        try {
            JSONObject oraConfig = new JSONObject(jsonString);
            String configVersion = oraConfig.optString("config_version");
            // Accepts at most two dot-separated parts, so "3" and "3.1" pass, while "3.1.2" is
            // rejected before any stored preferences are cleared.
            if (StringUtils.isEmpty(configVersion) || configVersion.split("\\.").length > 2) {
                throw new g0("Invalid configuration version. Please check config_version in oracle.json file.", 2);
            }
            AppLogger.log(2, "ORABaseDataContainer", "oracle.json file version: " + configVersion);
            // Only a version strictly newer than the stored one reaches the clear-and-apply
            // branch; an equal or older version leaves the stored settings untouched.
            if (checkConfigVersion(configVersion)) {
                ModuleManager pManager = ModuleManager.getInstance(context);
                // All three stores are cleared before the new values are written, so keys missing
                // from the new module section do not survive from an older configuration.
                pManager.getPrefStore("com.oracle.cx.modules.namespace").prefs.edit().clear().apply();
                pManager.getPrefStore("com.oracle.cx.modules.statemap").prefs.edit().clear().apply();
                context.getSharedPreferences(getModuleId(), 0).edit().clear().apply();
                // A module section that is missing or empty throws inside applyConfiguration,
                // before the new version is stored.
                applyConfiguration(oraConfig.optJSONObject(getModuleId()));
                // The version is written last, after every key has been handled.
                // checkConfigVersion compares the next file against this value.
                SharedPreferences.Editor editor = context.getSharedPreferences(getModuleId(), 0).edit();
                editor.putString("config_version", configVersion);
                editor.apply();
            }
        } catch (JSONException e5) {
            throw new g0("Invalid configuration file. Please check oracle.json file.", 2);
        }
    }

    /**
     * Reads the stored version from the module's preferences and treats a missing or empty one as
     * "0". A first load of "1.0" therefore compares against "0", gets 1 and returns true. An equal
     * version returns false without a log entry, and an older one returns false with a warning.
     */
    public boolean checkConfigVersion(String str) {
        String moduleId = getModuleId();
        String currentVersion = ((Context) this.data).getSharedPreferences(moduleId, 0).getString("config_version", "");
        if (StringUtils.isEmpty(currentVersion)) {
            currentVersion = "0";
        }
        try {
            int c = compareVersions(str, currentVersion);
            if (c == 1) {
                return true;
            }
            if (c < 0) {
                String logString = "Configuration is not updated since config version is less than current version. Please check oracle.json file.";
                AppLogger.warn("ORABaseDataContainer", "***************************************************");
                AppLogger.warn("ORABaseDataContainer", logString);
                AppLogger.warn("ORABaseDataContainer", "***************************************************");
                return false;
            }
            return false;
        } catch (NumberFormatException e) {
            throw new g0(StringFormatter.concat("Invalid Config Version: ", str), 2);
        }
    }

    /**
     * Checks the module id first, then the key, then the value through ConfigKey.isValid. A
     * rejected value is logged and reported as false without any write. A valid value is written
     * with apply, which updates the in-memory preferences at once and saves to disk in the
     * background.
     */
    public boolean saveConfigValue(ConfigKey configKey, String str) {
        if (TextUtils.isEmpty(getModuleId()) || !getModuleId().matches("^[a-zA-Z0-9]*$")) {
            throw new g0("[Invalid Module ID Exception] Invalid Module ID");
        }
        if (configKey == null) {
            throw new NullPointerException("Key can't be null");
        }
        if (!configKey.isValid(str)) {
            String logString = "Invalid value for key " + configKey.getKey();
            AppLogger.warn("ORABaseDataContainer", "**************************************************");
            AppLogger.warn("ORABaseDataContainer", logString);
            AppLogger.warn("ORABaseDataContainer", "***************************************************");
            return false;
        }
        String moduleId = getModuleId();
        SharedPreferences preferences = ((Context) this.data).getSharedPreferences(moduleId, 0);
        String key = configKey.getKey();
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, str);
        editor.apply();
        return true;
    }

    /**
     * Walks every key of the module section. Empty or unknown keys and rejected values are logged
     * and skipped, so one bad entry does not stop the rest from being saved. optString passes
     * numbers and booleans on in their text form.
     */
    public void applyConfiguration(JSONObject str) {
        if (str == null || str.length() == 0) {
            throw new g0("Configuration not found for the module.", 2);
        }
        Iterator<String> keys = str.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            ConfigKey configKey = getModule(key);
            if (StringUtils.isEmpty(key) || configKey == null) {
                String logString3 = "Invalid configuration key " + key + ".  Please check oracle.json file.";
                AppLogger.warn("ORABaseDataContainer", logString3);
            } else if (!saveConfigValue(configKey, str.optString(key))) {
                String logString4 = "Configuration not saved for key " + key;
                AppLogger.warn("ORABaseDataContainer", "***************************************************");
                AppLogger.warn("ORABaseDataContainer", logString4);
                AppLogger.warn("ORABaseDataContainer", "***************************************************");
            }
        }
    }

    /**
     * Returns 1, 0 or -1 when version1 is newer than, equal to or older than version2. It compares
     * dot-separated integer parts from left to right. When one version has fewer parts, the
     * other's extra parts must all be 0 for the two to stay equal.
     */
    public static int compareVersions(String version1, String version2) {
        String[] versionArr1 = version1.split("\\.");
        String[] versionArr2 = version2.split("\\.");
        int iSize = versionArr1.length;
        int iSize2 = versionArr2.length;
        // This is a shortcut: if version1 has fewer parts and a smaller first part, it is older at
        // once, so "1" against "2.0" returns -1 without entering the loop. "2" against "1.5" fails
        // the shortcut, enters the loop and returns 1 at the first part.
        if (iSize >= iSize2 || Integer.parseInt(versionArr1[0]) >= Integer.parseInt(versionArr2[0])) {
            int length = versionArr1.length;
            int length2 = versionArr2.length;
            for (int x = 0; x < length || x < length2; x++) {
                // When both versions have part x, a smaller part returns -1, an equal part moves
                // on, and a larger part falls through to return 1.
                if (x < length && x < length2) {
                    if (Integer.parseInt(versionArr1[x]) < Integer.parseInt(versionArr2[x])) {
                        return -1;
                    }
                    if (Integer.parseInt(versionArr1[x]) <= Integer.parseInt(versionArr2[x])) {
                        continue;
                    }
                } else if (x >= length) {
                    if (Integer.parseInt(versionArr2[x]) != 0) {
                        return -1;
                    }
                    continue;
                } else if (Integer.parseInt(versionArr1[x]) == 0) {
                    continue;
                }
                return 1;
            }
            // Reached when every part matched, with missing trailing parts counted as zero.
            return 0;
        }
        return -1;
    }

    /**
     * Needs this to be an ExoPlayerImpl and data to be the Window2 from the kind 6 constructor. It
     * returns false whenever timeline.p() is true. Otherwise it reads the dynamic flag of the
     * object that timeline.m returns for the index from n1(), given data as its window argument.
     */
    public boolean isDynamic() {
        ExoPlayerImpl exoPlayerImpl = (ExoPlayerImpl) this;
        Timeline timeline = exoPlayerImpl.q1();
        return !timeline.p() && timeline.m(exoPlayerImpl.n1(), (Window2) this.data, 0L).dynamic;
    }

    /**
     * Expects data to be a List of ConfigOption. The result is true for an empty list or for
     * exactly one enabled option. It is false for a single disabled option and for two or more
     * options, even when all of them are enabled.
     */
    @Override
    public boolean isEmptyOrSingleEnabled() {
        boolean bIsEmpty;
        List<ConfigOption> configOptions2 = (List) this.data;
        if (configOptions2.isEmpty()) {
            bIsEmpty = true;
        } else {
            bIsEmpty = configOptions2.size() == 1 && configOptions2.get(0).isEnabled();
        }
        return bIsEmpty;
    }

    /**
     * Uses the same lookup as isDynamic but reads the seekable flag instead.
     */
    public boolean isSeekable() {
        ExoPlayerImpl exoPlayerImpl = (ExoPlayerImpl) this;
        Timeline timeline = exoPlayerImpl.q1();
        return !timeline.p() && timeline.m(exoPlayerImpl.n1(), (Window2) this.data, 0L).seekable;
    }

    /**
     * Returns -9223372036854775807L when timeline.p() is true. Otherwise it passes the window's
     * durationUs through ArgChecker.usToMs, and seekRelative uses the result as milliseconds.
     */
    public long getDurationUs() {
        ExoPlayerImpl exoPlayerImpl = (ExoPlayerImpl) this;
        Timeline timeline = exoPlayerImpl.q1();
        if (timeline.p()) {
            return -9223372036854775807L;
        }
        return ArgChecker.usToMs(timeline.m(exoPlayerImpl.n1(), (Window2) this.data, 0L).durationUs);
    }

    @Override
    public TrackInfo getPlaybackInfo() {
        throw null;
    }

    /**
     * Expects data to be the case-insensitive TreeMap from the kind 11 constructor, so "Name" and
     * "name" read the same entry. A missing key or a stored null returns "" instead of null.
     */
    public String getStringOrEmpty(String str) {
        TreeMap data = (TreeMap) this.data;
        String strE = (String) data.get(str);
        return strE != null ? strE : "";
    }

    /**
     * Expects data to be a Painter whose prefs field holds SharedPreferences. The counter defaults
     * to 1 and is incremented before use, so the first call stores and returns 2. apply makes the
     * new value visible in memory at once for the next call.
     */
    public int nextNotificationId() {
        Painter painter = (Painter) this.data;
        int iNextInt = ((SharedPreferences) painter.prefs).getInt("NOTIFICATION_ID", 1) + 1;
        ((SharedPreferences) painter.prefs).edit().putInt("NOTIFICATION_ID", iNextInt).apply();
        return iNextInt;
    }

    /**
     * Overwrites any entry whose key matches ignoring case. The TreeMap keeps the key text from
     * the first insertion and replaces only the value.
     */
    public void putStringValue(String key, String value) {
        TreeMap<String, String> data = (TreeMap) this.data;
        data.put(key, value);
    }

    /**
     * Expects data to be the ComponentHolder from the kind 14 constructor. checkInitialized runs
     * on the subcomponent before release is called on it.
     */
    public void releaseSubcomponent() {
        ComponentHolder componentHolder = (ComponentHolder) this.data;
        Subcomponent subcomponent = componentHolder.subcomponent;
        ComponentHolder.checkInitialized(subcomponent);
        subcomponent.release();
    }

    /**
     * Expects data to be the ConcurrentHashMap from the kind 9 constructor. Listeners for
     * eventName are called in the order they were added, each with the same args. An event with no
     * queue does nothing, and this is returned so calls can be chained. Iterating a
     * ConcurrentLinkedQueue does not throw when a listener adds or removes listeners during the
     * loop.
     */
    public BaseDataContainer fireEvent(String eventName, Object... args) {
        ConcurrentLinkedQueue queue = (ConcurrentLinkedQueue) ((ConcurrentHashMap) this.data).get(eventName);
        if (queue != null) {
            Iterator it = queue.iterator();
            while (it.hasNext()) {
                ((EventListener2) it.next()).call(args);
            }
        }
        return this;
    }

    /**
     * Applies the same module-id and null-key checks as saveConfigValue. It returns the stored
     * string whenever the key exists, even if that string is empty. Only when the key is absent
     * does it ask the ConfigKey for its default, passing the Context.
     */
    public String getConfigValue(ConfigKey configKey) {
        Context context = (Context) this.data;
        if (!TextUtils.isEmpty(getModuleId()) && getModuleId().matches("^[a-zA-Z0-9]*$")) {
            if (configKey != null) {
                SharedPreferences preferences = context.getSharedPreferences(getModuleId(), 0);
                if (preferences.contains(configKey.getKey())) {
                    return preferences.getString(configKey.getKey(), "");
                }
                return configKey.getDefaultValue(context);
            }
            throw new NullPointerException("Key can't be null");
        }
        throw new g0("[Invalid Module ID Exception] Invalid Module ID");
    }

    @Override
    public Session getSession() {
        throw null;
    }

    @Override
    public Storage getStorage() {
        throw null;
    }

    @Override
    public Subcomponent getHolder() {
        throw null;
    }

    @Override
    public Context getContext() {
        throw null;
    }

    /**
     * Uses the same lookup as isDynamic, answered by the window's isLive().
     */
    public boolean isLive() {
        ExoPlayerImpl exoPlayerImpl = (ExoPlayerImpl) this;
        Timeline timeline = exoPlayerImpl.q1();
        return !timeline.p() && timeline.m(exoPlayerImpl.n1(), (Window2) this.data, 0L).isLive();
    }

    public boolean isTrackSelected(int i) {
        ExoPlayerImpl exoPlayerImpl = (ExoPlayerImpl) this;
        exoPlayerImpl.O1();
        return exoPlayerImpl.V.a.a.get(i);
    }

    /**
     * Removes only the first matching entry and then stops, so a listener added twice needs two
     * calls. The queue stays in the map even after it becomes empty.
     */
    public void removeListener(String eventName, EventListener2 listener) {
        ConcurrentLinkedQueue queue = (ConcurrentLinkedQueue) ((ConcurrentHashMap) this.data).get(eventName);
        if (queue != null) {
            Iterator iterator = queue.iterator();
            while (iterator.hasNext()) {
                EventListener2 l = (EventListener2) iterator.next();
                // a once-listener matches when it wraps the given listener
                if (listener.equals(l) || (l instanceof OnceEventListener && listener.equals(((OnceEventListener) l).listener))) {
                    iterator.remove();
                    return;
                }
            }
        }
    }

    /**
     * Returns the List held in data itself, so changes made through the result change this
     * container's values.
     */
    @Override
    public List getValues() {
        return (List) this.data;
    }

    /**
     * Expects data to be the ArrayDeque from the default branch of the int constructor. Items are
     * appended at the tail only while fewer than 20 are held. Once the deque is full, the new item
     * is dropped and the older ones stay, so the 21st call changes nothing.
     */
    public void addRecent(RecentItem item) {
        ArrayDeque<RecentItem> recents = (ArrayDeque) this.data;
        if (recents.size() < 20) {
            recents.offer(item);
        }
    }

    /**
     * Adds deltaMs to the value from o1(), clamps the sum to the range from 0 to the duration, and
     * seeks within the window index from n1(). For example, 5000 with a delta of -8000 becomes 0,
     * and 5000 with a delta of 10000 against a duration of 12000 becomes 12000.
     */
    public void seekRelative(int windowIndex, long deltaMs) {
        ExoPlayerImpl exoPlayerImpl = (ExoPlayerImpl) this;
        long positionMs = exoPlayerImpl.o1() + deltaMs;
        exoPlayerImpl.O1();
        long durationMs;
        // When x1() is true, the duration comes from the period at the holder's group and in-group
        // indices, converted with usToMs; otherwise it comes from getDurationUs.
        if (exoPlayerImpl.x1()) {
            PlayerPositionHolder playerPositionHolder = exoPlayerImpl.t0;
            PeriodPosition periodPosition = playerPositionHolder.periodPosition;
            Timeline timeline = playerPositionHolder.timeline;
            Object obj = periodPosition.periodUid;
            Period period = exoPlayerImpl.s;
            timeline.g(obj, period);
            durationMs = ArgChecker.usToMs(period.a(periodPosition.groupIndex, periodPosition.indexInGroup));
        } else {
            durationMs = exoPlayerImpl.getDurationUs();
        }
        // The value that getDurationUs returns for an empty timeline skips the upper clamp, which
        // leaves only the lower bound of 0.
        if (durationMs != -9223372036854775807L) {
            positionMs = Math.min(positionMs, durationMs);
        }
        seekTo(exoPlayerImpl.n1(), Math.max(positionMs, 0L), false);
    }

    /**
     * Creates the event's queue on first use with putIfAbsent. If another thread stores a queue
     * between the get and the putIfAbsent, that queue is used instead, so neither thread's
     * listener is lost. Duplicates are not checked, so a listener added twice runs twice on each
     * fireEvent.
     */
    public void addListener(String eventName, EventListener2 listener) {
        ConcurrentHashMap data = (ConcurrentHashMap) this.data;
        ConcurrentLinkedQueue queue = (ConcurrentLinkedQueue) data.get(eventName);
        if (queue == null) {
            queue = new ConcurrentLinkedQueue();
            ConcurrentLinkedQueue queueE = (ConcurrentLinkedQueue) data.putIfAbsent(eventName, queue);
            if (queueE != null) {
                queue = queueE;
            }
        }
        queue.add(listener);
    }

    /**
     * Does nothing but syncState when timeline.p() or x1() is true. Otherwise it asks timeline.k
     * for the next index after n1(), passing a K value of 1 as 0; a result of -1 means there is no
     * next index.
     */
    public void seekToNext() {
        ExoPlayerImpl exoPlayerImpl = (ExoPlayerImpl) this;
        if (exoPlayerImpl.q1().p() || exoPlayerImpl.x1()) {
            syncState();
            return;
        }
        Timeline timeline = exoPlayerImpl.q1();
        int nextWindowIndex;
        if (timeline.p()) {
            nextWindowIndex = -1;
        } else {
            int currentIndex = exoPlayerImpl.n1();
            exoPlayerImpl.O1();
            int repeatMode = exoPlayerImpl.K;
            if (repeatMode == 1) {
                repeatMode = 0;
            }
            exoPlayerImpl.O1();
            nextWindowIndex = timeline.k(currentIndex, repeatMode, exoPlayerImpl.L);
        }
        boolean hasNextWindow = nextWindowIndex != -1;
        // Live windows that are not dynamic, and all other windows, act on the next index the same
        // way: they recompute it, then call syncState when it is -1 or seek to it.
        if (isLive() && !isDynamic()) {
            if (hasNextWindow) {
                Timeline timeline2 = exoPlayerImpl.q1();
                if (timeline2.p()) {
                    nextWindowIndex = -1;
                } else {
                    int currentIndex = exoPlayerImpl.n1();
                    exoPlayerImpl.O1();
                    int repeatMode = exoPlayerImpl.K;
                    if (repeatMode == 1) {
                        repeatMode = 0;
                    }
                    exoPlayerImpl.O1();
                    nextWindowIndex = timeline2.k(currentIndex, repeatMode, exoPlayerImpl.L);
                }
                if (nextWindowIndex == -1) {
                    syncState();
                    return;
                } else if (nextWindowIndex == exoPlayerImpl.n1()) {
                    seekTo(exoPlayerImpl.n1(), -9223372036854775807L, true);
                    return;
                } else {
                    seekTo(nextWindowIndex, -9223372036854775807L, false);
                    return;
                }
            }
            syncState();
            return;
        }
        if (hasNextWindow) {
            Timeline timeline2 = exoPlayerImpl.q1();
            if (timeline2.p()) {
                nextWindowIndex = -1;
            } else {
                int currentIndex = exoPlayerImpl.n1();
                exoPlayerImpl.O1();
                int repeatMode = exoPlayerImpl.K;
                if (repeatMode == 1) {
                    repeatMode = 0;
                }
                exoPlayerImpl.O1();
                nextWindowIndex = timeline2.k(currentIndex, repeatMode, exoPlayerImpl.L);
            }
            // When the next index equals the current one, the current window is sought again at
            // -9223372036854775807L with the flag true. A different index is sought at that same
            // position with the flag false.
            if (nextWindowIndex == -1) {
                syncState();
                return;
            } else if (nextWindowIndex == exoPlayerImpl.n1()) {
                seekTo(exoPlayerImpl.n1(), -9223372036854775807L, true);
                return;
            } else {
                seekTo(nextWindowIndex, -9223372036854775807L, false);
                return;
            }
        }
        syncState();
    }

    /**
     * Only calls O1() on this as an ExoPlayerImpl. The seek helpers use it on every path that
     * makes no seek.
     */
    public void syncState() {
        ((ExoPlayerImpl) this).O1();
    }

    /**
     * Returns the AnnotationSet held in data. When data is null, throwIllegalNull(1) throws an
     * IllegalStateException saying that AnnotatedImpl.getAnnotations must not return null, so the
     * throw that follows is never reached.
     */
    @Override
    public AnnotationSet getAnnotations() {
        AnnotationSet annotationSet = (AnnotationSet) this.data;
        if (annotationSet != null) {
            return annotationSet;
        }
        throwIllegalNull(1);
        throw null;
    }

    /**
     * Ignores params and, on every call, wraps the TypeHolder held in data in a new
     * TypeWrapperImpl with the argument 2.
     */
    @Override
    public TypeWrapper createWrapper(TypeParams params) {
        return new TypeWrapperImpl((TypeHolder) this.data, 2);
    }

    /**
     * Registers a OnceEventListener that carries this container, the event name and the given
     * listener, so removeListener can still find it through the original listener.
     */
    public void addOnceListener(String eventName, EventListener2 listener) {
        addListener(eventName, new OnceEventListener(this, eventName, listener));
    }

    /**
     * Exits through syncState under the same conditions as seekToNext. It finds the previous index
     * with timeline.e, passing a K value of 1 as 0.
     */
    public void seekToPrevious() {
        int previousWindowIndex;
        ExoPlayerImpl exoPlayerImpl = (ExoPlayerImpl) this;
        if (exoPlayerImpl.q1().p() || exoPlayerImpl.x1()) {
            syncState();
            return;
        }
        Timeline timeline = exoPlayerImpl.q1();
        if (timeline.p()) {
            previousWindowIndex = -1;
        } else {
            int currentIndex = exoPlayerImpl.n1();
            exoPlayerImpl.O1();
            int backwardsRepeatMode = exoPlayerImpl.K;
            if (backwardsRepeatMode == 1) {
                backwardsRepeatMode = 0;
            }
            exoPlayerImpl.O1();
            previousWindowIndex = timeline.e(currentIndex, backwardsRepeatMode, exoPlayerImpl.L);
        }
        boolean liveNotSeekable = isLive() && !isSeekable();
        // Moves to the previous window only if one exists and either the window is live but not
        // seekable or o1() is at most B.
        if (previousWindowIndex != -1 && (liveNotSeekable || exoPlayerImpl.o1() <= exoPlayerImpl.B)) {
            Timeline timeline2 = exoPlayerImpl.q1();
            if (timeline2.p()) {
                previousWindowIndex = -1;
            } else {
                int currentIndex = exoPlayerImpl.n1();
                exoPlayerImpl.O1();
                int backwardsRepeatMode2 = exoPlayerImpl.K;
                if (backwardsRepeatMode2 == 1) {
                    backwardsRepeatMode2 = 0;
                }
                exoPlayerImpl.O1();
                previousWindowIndex = timeline2.e(currentIndex, backwardsRepeatMode2, exoPlayerImpl.L);
            }
            if (previousWindowIndex == -1) {
                syncState();
                return;
            } else if (previousWindowIndex == exoPlayerImpl.n1()) {
                seekTo(exoPlayerImpl.n1(), -9223372036854775807L, true);
                return;
            } else {
                seekTo(previousWindowIndex, -9223372036854775807L, false);
                return;
            }
        }
        // Otherwise a seekable live stream jumps to its live edge by seeking to the default
        // position, and a window that is not live restarts at 0.
        if (isLive() && isSeekable()) {
            seekTo(exoPlayerImpl.n1(), -9223372036854775807L, false);
        } else if (liveNotSeekable) {
            syncState();
        } else {
            seekTo(exoPlayerImpl.n1(), 0L, false);
        }
    }

    /**
     * Follows the same null rule as getAnnotations, reporting through throwNullReceiver(1) that
     * AbstractReceiverValue.getType must not return null.
     */
    @Override
    public KotlinType getType() {
        KotlinType kotlinType = (KotlinType) this.data;
        if (kotlinType != null) {
            return kotlinType;
        }
        throwNullReceiver(1);
        throw null;
    }

    /**
     * For kind 10, data is read as a List and printed as "values=" followed by Arrays.toString, so
     * a list of a and b gives "values=[a, b]" and an empty list gives "". Every other kind uses
     * Object.toString.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 10: {
                StringBuilder builder = new StringBuilder();
                List values = (List) this.data;
                if (!values.isEmpty()) {
                    builder.append("values=");
                    builder.append(Arrays.toString(values.toArray()));
                }
                return builder.toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * Kind 4 keeps the codec capabilities for the mime type str. Objects.requireNonNull turns a
     * null result into a NullPointerException, which is a RuntimeException and so is wrapped in
     * the same CodecException as a failed lookup.
     */
    public BaseDataContainer(MediaCodecInfo mediaCodecInfo, String str) throws CodecException {
        this.kind = 4;
        try {
            MediaCodecInfo.CodecCapabilities codecCapCaps = mediaCodecInfo.getCapabilitiesForType(str);
            Objects.requireNonNull(codecCapCaps);
            this.data = codecCapCaps;
        } catch (RuntimeException e) {
            throw new CodecException(StringFormatter.concat("Unable to get CodecCapabilities for mime: ", str), e);
        }
    }

    public static void throwNullReceiver(int i) {
        String stringFormat = (i == 1 || i == 2) ? "@NotNull method %s.%s must not return null" : "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        Object[] objArr = new Object[(i == 1 || i == 2) ? 2 : 3];
        if (i == 1 || i == 2) {
            objArr[0] = "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue";
        } else {
            objArr[0] = "receiverType";
        }
        if (i != 1) {
            if (i == 2) {
                objArr[1] = "getOriginal";
            } else {
                objArr[1] = "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue";
            }
        } else {
            objArr[1] = "getType";
        }
        if (i != 1 && i != 2) {
            objArr[2] = "<init>";
        }
        String strFormat = String.format(stringFormat, objArr);
        throw ((i == 1 || i == 2) ? new IllegalStateException(strFormat) : new IllegalArgumentException(strFormat));
    }

    /**
     * Follows the same scheme, but only i == 1 reports the getAnnotations result as an
     * IllegalStateException. Any other i reports the annotations constructor parameter as an
     * IllegalArgumentException.
     */
    public static void throwIllegalNull(int i) {
        String stringFormat = i == 1 ? "@NotNull method %s.%s must not return null" : "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        Object[] objArr = new Object[i == 1 ? 2 : 3];
        if (i == 1) {
            objArr[0] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl";
        } else {
            objArr[0] = "annotations";
        }
        if (i == 1) {
            objArr[1] = "getAnnotations";
        } else {
            objArr[1] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl";
        }
        if (i != 1) {
            objArr[2] = "<init>";
        }
        String strFormat = String.format(stringFormat, objArr);
        throw (i == 1 ? new IllegalStateException(strFormat) : new IllegalArgumentException(strFormat));
    }

    /**
     * Kind 14, the form that releaseSubcomponent expects.
     */
    public BaseDataContainer(ComponentHolder componentHolder) {
        this.kind = 14;
        Preconditions.checkNotNull(componentHolder);
        this.data = componentHolder;
    }

    /**
     * Stores data and kind without any check, so the caller must pass the type that later calls
     * will cast to; the configuration methods, for example, need a Context here.
     */
    public BaseDataContainer(Object data, int kind) {
        this.kind = kind;
        this.data = data;
    }

    /**
     * Sets only kind and leaves data null.
     */
    public BaseDataContainer(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Kind 2. A null type is rejected through throwNullReceiver(0) as an IllegalArgumentException.
     */
    public BaseDataContainer(KotlinType kotlinType) {
        this.kind = 2;
        if (kotlinType != null) {
            this.data = kotlinType;
        } else {
            throwNullReceiver(0);
            throw null;
        }
    }

    /**
     * Kind 12. A null set is rejected through throwIllegalNull(0) as an IllegalArgumentException.
     */
    public BaseDataContainer(AnnotationSet annotationSet) {
        this.kind = 12;
        if (annotationSet != null) {
            this.data = annotationSet;
        } else {
            throwIllegalNull(0);
            throw null;
        }
    }

    /**
     * Chooses data from kind: 6 gives a Window2 for the playback queries, 9 a ConcurrentHashMap
     * for listener queues, 11 a case-insensitive TreeMap for string values, and any other value an
     * ArrayDeque with initial capacity 20, matching the limit in addRecent.
     */
    public BaseDataContainer(int kind) {
        this.kind = kind;
        switch (kind) {
            case 6:
                Window2 window = new Window2();
                this.data = window;
                return;
            case 9:
                this.data = new ConcurrentHashMap();
                return;
            case 11:
                TreeMap pool2 = new TreeMap(String.CASE_INSENSITIVE_ORDER);
                this.data = pool2;
                return;
            default:
                char[] chars = Chars.CHARS;
                ArrayDeque arrayDeque = new ArrayDeque(20);
                this.data = arrayDeque;
                return;
        }
    }
}
