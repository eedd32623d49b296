package app.viewmodel2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.startup.AppInitializer
import be.evvaria.meridianbet.common.util.BuildConfigUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import resource.Resource
import startup.StartupInitializer

/**
 * The splash screen's view model (SplashFragment): loads the app's start data through the start
 * repositories, the app's ([defaultRepository], AppInitializer) or, in the casino flavor, the
 * casino's ([casinoRepository]), and posts the result to [defaultResult] or [casinoResult]
 * (SuspendTaskBlock task 7).
 */
class CityListViewModel(
    val defaultRepository: AppInitializer,
    val casinoRepository: StartupInitializer,
) : ViewModel() {

    val defaultResult = MutableLiveData<Resource<Any?>>()
    val casinoResult = MutableLiveData<Resource<Any?>>()

    /**
     * SuspendTaskBlock's task 7 (the decompiled body of this launch, merged there with other view
     * models' tasks): the flavor decides both the repository and the result that receives the data.
     */
    fun fetchData() {
        viewModelScope.launch(Dispatchers.IO) {
            val isCasino = BuildConfigUtil.FLAVOR.contains("casino")
            val res = if (isCasino) casinoRepository.fetchCasinoData() else defaultRepository.fetchDefaultData()
            res.postWrapped(if (isCasino) casinoResult else defaultResult)
        }
    }
}
