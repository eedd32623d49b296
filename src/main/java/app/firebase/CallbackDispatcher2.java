/*
 * Packs many unrelated callback roles into one object: the constructor stores a target and an
 * integer selector, and each interface method casts the target to the type that selector implies
 * and forwards work to it. The roles cover camera capture continuations and completer hookups,
 * event-store database maintenance run inside transactions, listener notification, media
 * time-to-frame mapping, IME content insertion, window-inset handling and task continuations. The
 * selector must match the target's real class, because every method casts the target without
 * checking, so a mismatch fails with ClassCastException only when that callback fires. Methods
 * that switch send any unlisted selector to their default branch.
 */
package app.firebase;

import android.content.ClipData;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.b0_2;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Logger;
import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.core.impl.utils.futures.AsyncFunction;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import app.dispatch3.StoreRescheduler;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import de.zalvenex.eid.core.authentication.tctoken.TCTokenParser;
import de.zalvenex.eid.core.authentication.tctoken.UnvalidatedTCToken;
import de.zalvenex.eid.core.utils.XmlParser;

import h4.CompleterFuture;
import h4.CompleterResolver;
import h4.RequestCompleter;

import i30.ContentInfoWrapper;

import j5.ContentInfoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import jo.DeliveryContext;

import k7.MessageParser;
import k7.SampleCallback;
import k7.StreamMetadata;

import l6.SectionsSource;
import l6.TrackSink;
import l6.TrackState;

import lv.IndexedRunnable;

import m0.PreviewSession;
import m0.TextureViewPreview;

import mn.WorkScheduler;

import mo.DropReason;
import mo.MetricsSnapshot;

import n6.SinkContent;

import o2.IndexedFunction;

import o6.ArgChecker;
import o6.BitReader;
import o6.ListenerEvent;

import org.w3c.dom.Node;

import app.banner.BannerWebView;

import p6.TimeMapping;

import po.MetricsUploader;

import qo.HealthMetricsStore;
import qo.PersistedEventStore;
import qo.SqlEventStore;

import r.ActionCallback;
import r.AePreCaptureTask;
import r.CameraControlImpl;
import r.CapturePipeline;
import r.CompleterCaptureCallback;
import r.PostCaptureTask;
import r.ZslControl;

import r8.AccountWidgetBase;

import ro.CriticalSection;

import app.emoji.callbacks.SinkOwner;

import u8.PayloadConsumer;

import wq.ListenableFuture;

import x50.KeyboardHolder;

import y.AppState;

public final class CallbackDispatcher2 implements Continuation, AsyncFunction, CompleterResolver, OnApplyWindowInsetsListener,
        SampleCallback, CriticalSection, XmlParser.Parser, ImageReaderProxy.OnImageAvailableListener, TimeMapping,
        PayloadConsumer, ListenerEvent {
    // Selects which of the callbacks this instance performs.
    public final int type;
    /**
     * Object the chosen callback acts on; its runtime class must be the one the branch for type
     * casts it to.
     */
    public final Object target;

    /**
     * Pairs a target with its selector; both fields are final, so an instance keeps one role for
     * its whole life.
     */
    public CallbackDispatcher2(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onFrame(long timeUs, BitReader data) {
        // Selector 23 sends the frame to the user-data parser and any other value to the payload
        // parser; both write into the same outputs of the target.
        switch (type) {
            case 23:
                MessageParser.parseUserData(timeUs, data, ((AccountWidgetBase) target).outputs);
                return;
            default:
                MessageParser.parsePayload(timeUs, data, ((AccountWidgetBase) target).outputs);
                return;
        }
    }

    @Override
    public ListenableFuture apply(Object input) {
        switch (this.type) {
            case 6:
                {
                    // Ignores the input value and just chains on the completion future of the
                    // session's output.
                    PreviewSession session = (PreviewSession) this.target;
                    return session.output.awaitCompletion();
                }
            default:
                {
                    CapturePipeline pipeline = (CapturePipeline) this.target;
                    Boolean converged = (Boolean) input;
                    ListenableFuture future;
                    // Only a TRUE result waits for a further capture result; FALSE or a null input
                    // gives an already completed future holding null, so the chain goes on at
                    // once.
                    if (Boolean.TRUE.equals(converged)) {
                        long timeoutNanos = pipeline.timeoutNanos;
                        ScheduledExecutorService scheduler = pipeline.scheduler;
                        CameraControlImpl control = pipeline.cameraControl;
                        IndexedFunction checker = new IndexedFunction(12);
                        // The timeout is converted from nanoseconds to milliseconds and truncated,
                        // e.g. 1,500,000,000 ns becomes 1500 ms and 999,999 ns becomes 0 ms.
                        long toMillis = TimeUnit.NANOSECONDS.toMillis(timeoutNanos);
                        ActionCallback callback = new ActionCallback(checker);
                        // The callback is added to the camera control before its future is
                        // wrapped, and the runnable built from the control and that callback is
                        // run on the control's executor once the callback's future settles.
                        control.addCaptureResultListener(callback);
                        IndexedRunnable removal = new IndexedRunnable(18, control, callback);
                        Executor executor = control.executor;
                        CompleterFuture resultFuture = callback.future;
                        resultFuture.delegate.addListener(removal, executor);
                        // Bounds the wait on the callback's future by the converted timeout, with
                        // the pipeline's scheduler firing the deadline.
                        future = Futures.makeTimeoutFuture(toMillis, scheduler, null, true, resultFuture);
                    } else {
                        future = Futures.immediateFuture(null);
                    }
                    return future;
                }
        }
    }

    @Override
    public Object attachCompleter(RequestCompleter completer) {
        // Each branch hands the completer to something owned by the target and returns a fixed
        // label string naming the operation.
        switch (type) {
            case 7:
                ((TextureViewPreview) this.target).nextFrameCompleter.set(completer);
                return "textureViewImpl_waitForNextFrame";
            case 15:
                {
                    CameraControlImpl control = (CameraControlImpl) this.target;
                    // The work runs on the control's own executor rather than on the caller's
                    // thread; the runnable receives both the control and the completer.
                    control.executor.execute(new IndexedRunnable(13, control, completer));
                    return "updateSessionConfigAsync";
                }
            case 17:
                {
                    AePreCaptureTask task = (AePreCaptureTask) this.target;
                    // Precapture is started through the owner's focus control with the completer,
                    // and the task's result then records that it was triggered.
                    task.owner.focusControl.triggerPrecapture(completer);
                    task.result.precaptureTriggered = true;
                    return "AePreCapture";
                }
            case 18:
                {
                    ((PostCaptureTask) this.target).owner.precapture.cancel();
                    // Resolves with null right after cancelling, so this future does not wait for
                    // the cancellation to take effect.
                    completer.b(null);
                    return "invokePostCaptureFuture";
                }
            case 19:
                ((CaptureConfig.Builder) this.target).addCameraCaptureCallback(new CompleterCaptureCallback(completer));
                return "submitStillCapture";
            default:
                ((ActionCallback) this.target).completer = completer;
                return "waitFor3AResult";
        }
    }

    @Override
    public long toFrameIndex(long timeUs) {
        StreamMetadata metadata = (StreamMetadata) this.target;
        // Converts microseconds to a sample index, multiplying before dividing so whole-second
        // truncation is avoided, then bounds it by 0 and totalSamples - 1; e.g. 250,000 us at a
        // sample rate of 48,000 gives 250000 * 48000 / 1000000 = 12000, and with totalSamples
        // 10,000 the upper bound is 9,999.
        return ArgChecker.constrain(timeUs * metadata.sampleRate / 1000000L, 0L, metadata.totalSamples - 1L);
    }

    /**
     * Turns content committed by an IME into a ClipData payload and offers it to the view's
     * receive-content pipeline; performReceiveContent returns what was not consumed, so true means
     * the whole payload was taken.
     */
    public boolean commitInputContent(ContentInfoWrapper info, int flags, Bundle extras) {
        b0_2 view = (b0_2) this.target;
        int sdk = Build.VERSION.SDK_INT;
        // On API 25 and later with flag bit 1 set, permission on the content is requested first,
        // and a failure returns false before anything is delivered.
        if (sdk >= 25 && (flags & 1) != 0) {
            try {
                ((ContentInfoImpl) info.impl).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            Parcelable parcelable = (Parcelable) ((ContentInfoImpl) info.impl).unwrap();
            if (extras == null) {
                extras = new Bundle();
            } else {
                // A non-null Bundle is copied instead of changed in place, so the caller's extras
                // do not gain the content-info entry.
                extras = new Bundle(extras);
            }
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        ContentInfoImpl impl = (ContentInfoImpl) info.impl;
        ClipData data = new ClipData(impl.getDescription(), new ClipData.Item(impl.getContentUri()));
        androidx.core.view.d_2 builder;
        // API 31 and later use one builder type, older versions a legacy builder whose fields are
        // set directly; both receive the same clip, the value 2, the link URI and the extras.
        if (sdk >= 31) {
            builder = new KeyboardHolder(data, 2);
        } else {
            androidx.core.view.e_2 legacyBuilder = new androidx.core.view.e_2();
            builder = legacyBuilder;
            legacyBuilder.e = data;
            legacyBuilder.f = 2;
        }
        builder.b(impl.getLinkUri());
        builder.setExtras(extras);
        return ViewCompat.performReceiveContent(view, builder.build()) == null;
    }

    @Override
    public Object execute() {
        Object target = this.target;
        switch (this.type) {
            case 10:
                {
                    // Reads every dropped-event row inside one transaction and builds the snapshot
                    // with a row mapper given the store, map and builder; the transaction ends in
                    // finally, so a failing query still releases it without committing.
                    SqlEventStore store = (SqlEventStore) (HealthMetricsStore) target;
                    int defaultId = MetricsSnapshot.defaultId;
                    com.google.firebase.messaging.u_2 builder = new com.google.firebase.messaging.u_2(7, false);
                    builder.f = null;
                    builder.g = new ArrayList<>();
                    builder.h = null;
                    builder.e = "";
                    HashMap map = new HashMap<>();
                    SQLiteDatabase database = store.getDatabase();
                    database.beginTransaction();
                    MetricsSnapshot snapshot;
                    try {
                        snapshot = (MetricsSnapshot) SqlEventStore.queryAndClose(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                                new String[0]), new androidx.camera.core.processing.h_2(store, map, builder, 18));
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    return snapshot;
                }
            case 11:
                {
                    SqlEventStore store = (SqlEventStore) (PersistedEventStore) target;
                    // Events older than maxAgeMs count as stale; e.g. a clock value of 10,000 and
                    // maxAgeMs of 3,000 give a cutoff of 7,000, so rows with timestamp_ms below
                    // 7,000 are affected.
                    long cutoff = store.clock.now() - store.config.maxAgeMs;
                    SQLiteDatabase database = store.getDatabase();
                    database.beginTransaction();
                    int deleted;
                    try {
                        String[] args = {String.valueOf(cutoff)};
                        // Stale events are first counted per transport and each count is recorded
                        // as dropped for being too old, then deleted with the same cutoff
                        // argument, all in one transaction so the recorded counts and the deletion
                        // see the same rows.
                        Cursor cursor = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                                args);
                        try {
                            while (cursor.moveToNext()) {
                                int count = cursor.getInt(0);
                                String transportName = cursor.getString(1);
                                store.recordDropped(count, DropReason.MESSAGE_TOO_OLD, transportName);
                            }
                        } finally {
                            // Closing in finally frees the cursor even when recording a dropped
                            // count throws.
                            cursor.close();
                        }
                        // The deleted row count becomes the method's result.
                        deleted = database.delete("events", "timestamp_ms < ?", args);
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    return deleted;
                }
            case 12:
                {
                    SqlEventStore store = (SqlEventStore) ((MetricsUploader) target).metricsStore;
                    SQLiteDatabase database = store.getDatabase();
                    database.beginTransaction();
                    try {
                        // Clearing the dropped-event rows and stamping the upload time share one
                        // transaction, so if either statement fails neither change is committed.
                        database.compileStatement("DELETE FROM log_event_dropped").execute();
                        database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.now())
                                .execute();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    return null;
                }
            default:
                {
                    StoreRescheduler rescheduler = (StoreRescheduler) target;
                    SQLiteDatabase database = ((SqlEventStore) (PersistedEventStore) rescheduler.store).getDatabase();
                    database.beginTransaction();
                    List list;
                    try {
                        // Collects each transport context that still has at least one event;
                        // DISTINCT keeps one row per context despite the join on context_id.
                        list = (List) SqlEventStore.queryAndClose(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                                new String[0]), new IndexedFunction(11));
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    // Scheduling runs only after the transaction has ended and the query
                    // succeeded; each context is passed to the scheduler with the arguments 1 and
                    // false.
                    for (DeliveryContext context : (List<DeliveryContext>) list) {
                        ((WorkScheduler) rescheduler.scheduler).schedule(context, 1, false);
                    }
                    return null;
                }
        }
    }

    @Override
    public void invoke(Object listener) {
        // Delivers one change to a TrackSink listener; the selector decides which notification is
        // sent and what the target supplies as its argument.
        switch (type) {
            case 26:
                {
                    TrackState state = (TrackState) this.target;
                    ((TrackSink) listener).onStateChanged(state);
                    return;
                }
            case 27:
                {
                    SectionsSource source = (SectionsSource) this.target;
                    ((TrackSink) listener).onSectionsChanged(source);
                    return;
                }
            case 28:
                {
                    SinkContent content = (SinkContent) this.target;
                    ((TrackSink) listener).onContentChanged(content);
                    return;
                }
            default:
                {
                    // The default branch reads the state from the owner's host when the listener
                    // is invoked, not when this instance was created.
                    SinkOwner owner = (SinkOwner) this.target;
                    ((TrackSink) listener).onStateChanged(owner.host.state);
                    return;
                }
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // The insets are logged only when the banner has an owner, but in every case CONSUMED is
        // returned, so no insets are passed on for further dispatch.
        if (((BannerWebView) target).owner != null) {
            AppState.log(3, "PIOMBF onApplyWindowInsets " + insets.toString());
        }
        return WindowInsetsCompat.CONSUMED;
    }

    @Override
    public void onImageAvailable(ImageReaderProxy imageReader) {
        ZslControl control = (ZslControl) this.target;
        // Dereferences the target so a null control fails here with NullPointerException before
        // any image is acquired.
        control.getClass();
        try {
            // Only the newest image is taken; null means none is ready and nothing is queued, and
            // an IllegalStateException from the reader is logged instead of thrown.
            ImageProxy image = imageReader.acquireLatestImage();
            if (image != null) {
                control.imageRingBuffer.enqueue(image);
                return;
            }
            return;
        } catch (IllegalStateException e) {
            Logger.e("ZslControlImpl", "Failed to acquire latest image IllegalStateException = " + e.getMessage());
            return;
        }
    }

    @Override
    public void parse(Node node, Object token) {
        TCTokenParser.a((TCTokenParser) target, node, (UnvalidatedTCToken) token);
    }

    @Override
    public Object then(Task task) {
        // The task's own result is ignored in every branch: 0 releases a latch and returns null, 3
        // returns the Task produced by the target's call(), and any other value runs the target as
        // a Runnable and returns a task already completed with null.
        switch (type) {
            case 0:
                ((CountDownLatch) target).countDown();
                return null;
            case 3:
                return (Task) ((RacingTabs) target).call();
            default:
                ((Runnable) target).run();
                return Tasks.forResult(null);
        }
    }

    /**
     * Fixes the selector to 19, so attachCompleter on this instance adds a capture callback to the
     * given builder.
     */
    public CallbackDispatcher2(CapturePipeline pipeline, CaptureConfig.Builder builder) {
        type = 19;
        this.target = builder;
    }
}
