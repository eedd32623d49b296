package app.viewmodel2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import be.evvaria.meridianbet.core.room.model.InitialConfigurationModel
import config.ConfigStore
import resource.Resource

/**
 * The casino's jackpot banner: the Amusnet and Big Jackpot feeds (URLs from the initial
 * configuration) as their pollers (JackpotUrlLoader) post them, and [refreshEvent], posted by
 * [startHeartBeat] when the casino screen starts, which reloads the jackpot list.
 * The feeds' data sources (amusnetCasinoDataSource / bigJackpotCasinoDataSource: CasinoDataSource,
 * JackpotChannelContinuation in ServiceFactory) are held by no file, so the pollers are not started here.
 */
class JackpotViewModel : ViewModel() {
    val amusnetLiveData = MutableLiveData<Resource<Any?>>()
    val bigJackpotLiveData = MutableLiveData<Resource<Any?>>()

    @JvmField
    val refreshEvent = MutableLiveData<Unit>()

    fun getInitialConfiguration(): InitialConfigurationModel? = ConfigStore.initialConfiguration

    fun startHeartBeat() {
        refreshEvent.postValue(Unit)
    }
}
