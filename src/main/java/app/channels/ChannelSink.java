/*
 * Runs as a coroutine while exposing a channel: each send, receive, iteration, close and select
 * call is forwarded to the wrapped ProgressFlow. Cancellation links both sides, closing the
 * channel with the cancel flag set before the coroutine itself is cancelled.
 */
package app.channels;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.coroutines.CoroutineBase;
import app.coroutines.StateHolder;
import app.intrinsics.SuspendState;
import app.select.SendClause;
import app.webview.StreamWebHolder;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public abstract class ChannelSink extends CoroutineBase implements ChannelInterface {

    public final ProgressFlow channel;

    public ChannelSink(CoroutineContext context, ProgressFlow progressFlow, boolean initParentJob, boolean active) {
        super(context, initParentJob, active);
        this.channel = progressFlow;
    }

    @Override
    public final void cancel(CancellationException cancellationException) {
        // Repeated cancels are ignored once the coroutine is cancelled; a null cause is replaced
        // by a StateHolder built from cancellationMessage() with this coroutine attached.
        if (isCancelled()) {
            return;
        }
        if (cancellationException == null) {
            cancellationException = new StateHolder(cancellationMessage(), null, this);
        }
        cancelInternal(cancellationException);
    }

    @Override
    public boolean close(Throwable cause) {
        // The false flag marks a plain close, as opposed to the cancelling close made in
        // cancelInternal.
        return this.channel.closeOrCancel(cause, false);
    }

    @Override
    public final ChannelElementIterator iterator() {
        ProgressFlow progressFlow = this.channel;
        // getClass() fails fast with a NullPointerException if the channel is null, before the
        // iterator is built.
        progressFlow.getClass();
        return new ChannelElementIterator(progressFlow);
    }

    @Override
    public SendClause getOnSend() {
        return this.channel.getOnSend();
    }

    @Override
    public final void invokeOnClose(Function1 handler) {
        this.channel.invokeOnClose(handler);
    }

    @Override
    public final boolean isClosedForSend() {
        return this.channel.isClosedForSend();
    }

    @Override
    public final StreamWebHolder onReceiveOrClosed() {
        return this.channel.onReceiveOrClosed();
    }

    @Override
    public final Object poll() {
        return this.channel.poll();
    }

    @Override
    public final Object receiveOrClosed(Continuation continuation) {
        return this.channel.receiveOrClosed(continuation);
    }

    @Override
    public final Object receive(Continuation baseContinuation) {
        ProgressFlow progressFlow = this.channel;
        progressFlow.getClass();
        // The value from receiveSuspend is returned as is, which under the suspend calling
        // convention may be the suspension marker rather than an element.
        Object result = ProgressFlow.receiveSuspend(progressFlow, baseContinuation);
        SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
        return result;
    }

    @Override
    public boolean offer(Object element) {
        return this.channel.offer(element);
    }

    @Override
    public Object send(Object element, Continuation continuation) {
        return this.channel.send(element, continuation);
    }

    @Override
    public final void cancelInternal(CancellationException cancellationException) {
        // The channel is closed with the cancel flag before cancelCoroutine runs, so it is already
        // closed when the coroutine's own cancellation starts.
        this.channel.closeOrCancel(cancellationException, true);
        cancelCoroutine(cancellationException);
    }

    @Override
    public Object trySend_JP2dKIU(Object element) {
        return this.channel.trySend_JP2dKIU(element);
    }
}
