package app.viewmodel2

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import be.evvaria.meridianbet.core.modelui.DonationUI
import be.evvaria.meridianbet.core.modelui.DonatorsUI
import com.google.gson.Gson
import com.google.gson.JsonElement
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import result.Failure
import result.Result2
import result.Success

/**
 * Donation campaigns (the donation list) and one campaign's donors and donated sum (the
 * make-donation screen), read from the donations service through the betting API's client.
 */
class DonationViewModel(application: Application) : AndroidViewModel(application) {
    private val api by lazy { application.bettingApi() }

    val liveData = MutableLiveData<Result2<List<DonationUI>>>()
    val donatorsResult = MutableLiveData<List<DonatorsUI>>()
    /** The campaign's donated sum; -1.0 while it is unknown. */
    val balanceResult = MutableLiveData<Double>()
    val donationResult = MutableLiveData<Boolean>()

    /** The campaigns that still take donations. */
    fun getDonatableOperations() {
        viewModelScope.launch(Dispatchers.IO) {
            val result = apiCall { api.getDonationList("application/json", DONATIONS_URL) }.result
            liveData.postValue(when (result) {
                is Success -> Success(list(result.data?.payload, DonationUI::class.java).filter { !it.isFinished })
                is Failure -> result
                else -> Success(emptyList())
            })
        }
    }

    /** The donors of campaign [donationId] and its donated sum. */
    fun fetchBalance(donationId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            val donators = apiCall { api.getDonatorsList("application/json", "$DONATORS_URL?donations_id=$donationId") }.result
            donatorsResult.postValue(if (donators is Success) list(donators.data?.payload, DonatorsUI::class.java) else emptyList())
            val campaigns = apiCall { api.getDonationList("application/json", DONATIONS_URL) }.result
            val campaign = (campaigns as? Success)?.data?.payload?.let { list(it, DonationUI::class.java) }?.firstOrNull { it.id == donationId }
            balanceResult.postValue(campaign?.donatedSum ?: -1.0)
        }
    }

    /** The donations service takes no donations through this API: the donation is not made. */
    fun donate(donationId: Long, amount: String, isAnonymous: Boolean) = donationResult.postValue(false)

    private fun <T> list(payload: JsonElement?, type: Class<T>): List<T> =
        payload?.takeIf { it.isJsonArray }?.asJsonArray?.map { Gson().fromJson(it, type) }.orEmpty()

    private companion object {
        const val DONATIONS_URL = "https://donors.example/api/get_donations"
        const val DONATORS_URL = "https://donors.example/api/get_donators"
    }
}
