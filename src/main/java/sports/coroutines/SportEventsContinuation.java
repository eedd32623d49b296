/*
 * Holds the loop state of Cache.refreshSports across suspensions: counters, an index, the event
 * list with its iterator and size, the current event, markets and outcomes. Resuming calls
 * refreshSports with itself, the same call SportsRefreshContinuation makes.
 */
package sports.coroutines;

import be.evvaria.meridianbet.core.room.model.EventModel;

import cache.Cache;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SportEventsContinuation extends ContinuationImpl {
	public int count;
	public int eventCount;
	public int index;
	public int label;
	public List events;
	public EventModel eventModel;
	public int eventSize;
	public Iterator eventsIterator;
	public List markets;
	public List outcomes;
	public final Cache owner;
	public Object result;

	public SportEventsContinuation(Cache sportsTickRepository, ContinuationImpl c) {
		super(c);
		this.owner = sportsTickRepository;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// marks this continuation as being resumed
		this.label |= Integer.MIN_VALUE;
		return this.owner.refreshSports(this);
	}
}
