package app.viewmodel2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.datasource.RemoteDataSource
import app.suspend.continuation.DonationRemoteSource
import app.sync.SyncTaskRunner
import be.evvaria.meridianbet.core.modelui.DonationUI
import be.evvaria.meridianbet.core.modelui.DonatorsUI
import be.evvaria.meridianbet.core.usecase.model.MakeDonationValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import result.Result2
import result.Success

/**
 * Donation campaigns (the donation list) and one campaign's donors and donated sum (the
 * make-donation screen), read from the donations service through the donations remote source.
 * The constructor is ServiceFactory case 13's; the field names are the ones the first commit's
 * readers use (BalanceUpdateTask, ViewModelActionCoroutine, DonationCoroutine).
 */
class DonationViewModel(
    val donationRemoteSource: DonationRemoteSource,
    val donationsUseCase: DonationRemoteSource,
    val remoteDataSource: RemoteDataSource,
    val syncTaskRunner: SyncTaskRunner
) : ViewModel() {

    /** The campaign, amount and anonymity of the donation that [donate] was last asked for. */
    private var donationId = -1L
    private var donation: MakeDonationValue? = null

    /** The donation use case that DonationCoroutine.makeDonation runs: a donation to the campaign that [donate] picked. */
    inner class DonationTask {
        suspend fun makeDonation(value: MakeDonationValue) = donationRemoteSource.makeDonation(donationId, value)
    }
    val taskRunner = DonationTask()

    /** DonationCoroutine's answers: the balance check of a donation, then the donation itself. */
    val validateDonationLiveData = MutableLiveData<Result2<Any>>()
    val makeDonationLiveData = MutableLiveData<Result2<*>>()
    private val donateAfterCheck = Observer<Result2<Any>> { result ->
        val value = donation ?: return@Observer
        if (result !is Success) donationResult.value = false
        else viewModelScope.launch(Dispatchers.IO) { makeDonation(this@DonationViewModel, value.amount, value.anonymous, value.comment) }
    }
    private val donated = Observer<Result2<*>> { result -> if (donation != null) donationResult.value = result is Success }

    init {
        validateDonationLiveData.observeForever(donateAfterCheck)
        makeDonationLiveData.observeForever(donated)
    }

    override fun onCleared() {
        validateDonationLiveData.removeObserver(donateAfterCheck)
        makeDonationLiveData.removeObserver(donated)
    }

    val liveData = MutableLiveData<Result2<List<DonationUI>>>()
    /** The campaigns under the name ViewModelActionCoroutine kind 14 posts them to (DonationHost's load). */
    val donations get() = liveData
    val donatorsResult = MutableLiveData<List<DonatorsUI>>()
    /** The campaign's donated sum; -1.0 while it is unknown. */
    val balanceResult = MutableLiveData<Double>()
    val donationResult = MutableLiveData<Boolean>()

    /** The campaigns of this website that still take donations. */
    fun getDonatableOperations() {
        viewModelScope.launch(Dispatchers.IO) {
            @Suppress("UNCHECKED_CAST")
            liveData.postValue(donationRemoteSource.getDonations() as Result2<List<DonationUI>>)
        }
    }

    /** The donors of campaign [donationId] and its donated sum. */
    fun fetchBalance(donationId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            // the sum first: MakeDonationFragment empties the donors' list when the sum is unknown
            val campaigns = donationRemoteSource.getDonations()
            val campaign = ((campaigns as? Success)?.data as? List<*>)?.filterIsInstance<DonationUI>()?.firstOrNull { it.id == donationId }
            balanceResult.postValue(campaign?.donatedSum ?: -1.0)
            val donators = donationRemoteSource.getDonators(donationId)
            donatorsResult.postValue(((donators as? Success)?.data as? List<*>)?.filterIsInstance<DonatorsUI>() ?: emptyList())
        }
    }

    /** Donates [amount] to campaign [donationId] once the player's balance covers it (validateDonation, then makeDonation); true when it went through. */
    fun donate(donationId: Long, amount: String, isAnonymous: Boolean) {
        this.donationId = donationId
        val value = MakeDonationValue(amount.toDoubleOrNull() ?: 0.0, isAnonymous, "")
        donation = value
        viewModelScope.launch(Dispatchers.IO) { validateDonation(this@DonationViewModel, value.amount, value.anonymous, value.comment) }
    }
}
