package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import app.dao.GameModelQuery
import be.evvaria.meridianbet.core.room.model.GameModel
import be.evvaria.meridianbet.core.room.model.SelectionModel
import be.evvaria.meridianbet.core.usecase.model.GetSelectionsByEventIdValue
import bk.EnableSubmitEvent
import bk.PlaceBetEvent
import bk.SubmitForecastEvent
import bk.WinnerUiEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map

import androidx.lifecycle.ViewModel
import app.data.DataLoader
import app.data.EventFetchUseCase
import app.data.NextEventStartFinder
import app.data.VirtualEventSync
import app.events.EventRepositoryHolder
import app.sync.AccountRepository
import app.sync.SyncTaskRunner
import events.EventListHolder
import events.NextEventLoader
import registration.validators.RegistrationValidator
import sync.TicketActionHandler

/**
 * The virtual games' view model ServiceFactory case 42 builds (key "viewmodel.VirtualEventsViewModel"); no screen takes it and no
 * file reads a member of it, so it holds what the DI hands in (keno = nextKenoStart, lucky six = nextLuckySixStart).
 * The first commit's ServiceCallCoroutine.kt (as VirtualGamesViewModel) reads the ticket's virtual-game picks (jalvedorUseCase), the
 * virtual-event sync and the three sync runners under its own names; the first commit calls none of those functions.
 */
class VirtualEventsViewModel(
    val eventFetchUseCase: EventFetchUseCase, val nextEventLoader: NextEventLoader, val eventListHolder: EventListHolder,
    val virtualEventSync: VirtualEventSync, val eventRepository: EventRepositoryHolder, val eventRepository2: EventRepositoryHolder,
    val eventRepository3: EventRepositoryHolder, val eventRepository4: EventRepositoryHolder, val eventRepository5: EventRepositoryHolder,
    val nextKenoStart: NextEventStartFinder, val accountRepository: AccountRepository, val nextLuckySixStart: NextEventStartFinder,
    val syncTaskRunner: SyncTaskRunner, val nextEventLoader2: NextEventLoader, val virtualEventSync2: VirtualEventSync,
    val nextEventLoader3: NextEventLoader, val syncTaskRunner2: SyncTaskRunner, val nextEventLoader4: NextEventLoader,
    val eventRepository6: EventRepositoryHolder, val syncTaskRunner3: SyncTaskRunner, val nextEventLoader5: NextEventLoader,
    val ticketActionHandler: TicketActionHandler, val registrationValidator: RegistrationValidator, val nextEventLoader6: NextEventLoader,
    val dataLoader: DataLoader, val eventRepository7: EventRepositoryHolder, val eventListHolder2: EventListHolder,
    val eventListHolder3: EventListHolder,
) : ViewModel() {
    val jalvedorUseCase get() = accountRepository
    val taskRunner1 get() = syncTaskRunner
    val taskRunner2 get() = syncTaskRunner2
    val taskRunner3 get() = syncTaskRunner3
    /** The races' next-event lookups as NextEventSourceBuilder names them (the first two NextEventLoaders, the first EventRepositoryHolder). */
    val nextEventUseCase get() = nextEventLoader
    val secondNextEventUseCase get() = nextEventLoader2
    val eventRepositoryHolder get() = eventRepository

    /** The race whose selections a winner page lists (GalveBexWinnerFragment.postSelections). */
    val selectionsRequest = MutableLiveData<GetSelectionsByEventIdValue?>()

    /** The stored selections of the request's race in the games of its templates, in the games' order. */
    val selections: LiveData<List<SelectionModel>> = selectionsRequest.switchMap { value ->
        val dao = eventRepository.repository.store.gameQueries
        if (value == null || value.sportIds.isEmpty()) return@switchMap MutableLiveData(emptyList<SelectionModel>())
        val sql = StringBuilder("SELECT distinct * FROM game WHERE game.eventId = ? AND game.templateID in (")
        appendPlaceholders(sql, value.sportIds.size)
        sql.append(") order by game.orderNumber")
        @Suppress("UNCHECKED_CAST")
        createFlow(dao.database, false, arrayOf("game"), GameModelQuery(sql.toString(), value.eventId, value.sportIds, dao, 1))
            .map { games -> (games as List<GameModel>).flatMap { it.selections } }.asLiveData(Dispatchers.IO)
    }

    /** What the winner page is asked to do (send enabled, picks sent, a selection to the ticket). */
    val winnerUiEvents = MutableLiveData<WinnerUiEvent>()

    /** The runners picked on a winner page, in the order of the picks. */
    val picks = ArrayList<SelectionModel>()

    /** A tap on a runner: picked, or dropped when it was picked. */
    fun onWinnerSelect(selection: SelectionModel) {
        if (!picks.remove(selection)) picks.add(selection)
        winnerUiEvents.value = EnableSubmitEvent(picks.isNotEmpty())
    }

    /** The send button: the picks sent to the page. */
    fun post() {
        val first = picks.firstOrNull() ?: return
        winnerUiEvents.value = SubmitForecastEvent(first, picks.getOrNull(1), picks.size)
    }

    /** The picks of race [eventId] of [subtype] put on the ticket, one selection at a time. */
    fun submit(first: SelectionModel, second: SelectionModel?, forecastType: Int, eventId: Long, subtype: String) {
        listOfNotNull(first, second).plus(picks.drop(2)).take(forecastType).forEach { winnerUiEvents.value = PlaceBetEvent(it.id) }
        picks.clear()
        winnerUiEvents.value = EnableSubmitEvent(false)
    }
}
