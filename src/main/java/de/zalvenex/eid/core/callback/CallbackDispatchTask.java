/*
 * Packs one of many unrelated callback actions into a single Runnable: the constructor stores a
 * numeric kind plus a target and an argument, and run() switches on the kind, casts both objects
 * to the types that branch expects and performs that one action. Branches cover authentication and
 * password prompts, thread setup, future completion, audio-source state changes, codec and encoder
 * callbacks, observer notification, video size and surface updates, and a few UI actions. Kind 25
 * builds a kind-26 task and posts it to the encoder's callback executor, so one event can pass
 * through two runs on different threads. Nothing is kept between runs beyond the three final
 * fields.
 */
package de.zalvenex.eid.core.callback;

import app.ui2.ViewUtils;

import analytics.EventStamp;
import analytics.PlayerEventDispatcher;

import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.StrictMode;
import android.util.LongSparseArray;
import android.view.Surface;

import androidx.camera.core.Logger;
import androidx.camera.core.impl.Observable;

import audio.AudioInput;
import audio.AudioStartException;
import audio.AudioWorker;
import audio.AudioWorkerTask;

import be.evvaria.meridianbet.core.room.model.NewVersionModel;
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketPaymentFieldWidget;

import com.ipification.mobile.sdk.im.ui.IMVerificationActivity;

import app.firebase.CallbackDispatcher2;
import common.FlagStore;

import concurrent.DepositClickListener;
import concurrent.PriorityThreadFactory;

import continuations.ResumableHandle;
import continuations.ResumeValue;

import data.ObservedValue;

import de.zalvenex.eid.core.api.callbacks.AuthenticationCallback;
import de.zalvenex.eid.core.support.Consumer;

import debug.DebugLog;

import encoder.BaseLimitDialogFragment;
import encoder.CodecCallback;
import encoder.EncodedChunk;
import encoder.FrameTick;
import encoder.NotifyContinuation;
import encoder.OutputBuffer;
import encoder.ResumableSourceHost;
import encoder.SectionTitleEffect;

import format.TimeProvider;

import futures.DepositStateObserver;
import futures.RequestCompleter;

import app.dispatch3.AnalyticsTracker;
import app.dispatch3.ConfigHolder;
import app.dispatch3.DispatchAdapter;

import input.KeyboardController;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import app.dialogs.BaseActivity;

import app.ui.LambdaDispatcher;

import media.EmitHost;

import network.RedirectClient;

import observers.RedirectObserver;

import player.BankAccountListeners;
import player.CasinoHeaderLambda;
import player.DecoderStats;
import player.MissionsFragment;
import player.PlayerCore;

import recording.RecordingStatus;

import redirect.RedirectEntry;

import source.PeriodPosition;

import app.jalvedor.ticket.StakeChange;

import states.StringFormatter;

import support.DeferredTask;
import support.SparseArrayOwner;

import surface.VideoSurfaceHolder;

import unnamed.TextJoiner;

import values.UnitValue;

import video.VideoOutputHost;

public final class CallbackDispatchTask implements Runnable {
    /**
     * Selects the branch in run(); any value not matched by cases 0 to 28, negative ones included,
     * falls to the surface-swap default branch.
     */
    public final int kind;
    /**
     * Cast inside each branch to the type that branch expects, so a target of the wrong type fails
     * with ClassCastException only when run() executes, not at construction.
     */
    public final Object target;
    public final Object argument;

    public CallbackDispatchTask(final int kind, final Object target, final Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                AuthenticationCallbackHelper.notifyRequired((AuthenticationCallbackHelper)this.target, (Consumer)this.argument);
                return;
            }
            case 1: {
                AuthenticationCallbackHelper.notifyStateChanged((AuthenticationCallbackHelper)this.target, (AuthenticationCallback.State)this.argument);
                return;
            }
            case 2: {
                PasswordCallbackHelper.notifyPasswordRequired((PasswordCallbackHelper)this.target, (Consumer)this.argument);
                return;
            }
            case 3: {
                // The priority and the optional StrictMode policy are applied to whichever thread
                // runs this task, before the wrapped runnable starts, so the runnable's work runs
                // under those settings.
                final PriorityThreadFactory threadFactory = (PriorityThreadFactory)this.target;
                final Runnable runnable = (Runnable)this.argument;
                android.os.Process.setThreadPriority(threadFactory.priority);
                final StrictMode.ThreadPolicy threadPolicy = threadFactory.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                runnable.run();
                return;
            }
            case 4: {
                final Callable callable = (Callable)this.target;
                final DepositStateObserver future = (DepositClickListener)((tasks.TaskSource)this.argument).future;
                // The callable's return value completes the future; any Exception it throws is
                // stored on the future instead, while an Error is not caught and propagates out of
                // run().
                try {
                    future.set(callable.call());
                    return;
                }
                catch (Exception ex) {
                    future.setException(ex);
                    return;
                }
            }
            case 5: {
                final AnalyticsTracker analyticsTracker = (AnalyticsTracker)this.target;
                final Throwable t = (Throwable)this.argument;
                // Every throwable is logged, but only an AudioStartException is also forwarded to
                // the tracker's error consumer; any other throwable is only logged.
                Logger.e("Recorder", "Error occurred after audio source started.", t);
                if (t instanceof AudioStartException) {
                    ((androidx.camera.core.internal.a_2)analyticsTracker.errorConsumer).accept(t);
                    return;
                }
                return;
            }
            case 6: {
                final AudioInput audioInput = (AudioInput)this.target;
                final FrameTick frameTick = (FrameTick)this.argument;
                // State ordinals 0 and 1 allow the callback to be replaced, ordinal 2 is treated
                // as an impossible state and raises AssertionError, and any other ordinal is
                // ignored.
                final int stateOrdinal = StringFormatter.ordinal(audioInput.state);
                if (stateOrdinal != 0 && stateOrdinal != 1) {
                    if (stateOrdinal == 2) {
                        throw new AssertionError((Object)"AudioSource is released");
                    }
                    return;
                }
                else {
                    // Setting the same callback again is skipped, so setCallback only runs when
                    // the callback actually changes.
                    if (audioInput.callback != frameTick) {
                        audioInput.setCallback(frameTick);
                        return;
                    }
                    return;
                }
            }
            case 7: {
                final AudioInput audioInput2 = (AudioInput)this.target;
                final RequestCompleter completer = (RequestCompleter)this.argument;
                try {
                    final int stateOrdinal2 = StringFormatter.ordinal(audioInput2.state);
                    // Outside states 0 and 1 the stop is treated as already done and the completer
                    // succeeds with null without touching the source.
                    if (stateOrdinal2 != 0 && stateOrdinal2 != 1) {
                        completer.set(null);
                        return;
                    }
                    // The callback is detached first so no frames reach the old callback while the
                    // stream and worker shut down.
                    audioInput2.setCallback(null);
                    ((AtomicBoolean)audioInput2.stream.released).getAndSet(true);
                    final AudioWorker worker = audioInput2.worker;
                    // getAndSet makes the stop idempotent: only the first caller that flips the
                    // flag posts the kind-3 worker task, and repeated stops post nothing.
                    if (!worker.stopped.getAndSet(true)) {
                        worker.executor.execute(new AudioWorkerTask(worker, 3));
                    }
                    audioInput2.resetBuffers();
                    // The state moves to 3 only after buffers are reset; if any earlier step
                    // throws, the catch below fails the completer and the state is left as it was.
                    audioInput2.setState(3);
                    completer.set(null);
                    return;
                }
                catch (Throwable t2) {
                    completer.setException(t2);
                    return;
                }
            }
            case 8: {
                ((RecordingStatus)((AnalyticsTracker)this.argument).recorderState).audioLevel = ((AudioInput)this.target).audioLevel;
                return;
            }
            case 9: {
                BaseActivity.openNewVersion((BaseActivity)this.target, (NewVersionModel)this.argument);
                return;
            }
            case 10: {
                final TicketPaymentFieldWidget ticketPaymentFieldWidget = (TicketPaymentFieldWidget)this.target;
                String s = (String)this.argument;
                // When either StringsKt.z check against "." or "," passes, a "0" is appended
                // before parsing, so the text handed to ViewUtils.parseAmount and to the stake
                // listener gains that trailing digit.
                if (StringsKt.z(s, ".") || StringsKt.z(s, ",")) {
                    s = TextJoiner.concat(s, "0");
                }
                // Both listeners are optional; each is called only when set, and the amount
                // listener receives the parsed number while the stake listener receives text.
                final LambdaDispatcher listener = ticketPaymentFieldWidget.amountListener;
                if (listener != null) {
                    listener.invoke(ViewUtils.parseAmount(s));
                }
                final Function1 stakeListener = ticketPaymentFieldWidget.stakeListener;
                if (stakeListener != null) {
                    String s2 = s;
                    // A parsed amount of 0.0 is replaced by the text "100.00" for the stake
                    // listener only; the amount listener above has already received the 0.0.
                    if (ViewUtils.parseAmount(s) == 0.0) {
                        s2 = "100.00";
                    }
                    stakeListener.invoke(new StakeChange(s2));
                    return;
                }
                return;
            }
            case 11: {
                ((ResumableHandle)this.target).resume((ResumeValue)this.argument, UnitValue.INSTANCE);
                return;
            }
            case 12: {
                final ArrayList list = (ArrayList)this.target;
                final IMVerificationActivity imVerificationActivity = (IMVerificationActivity)this.argument;
                // Only the first redirect entry is used; an empty list makes get(0) throw
                // IndexOutOfBoundsException before anything is logged or requested.
                final String url = ((RedirectEntry)list.get(0)).url;
                final KeyboardController keyboardController = new KeyboardController((Object)imVerificationActivity, 26);
                final DebugLog debugLog = DebugLog.Companion.getInstance();
                // The debug log text is replaced with the old text plus one appended line naming
                // the requested URL.
                debugLog.text = TextJoiner.build(new StringBuilder(), debugLog.text, "startGetRedirect url ", url, " \n");
                // The activity is passed to observe() as the owner of the observation, and the
                // observer gets the keyboard controller and the URL.
                RedirectClient.Companion.getInstance().api().getRedirect(url).observe(imVerificationActivity, new RedirectObserver(1, keyboardController, url));
                return;
            }
            case 13: {
                com.bumptech.glide.e_2.l((SparseArrayOwner)this.target, (LongSparseArray)this.argument);
                return;
            }
            case 14: {
                ((VideoOutputHost)((ConfigHolder)this.target).owner).sizeListener.onSizeChanged((EmitHost)this.argument);
                return;
            }
            case 15: {
                final DispatchAdapter dispatchAdapter = (DispatchAdapter)this.target;
                final EmitHost emitHost = (EmitHost)this.argument;
                final BankAccountListeners bankAccountListeners = (BankAccountListeners)dispatchAdapter.owner;
                final PlayerCore player = bankAccountListeners.player;
                // The player's stored video size is updated before event 25 is sent, so listeners
                // reacting to the event read the new size from the player.
                player.videoSize = emitHost;
                player.listeners.sendEvent(25, new MissionsFragment(emitHost));
                return;
            }
            case 16: {
                final DispatchAdapter dispatchAdapter2 = (DispatchAdapter)this.target;
                final DecoderStats decoderStats = (DecoderStats)this.argument;
                // acquires the stats lock so that pending updates are visible
                synchronized (decoderStats) {}
                final BankAccountListeners bankAccountListeners2 = (BankAccountListeners)dispatchAdapter2.owner;
                final PlayerEventDispatcher eventDispatcher = bankAccountListeners2.player.analytics;
                // The event time is built from the period tracker's current reading period, and
                // the stats object is then sent with event code 1020.
                final EventStamp eventStamp = eventDispatcher.createEventTime((PeriodPosition)eventDispatcher.periodTracker.readingPeriod);
                eventDispatcher.sendEvent(eventStamp, 1020, new CasinoHeaderLambda(eventStamp, decoderStats, 6));
                return;
            }
            case 17: {
                ((FlagStore)this.target).put((String)this.argument, Boolean.FALSE);
                return;
            }
            case 18: {
                final NotifyContinuation encoder = (NotifyContinuation)this.target;
                final OutputBuffer buffer = (OutputBuffer)this.argument;
                // Removes this buffer from the encoder's outstanding output buffers; a buffer not
                // in the collection leaves it unchanged.
                encoder.outputBuffers.remove(buffer);
                return;
            }
            case 19: {
                final Executor executor = (Executor)this.target;
                final CodecCallback codecCallback = (CodecCallback)this.argument;
                // Only hands a kind-3 DeferredTask for the codec callback to the given executor;
                // the actual work happens in that later task on the executor's thread.
                executor.execute(new DeferredTask(codecCallback, 3));
                return;
            }
            case 20: {
                final NotifyContinuation notifyContinuation = (NotifyContinuation)this.target;
                final RequestCompleter requestCompleter = (RequestCompleter)this.argument;
                // Drops this completer from the encoder's pending list so it is no longer tracked.
                notifyContinuation.pendingCompleters.remove(requestCompleter);
                return;
            }
            case 21: {
                ((Observable.Observer)((Map.Entry)this.target).getKey()).onNewData((ObservedValue)this.argument);
                return;
            }
            case 22: {
                final SectionTitleEffect sectionTitleEffect = (SectionTitleEffect)this.target;
                final Observable.Observer observer = (Observable.Observer)this.argument;
                // Unregisters the observer from this effect's observer collection.
                sectionTitleEffect.observers.remove(observer);
                return;
            }
            case 23: {
                ((Observable.Observer)this.target).onNewData((ObservedValue)this.argument);
                return;
            }
            case 24: {
                final CodecCallback codecCallback2 = (CodecCallback)this.target;
                final MediaCodec.CodecException ex2 = (MediaCodec.CodecException)this.argument;
                final NotifyContinuation encoder2 = codecCallback2.encoder;
                // Ordinals 0, 7 and 8 ignore the codec error, 1 to 6 route it to handleError with
                // code 1 and the exception's message, and any other ordinal throws
                // IllegalStateException naming the state.
                switch (StringFormatter.ordinal(encoder2.state)) {
                    case 0:
                    case 7:
                    case 8:
                        break;
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        encoder2.handleError(1, ex2.getMessage(), (Throwable)ex2);
                        break;
                    default:
                        throw new IllegalStateException("Unknown state: ".concat(TimeProvider.stateName(encoder2.state)));
                }
                return;
            }
            case 25: {
                final CodecCallback codecCallback3 = (CodecCallback)this.target;
                final MediaFormat mediaFormat = (MediaFormat)this.argument;
                // Format changes that arrive after the codec callback was reset are only logged
                // and dropped, before the state is even checked.
                if (codecCallback3.reset) {
                    Logger.w(codecCallback3.encoder.tag, "Receives onOutputFormatChanged after codec is reset.");
                    return;
                }
                switch (StringFormatter.ordinal(codecCallback3.encoder.state)) {
                    case 0:
                    case 7:
                    case 8:
                        break;
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6: {
                        final BaseLimitDialogFragment callback;
                        final Executor s;
                        // The callback and its executor are read together under the encoder lock
                        // so the pair is consistent, and the executor is called only after the
                        // lock is released.
                        synchronized (codecCallback3.encoder.lock) {
                            final NotifyContinuation encoder3 = codecCallback3.encoder;
                            callback = encoder3.callback;
                            s = encoder3.callbackExecutor;
                        }
                        try {
                            // The format is handed on as a kind-26 task, which then posts it to
                            // the callback; if the executor rejects it, the error is logged and
                            // the format change is not delivered.
                            s.execute(new CallbackDispatchTask(26, (Object)callback, (Object)mediaFormat));
                            break;
                        }
                        catch (RejectedExecutionException ex) {
                            Logger.e(codecCallback3.encoder.tag, "Unable to post to the supplied executor.", (Throwable)ex);
                            break;
                        }
                    }
                    default:
                        throw new IllegalStateException("Unknown state: ".concat(TimeProvider.stateName(codecCallback3.encoder.state)));
                }
                return;
            }
            case 26: {
                ((BaseLimitDialogFragment)this.target).post(new CallbackDispatcher2((MediaFormat)this.argument, 1));
                return;
            }
            case 27: {
                ((BaseLimitDialogFragment)this.target).onChunk((EncodedChunk)this.argument);
                return;
            }
            case 28: {
                ((ResumableSourceHost)this.target).setSurface((Surface)this.argument);
                return;
            }
            default: {
                final VideoSurfaceHolder holder = (VideoSurfaceHolder)this.target;
                final SurfaceTexture surfaceTexture = (SurfaceTexture)this.argument;
                // The old texture and surface are kept so they can be released only after every
                // player has been moved to the new surface.
                final SurfaceTexture surfaceTexture2 = holder.surfaceTexture;
                final Surface surface = holder.surface;
                final Surface newSurface = new Surface(surfaceTexture);
                holder.surfaceTexture = surfaceTexture;
                holder.surface = newSurface;
                // Iterating a CopyOnWriteArrayList walks a snapshot, so listeners added or removed
                // during the loop do not break it.
                for (final BankAccountListeners listeners : (CopyOnWriteArrayList<BankAccountListeners>)holder.listeners) {
                    listeners.player.setVideoSurface(newSurface);
                }
                // Either old object may be null on the first swap, so each is released only when
                // present.
                if (surfaceTexture2 != null) {
                    surfaceTexture2.release();
                }
                if (surface != null) {
                    surface.release();
                }
            }
        }
    }
}
