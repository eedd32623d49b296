/*
 * Suspension state for ArenaStreamEventsRepository.invokeSuspend. Across suspensions it keeps a
 * navigation list, an iterator with its current NavigationItemModel, a second list and an index,
 * and each resume passes this object back into invokeSuspend.
 */
package app.coroutines;

import app.sync.ArenaStreamEventsRepository;

import be.evvaria.meridianbet.core.room.model.NavigationItemModel;

import java.util.Iterator;
import java.util.List;

public final class NavigationContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final ArenaStreamEventsRepository owner;
    public int state;
    public List navigationItems;
    public NavigationItemModel currentItem;
    public Iterator iterator;
    public List items;
    public int index;

    public NavigationContinuation(ArenaStreamEventsRepository arenaStreamEventsRepository, kotlin.coroutines.Continuation baseContinuation) {
        super(baseContinuation);
        this.owner = arenaStreamEventsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets bit 31 to flag the resume and keeps the low bits of state intact.
        this.state |= Integer.MIN_VALUE;
        return owner.invokeSuspend(this);
    }
}
