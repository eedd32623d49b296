package app.onboarding

import android.util.Log
import androidx.room.util.performSuspending
import app.betting.ConfigurationRepository
import app.betting.LocalStore
import app.betting.ProfileUpdater
import app.betting.SessionRepository
import app.betting.TicketRepository
import app.betting.TransactionBundle
import app.dao.ListDao_Impl
import app.repository.AccountRepository
import app.repository.EventWriter
import be.evvaria.meridianbet.core.room.model.TicketModel
import local.LocalRepository
import prefs.PreferencesDataSource

/*
 * The steps TicketSyncUseCase.checkIn runs on the objects ConfigFactory.createUseCase hands it (the log-out push's clean-up): the
 * player's rows go as ActiveSportsService kind 3's clearUserData takes them (account, payment methods, notifications, account menu),
 * then the player's casino marks, tickets and ticket analytics. Written from that one caller.
 */

/** The account store's table (AccountFacade.store). */
val AccountRepository.database: ListDao_Impl get() = accountQueries

/** The stored account row deleted. */
suspend fun ListDao_Impl.deleteAll() {
    performSuspending(database, false, true) { it.prepare("DELETE FROM my_account").use { s -> s.step() } }
}

/** The payment methods' writer (SessionRepository.remote: its PaymentMethodRepository). */
val SessionRepository.api: EventWriter get() = remote

/** The stored payment methods emptied. */
suspend fun EventWriter.deleteCheckInTable() = replaceEvents(emptyList())

/** GUESS (by clearUserData's order): the player's stored notifications (TransactionBundle.filters) deleted. */
suspend fun TransactionBundle.fetch() = filters.deleteAllNotifications()

/** The player's account menu (account_navigation_item) emptied. */
suspend fun ConfigurationRepository.validate() {
    val menu = remoteSource.accountNavigationDao
    performSuspending(menu.database, false, true) { it.prepare("DELETE FROM account_navigation_item").use { s -> s.step() } }
}

/** GUESS: the casino games lose the player's marks (favourite, recently played). */
suspend fun LocalStore.refreshAll() {
    performSuspending(dataRefresher.navigationStore.database, false, true) {
        it.prepare("UPDATE casino_games SET favourite = 0, isRecentlyPlayed = 0").use { s -> s.step() }
    }
}

/** The stored tickets. */
suspend fun TicketRepository.getTickets(): List<TicketModel> = store.loadTickets()

/** GUESS: the tickets carry no status change left to show (hasChangesInStatus cleared). */
suspend fun TicketRepository.markSynced(ids: List<String>) {
    if (ids.isEmpty()) return
    performSuspending(store.ticketDao.database, false, true) { connection ->
        connection.prepare("UPDATE ticket SET hasChangesInStatus = 0 WHERE id IN (${ids.joinToString(",") { "?" }})").use { s ->
            ids.forEachIndexed { i, id -> s.bindText(i + 1, id) }
            s.step()
        }
    }
}

/** The tickets of these ids deleted. */
suspend fun TicketRepository.removeByIds(ids: List<String>) {
    if (ids.isNotEmpty()) store.deleteTickets(ids)
}

/** The ticket analytics cache emptied (ProfileUpdater.refresh: oracle_ticket_analytics_cache). */
suspend fun LocalRepository.notifySynced() {
    (profileUpdater as ProfileUpdater).refresh()
}

/** The step's message written to the app log. */
fun PreferencesDataSource.log(message: String) {
    Log.i("TicketSyncUseCase", message)
}
