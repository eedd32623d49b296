/*
 * Stores one segment of a channel's cells in a single atomic array and resolves the cell of an
 * interrupted sender or receiver. processCell loops on a cell's state. A waiter or dismiss event
 * is swapped by casState for an interrupted marker, then the element is cleared and completeSlot
 * reports the cell. An already interrupted cell only has its element cleared, resuming states are
 * re-read until they settle, finished states are left alone, and any other state throws.
 * completeSlot hands receiver cells to the channel by their global number and then calls
 * onSlotCleaned.
 */
package app.channels;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.coroutines.CoroutineContext;

import app.coroutines.SuspendedWaiter;
import app.segments.ConcurrentSegment;

public final class ChannelSegment extends ConcurrentSegment {
    public final ProgressFlow channel;
    /**
     * Cell i keeps its element at 2*i and its state at 2*i+1; every accessor below relies on this
     * layout.
     */
    public final AtomicReferenceArray states;

    public ChannelSegment(long id, ChannelSegment previous, ProgressFlow progressFlow, int pointers) {
        super(id, previous, pointers);
        this.channel = progressFlow;
        // each slot keeps an element and a state side by side
        this.states = new AtomicReferenceArray(ChannelSymbols.SEGMENT_SIZE * 2);
    }

    @Override
    public final int getSegmentSize() {
        return ChannelSymbols.SEGMENT_SIZE;
    }

    @Override
    public final void processCell(int index, CoroutineContext context) {
        boolean isSender;
        int segmentSize = ChannelSymbols.SEGMENT_SIZE;
        // Sender cells arrive offset by SEGMENT_SIZE; with a size of 32, index 35 becomes sender
        // cell 3 while index 5 stays receiver cell 5.
        if (index >= segmentSize) {
            isSender = true;
        } else {
            isSender = false;
        }
        if (isSender) {
            index -= segmentSize;
        }
        int elementIndex = index * 2;
        this.states.get(elementIndex);
        while (true) {
            Object state = getState(index);
            boolean isWaiter = state instanceof SuspendedWaiter;
            ProgressFlow progressFlow = this.channel;
            if (!isWaiter && !(state instanceof TicketDismissEvent)) {
                if (state != ChannelSymbols.INTERRUPTED_SEND && state != ChannelSymbols.INTERRUPTED_RECEIVE) {
                    if (state == ChannelSymbols.RESUMING_BY_EXPAND_BUFFER || state == ChannelSymbols.RESUMING_BY_RECEIVER) {
                        continue;
                    }
                    if (state != ChannelSymbols.DONE_RECEIVE && state != ChannelSymbols.BUFFERED && state != ChannelSymbols.CHANNEL_CLOSED) {
                        throw new IllegalStateException(("unexpected state: " + state).toString());
                    }
                } else {
                    setElement(index, null);
                    if (isSender) {
                        progressFlow.getClass();
                        return;
                    }
                }
            } else {
                // A failed swap means another thread changed the state, so the loop re-reads it
                // instead of overwriting that change.
                if (!casState(index, state, isSender ? ChannelSymbols.INTERRUPTED_SEND : ChannelSymbols.INTERRUPTED_RECEIVE)) {
                    continue;
                }
                setElement(index, null);
                completeSlot(index, !isSender);
                if (isSender) {
                    progressFlow.getClass();
                }
            }
            return;
        }
    }

    /**
     * Retries only while the stored state still equals expected, so false means a different value
     * was seen; the comparison is by reference.
     */
    public final boolean casState(int index, Object expected, Object update) {
        int stateIndex = (index * 2) + 1;
        AtomicReferenceArray atomicReferenceArray;
        do {
            atomicReferenceArray = this.states;
            if (atomicReferenceArray.compareAndSet(stateIndex, expected, update)) {
                return true;
            }
        } while (atomicReferenceArray.get(stateIndex) == expected);
        return false;
    }

    public final Object getState(int index) {
        return this.states.get((index * 2) + 1);
    }

    /**
     * Receiver cells are reported by their global number id * SEGMENT_SIZE + index, e.g. segment 2
     * with a size of 32 and index 5 gives 69.
     */
    public final void completeSlot(int index, boolean receiver) {
        if (receiver) {
            long segmentSize = ChannelSymbols.SEGMENT_SIZE;
            this.channel.awaitBufferExpansion((this.id * segmentSize) + index);
        }
        onSlotCleaned();
    }

    public final void setElement(int index, Object element) {
        this.states.set(index * 2, element);
    }

    public final void setState(int index, Object state) {
        this.states.set((index * 2) + 1, state);
    }
}
