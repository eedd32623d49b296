package sync

import app.sync.JalvedorUseCase

/**
 * The DI's name for app.sync.JalvedorUseCase where TicketViewModel (ServiceFactory 37) takes a
 * JalvedorUseCase (TicketRepository, ConnectionChecker, ArenaStreamEventsRepository, AccountFacade,
 * ActiveSportsService); the virtual-games site passes four objects.
 */
class TicketActionHandler(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?) :
    JalvedorUseCase(first, second, third, fourth, fifth) {
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?) : this(first, second, third, fourth, null)
}
