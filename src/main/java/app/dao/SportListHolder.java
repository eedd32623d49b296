package app.dao;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

/** Suspended state of RoomListWriter.replaceItemsAt. */
public final class SportListHolder extends ContinuationImpl {
    public RoomListWriter savedState;
    public List items;
    public long offset;
    public Object resumeValue;
    public int labelBits;
    public final RoomListWriter owner;

    public SportListHolder(RoomListWriter roomListWriter, ContinuationImpl baseContinuation) {
        super(baseContinuation);
        this.owner = roomListWriter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the result passed in on resume so replaceItemsAt can read it when it continues.
        this.resumeValue = obj;
        // Sign bit marks the call as a resumption.
        this.labelBits |= Integer.MIN_VALUE;
        // The list and offset are passed from this object's own fields.
        return this.owner.replaceItemsAt(this.items, this.offset, this);
    }
}
