package app.viewmodel2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.service.BettingApi
import be.evvaria.meridianbet.core.api.dto.request.PostRegistrationRequest
import be.evvaria.meridianbet.core.api.dto.response.register.PeruvianCityListModel
import resource.Resource
import result.Result2
import result.map

/**
 * The Peruvian registration's location step (SuspendTaskBlock 4 and 5): the location checked and then registered with the
 * birth place (POST v2/account with the request's fields), and the Peruvian city list fetched from the configuration's URL.
 */
class LocationViewModel(val bettingApi: BettingApi) : ViewModel() {
    var serverIp: String? = null
    var birthCityId: Long? = null
    var birthCountryId: Long? = null

    val validationResult = MutableLiveData<Resource<Any?>>()
    val registrationResult = MutableLiveData<Resource<Any?>>()
    val cityListResult = MutableLiveData<Resource<PeruvianCityListModel>>()

    val registrationValidator get() = this
    val registrationApi get() = this
    val cityListRepository get() = this
    val remote get() = this
    val api = CityListApi()

    suspend fun validateRegistration(request: PostRegistrationRequest): Result2<*> = register(request)

    suspend fun register(request: PostRegistrationRequest): Result2<*> = call {
        bettingApi.createRegistration(hashMapOf("locations" to request.locations, "peruvian" to request.peruvian, "serverIp" to request.serverIp,
            "birthCityId" to request.birthCityId, "birthCountryId" to request.birthCountryId))
    }

    inner class CityListApi {
        suspend fun fetchPeruvianCityList(url: String): Result2<PeruvianCityListModel> =
            call { bettingApi.getPeruvianCityList(url) }.map { PeruvianCityListModel(it?.payload) }
    }
}
