/*
 * Wires up the push SDK from an application context and exposes its manager as a lazily created
 * singleton. The Context constructor registers the activity-lifecycle tracker once, warns if the
 * message permission is missing, and then initialises the other SDK singletons in a fixed order
 * inside one try block. Other methods use the stored appContext: showing in-app messages as a
 * full-screen activity or as a fragment over the resumed activity, starting registration,
 * recording numbered events, and sending exceptions to a reporter. The other constructors only set
 * mode and context for the interface methods, where mode chooses which jn object i returns.
 */
package evdenor;

import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.banner.BannerModalFragment;
import app.banner.BaseBannerDialogFragment;
import app.wire.MultiHolder;

import com.google.android.gms.internal.measurement.k6_2;

import inapp.InAppMessage;

import logging.AppState;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class EvdeNorManager implements jn.s_2, jn.f_2, zn.f_2 {

    public static EvdeNorManager instance;
    /**
     * 0 when built from a Context, 3 from the no-argument constructor, and caller-chosen
     * otherwise. Only i reads it.
     */
    public final int mode;
    public Context appContext;

    public EvdeNorManager() {
        this.mode = 3;
    }

    public EvdeNorManager(Context appContext, int mode) {
        this.mode = mode;
        this.appContext = appContext;
    }

    /**
     * With a null context the method logs and returns, leaving appContext null. Methods that use
     * appContext depend on it being set.
     */
    public EvdeNorManager(Context context) {
        this.mode = 0;
        AppState.log(Log.INFO, "Push IO Manager - 7.1.3");
        if (context == null) {
            AppState.log(Log.VERBOSE, "PIOM Null Context received");
            return;
        }
        try {
            final Context appContext = context.getApplicationContext();
            // An Activity supplies its Application directly. Any other context relies on its
            // application context being the Application, because of the cast.
            final Application app = context instanceof Activity ? ((Activity) context).getApplication() : (Application) appContext;
            if (app != null) {
                final MissionCategoryView tracker = MissionCategoryView.instance;
                // The registered flag is checked and set under the tracker's lock, so the
                // callbacks are registered with the Application at most once.
                synchronized (tracker) {
                    if (!tracker.registered) {
                        tracker.registered = true;
                        app.registerActivityLifecycleCallbacks(tracker);
                    }
                }
            }

            // A missing permission is only logged. Initialisation continues.
            boolean permissionGranted = v4.c_2.a(appContext, appContext.getPackageName() + ".permission.EVDENOR_MESSAGE") == PackageManager.PERMISSION_GRANTED;
            if (!permissionGranted) {
                AppState.log(Log.WARN, "PIOM EVDENOR_MESSAGE permission was not found.");
                AppState.log(Log.WARN, "PIOM This permission is required to handle push notifications.");
            }
            // Every step from here on is inside the same try block. If one initialiser throws, the
            // later ones are skipped and the exception is only logged.
            this.appContext = appContext;
            final ResponsysStatic responsysStatic = ResponsysStatic.INSTANCE;
            responsysStatic.context = appContext;
            new HashMap<>();
            responsysStatic.storage = new ResponsysStorage(appContext);
            Measurable.instance.init(appContext);
            BaseDialogFragment2.INSTANCE.init(appContext);
            final DepositClickListener clickListener = DepositClickListener.INSTANCE;
            clickListener.context = appContext;
            clickListener.storage = new ResponsysStorage(appContext);
            PaymentFactoryProducer.INSTANCE.init(appContext);
            DeviceInfoProvider.INSTANCE.init(appContext);
            DelayContinuation.instance.attach(appContext);
            ForgotPasswordClickListener.INSTANCE.storage = new ResponsysStorage(appContext);
            ActivityTracker.INSTANCE.init(appContext);
            ResetPasswordWithPhoneFragment.init(appContext);
            AccountWidgetBase.init(appContext);
            ActivityCallbacks.instance.register(app);
            ContextInitializer.init(appContext);
            // Listens for the connectivity-change broadcast with a new DismissAction receiver on
            // each construction.
            appContext.registerReceiver(new DismissAction(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        } catch (final Exception e) {
            AppState.log(Log.VERBOSE, k6_2.k(e, new StringBuilder("PIOM Unable to instantiate Responsys SDK: ")));
        }
    }

    @Override
    public final Class a() {
        return InputStream.class;
    }

    @Override
    public final Object b(final int resourceId, final Resources.Theme theme, final Resources resources) {
        return resources.openRawResource(resourceId);
    }

    @Override
    public final void d(final Object resource) throws IOException {
        ((InputStream) resource).close();
    }

    public final void launchInAppMessage(final InAppMessage inAppMessage) {
        final Context context = appContext;
        AppState.log(Log.VERBOSE, "PIOCP launching IAM container...");
        // View types 0, 1 and 4 fall through to the activity launch below. Types 2 and 3 use a
        // fragment, and any other type shows nothing.
        final int ordinal = inAppMessage.viewType.ordinal();
        if (ordinal != 0 && ordinal != 1) {
            if (ordinal == 2 || ordinal == 3) {
                // Shown as a fragment over the resumed activity
                final Bundle args = new Bundle();
                args.putParcelable("messageAction", inAppMessage);
                final BannerModalFragment fragment = new BannerModalFragment();
                fragment.setStyle(0, android.R.style.Theme);
                fragment.setArguments(args);
                final MultiHolder tracker = new MultiHolder(this, 18);
                AppState.log(Log.VERBOSE, "PIOMBF rOFIL");
                fragment.pushTracker = tracker;
                Activity foregroundActivity = null;
                // Takes a RESUMED entry from the tracker's map. If more than one is resumed, the
                // last one in iteration order wins.
                for (final Object item : MissionCategoryView.instance.activities.entrySet()) {
                    final Map.Entry entry = (Map.Entry) item;
                    if (entry.getValue() == ActivityState.RESUMED) {
                        foregroundActivity = (Activity) entry.getKey();
                    }
                }
                AppState.log(Log.VERBOSE, "PIOALM gFA " + foregroundActivity);
                if (foregroundActivity == null) {
                    AppState.log(Log.VERBOSE, "PIOCP sBV No foreground Activity found");
                    return;
                }
                if (foregroundActivity instanceof FragmentActivity) {
                    final FragmentActivity fragmentActivity = (FragmentActivity) foregroundActivity;
                    final FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
                    // The fragment work is posted to the activity's UI thread, because this method
                    // may be called from any thread.
                    fragmentActivity.runOnUiThread(new com.google.android.gms.common.api.internal.m0_2(2, fragment,
                            fragmentManager, inAppMessage, false));
                    return;
                }
                AppState.log(Log.VERBOSE, "PIOCP sBV Activity " + foregroundActivity.getClass().getSimpleName()
                        + " must extend from androidx.fragment.app.FragmentActivity to show banner-type In-App message");
                AppState.log(Log.VERBOSE, "PIOCP sBV Unable to display Banner In-App message");
                return;
            }
            if (ordinal != 4) {
                return;
            }
        }
        Intent i = new Intent(context, BaseBannerDialogFragment.class);
        // NEW_TASK is needed because the activity is started from the application context, which
        // has no task of its own.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        i.putExtra("action", inAppMessage);
        try {
            context.startActivity(i);
        } catch (ActivityNotFoundException e) {
            AppState.log(Log.VERBOSE, e.getMessage());
        }
    }

    /**
     * Any exception from registration goes to handleException instead of propagating.
     */
    public final void startRegistration() {
        try {
            final Measurable rm = Measurable.instance;
            AppState.log(Log.VERBOSE, "PIORegM sR isRegistrationDelayed: " + false);
            AppState.log(Log.VERBOSE, "PIORegM sR Initiating registration");
            rm.register();
        } catch (final Exception e) {
            handleException(e);
        }
    }

    /**
     * Without a context, the exception is only logged. Otherwise it goes to the reporter for this
     * context, or is logged if there is none. A Throwable raised while reporting is logged and not
     * rethrown.
     */
    public final void handleException(final Exception e) {
        final Context context = appContext;
        if (context == null) {
            AppState.log(Log.ERROR, k6_2.k(e, new StringBuilder("PIOM rE Exception: ")));
            e.printStackTrace();
        } else {
            try {
                final GroupHeaderState reporter = GroupHeaderState.forContext(context);
                if (reporter != null) {
                    reporter.report(e, Thread.currentThread());
                } else {
                    AppState.log(Log.ERROR, "PIOM rE Exception: " + e.getMessage());
                    e.printStackTrace();
                }
            } catch (Throwable ex) {
                AppState.log(Log.ERROR, "PIOM rE " + ex.getMessage());
                ex.printStackTrace();
            }
        }
    }

    @Override
    public final Object get() {
        return (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Override
    public final jn.r_2 i(final jn.x_2 typeParams) {
        // Only mode 1 returns the variant built with this manager. Every other mode value takes
        // the default branch.
        switch (mode) {
            case 1:
                return new jn.b_2(appContext, this);
            default:
                return new jn.n_2(appContext, 1);
        }
    }

    public final void recordEvent(final String eventName) {
        try {
            ChatMessage event = new ChatMessage();
            final DelayContinuation tm = DelayContinuation.instance;
            // IDs start at 10001 and go up by one for each event: a stored "10005" gives 10006. An
            // empty, zero or negative stored value restarts at 10001.
            int nextId = 10001;
            String id = tm.storage.getString("PIOEventIDStorageKey");
            if (!TextUtils.isEmpty(id)) {
                // A stored value that is not a number makes parseInt throw. The catch below then
                // hands the error to handleException, and neither the counter nor the event is
                // saved.
                int currentId = Integer.parseInt(id);
                if (currentId > 0) {
                    nextId = currentId + 1;
                }
            }
            id = String.valueOf(nextId);
            // The counter is stored before the event is saved, so an ID is used up even if save
            // fails.
            tm.storage.putString("PIOEventIDStorageKey", id);
            event.id = id;
            event.eventName = eventName;
            event.uuid = UUID.randomUUID().toString();
            // The pattern has milliseconds and a numeric zone offset, for example 2.123 seconds
            // past a minute gives ".123".
            event.timestamp = FrameTick.formatDate("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ");
            tm.save(event);
        } catch (final Exception e) {
            handleException(e);
        }
    }

    /**
     * synchronized so that concurrent callers share one instance. A null context still creates and
     * keeps an instance whose appContext is null.
     */
    public static synchronized EvdeNorManager getInstance(final Context context) {
        if (instance == null) {
            instance = new EvdeNorManager(context);
        }
        return instance;
    }

    /**
     * Same lazy singleton as getInstance, but a null context is rejected before any instance can
     * be created.
     */
    public static synchronized EvdeNorManager getInstanceOrThrow(final Context context) {
        if (context == null) {
            // sneakyThrow never returns. The throw keyword only lets the compiler treat this
            // branch as ending here.
            throw sneakyThrow(new com.google.firebase.messaging.t_2("Invalid Context"));
        }
        if (instance == null) {
            instance = new EvdeNorManager(context);
        }
        return instance;
    }

    // Throws the given exception without requiring a throws clause.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
