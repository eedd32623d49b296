package bridge

import android.util.Log
import be.evvaria.meridianbet.shared.ui.view.user.unico.UnicoActivity

/**
 * What the Unico page reports through its JavaScript bridge (UnicoJsBridge: onNewUnicoToken, onNewStatus, onJwt,
 * onNewProcess, with the message): each is only logged; the token and JWT values are left out of the log. (The
 * first commit holds the same handling as case 16 of the R8 grab-bag q3.x_2, which stays out.)
 */
class UnicoBridgeListener(val activity: UnicoActivity) : (String, String) -> Unit {
    override fun invoke(name: String, value: String) {
        when (name) {
            "onNewUnicoToken" -> Log.e("CALLBACKWEB", "handleNewToken")
            "onNewStatus" -> Log.e("CALLBACKWEB", "handleNewStatus: $value")
            "onJwt" -> Log.e("CALLBACKWEB", "handleJwt")
            "onNewProcess" -> Log.e("CALLBACKWEB", "handleNewProcess: $value")
        }
    }
}
