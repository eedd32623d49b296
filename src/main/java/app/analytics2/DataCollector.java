/*
 * Holds the process-wide data collector, built once by init from the application context. On
 * creation it queues a reset of old event files and preferences, loads validated overrides into
 * each ConfigKey, and builds the dispatcher, event store, session lifecycle and per-type event
 * buckets, which all share one CoreConfig. dispatch and dispatchSync add the mask-IP flag, the
 * extra parameters and default timestamp parameters to an event, then either queue an
 * EventStoreTask on the scheduled executor or send the event on the caller's thread. The other
 * three constructors reuse the Object-typed fields for different roles, so each field's runtime
 * type depends on which constructor ran. Most methods cast the fields as the Context constructor
 * sets them, while enqueueOnce casts them as the channel constructor does.
 */
package app.analytics2;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import audio.AudioManagerProvider;
import callbacks.OwnerCallback;
import casts.IteratorErrors;
import channel.ChannelState;
import defaults.Placeholders;
import dispatch.WorkerPool;
import handlers.MessageHandler;
import logging.AppLogger;
import prefs.ConfigReader;
import providers.ValueProvider;
import records.KeyRecord;
import records.PendingMap;
import records.SettingsHolder;
import sender.EventDispatcher;
import storage.FileSettings;
import tasks.ChannelTask;
import timing.Throttle;

public class DataCollector {

    /**
     * Set once by init while holding the class lock; getInstance throws until then.
     */
    public static DataCollector instance;
    /**
     * Holds a single-thread ScheduledExecutorService in the Context constructor, a WorkerPool in
     * the channel constructor, and a provider or an unmodifiable set in the others.
     */
    public final Object engagementPlugin;
    public final Object config;
    public final Object dispatcher;
    public Object eventStore;
    public final Object lifecycle;
    /**
     * In the Context constructor, a map from event type to a list, with one empty list each for
     * interaction, screen_view and custom.
     */
    public Object eventBuckets;
    /**
     * Created lazily as a single-thread executor and handed to each EventStoreTask; in the
     * provider constructor it holds a Throttle instead.
     */
    public Object executor;

    /**
     * Stores the given set unmodifiably in config (an empty set when null) and exposes an
     * unmodifiable copy as engagementPlugin; eventStore is the empty map.
     */
    public DataCollector(Set set, String lifecycle, String dispatcher) {
        this.config = set == null ? Collections.EMPTY_SET : Collections.unmodifiableSet(set);
        Map map = Collections.EMPTY_MAP;
        this.eventStore = map;
        this.lifecycle = lifecycle;
        this.dispatcher = dispatcher;
        this.eventBuckets = Placeholders.EMPTY;
        HashSet allEntries = new HashSet<>((Collection) this.config);
        Iterator iterator = map.values().iterator();
        if (iterator.hasNext()) {
            throw IteratorErrors.unexpectedElement(iterator);
        }
        this.engagementPlugin = Collections.unmodifiableSet(allEntries);
    }

    /**
     * lifecycle and dispatcher are two ChannelState objects over this instance, the second built
     * with true. engagementPlugin is the worker pool that enqueueOnce submits to.
     */
    public DataCollector(String str, FileSettings settings, WorkerPool workerPool) {
        this.lifecycle = new ChannelState(this, false);
        this.dispatcher = new ChannelState(this, true);
        this.eventBuckets = new PendingMap();
        this.executor = new AtomicMarkableReference<>(null, false);
        this.eventStore = str;
        this.config = new SettingsHolder(settings);
        this.engagementPlugin = workerPool;
    }

    /**
     * executor is a Throttle created with 150 and a callback bound to this instance; the other
     * fields just store the arguments.
     */
    public DataCollector(ValueProvider primary, ValueProvider eventManager, ValueProvider storeProvider, ValueProvider lifecycle, MessageHandler messenger, MessageHandler dataWriter) {
        this.executor = Throttle.create(150, new OwnerCallback(this, 28));
        this.config = primary;
        this.engagementPlugin = eventManager;
        this.eventStore = storeProvider;
        this.lifecycle = lifecycle;
        this.dispatcher = messenger;
        this.eventBuckets = dataWriter;
    }

    /**
     * The scheduled executor is created before the first submit, and being single-threaded it runs
     * ResetTask before any task queued later, such as the EventStoreTasks from dispatch.
     */
    public DataCollector(Context context) {
        this.engagementPlugin = Executors.newSingleThreadScheduledExecutor();
        submit(new ResetTask(context));
        CoreConfig coreConfig = new CoreConfig(context);
        // Each key's stored text becomes its override only if the key's validator accepts it;
        // otherwise the default stays in effect. Locking on the constant matches the synchronized
        // getters.
        for (ConfigKey configKey : ConfigKey.values()) {
            String value = new ConfigReader(coreConfig.context, 1).read(configKey);
            synchronized (configKey) {
                if (configKey.isValid(value)) {
                    configKey.overrideValue = value;
                }
            }
        }
        this.config = coreConfig;
        ImageKt.setUp(context);
        ImageKt.start(context);
        // The dispatcher, event store, session recorder and lifecycle all receive the same
        // CoreConfig; the lifecycle also receives the scheduled executor.
        this.dispatcher = new EventDispatcher(context, (CoreConfig) this.config);
        this.eventStore = new BaseDialogFragment2(context, (CoreConfig) this.config);
        SessionRecorder sessionRecorder = new SessionRecorder(context, (CoreConfig) this.config);
        this.lifecycle = new BaseSessionDialogFragment((CoreConfig) this.config, (BaseDialogFragment2) this.eventStore, sessionRecorder, (ScheduledExecutorService) this.engagementPlugin);
        ((BaseSessionDialogFragment) this.lifecycle).active = Boolean.FALSE;
        this.eventBuckets = new HashMap();
        for (String str : new ArrayList<>(Arrays.asList("interaction", "screen_view", "custom"))) {
            ((HashMap) this.eventBuckets).put(str, new ArrayList());
        }
        // Publishes the same CoreConfig through a static field of AudioManagerProvider.
        AudioManagerProvider.coreConfig = (CoreConfig) this.config;
    }

    /**
     * Never creates the instance; it throws IllegalStateException until init has run.
     */
    public static synchronized DataCollector getInstance() {
        DataCollector backgroundMonitor;
        synchronized (DataCollector.class) {
            if (instance != null) {
                backgroundMonitor = instance;
            } else {
                throw new IllegalStateException("Oracle must be initialized with a call to ORABaseDataCollector.setApplication(Application)");
            }
        }
        return backgroundMonitor;
    }

    /**
     * Lazily creates one shared ActivityLifecycleTracker, marked as on its first start, under the
     * tracker's class lock, so every call returns the same object.
     */
    public static synchronized ActivityLifecycleTracker getLifecycleCallbacks() {
        ActivityLifecycleTracker activityLifecycleTracker;
        synchronized (ActivityLifecycleTracker.class) {
            if (ActivityLifecycleTracker.instance == null) {
                ActivityLifecycleTracker backgroundMonitor = new ActivityLifecycleTracker();
                backgroundMonitor.firstStart = true;
                ActivityLifecycleTracker.instance = backgroundMonitor;
            }
            activityLifecycleTracker = ActivityLifecycleTracker.instance;
        }
        return activityLifecycleTracker;
    }

    /**
     * Only the first call builds the instance. Unregistering before registering means a repeated
     * call does not register the same tracker twice.
     */
    public static void init(Application application) {
        Context applicationContext = application.getApplicationContext();
        synchronized (DataCollector.class) {
            if (instance == null) {
                instance = new DataCollector(applicationContext);
            }
        }

        application.unregisterActivityLifecycleCallbacks(getLifecycleCallbacks());
        application.registerActivityLifecycleCallbacks(getLifecycleCallbacks());
    }

    /**
     * Fills only missing keys, so a wt.ets or wt.dl already set by the caller is kept. wt.ets
     * becomes the current time in epoch milliseconds, as decimal text.
     */
    public static void addTimestampParams(BaseLimitDialogFragment baseLimitDialogFragment) {
        if (!baseLimitDialogFragment.hasParam("wt.ets")) {
            StringBuilder m = new StringBuilder();
            m.append(System.currentTimeMillis());
            baseLimitDialogFragment.putParam("wt.ets", m.toString());
        }
        if (!baseLimitDialogFragment.hasParam("wt.dl")) {
            baseLimitDialogFragment.putParam("wt.dl", "61");
        }
    }

    /**
     * Tasks submitted after shutdown are dropped instead of raising RejectedExecutionException.
     * Each task is cast to Callable, so anything passed here must implement it.
     */
    public void submit(SectionTitleEffect task) {
        ExecutorService executorService = (ScheduledExecutorService) this.engagementPlugin;
        if (executorService.isShutdown()) {
            return;
        }
        executorService.submit((Callable) task);
    }

    /**
     * Adds dcsipa=1 when IP masking is enabled, then merges the extra parameter map; a null or
     * empty map adds nothing.
     */
    public void addExtraParams(BaseLimitDialogFragment params) {
        if (this.config != null) {
            if (Boolean.parseBoolean(((CoreConfig) this.config).getValue("ora_dc_mask_ip_enabled").toString())) {
                params.putParam("dcsipa", "1");
            }
            HashMap hashMap = (HashMap) ((CoreConfig) this.config).getValue("ora_dc_extra_params");
            if (hashMap != null && !hashMap.isEmpty()) {
                params.putParams(hashMap);
            }
        }
    }

    /**
     * String.valueOf turns a null value into the text "null"; only a RuntimeException from the
     * lookup returns an actual null.
     */
    public String getConfigString(String str) {
        try {
            return String.valueOf(((CoreConfig) config).getValue(str));
        } catch (RuntimeException e) {
            Log.e("ORABaseDataCollector", "RuntimeException to get config value", e);
            return null;
        }
    }

    /**
     * Returns true when the flag has never been written.
     */
    public boolean isCxEnabled() {
        SharedPreferences sharedPreferences = ((CoreConfig) this.config).context.getSharedPreferences("rsys", 0);
        return sharedPreferences.getBoolean("cx_enabled", true);
    }

    /**
     * Under the channel lock, records the key in the KeyRecord and marks the reference; if update
     * reports no change, nothing is scheduled.
     */
    public void enqueueOnce(String str) {
        ChannelState channel = (ChannelState) this.dispatcher;
        synchronized (channel) {
            if (!((KeyRecord) ((AtomicMarkableReference) channel.state).getReference()).update(str)) {
                return;
            }
            AtomicMarkableReference atomicMarkableReference = (AtomicMarkableReference) channel.state;
            atomicMarkableReference.set((KeyRecord) atomicMarkableReference.getReference(), true);
        }
        // The task is built outside the lock. If another thread already installed a pending task,
        // the loop ends without submitting this one.
        ChannelTask task = new ChannelTask(channel, 5);
        AtomicReference pending = (AtomicReference) channel.pending;
        // Only one task is queued at a time; retry while no task is pending.
        do {
            if (pending.compareAndSet(null, task)) {
                ((WorkerPool) ((DataCollector) channel.owner).engagementPlugin).worker.submit(task);
                return;
            }
        } while (pending.get() == null);
    }

    /**
     * Ignores any module not listed in the MODULES setting. Each key and value in the map is cast
     * to String and stored in the namespace store. The module is then marked ready in the state
     * map, and the log says whether this was the first initialization or an identifier update.
     */
    public void initModule(String str, HashMap hashMap) {
        ModuleManager instance = ModuleManager.getInstance(((CoreConfig) this.config).context);
        if (!Arrays.asList(ModuleManager.parseStringArray(instance.settings.read(ConfigKey.MODULES))).contains(str)) {
            AppLogger.log(3, "ORABaseModuleDataContainer", "Module " + str + " is not declared in oracle.json");
            return;
        }
        PreferenceStore namespaceStore = instance.getPrefStore("com.oracle.cx.modules.namespace");
        if (hashMap != null) {
            for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
                namespaceStore.putString((String) entry.getKey(), (String) entry.getValue());
            }
        }
        if (!instance.getPrefStore("com.oracle.cx.modules.statemap").prefs.getBoolean(str, false)) {
            SharedPreferences.Editor edit = instance.getPrefStore("com.oracle.cx.modules.statemap").prefs.edit();
            edit.putBoolean(str, true);
            edit.apply();
            AppLogger.log(3, "ORABaseModuleDataContainer", "Module " + str + " is ready");
        } else {
            AppLogger.log(3, "ORABaseModuleDataContainer", "Module " + str + " has updated identifiers");
        }
        // Uses the singleton's lifecycle rather than this instance's, so getInstance must succeed
        // here.
        if (instance.areModulesEnabled()) {
            ((BaseSessionDialogFragment) getInstance().lifecycle).reset();
            ((BaseSessionDialogFragment) getInstance().lifecycle).flush(-1, true, true);
        }
    }

    /**
     * The send executor is created or replaced under this instance's lock, so concurrent callers
     * share one executor. The store task itself runs on the scheduled executor and is given the
     * send executor along with the shared components and event buckets.
     */
    public void dispatch(BaseLimitDialogFragment params) {
        addExtraParams(params);
        addTimestampParams(params);
        ExecutorService executorService;
        synchronized (this) {
            executorService = (ExecutorService) this.executor;
            if (executorService == null || executorService.isShutdown()) {
                executorService = Executors.newSingleThreadExecutor();
                this.executor = executorService;
            }
        }
        EventStoreTask storeTask = new EventStoreTask(params, (CoreConfig) this.config, (EventDispatcher) this.dispatcher, (BaseDialogFragment2) this.eventStore, (BaseSessionDialogFragment) this.lifecycle, executorService, (HashMap) this.eventBuckets);
        submit(storeTask);
    }

    /**
     * Sends on the calling thread through EventSendTask with its last flag set to true, instead of
     * queuing a store task. Unlike dispatch, it checks the executor field without holding the
     * instance lock.
     */
    public void dispatchSync(BaseLimitDialogFragment params) {
        addExtraParams(params);
        addTimestampParams(params);
        ExecutorService executorService = (ExecutorService) this.executor;
        if (executorService == null || executorService.isShutdown()) {
            this.executor = Executors.newSingleThreadExecutor();
        }
        new EventSendTask(params, (CoreConfig) this.config, (EventDispatcher) this.dispatcher, (BaseDialogFragment2) this.eventStore, (BaseSessionDialogFragment) this.lifecycle, true).sendEvent();
    }
}
