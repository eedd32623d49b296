package bets

/**
 * A part of the app's dependency graph that is built from its inputs and handed on; it keeps what it is given (the
 * members its other users call, in files still excluded, are not written yet). Built in ViewModelComponentImpl.createAccountRepository4, ViewModelComponentImpl.createAppInitializer, ViewModelComponentImpl.createBetRepository, ViewModelComponentImpl.createBetRepository2 ....
 */
class BetRepository(@JvmField val part1: Any?) {
    /** Joins a casino tournament through the league repository's API (CasinoTournamentsViewModel's, built over the favourites store, DP 112). */
    suspend fun joinTournament(value: be.evvaria.meridianbet.core.usecase.model.JoinCasinoTournamentValue) =
        (part1 as app.betting.LeagueRepository).api.joinCasinoTournament(value)

    /**
     * An opened event's stored game-group headers (event_game_group_header) deleted, the first step of TicketSyncer.syncTickets
     * (EventCoroutine 2, when the match screen opens an event; built over the BalanceHolder, whose writer holds that table).
     */
    suspend fun processEvent(eventId: Long) {
        val syncer = (part1 as app.betting.BalanceHolder).balanceStore.database
        androidx.room.util.performSuspending(syncer.database, false, true, app.storage.DatabaseQuery(eventId, 8))
    }
}
