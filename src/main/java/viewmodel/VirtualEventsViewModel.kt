package viewmodel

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
}
