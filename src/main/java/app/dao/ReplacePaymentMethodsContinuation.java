package app.dao;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

/**
 * Holds the state of replaceItemsIfChanged across a suspension; the spilled fields keep locals
 * alive between resumptions.
 */
public final class ReplacePaymentMethodsContinuation extends ContinuationImpl {
    public RoomListWriter spilledWriter;
    public List spilledItems;
    public long spilledLong;
    public Object result;
    public int label;
    public final RoomListWriter writer;

    public ReplacePaymentMethodsContinuation(RoomListWriter repository, ContinuationImpl completion) {
        super(completion);
        this.writer = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        // The list and timestamp are passed from the spilled fields.
        return this.writer.replaceItemsIfChanged(this.spilledItems, this.spilledLong, this);
    }
}
