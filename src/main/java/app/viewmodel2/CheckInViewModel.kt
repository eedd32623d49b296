package app.viewmodel2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.datasource.RemoteDataSource
import app.sync.SyncTaskRunner
import bets.BetRepository
import be.evvaria.meridianbet.core.room.model.OAuthModel
import resource.Resource
import validation.errors.ApiError3

/**
 * The sign-up side of the log-in screen (R8 gave the check-in view model's name to it): the result
 * of a registration started from the log-in screen ([registerState], its field errors), the OAuth
 * code a simulated OAuth sign-up answered ([oauthState]) and the OAuth model whose terms version is
 * to be fetched ([termsState]). HomeActivity holds it for the screens it hosts.
 */
class CheckInViewModel(
    val checkInSyncTaskRunner: SyncTaskRunner, val checkInStatusTaskRunner: SyncTaskRunner,
    val remoteDataSource: RemoteDataSource, val checkInBetRepository: BetRepository,
) : ViewModel() {
    val registerState = MutableLiveData<Resource<ApiError3>>()
    val oauthState = MutableLiveData<Resource<OAuthModel>>()
    val termsState = MutableLiveData<Resource<OAuthModel>>()
}
