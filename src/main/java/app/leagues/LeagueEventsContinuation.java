/*
 * Carries state for re-entering getEventsByLeague on the arena stream events repository.
 * invokeSuspend stores the incoming value in search, sets the sign bit of pageCount and calls the
 * repository with this object, whose public fields the repository can read.
 */
package app.leagues;

import app.sync.ArenaStreamEventsRepository;

import be.evvaria.meridianbet.core.usecase.model.GetEventByLeagueValue;

import continuation.BaseContinuation;

import java.util.List;

public final class LeagueEventsContinuation extends BaseContinuation {
    public GetEventByLeagueValue eventByLeague;
    public List events;
    public Object search;
    public int pageCount;
    public final ArenaStreamEventsRepository repository;

    public LeagueEventsContinuation(ArenaStreamEventsRepository arenaStreamEventsRepositoryImpl, BaseContinuation continuation) {
        super(continuation);
        this.repository = arenaStreamEventsRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.search = obj;
        // The low bits survive the OR, so pageCount 1 becomes -2147483647.
        this.pageCount |= Integer.MIN_VALUE;
        // The first argument is passed as null on this call, and this continuation goes as the
        // second.
        return this.repository.getEventsByLeague(null, this);
    }
}
