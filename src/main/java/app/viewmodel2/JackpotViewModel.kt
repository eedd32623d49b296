package app.viewmodel2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.casino.CasinoDataSource
import core.usecase.jackpot.JackpotChannelContinuation
import be.evvaria.meridianbet.core.room.model.InitialConfigurationModel
import config.ConfigStore
import resource.Resource

/**
 * The casino's jackpot banner: the Amusnet and Big Jackpot feeds (URLs from the initial
 * configuration) as their pollers (JackpotUrlLoader) post them, and [refreshEvent], posted by
 * [startHeartBeat] when the casino screen starts, which reloads the jackpot list.
 * It takes what ServiceFactory case 5 hands in (the feeds' data sources: CasinoDataSource, the
 * JackpotChannelContinuations; jackpotSource / jackpotWinnersSource are two more casino data sources);
 * no member starts the pollers over them.
 */
class JackpotViewModel(
    val casinoDataSource: CasinoDataSource, val jackpotSource: CasinoDataSource?, val jackpotChannelContinuation: JackpotChannelContinuation,
    val jackpotWinnersSource: CasinoDataSource?, val jackpotChannelContinuation2: JackpotChannelContinuation,
) : ViewModel() {
    val amusnetLiveData = MutableLiveData<Resource<Any?>>()
    val bigJackpotLiveData = MutableLiveData<Resource<Any?>>()

    @JvmField
    val refreshEvent = MutableLiveData<Unit>()

    fun getInitialConfiguration(): InitialConfigurationModel? = ConfigStore.initialConfiguration

    fun startHeartBeat() {
        refreshEvent.postValue(Unit)
    }
}
