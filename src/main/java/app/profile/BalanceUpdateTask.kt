/*
 * Runs one of several suspendable jobs, chosen by the integer type. The jobs post use-case results
 * to a view model, tick a countdown, apply balances from a socket message to the stored account,
 * or stream database-backed state into a flow collector. run casts arg to whatever the chosen
 * branch expects, and reuses time as an id, a deadline or a query key. extra carries a second
 * input that some branches need, so the secondary constructors set it together with the matching
 * type; a mismatched arg, extra or receiver throws a ClassCastException at run time.
 */
package app.profile

import app.betting.FlowCollectLambda
import app.config.initialConfiguration
import app.dao.TicketSyncCallable
import app.repository.DatabaseWriter
import app.repository.FlowCollectAction
import app.state.StateFactory
import app.sync.ArenaStreamEventsRepository
import app.viewmodel2.DocumentVerificationViewModel
import app.viewmodel2.DonationViewModel
import app.viewmodel2.EventsViewModel
import app.viewmodel2.PaymentViewModel
import app.viewmodel2.postWrapped
import app.channel.c0_2
import app.channel.x1_2
import be.evvaria.meridianbet.core.room.model.AccountBalancesModel
import be.evvaria.meridianbet.core.room.model.CurrencyModel
import be.evvaria.meridianbet.core.usecase.model.GetLeagueValue
import be.evvaria.meridianbet.core.usecase.model.GetRegionValue
import be.evvaria.meridianbet.core.usecase.model.HandleSocketReponseValue
import e9.m_2
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import org.json.JSONObject
import androidx.compose.runtime.MutableState
import java.util.concurrent.TimeUnit

/**
 * Background job whose work is selected by [type]; [run] gets the coroutine receiver
 * (a scope, or the flow collector for type 1).
 */
class BalanceUpdateTask(
    val arg: Any,
    val time: Long,
    val type: Int
) {
    /**
     * Holds the completion callback for type 2 or the repository for type 0, and stays null
     * otherwise.
     */
    var extra: Any? = null

    /**
     * Builds a type 2 countdown: time is the deadline in epoch milliseconds, and countdownText
     * becomes arg, the state each run writes to.
     */
    constructor(time: Long, onFinished: () -> Unit, countdownText: MutableState<String>) : this(countdownText, time, 2) {
        extra = onFinished
    }

    /**
     * Builds a type 0 balance update; that branch never reads time, so it is fixed at 0.
     */
    constructor(repository: ArenaStreamEventsRepository, value: HandleSocketReponseValue) : this(value, 0L, 0) {
        extra = repository
    }

    /**
     * Only type 1 uses receiver, which must be the FlowCollector of the flow being built; an
     * unlisted type does nothing.
     */
    suspend fun run(receiver: Any?) {
        when (type) {
            5 -> {
                // Type 5 passes time as the first field of the league value and posts the result
                // to leagueLiveData.
                postWrapped(
                    (arg as EventsViewModel).leagueUseCases.getLeagueForOpenNotification(
                        GetLeagueValue(time, 0L, 0L)
                    ),
                    arg.leagueLiveData
                )
            }
            3 -> {
                postWrapped(
                    (arg as DocumentVerificationViewModel).documentsUseCase.getDocuments(
                        time
                    ),
                    arg.selectedLiveData
                )
            }
            // Type 4 posts the donators straight to donatorsLiveData, without going through
            // postWrapped.
            4 -> {
                (arg as DonationViewModel).donatorsLiveData.postValue(
                    arg.donationRemoteSource.getDonators(
                        time
                    )
                )
            }
            2 -> {
                // Each run waits one second before it reads the clock, so a single call produces a
                // single tick.
                delay(1000)

                if (time - System.currentTimeMillis() > 0) {
                    val diff = (time - System.currentTimeMillis())
                    val days = TimeUnit.MILLISECONDS.toDays(diff)
                    // Each unit subtracts the larger units already counted. Example: a diff of
                    // 90,061,000 ms gives 1 day, 25−24 = 1 hour, 1501−1500 = 1 minute and
                    // 90061−90060 = 1 second, shown as "1d : 01h : 01m : 01s".
                    val hours = TimeUnit.MILLISECONDS.toHours(diff) - TimeUnit.DAYS.toHours(days)
                    val minutes = TimeUnit.MILLISECONDS.toMinutes(diff) - TimeUnit.HOURS.toMinutes(
                        TimeUnit.MILLISECONDS.toHours(diff)
                    )
                    val seconds = TimeUnit.MILLISECONDS.toSeconds(diff) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(diff)
                    )
                    (arg as MutableState<String>).value =
                        "%dd : %02dh : %02dm : %02ds".format(
                            days,
                            hours,
                            minutes,
                            seconds
                        )
                } else {
                    // Once the deadline has passed, the text keeps its last value and the callback
                    // runs after one more second.
                    delay(1000)
                    (extra as () -> Unit)()
                }
            }
            6 -> {
                postWrapped(
                    (arg as PaymentViewModel).historyRepository.fetchHistory(
                        GetRegionValue(time, 0L)
                    ),
                    arg.stateLive
                )
            }
            0 -> {
                val repository = (extra as ArenaStreamEventsRepository).myAccountRepository
                // Waits zeroBalanceOffset seconds before reading the account, or does not wait at
                // all when no configuration is loaded.
                val finalValue = initialConfiguration?.zeroBalanceOffset?.toLong() ?: 0L
                delay(finalValue * 1000)
                val model = repository.getMyAccount()
                // If no account is stored, the socket data is dropped and nothing is saved.
                if (model != null) {
                    // The socket message carries the new balances and a nested currency object
                    val json = JSONObject((arg as HandleSocketReponseValue).data)
                    // The currency arrives as a JSON string, so it is parsed again for each of its
                    // two codes.
                    val currency = json.optString("currency")
                    val alphabeticCode = JSONObject(currency).optString("alphabeticCode")
                    val numericCode = JSONObject(currency).optInt("numericCode")
                    val currencyModel = CurrencyModel(numericCode, alphabeticCode)
                    // Missing balance fields default to 0.0, and the whole balances object is
                    // replaced.
                    val standard = json.optDouble("standard", 0.0)
                    val bonus = json.optDouble("bonus", 0.0)
                    val casinoPromo = json.optDouble("casinoPromo", 0.0)
                    val reservation = json.optDouble("reservation", 0.0)
                    model.balances = AccountBalancesModel(currencyModel, standard, bonus, casinoPromo, reservation)
                    repository.saveMyAccount(model)
                }
            }
            1 -> {
                val collector = receiver as FlowCollector<Any?>
                // The collector first receives whatever StateFactory.create returns for 1, before
                // any database rows arrive.
                collector.emit(StateFactory.create(1, Unit, null))
                val dao = (arg as DatabaseWriter).headerDao
                // The query is bound to the event_game_group_header table, and time is passed to
                // TicketSyncCallable as its key.
                val roomFlow = m_2.a(
                    dao.database,
                    false,
                    arrayOf("event_game_group_header"),
                    TicketSyncCallable(time, dao, 2)
                )
                // emitAll suspends here and forwards every later value until the combined flow
                // completes.
                collector.emitAll(
                    c0_2(
                        x1_2(FlowCollectLambda(roomFlow, null, 29)),
                        FlowCollectAction(collector, null, 4)
                    )
                )
            }
        }
    }
}
