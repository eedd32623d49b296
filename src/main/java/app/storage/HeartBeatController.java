/*
 * Keeps date strings grouped in string-set entries of a preferences store and reports them.
 * collectHeartBeats reads every stored entry and reports, for each string-set entry, the dates
 * other than today; it then writes the current time under fire-global through DatabaseQuery key 0.
 * isSameDayAsLastUsed compares a stored long with a given time by calendar day and writes the new
 * time when the day differs. Both block the calling thread on coroutine loads via runBlocking.
 * Every method holds the instance monitor, so calls on one instance run one at a time.
 */
package app.storage;

import android.content.Context;
import android.os.Build;

import kotlinx.coroutines.BuildersKt;

import app.datastore.DataStoreCache;
import app.datastore.LoadDataCoroutine;

import androidx.datastore.preferences.core.PreferencesKeys;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.MutablePreferences;

import com.google.firebase.heartbeatinfo.HeartBeatResult;

import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

public final class HeartBeatController {

    /**
     * This name matches the key that DatabaseQuery key 0 writes, so GLOBAL_KEY reads back the time
     * stored by collectHeartBeats and isSameDayAsLastUsed.
     */
    public static final Preferences.Key GLOBAL_KEY = PreferencesKeys.longKey("fire-global");
    public static final Preferences.Key COUNT_KEY = PreferencesKeys.longKey("fire-count");
    public static final Preferences.Key LAST_USED_DATE_KEY = PreferencesKeys.stringKey("last-used-date");

    public HeartBeatController(Context context, String persistenceKey) {
        this.store = new DataStoreCache(context, "FirebaseHeartBeat" + persistenceKey);
    }
    /**
     * runBlocking suspends the calling thread until the load finishes and throws
     * InterruptedException if that thread is interrupted. Entries whose value is not a Set are
     * skipped.
     */
    public final ArrayList collectHeartBeats() throws InterruptedException {
        ArrayList arrayList;
        DataStoreCache store;
        synchronized (this) {
            arrayList = new ArrayList();
            // today is computed once for the whole loop. For example, a set {today, A, B} reports
            // [A, B], while a set holding only today reports nothing for that key.
            String today = formatDate(System.currentTimeMillis());
            store = this.store;
            LoadDataCoroutine loadData = new LoadDataCoroutine(store,null,0);
            Map storedValues = (Map) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, loadData);
            for (Map.Entry entry : (Set<Map.Entry>) storedValues.entrySet()) {
                if (entry.getValue() instanceof Set) {
                    // Every stored date except today's is reported
                    HashSet hashSet = new HashSet((Set) entry.getValue());
                    hashSet.remove(today);
                    if (!hashSet.isEmpty()) {
                        String keyName = ((Preferences.Key) entry.getKey()).getName();
                        ArrayList uniqueTimestamps = new ArrayList(hashSet);
                        arrayList.add(HeartBeatResult.create(keyName,uniqueTimestamps));
                    }
                }
            }
            // The timestamp comes from a second currentTimeMillis call, which may be later than
            // the one used for today. The nested synchronized on the same monitor is reentrant.
            Function1 transactionBlock = new DatabaseQuery(System.currentTimeMillis(),0);
            synchronized (this) {
                this.store.runTransaction(transactionBlock);
            }
        }
        return arrayList;
    }

    /**
     * On API 26 and above the date is formatted in UTC as yyyy-MM-dd, so millis 0 gives
     * 1970-01-01. Below API 26, SimpleDateFormat uses the device's default time zone instead.
     */
    public final synchronized String formatDate(long millis) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Instant instant = new Date(millis).toInstant();
            ZoneOffset zoneOffset = ZoneOffset.UTC;
            LocalDateTime localDateTime = instant.atOffset(zoneOffset).toLocalDateTime();
            DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE;
            return dateTimeFormatter.format(localDateTime);
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.UK).format(new Date(millis));
    }
    /**
     * Returns a string-set key with the name of the first set entry that contains value, or null
     * when none does. If several sets hold the value, the map's iteration order decides which one
     * wins.
     */
    public final synchronized Preferences.Key findKeyForValue(MutablePreferences preferences, String value) {
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) preferences.asMap()).entrySet()) {
            if (entry.getValue() instanceof Set) {
                for (String storedValue : (Set<String>) entry.getValue()) {
                    if (value.equals(storedValue)) {
                        String keyName = ((Preferences.Key) entry.getKey()).getName();
                        return PreferencesKeys.stringSetKey(keyName);
                    }
                }
            }
        }
        return null;
    }
    /**
     * Works on a copy of the set, removes value, and drops the key entirely when the set becomes
     * empty, so empty sets are never stored back. A value found in no set leaves preferences
     * untouched.
     */
    public final synchronized void removeValue(MutablePreferences preferences, String value) {
        Preferences.Key findKeyForValue = findKeyForValue(preferences, value);
        if (findKeyForValue == null) {
            return;
        }
        Set emptyList = new HashSet();
        Object stored = preferences.get(findKeyForValue);
        Collection collection = (Collection) (stored != null ? stored : emptyList);
        HashSet hashSet = new HashSet(collection);
        hashSet.remove(value);
        if (hashSet.isEmpty()) {
            preferences.remove(findKeyForValue);
        } else {
            preferences.set(findKeyForValue, hashSet);
        }
    }
    /**
     * Loads the stored long, then compares calendar days. It returns false and writes nothing when
     * both times format to the same date; otherwise it writes millis under fire-global and returns
     * true.
     */
    public final boolean isSameDayAsLastUsed(long millis) throws InterruptedException {
        synchronized (this) {
            LoadDataCoroutine loadData = new LoadDataCoroutine(this.store,null,1);
            long longValue = ((Number) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, loadData)).longValue();
            synchronized (this) {
                if (formatDate(longValue).equals(formatDate(millis))) {
                    return false;
                }
                // A new day: store the given time as the last used date
                DataStoreCache dataStoreCache = this.store;
                dataStoreCache.runTransaction(new DatabaseQuery(millis, 0));
                return true;
            }
        }
    }

    /**
     * The store's name is a fixed prefix plus persistenceKey, so each persistenceKey gets its own
     * store.
     */
    public final DataStoreCache store;
}
