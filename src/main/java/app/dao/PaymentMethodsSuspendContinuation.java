package app.dao;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

/**
 * Holds the state of replaceItems across a suspension; spilledWriter and spilledItems keep its
 * locals between resumptions.
 */
public final class PaymentMethodsSuspendContinuation extends ContinuationImpl {
    public RoomListWriter spilledWriter;
    public List spilledItems;
    public Object result;
    public int label;
    public final RoomListWriter writer;

    public PaymentMethodsSuspendContinuation(RoomListWriter repository, ContinuationImpl completion) {
        super(completion);
        this.writer = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        // The list is passed from the spilled field.
        return this.writer.replaceItems(this.spilledItems, this);
    }
}
