package be.evvaria.meridianbet.ui.view.chatjogabets

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.app.ActivityCompat
import be.evvaria.meridianbet.core.modelui.ChatUserData
import com.livechatinc.inappchat.ChatWindowErrorType
import com.livechatinc.inappchat.ChatWindowEventsListener
import com.livechatinc.inappchat.ChatWindowViewImpl

/**
 * The home screen's embedded LiveChat window: HomeActivity hands it the activity_main chat window
 * and the player's data ([startEmmbeddedChat]); after a logout/login [reload] starts it again with
 * the new player. The window's permission and file-picker requests are carried out on [activity].
 */
class LiveChatImpl(val activity: Activity) : ChatWindowEventsListener {

    var chatWindow: ChatWindowViewImpl? = null
    var userData: ChatUserData? = null

    fun startEmmbeddedChat(window: ChatWindowViewImpl, data: ChatUserData, forceCreate: Boolean) {
        if (chatWindow === window && userData == data && !forceCreate) return
        chatWindow = window
        userData = data
        window.chatWindowListener = this
        window.visibility = View.VISIBLE
    }

    fun reload(data: ChatUserData) {
        val window = chatWindow ?: return
        startEmmbeddedChat(window, data, true)
    }

    /** The window shows its own error view. */
    override fun onError(errorType: ChatWindowErrorType, errorCode: Int, errorDescription: String): Boolean = false

    /** Links open outside the app, as the window does by itself. */
    override fun handleUri(uri: Uri): Boolean = false

    override fun onRequestAudioPermissions(permissions: Array<String>, requestCode: Int) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode)
    }

    override fun onStartFilePickerActivity(intent: Intent, requestCode: Int) {
        activity.startActivityForResult(intent, requestCode)
    }
}
