/*
 * Holds the state of LeagueRepository.insertLeagues while it is suspended, and on resume calls
 * that method again with itself to continue at the saved label.
 */
package app.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InsertLeaguesContinuation extends ContinuationImpl {
    public int label;
    public final LeagueRepository owner;
    public Object result;

    public InsertLeaguesContinuation(LeagueRepository leagueRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = leagueRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object insertLeagues;
        // Keeps the resumed value or failure for insertLeagues to read when it is re-entered.
        this.result = obj;
        // sign bit tells the owner method to resume with this continuation
        this.label |= 0x80000000;
        insertLeagues = this.owner.insertLeagues(null, this);
        return insertLeagues;
    }
}
