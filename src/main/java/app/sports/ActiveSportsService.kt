package app.sports

import androidx.room.util.performSuspending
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
}
