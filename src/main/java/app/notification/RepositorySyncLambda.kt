package app.notification

import app.betting.AccountFlows
import app.onboarding.TicketSyncUseCase
import app.sports.ActiveSportsService
import kotlinx.coroutines.CoroutineScope
import result.Success

class RepositorySyncLambda(
    val repository: PushNotificationHandler,
    val mode: Int
) : suspend (CoroutineScope) -> Unit {
    // mode picks which of the handler's sources is refreshed
    override suspend fun invoke(scope: CoroutineScope) {
        // Any mode other than 0 or 1 falls through to loading translations, and a null source for
        // the chosen mode throws.
        when (mode) {
            0 -> repository.activeSportsService!!.loadSports()
            1 -> repository.secondarySettingsRepository!!.refreshSettings()
            else -> repository.translationSource!!.loadTranslations()
        }
    }
}

/**
 * The LOG_OUT push on ConfigFactory.createUseCase's service (AccountFlows, ConnectionChecker, TicketSyncUseCase, ...): as
 * ArenaStreamEventsRepository kind 27 does when the session ends, the account flows go back to empty, then the use case's
 * check-in removes the player's stored data.
 */
private suspend fun ActiveSportsService.loadSports() {
    val flows = first as AccountFlows
    flows.lifetimeProfit = null
    for (flow in listOf(flows.profileFlow, flows.cashFlow, flows.profitFlow, flows.paymentFlow, flows.userFlow, flows.eventFlow))
        flow.emit(Success(null))
    (third as TicketSyncUseCase).checkIn()
}
