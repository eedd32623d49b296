/*
 * Turns application-wide activity lifecycle callbacks into analytics events sent through
 * DataCollector, and detects when the app moves between foreground and background. Several
 * callbacks share the configChanged flag. onActivityPaused and onActivitySaveInstanceState take it
 * from isChangingConfigurations, and it survives recreation through the saved Bundle. While it is
 * set, the start, resume and stop callbacks skip their automatic events. The inBackground flag
 * pairs onActivityStopped with onActivityResumed: a stop with no foreground process holding the
 * package pauses the HTTP task queue and event sender (or flushes), and the next resume undoes
 * that. firstStart gates one-time startup work in onActivityStarted.
 */
package app.analytics2;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.locks.ReentrantLock;

import events.EventDecorator;
import http.TaskQueue;
import logging.AppLogger;
import session.VisitorSession;
import util.StringUtils;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    public static ActivityLifecycleTracker instance;
    /**
     * When true, the next onActivityStarted installs the uncaught-exception handler, resets the
     * last-hit timestamp, may send the startup event, and then clears the flag; being volatile, a
     * write from another thread is seen here.
     */
    public volatile boolean firstStart;
    /**
     * True while the current activity is being recreated for a configuration change;
     * onActivityCreated and onActivityDestroyed reset it before anything else.
     */
    public boolean configChanged;
    /**
     * Set by onActivityStopped once the app is judged to be in the background, and cleared by the
     * next onActivityResumed, so each transition's pause/resume work and event run once.
     */
    public boolean inBackground;

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // Reset first so that a fresh launch, which has a null bundle, is never treated as a
        // configuration change.
        configChanged = false;
        String activityName = activity.getClass().getSimpleName();
        if (bundle != null) {
            // A recreated activity reads back the flag that onActivitySaveInstanceState wrote, so
            // the following start and resume still skip their events; a missing key reads as
            // false.
            configChanged = bundle.getBoolean("isConfigurationChanged");
            AppLogger.log(Log.DEBUG, "ORAActivityLifecycle", TextUtils.join("", new String[]{" .onActivityCreated retrieved isConfigurationChanged: ", String.valueOf(configChanged)}));
        }
        AppLogger.log(Log.DEBUG, "ORAActivityLifecycle", TextUtils.join("", new String[]{" .onActivityCreated(", activityName, "), isConfigurationChanged: ", String.valueOf(configChanged)}));
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Cleared on teardown; during a recreation the new instance restores the value from its
        // Bundle in onActivityCreated.
        configChanged = false;
        String activityName = activity.getClass().getSimpleName();
        AppLogger.log(Log.DEBUG, "ORAActivityLifecycle", TextUtils.join("", new String[]{" .onActivityDestroyed(", activityName, "), isConfigurationChanged: ", String.valueOf(configChanged)}));
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        String activityName = activity.getClass().getSimpleName();
        // Captured here so that the following onActivityStopped and onActivityResumed see the
        // recreation and skip their events.
        configChanged = activity.isChangingConfigurations();

        DataCollector dc = DataCollector.getInstance();
        // Boolean.parseBoolean yields false for null or any text other than "true" (case ignored),
        // so a missing setting disables the pause event.
        boolean publicIsDCOnActivityAutoEnabled = Boolean.parseBoolean(
                dc.getConfigString("ora_dc_activity_auto_enabled")
        );
        if (configChanged) {
            AppLogger.log(Log.DEBUG, "ORAActivityLifecycle", TextUtils.join("", new String[]{" .onActivityPaused(", activityName, ") automatic DC skipped due to a configuration change event."}));
        } else if (publicIsDCOnActivityAutoEnabled) {
            BaseLimitDialogFragment params =
                    new BaseLimitDialogFragment(
                            "/activity/pause",
                            activityName,
                            activityName,
                            "pause",
                            "61",
                            null);
            EventDecorator.decorate(params);
            dc.dispatch(params);
        }

        AppLogger.log(Log.DEBUG, "ORAActivityLifecycle", TextUtils.join("", new String[]{" .onActivityPaused(", activityName, "), isConfigurationChanged: ", String.valueOf(configChanged)}));
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        String activityName = activity.getClass().getSimpleName();
        // The flag keeps the value set in onActivityPaused; a resume during recreation skips all
        // foreground handling and leaves inBackground unchanged.
        if (configChanged) {
            AppLogger.log(Log.DEBUG, "ORAActivityLifecycle", TextUtils.join("", new String[]{" .onActivityResumed(", activityName, ") automatic DC skipped due to the configuration change event."}));
        } else {
            if (ConfigKey.ACTIVITY_AUTO_ENABLED.getBoolValue()){
                DataCollector dc = DataCollector.getInstance();
                BaseLimitDialogFragment params =
                        new BaseLimitDialogFragment(
                                "/activity/resume",
                                activityName,
                                activityName,
                                "resume",
                                "61",
                                null);
                EventDecorator.decorate(params);
                dc.dispatch(params);
            }
            // Runs only on the first resume after onActivityStopped judged the app backgrounded,
            // and reverses what that method did.
            if (inBackground) {
                // When HTTP work is allowed in the background the queue was never paused, so there
                // is nothing to undo.
                if (!ConfigKey.HTTP_BACKGROUND_TASK_ENABLED.getBoolValue()) {
                    TaskQueue taskQueue = (TaskQueue) HttpManager.getInstance().taskQueue;
                    ReentrantLock lock = taskQueue.lock;
                    // The queue's lock is held because Condition.signalAll may only be called by
                    // the lock's owner; it wakes any thread waiting on unpausedCondition.
                    lock.lock();
                    try {
                        taskQueue.paused = false;
                        taskQueue.unpausedCondition.signalAll();
                    } finally {
                        lock.unlock();
                    }
                }

                BaseSessionDialogFragment eventSender = (BaseSessionDialogFragment) DataCollector.getInstance().eventSender;
                // Only a sender that the background transition paused (backgroundPaused set) is
                // resumed; a sender paused elsewhere stays paused.
                if (eventSender.paused && eventSender.backgroundPaused) {
                    eventSender.backgroundPaused = Boolean.FALSE;
                    eventSender.resume();
                }
                if(ConfigKey.FOREGROUND_AUTO_ENABLED.getBoolValue()){
                    DataCollector dc = DataCollector.getInstance();
                    BaseLimitDialogFragment params =
                            new BaseLimitDialogFragment(
                                    "/application/foreground",
                                    activityName,
                                    activityName,
                                    "foreground",
                                    "61",
                                    null);
                    EventDecorator.decorate(params);
                    dc.dispatch(params);
                }
                AppLogger.log(Log.DEBUG, "ORAActivityLifecycle", TextUtils.join("", new String[]{" .AppEnterForeground(", activityName, "), isConfigurationChanged: ", String.valueOf(configChanged)}));
                // Cleared last so that the next onActivityStopped can detect the following
                // background transition.
                inBackground = false;
            }
        }
        AppLogger.log(Log.DEBUG, "ORAActivityLifecycle", TextUtils.join("", new String[]{" .onActivityResumed(", activityName, "), isConfigurationChanged: ", String.valueOf(configChanged)}));
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        // Records whether this save belongs to a recreation and stores it in outState so that the
        // new instance's onActivityCreated can restore it.
        configChanged = activity.isChangingConfigurations();
        outState.putBoolean("isConfigurationChanged", configChanged);
        AppLogger.log(Log.DEBUG, "ORAActivityLifecycle", TextUtils.join("", new String[]{" .onActivitySaveInstanceState(", activity.getClass().getSimpleName(), ", outState) retrieved isConfigurationChanged: ", String.valueOf(configChanged)}));
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        DataCollector dc = DataCollector.getInstance();
        String activityName = activity.getClass().getSimpleName();

        // triggerNotificationEvent
        String notification = activity.getIntent().getStringExtra("ora_notification");
        boolean autoTrackingEnabledForPush = Boolean.parseBoolean(
                dc.getConfigString("ora_dc_push_auto_enabled")
        );
        boolean isDCOnActivityAutoEnabled = Boolean.parseBoolean(
                dc.getConfigString("ora_dc_activity_auto_enabled")
        );
        // Sent only when the launching intent carries the notification extra and push
        // auto-tracking is on; the extra is then removed so that a later start of the same
        // activity does not report it again.
        if (null != notification && autoTrackingEnabledForPush) {
            BaseLimitDialogFragment params =
                    new BaseLimitDialogFragment(
                            "/application/notification",
                            notification,
                            activityName,
                            "push_open",
                            "1",
                            null);
            EventDecorator.decorate(params);
            dc.dispatch(params);
            activity.getIntent().removeExtra("ora_notification");
            AppLogger.log(
                    Log.DEBUG,
                    "ORAActivityLifecycle",
                    TextUtils.join(
                            "",
                            new String[]{
                                    " .triggerNotificationEvent(", activityName, ") ",
                                    "notification message:", notification
                            }
                    ));
        }
        //triggerCustomURIscheme
        Uri params = activity.getIntent().getData();
        if (params != null) {
            String orasUrl = params.toString();
            // Only URIs whose text begins with "ora" are considered, and their query becomes a
            // session update only if ora_vtvs, ora_vt_f_tlh and ora_vtid are all present.
            if (orasUrl.startsWith("ora")) {
                Uri uri = activity.getIntent().getData();
                if (uri != null) {
                    BaseLimitDialogFragment uriParams = new BaseLimitDialogFragment();
                    uriParams.putAll(StringUtils.parseQuery(uri.getQuery()));
                    if (uriParams.has("ora_vtvs") &&
                            uriParams.has("ora_vt_f_tlh") &&
                            uriParams.has("ora_vtid")) {
                        // set new session info
                        ConfigUpdateTask task = new ConfigUpdateTask();
                        task.session = (VisitorSession) dc.session;
                        task.params = uriParams;
                        task.action = "setSessionInfo";
                        dc.submit(task);
                    }
                }
            }
        }

        // send appStart event when app has just started
        if (firstStart) {
            // Installs the process-wide default uncaught-exception handler, giving it the
            // application context rather than the activity.
            Thread.setDefaultUncaughtExceptionHandler(new GroupHeaderCallbacks(activity.getApplicationContext()));
            firstStart = false;
            Context context = activity.getBaseContext();
            // The timestamp reset runs on its own thread rather than inside this callback.
            new Thread(() -> dc.resetLastHitTimestamp(context)).start();
            String applicationName = ImageKt.getApplicationName(context);
            // The startup event is labelled with the application name, not the activity name.
            if(Boolean.parseBoolean(
                    dc.getConfigString("ora_dc_app_start_auto_enabled"))){
                BaseLimitDialogFragment startAppParams =
                        new BaseLimitDialogFragment(
                                "/application/start",
                                applicationName,
                                applicationName,
                                "startup",
                                "61",
                                null);
                EventDecorator.decorate(startAppParams);
                dc.dispatch(startAppParams);
            }
        }

        // Checked after the first-start block, so startup work still happens when the first start
        // falls in a recreation.
        if (configChanged) {
            AppLogger.log(Log.DEBUG, "ORAActivityLifecycle", TextUtils.join("", new String[]{" .onActivityStarted(", activityName, ") ", "automatic DC skipped due to the configuration change event."}));
        } else if (isDCOnActivityAutoEnabled){
            BaseLimitDialogFragment dcParams =
                    new BaseLimitDialogFragment(
                            "/activity/start",
                            activityName,
                            activityName,
                            "start",
                            "61",
                            null);
            EventDecorator.decorate(dcParams);
            dc.dispatch(dcParams);

            // An optional screen-view event follows the activity start event and carries a
            // content-group extra marking it as automatic.
            if (ConfigKey.SEND_SCREEN_VIEW_WITH_ACTIVITY_VIEW_ENABLED.getBoolValue()) {
                Map<String, String> extra = new HashMap<>();
                extra.put("wt.cg_n", "triggered by automatic event");
                BaseLimitDialogFragment screenViewDcParams = new BaseLimitDialogFragment(
                        "/screen/view",
                        activityName,
                        null,
                        "screen",
                        "0",
                        "screenView",
                        extra
                );
                EventDecorator.decorate(screenViewDcParams);
                // These element fields are set after decoration, so they are applied last before
                // dispatch.
                screenViewDcParams.put("ora.element_id", null);
                screenViewDcParams.put("ora.element_name", activityName);
                screenViewDcParams.put("ora.element_type", "screen");
                dc.dispatch(screenViewDcParams);
            }
        }

        AppLogger.log(Log.DEBUG, "ORAActivityLifecycle", TextUtils.join("", new String[]{" .onActivityStarted(", activityName, "), isConfigurationChanged: ", String.valueOf(configChanged)}));
    }

    // The app only counts as backgrounded when none of its processes is still in the foreground.
    @Override
    public final void onActivityStopped(Activity activity) {
        String activityName = activity.getClass().getSimpleName();
        // A stop during a configuration change neither sends the end event nor counts as
        // backgrounding.
        if (configChanged) {
            AppLogger.log(Log.DEBUG, "ORAActivityLifecycle", TextUtils.join("", new String[]{" .onActivityStopped(", activityName, ") automatic DC skipped due to a configuration change event."}));
        } else {
            if (ConfigKey.ACTIVITY_AUTO_ENABLED.getBoolValue()){
                DataCollector dc = DataCollector.getInstance();
                BaseLimitDialogFragment params =
                        new BaseLimitDialogFragment(
                                "/activity/end",
                                activityName,
                                activityName,
                                "end",
                                "61",
                                null);
                EventDecorator.decorate(params);
                dc.dispatch(params);
            }
            // Background detection runs once per transition; further stops while already
            // backgrounded skip it.
            if (!inBackground) {
                // Assumes background unless a foreground process lists this package, so an
                // unavailable ActivityManager, a null process list or a thrown exception all lead
                // to backgrounding.
                boolean runInBackground = true;
                Context context = activity.getApplicationContext();
                ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                if (activityManager != null) {
                    List<ActivityManager.RunningAppProcessInfo> processes = null;
                    try {
                        processes = activityManager.getRunningAppProcesses();
                        if (null == processes) {
                            AppLogger.log(Log.DEBUG, "ORAActivityLifecycle", "getRunningAppProcesses() returning null");
                        }
                    } catch (Exception e) {
                        Log.e("ORAActivityLifecycle", "Exception in getting running processes", e);
                    }
                    if (processes != null) {
                        for (ActivityManager.RunningAppProcessInfo process : processes) {
                            // Only IMPORTANCE_FOREGROUND processes count; the break leaves only
                            // the package loop, and the outer loop can never set the flag back to
                            // true.
                            if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                                String[] runningPackages = process.pkgList;
                                for (String runningPackage : runningPackages) {
                                    if (runningPackage.equals(context.getPackageName())) {
                                        runInBackground = false;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }

                if (runInBackground) {
                    // With flushing enabled the sender is flushed instead of paused, and the HTTP
                    // queue keeps running.
                    if (ConfigKey.FLUSH_EVENTS_IN_APP_BACKGROUND.getBoolValue()) {
                        ((BaseSessionDialogFragment) DataCollector.getInstance().eventSender).flush(-1, true, true);
                    } else {
                        if (!ConfigKey.HTTP_BACKGROUND_TASK_ENABLED.getBoolValue()) {
                            TaskQueue taskQueue = (TaskQueue) HttpManager.getInstance().taskQueue;
                            ReentrantLock lock = taskQueue.lock;
                            lock.lock();
                            try {
                                // Set under the same lock that onActivityResumed uses to clear the
                                // flag and signal waiting threads.
                                taskQueue.paused = true;
                            } finally {
                                lock.unlock();
                            }
                        }

                        BaseSessionDialogFragment eventSender = (BaseSessionDialogFragment) DataCollector.getInstance().eventSender;
                        // backgroundPaused records that this path did the pausing, so that
                        // onActivityResumed resumes only senders it paused.
                        if (!eventSender.paused) {
                            eventSender.backgroundPaused = Boolean.TRUE;
                            eventSender.paused = true;
                            Future sendFuture = eventSender.sendFuture;
                            if (sendFuture != null) {
                                // cancel(false) keeps a pending send from starting but lets one
                                // that is already running finish.
                                sendFuture.cancel(false);
                            }
                            eventSender.dispatcher.paused = true;
                            AppLogger.log(Log.DEBUG, "ORAEventSender", "EventSender paused");
                        }
                    }
                    if(ConfigKey.FOREGROUND_AUTO_ENABLED.getBoolValue()){
                        DataCollector dc = DataCollector.getInstance();
                        BaseLimitDialogFragment params =
                                new BaseLimitDialogFragment(
                                        "/application/background",
                                        activityName,
                                        activityName,
                                        "background",
                                        "61",
                                        null);
                        EventDecorator.decorate(params);
                        dc.dispatch(params);
                    }
                    AppLogger.log(Log.DEBUG, "ORAActivityLifecycle", TextUtils.join("", new String[]{" .AppEnterBackground(", activityName, "), isConfigurationChanged: ", String.valueOf(configChanged)}));
                    // Set last so that the next onActivityResumed performs the foreground work.
                    inBackground = true;
                }
            }
        }
        AppLogger.log(Log.DEBUG, "ORAActivityLifecycle", TextUtils.join("", new String[]{" .onActivityStopped(", activityName, "), isConfigurationChanged: ", String.valueOf(configChanged)}));
    }
}
