package util

import app.chat.OracleChatDefaults
import android.app.Application
import be.evvaria.meridianbet.core.modelui.oracle.OracleChatUserDataUI
import supportchat.SupportChatSession

/** The chat's login hook (SignInInteractor runs it after a login when the chat is set up). */
object ListUtils {

    /**
     * The chat session that MeridianApp.initChat started for a visitor is reopened for the player who just logged in, with
     * the same user data form initChat hands it.
     */
    @JvmStatic
    fun onUserLoggedIn() {
        val chatHelper = OracleChatDefaults.chatHelper
        val app = chatHelper.appContext as Application? ?: return
        (chatHelper.chatSession as SupportChatSession?)?.startSession(null, app, OracleChatUserDataUI(), true)
    }

    /** A copy of [list] that its caller may reorder (ViewModelActionCoroutine kind 28). */
    @JvmStatic
    fun <T> toArrayList(list: List<T>?): ArrayList<T> = ArrayList(list.orEmpty())
}
