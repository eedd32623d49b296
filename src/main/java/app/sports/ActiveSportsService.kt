package app.sports

import androidx.room.util.performSuspending
import app.betting.BatchRepository
import app.betting.ConfigurationRepository
import be.evvaria.meridianbet.core.room.model.SportModel
import result.Failure
import result.Result2
import app.repository.AccountRepository
import app.repository.BetBuilderRepositories
import app.repository.EventWriter
import app.repository.NotificationRepository
import app.repository.TicketRepository
import result.Success

/**
 * R8 merged several services into this class: [kind] (the last constructor argument) picks the role, the
 * seven objects before it are that role's dependencies as the DI passes them (two DI sites pass seven objects and
 * no kind: -1). No file calls a member on it from the ticket side.
 */
class ActiveSportsService(
    val first: Any?, val second: Any?, val third: Any?, val fourth: Any?, val fifth: Any?, val sixth: Any?, val seventh: Any?,
    val kind: Int,
) {
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, sixth: Any?, seventh: Any?) :
        this(first, second, third, fourth, fifth, sixth, seventh, -1)

    /**
     * Kind 0 (BatchRepository, LeagueRepository, ConfigurationRepository, ...): the start's sports sync. The active standard and
     * live sports are fetched and stored as sport rows (BatchRepository.saveBatch, insert or replace), in the server's order;
     * a failure of either call returns it and stores nothing (AppInitializer stops the start on it only when no sport is stored).
     */
    suspend fun fetch(): Result2<*> {
        check(kind == 0) { "ActiveSportsService kind $kind has no fetch" }
        val api = (third as ConfigurationRepository).localSource
        val standard = api.getActiveSports(false)
        if (standard is Failure) return standard
        val live = api.getActiveSports(true)
        if (live is Failure) return live
        val sports = LinkedHashMap<Long, SportModel>()
        (standard as Success).data.orEmpty().forEachIndexed { index, json ->
            val count = json.get("eventCount")?.asInt ?: 0
            sports[json.get("id").asLong] = SportModel(json.get("id").asLong, json.get("name").asString, count, 0L, index.toLong(),
                true, true, false, false, false, count.toLong())
        }
        (live as Success).data.orEmpty().forEachIndexed { index, json ->
            val count = json.get("eventCount")?.asInt ?: 0
            val sport = sports.getOrPut(json.get("id").asLong) {
                SportModel(json.get("id").asLong, json.get("name").asString, 0, 0L, 0L, false, false, false, false, false, 0L)
            }
            sport.liveActive = true
            sport.liveOrderIndex = index.toLong()
            sport.totalEventCount += count
        }
        (first as BatchRepository).saveBatch(sports.values.toList())
        return Success(sports.values.toList())
    }

    /** Kind 3's account store (DelayedActionSuspend's syncActiveSports refreshes it). */
    val accountRepository: AccountRepository get() = first as AccountRepository

    /**
     * Kind 3 (AccountRepository, EventWriter, TicketRepository, NotificationRepository, BetBuilderRepositories, ...):
     * the player's stored data removed when the session ends on the device (ArenaStreamEventsRepository kind 27):
     * the account row, payment methods, tickets, notifications and the account menu.
     */
    suspend fun clearUserData() {
        check(kind == 3) { "ActiveSportsService kind $kind has no clearUserData" }
        val accounts = first as AccountRepository
        performSuspending(accounts.accountQueries.database, false, true) { it.prepare("DELETE FROM my_account").use { s -> s.step() } }
        accounts.dataState.value = Success(null)
        (second as EventWriter).replaceEvents(emptyList())
        (third as TicketRepository).deleteAllTickets()
        (fourth as NotificationRepository).deleteAllNotifications()
        val menu = (fifth as BetBuilderRepositories).accountNavigationDao
        performSuspending(menu.database, false, true) { it.prepare("DELETE FROM account_navigation_item").use { s -> s.step() } }
    }

    /** ArenaStreamSyncAction mode 0 over kind 0 (the DI hands the arena stream repository fourth): the events' arena streams. */
    val arenaStreamEvents: app.sync.ArenaStreamEventsRepository get() = fourth as app.sync.ArenaStreamEventsRepository

    /** ArenaStreamSyncAction mode 0 after the streams are stored: no file shows a further step, so it does nothing. */
    fun onArenaStreamEventsFetched() {}

    /** ArenaStreamSyncAction's other modes: the service whose [syncEvents] runs (R8 left the roles in this one class). */
    val account: ActiveSportsService get() = this

    /** ArenaStreamSyncAction's other modes: the sports sync of kind 0 ([fetch]: the active sports with their event counts). */
    suspend fun syncEvents(): Result2<*> = fetch()
}
