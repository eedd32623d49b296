package app.viewmodel2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.datasource.RemoteDataSource
import app.sync.SyncTaskRunner

/**
 * Results and errors are posted through the two untyped live data fields below.
 */
class BettingViewModel2 constructor(
    val sportsRepository: RemoteDataSource,
    val casinoRepository: RemoteDataSource,
    val favouritesRepository: RemoteDataSource,
    val profitRepository: SyncTaskRunner,
) : ViewModel() {
    val resultsLiveData = MutableLiveData<Any>()
    val errorLiveData = MutableLiveData<Any>()
}
