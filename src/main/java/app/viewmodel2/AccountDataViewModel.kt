package app.viewmodel2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.betting.AccountFacade
import be.evvaria.meridianbet.core.room.model.MyAccountModel
import resource.Resource
import result.Result2
import result.Success
import service.AccountService

/**
 * The player's account data as LiveDataFetchCoroutine loads it: [liveData] the account from the server (repo.fetchData, GET of the
 * account), [accountLiveData] the stored account (accountRepository.getData). Over the DI's AccountFacade.
 */
class AccountDataViewModel(val accountFacade: AccountFacade) : ViewModel() {
    val repo: AccountService get() = accountFacade.api
    val accountRepository: AccountFacade get() = accountFacade
    val liveData = MutableLiveData<Resource<MyAccountModel?>>()
    val accountLiveData = MutableLiveData<Resource<MyAccountModel?>>()
}

/** The account from the server. */
suspend fun AccountService.fetchData(): Result2<MyAccountModel?> = getMyAccount()

/** The stored account (null when none is stored). */
suspend fun AccountFacade.getData(): Result2<MyAccountModel?> = Success(getLoadedMyAccount())
