package bridge

import android.util.Log
import androidx.lifecycle.lifecycleScope
import app.viewmodel2.UserViewModel
import be.evvaria.meridianbet.core.api.dto.request.UpdateUnicoRequest
import be.evvaria.meridianbet.shared.ui.view.user.unico.UnicoActivity
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * What the Unico page reports through its JavaScript bridge (UnicoJsBridge: onNewUnicoToken, onNewStatus, onJwt,
 * onNewProcess, with the message): each is logged, the token and JWT values left out of the log. A new status is
 * handed on to the account on the app's server (BettingApi.updateUnico) with the process that the page reported. (The
 * first commit holds the same logging as case 16 of the R8 grab-bag q3.x_2, which stays out.)
 */
class UnicoBridgeListener(val activity: UnicoActivity) : (String, String) -> Unit {
    private var processId: String? = null

    override fun invoke(name: String, value: String) {
        when (name) {
            "onNewUnicoToken" -> Log.e("CALLBACKWEB", "handleNewToken")
            "onNewStatus" -> {
                Log.e("CALLBACKWEB", "handleNewStatus: $value")
                val request = UpdateUnicoRequest(processId, value)
                val api = EntryPointAccessors.fromApplication(activity.applicationContext, UserViewModel.BettingApiEntryPoint::class.java).bettingApi()
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    val response = runCatching { api.updateUnico(request) }
                    if (response.getOrNull()?.isSuccessful != true) Log.e("CALLBACKWEB", "updateUnico failed: ${response.getOrNull()?.code() ?: response.exceptionOrNull()}")
                }
            }
            "onJwt" -> Log.e("CALLBACKWEB", "handleJwt")
            "onNewProcess" -> {
                Log.e("CALLBACKWEB", "handleNewProcess: $value")
                processId = value
            }
        }
    }
}
