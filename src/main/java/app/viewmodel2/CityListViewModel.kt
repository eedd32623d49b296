package app.viewmodel2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.startup.AppInitializer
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

    /** Runs SuspendTaskBlock's task 7: the flavor decides both the repository and the result that receives the data. */
    fun fetchData() {
        viewModelScope.launch(Dispatchers.IO, block = SuspendTaskBlock(7, this))
    }
}
