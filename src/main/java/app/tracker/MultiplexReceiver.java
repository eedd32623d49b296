/*
 * Routes each broadcast to an owner object cast from target, by the kind chosen at construction.
 * Kind 0 feeds a constraint tracker and kind 2 handles push payload extras and image loading. Kind
 * 3 posts to an action's executor, kind 5 handles measurement app-receiver actions and kind 6
 * handles battery plug state; any other kind turns airplane-mode and connectivity changes into
 * handler messages. Beyond kind and target the receiver keeps no state, so an owner of the wrong
 * type fails with ClassCastException only when the first broadcast arrives.
 */
package app.tracker;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.text.TextUtils;

import androidx.appcompat.app.k0_2;

import com.google.android.gms.common.api.internal.m0_2;
import com.google.android.gms.internal.measurement.z8_2;

import java.util.concurrent.Executor;

import app.action.DismissAction;
import app.audio.CapabilitiesReader;
import app.chat.attach.FileLoadTask;
import app.core.AppState;
import app.dispatcher.NetworkDispatcher;
import app.dispatcher.TicketDismissEvent;
import app.holder.TaggedHolder;
import app.measurement.ComponentHolder;
import app.measurement.Flags;
import app.measurement.Storage;
import app.measurement.Subcomponent;
import app.media.MediaAttributes;
import app.observer.BaseLimitDialogFragment;
import app.observer.DepositStateObserver;
import app.power.PowerStateMonitor;
import app.tasks.DispatchRunnable;
import app.text.StringFormatter;
import app.util.StringHelpers;

import evdenor.AppStatusTracker;
import evdenor.ImageCallback;
import evdenor.SectionTitleEffect;

/**
 * Broadcast receiver shared by several owners; {@code kind} selects how a broadcast is handled
 * and {@code target} is the owner it is forwarded to.
 */
public final class MultiplexReceiver extends BroadcastReceiver {

    /**
     * Set once in the constructor. Values 0 to 6 select a dedicated case, and every other value
     * falls to the default connectivity case.
     */
    public final int kind;
    /**
     * Cast to the type the kind expects on each broadcast; nothing checks the type at
     * construction.
     */
    public final Object target;

    public MultiplexReceiver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The flag is ignored, so this builds the same receiver as the two-argument constructor.
     */
    public MultiplexReceiver(Object target, int kind, boolean flag) {
        this.kind = kind;
        this.target = target;
    }

    @SuppressWarnings("all")
    @Override
    public final void onReceive(Context context, Intent intent) {

        switch (this.kind) {

            // BroadcastConstraintTracker installs kind 0, and the tracker reads the intent itself.
            case 0:
                ((BroadcastConstraintTracker) target).handleIntent(intent);
                break;

            case 1:
                ((k0_2) target).d();
                break;

            case 2:
                // The delivering context is stored on the callback first, so the later steps in
                // this case can read it from there.
                ImageCallback callback = (ImageCallback) target;
                callback.context = context;
                // The status comes from the ordered-broadcast result extras, created empty when
                // absent, so a missing push_status reads as 1. Status 3 reaches break with nothing
                // done and 2 goes to SectionTitleEffect. Status 1 runs the alert checks below, and
                // any other value returns.
                int pushStatus = getResultExtras(true).getInt("push_status", 1);
                if (pushStatus != 3) {
                    if (pushStatus == 2) {
                        SectionTitleEffect.getInstance(callback.context).handleIntent(intent);
                        AppState.log(2, "PIOFCMAT Not reporting Active Launch");
                    } else {
                        if (pushStatus != 1) {
                            return;
                        }
                        // The app status is only logged. A value of 1 adds one more log line, but
                        // processing continues.
                        int appStatus = AppStatusTracker.INSTANCE.getStatus();
                        Object[] statusArgs = new Object[]{"PIOFCMAT App Status: ".concat(StringHelpers.describeState(appStatus))};
                        AppState.log(2, statusArgs);
                        if (appStatus == 1) {
                            AppState.log(2, "PIOFCMAT Not reporting Active Launch");
                        }
                        // Intents without a non-empty alert extra are dropped here.
                        if (!intent.hasExtra("alert") || TextUtils.isEmpty(intent.getStringExtra("alert"))) {
                            return;
                        }
                        // Hands the intent to m0_2 on a new thread when has_car is non-empty or
                        // p_img is missing or empty. For example, with alert and p_img set and
                        // has_car absent the condition is false, so the code goes on to the image
                        // load below.
                        if (intent.hasExtra("has_car") && !TextUtils.isEmpty(intent.getStringExtra("has_car")) || !intent.hasExtra("p_img") || TextUtils.isEmpty(intent.getStringExtra("p_img"))) {
                            new Thread(new m0_2(this, context, intent, 3)).start();
                            return;
                        }
                        // The intent is stored on the callback and the callback is attached to the
                        // task before execute, so the task can reach both through callback.
                        callback.intent = intent;
                        String imageUrl = intent.getStringExtra("p_img");
                        AppState.log(2, new Object[]{StringFormatter.concat("PIOFCMAT Image: ", imageUrl)});
                        FileLoadTask task = new FileLoadTask();
                        task.callback = callback;
                        task.execute(new String[]{imageUrl});
                        return;
                    }
                }
                break;

            // The work is posted to the action's executor instead of running on the receiver
            // thread.
            case 3:
                ((Executor) ((DismissAction) target).executor).execute(new DepositStateObserver(6, this, context));
                break;

            case 4:
                // Skips the sticky value replayed at registration, so only later broadcasts update
                // the fragment.
                if (!this.isInitialStickyBroadcast()) {
                    BaseLimitDialogFragment limitTarget = (BaseLimitDialogFragment) target;
                    // Capabilities are read from this intent with the fragment's own attributes
                    // and holder, and the result is passed to update.
                    limitTarget.update(CapabilitiesReader.read(context, intent, ((MediaAttributes) limitTarget.attributes), ((TaggedHolder) limitTarget.holder)));
                }
                break;

            case 5: {
                ComponentHolder holder = (ComponentHolder) target;
                // A null intent, like a null action below, is logged as a warning and ignored.
                // ensureInitialized runs before each use of Storage or Subcomponent.
                if (intent == null) {
                    Storage storage = holder.storage;
                    ComponentHolder.ensureInitialized(storage);
                    storage.warnings.log("App receiver called with null intent");
                    break;
                }
                String action = intent.getAction();
                if (action == null) {
                    Storage storage = holder.storage;
                    ComponentHolder.ensureInitialized(storage);
                    storage.warnings.log("App receiver called with null action");
                    break;
                }
                // The case labels are string hash codes. Each case still checks equals, because
                // different strings can share a hash, and a mismatch breaks to the unknown-action
                // warning.
                switch (action.hashCode()) {

                    case -1928239649: {
                        if (!action.equals("com.google.android.gms.measurement.TRIGGERS_AVAILABLE")) {
                            break;
                        }
                        z8_2.a();
                        // With the triggers flag off, the broadcast is ignored without a log
                        // entry.
                        if (!holder.config.isFeatureEnabled(null, Flags.TRIGGERS)) {
                            return;
                        }
                        Storage storage = holder.storage;
                        ComponentHolder.ensureInitialized(storage);
                        storage.verbose.log("App receiver notified triggers are available");
                        Subcomponent subcomponent = holder.subcomponent;
                        ComponentHolder.ensureInitialized(subcomponent);
                        // Posts DispatchRunnable kind 24 with the holder to the subcomponent
                        // rather than doing the work on the receiver thread.
                        subcomponent.post(new DispatchRunnable(holder, 24));
                        return;
                    }

                    case 1279883384: {
                        if (!action.equals("com.google.android.gms.measurement.BATCHES_AVAILABLE")) {
                            break;
                        }
                        Storage storage = holder.storage;
                        ComponentHolder.ensureInitialized(storage);
                        storage.verbose.log("[sgtm] App Receiver notified batches are available");
                        Subcomponent subcomponent = holder.subcomponent;
                        ComponentHolder.ensureInitialized(subcomponent);
                        // Posted to the subcomponent in the same way, but with DispatchRunnable
                        // kind 23.
                        subcomponent.post(new DispatchRunnable(this, 23));
                        return;
                    }

                    default:
                        ;
                }
                // Reached by any action other than the two above, including a hash match whose
                // string differs.
                Storage storage = holder.storage;
                ComponentHolder.ensureInitialized(storage);
                storage.warnings.log("App receiver called with unknown action");
                break;
            }

            case 6:
                // Only battery-changed intents are handled; any other action returns.
                if (!"android.intent.action.BATTERY_CHANGED".equals(intent.getAction())) {
                    return;
                }
                // A missing plugged extra defaults to -1, so it and 0 both count as unplugged,
                // while any positive value such as 1 gives false. The flag is posted to the
                // monitor's handler and applied on that handler's thread.
                boolean unplugged = intent.getIntExtra("plugged", -1) <= 0;
                ((Handler) ((PowerStateMonitor) target).handler).post(new com.google.android.material.internal.b_2(this, 9, unplugged));
                break;

            default: {
                NetworkDispatcher receiver = (NetworkDispatcher) target;
                // A null intent is ignored without logging.
                if (intent == null) {
                    return;
                }

                String action = intent.getAction();

                // Any action other than airplane mode and connectivity change reaches break and
                // sends no message.
                if ("android.intent.action.AIRPLANE_MODE".equals(action)) {
                    // An airplane-mode intent without a state extra sends nothing.
                    if (intent.hasExtra("state")) {
                        // The boolean becomes arg1 of message 10, so true sends 1 and false sends
                        // 0.
                        int extra = intent.getBooleanExtra("state", false) ? 1 : 0;

                        Handler handler = receiver.handler;
                        handler.sendMessage(handler.obtainMessage(10, extra, 0));
                    }
                } else if ("android.net.conn.CONNECTIVITY_CHANGE".equals(action)) {
                    StringBuilder sharedBuilder = TicketDismissEvent.sharedBuilder;
                    // The active network is read when the broadcast arrives and may be null when
                    // no network is up. It is sent as the object of message 9.
                    NetworkInfo activeNetwork = ((ConnectivityManager) context.getSystemService("connectivity"))
                            .getActiveNetworkInfo();
                    Handler handler = receiver.handler;
                    handler.sendMessage(handler.obtainMessage(9, activeNetwork));
                }

                break;
            }

        }
    }
}
