package app.viewmodel2

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.auth.AccountRemoteSource
import app.betting.PairHolder
import kotlinx.coroutines.Dispatchers
import resource.Resource

/**
 * ResultViewModel's switch (kind 2, the only one used): each input loads the player's favourites from the casino API
 * that the view model's PairHolder holds (its PrimaryService), as a Resource of the call's result.
 */
class ResultSwitchMapper(private val viewModel: ResultViewModel, private val kind: Int) : (Any?) -> LiveData<Resource<Any?>> {

    override fun invoke(input: Any?): LiveData<Resource<Any?>> = liveData(Dispatchers.IO) {
        val service = (viewModel.eventRepository.pairHolder as PairHolder).first
        emit(Resource(AccountRemoteSource(service.api, service.retrofit).fetchFavourites()))
    }
}
