package app.viewmodel2

import androidx.lifecycle.viewModelScope
import config.SessionValues
import config.ConfigurationHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Polls the feed every five seconds by relaunching itself on the IO dispatcher.
suspend fun loadAmusnetJackpotUrl(viewModel: JackpotViewModel) {
    val dataList = viewModel.amusnetCasinoDataSource.remote.api.loadAmusnetJackpots(
        ConfigurationHolder.initialConfiguration?.amusnetJackpotFeedURL ?: "")
    postResource(dataList, viewModel.amusnetLiveData)
    // Waits only after posting, so each cycle lasts five seconds plus the fetch time.
    delay(5000)
    // Each cycle launches a new coroutine, so polling continues after this call returns. It stops
    // only when viewModelScope is cancelled.
    viewModel.viewModelScope.launch(Dispatchers.IO) {
        loadAmusnetJackpotUrl(viewModel)
    }
}

// Polls the feed every five seconds by relaunching itself on the IO dispatcher.
suspend fun loadBigJackpotUrl(viewModel: JackpotViewModel) {
    val dataList = viewModel.bigJackpotCasinoDataSource.remote.api.loadBigJackpots(
        (ConfigurationHolder.initialConfiguration?.bigjackpotURL ?: "") + SessionValues.currencyCode)
    postResource(dataList, viewModel.bigJackpotLiveData)
    delay(5000)
    viewModel.viewModelScope.launch(Dispatchers.IO) {
        loadBigJackpotUrl(viewModel)
    }
}
