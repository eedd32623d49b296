package app.viewmodel2

import app.betting.LocalStore
import app.betting.WalletHolder
import casino.CasinoStateHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import missions.MissionDataSource
import promotion.coroutines.CasinoGamesRepository

/** ObserveFlowCoroutine's collector: kind 0 keeps the jackpots in [CasinoActivityViewModel.jackpotState], 1 the balance in its balanceState. */
class PaymentCollector(private val owner: CasinoActivityViewModel, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = (if (kind == 0) owner.jackpotState else owner.balanceState).postValue(value)
}

/** ObserveFlowCoroutine's names of CasinoActivityViewModel's session registry, wallet use case and games repository (DI case 10). */
val CasinoActivityViewModel.betBuilder get() = sessionRegistry!!
val CasinoActivityViewModel.casinoRepository get() = walletCasinoUseCase!!
val CasinoActivityViewModel.sportsRepository get() = casinoGamesRepository

/** The jackpots that the jackpot socket last published, kept current (the casino store's jackpot channel). */
fun CasinoStateHolder.observeJackpot(): Flow<Any?> = (localStore as LocalStore).local.jackpotChannel

/** The account's balances (GET v2/account/balance-info) through the wallet service. */
fun MissionDataSource.getCasinoBalance(): Flow<Any?> = flow { emit(call { (part1 as WalletHolder).wallet.api.getAccountBalanceInfo() }) }

/** The casino's search content fetched again (ObserveFlowCoroutine 3, after a search): every section with its games. */
suspend fun CasinoGamesRepository.fetchGames(force: Boolean) = sync()
