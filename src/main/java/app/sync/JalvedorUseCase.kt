package app.sync

import base.BaseUseCase

/**
 * R8 merged use cases of five dependencies each (createJalvedorUseCase: AccountFacade, ConfigurationRepository,
 * SyncTaskRunner, ArenaStreamEventsRepository, RetrofitResultAdapter; createJalvedorUseCase2 and the push handler's:
 * a remote loader, NetworkChecker, ArenaStreamEventsRepository kind 9, RetrofitResultAdapter, AccountFacade).
 * sync.TicketActionHandler is one more of them.
 */
open class JalvedorUseCase(val first: Any?, val second: Any?, val third: Any?, val fourth: Any?, val fifth: Any?) : BaseUseCase(6)
