package app.channel

import app.betting.BankAccountLocalDataSource
import app.casino.CasinoDataSource
import app.casino.CasinoLocalDataSource
import app.repository.NotificationRepository
import app.viewmodel2.CasinoViewModel
import app.viewmodel2.LiveEventsViewModel
import app.viewmodel2.CasinoSectionsViewModel
import be.evvaria.meridianbet.core.room.model.BankAccountModel
import be.evvaria.meridianbet.core.room.model.CasinoPageModel
import be.evvaria.meridianbet.core.usecase.model.GetSearchCasinoGamesValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map
import result.Success

// The names that CasinoLiveDataSource's app kinds read, on the build's view models and stores.

/** A use case as kinds 27 and else read it: its repository's local data source. */
class LocalUseCase<S>(val localDataSource: S) {
    val repository get() = this
}

/** The casino search (kind 20): the games whose name holds the query, through the search results flow. */
class SearchGamesUseCase(val dataSource: CasinoDataSource) {
    suspend fun searchGames(value: GetSearchCasinoGamesValue): Flow<*> = dataSource.searchGames(value) as Flow<*>
}

val CasinoViewModel.getCasinoBannersUseCase get() = bannerRepository
val CasinoViewModel.getCasinoGameByIdUseCase get() = gamesRepository
val CasinoViewModel.searchCasinoGamesUseCase get() = SearchGamesUseCase(gamesRepository)
val CasinoViewModel.getCasinoProviderByPageIdUseCase get() = providersRepository
val CasinoViewModel.getCasinoPageUseCase get() = casinoRepository
val CasinoSectionsViewModel.getCasinoSectionsByPageUseCase get() = regionRepo
val LiveEventsViewModel.getEventUseCase get() = LocalUseCase(eventsApi)
val LiveEventsViewModel.getEventByIdUseCase get() = LocalUseCase(eventsApi)

/** The stored casino pages (casino_navigation), again on each change of them. */
val CasinoLocalDataSource.observedFlow: Flow<List<CasinoPageModel>>
    get() = database.invalidationTracker.createFlow("casino_navigation").map { getAllNavigations() }

/** The bank accounts' DAO (kind 9). */
val BankAccountLocalDataSource.dao get() = session.delegate

/** The notification table's DAO (kind 13). */
val NotificationRepository.dao get() = database

/**
 * A flow's values handed on to [collector] as Successes: kind 4 the bank accounts, narrowed to the primary ones and the
 * verified ones where [first] / [second] ask for them; kinds 5 and 6 each value as it is.
 */
class ForwardingCollector(val collector: FlowCollector<Any?>, val first: Any?, val second: Any?, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (kind == 4) {
            val accounts = (value as List<*>).filterIsInstance<BankAccountModel>()
                .filter { (first == null || it.primary == first) && (second == null || it.verified == second) }
            collector.emit(Success(accounts))
        } else {
            collector.emit(Success(value))
        }
    }
}
