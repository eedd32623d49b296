package app.viewmodel2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import api.service.BettingApi
import be.evvaria.meridianbet.core.api.dto.request.ChangeNotificationStateRequest
import be.evvaria.meridianbet.core.modelui.NotificationsUI
import com.google.gson.Gson
import com.google.gson.JsonElement
import constants.NotificationStatuses
import constants.NotificationTypes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import resource.Resource
import result.Result2
import result.Success

/**
 * The notification inbox: loads the account's notifications from the betting API
 * (v2/notification/history), and reads, accepts, rejects (deletes) and marks all of them read.
 * [notificationList] holds the last loaded list as the inbox shows it.
 */
class NotificationViewModel(private val bettingApi: BettingApi, private val readAllUseCase: app.casino.AppRepository) : ViewModel() {

    /**
     * ServiceFactory case 23's arguments (the view model's DI key): the notifications' API is the betting API that its notification
     * source's bundle reaches (TransactionBundle.transactions, DP 133 -> 134); "mark all as read" is the AppRepository (kind 5);
     * the other sources are kept by the DI only.
     */
    constructor(
        streamEventsRepository: app.sync.ArenaStreamEventsRepository, notificationSource: transactions.TransactionReportSource,
        navigationUseCase: app.casino.CasinoNavigationUseCase, appRepository: app.casino.AppRepository,
        inboxNotificationSource: transactions.TransactionReportSource, notificationStore: transactions.TransactionReportProvider,
        readNotificationStore: transactions.TransactionReportProvider,
    ) : this((notificationSource.transactionBundle as app.betting.TransactionBundle).transactions.api, appRepository)

    @JvmField
    val notificationList = ArrayList<NotificationsUI>()

    /** The inbox list after each load or change. */
    val notificationsResult = MutableLiveData<Resource<List<NotificationsUI>>>()

    /** The result of the last read / accept / reject of one notification. */
    val statusUpdateResult = MutableLiveData<Resource<Unit>>()

    /** The result of "mark all as read". */
    val readAllResult = MutableLiveData<Resource<Unit>>()

    /** Posted when the inbox is opened. */
    val openedEvent = MutableLiveData<Unit>()

    /** Posted to reload the notifications that the badge counts ([notifications]). */
    val loadNotificationsTrigger = MutableLiveData<Unit>()

    /** The notifications, reloaded on each [loadNotificationsTrigger]. */
    val notifications = loadNotificationsTrigger.switchMap {
        liveData(Dispatchers.IO) { emit(Resource(fetchNotifications())) }
    }

    /** Pending notifications shown one by one as popups (v2/notification/pending). */
    val popupNotifications = MutableLiveData<Resource<List<NotificationsUI>>>()

    /** Result of a popup's confirm / answer; HomeActivity then closes the popup. */
    val notificationActionResult = MutableLiveData<Resource<Unit>>()

    /** Result of a popup's status change; HomeActivity then shows the next one. */
    val notificationDismissResult = MutableLiveData<Resource<Unit>>()

    /** Posted to load the casino's popups into [bodyPopup]. */
    val titlePopup = MutableLiveData<Unit>()
    val bodyPopup = titlePopup.switchMap {
        liveData(Dispatchers.IO) { emit(Resource(fetchNotifications(pending = true))) }
    }

    /**
     * The casino screen's notices (CasinoActivity shows them): a short message, a success text, and whether the casino
     * warning is due. No request in this build posts them yet.
     */
    val toast = MutableLiveData<Resource<String>>()
    val success = MutableLiveData<Resource<String>>()
    val warning = MutableLiveData<Resource<Boolean>>()

    @JvmField val refreshEvent = MutableLiveData<Unit>()

    fun fetchPopupNotifications() {
        viewModelScope.launch(Dispatchers.IO) {
            popupNotifications.postValue(Resource(fetchNotifications(pending = true)))
        }
    }

    fun updateNotification(id: String, status: String, comment: String) {
        sendPopupState(ChangeNotificationStateRequest(id, null, status, comment = comment), notificationDismissResult)
    }

    fun confirmNotification(id: String, uniqueName: String?, buttonAction: String?, comment: String, bonusId: Long?, bonusType: String?) {
        sendPopupState(
            ChangeNotificationStateRequest(id, null, "ACCEPTED", comment, uniqueName, buttonAction, bonusId, bonusType),
            notificationActionResult
        )
    }

    fun answerNotification(id: String, uniqueName: String?, comment: String, doNotShowAgain: Boolean, response: String?) {
        sendPopupState(
            ChangeNotificationStateRequest(id, null, "SEEN", comment, uniqueName, doNotShowAgain = doNotShowAgain, response = response),
            notificationActionResult
        )
    }

    /** The listed notifications' updates (ViewModelActionCoroutine kind 21): a changed notification takes its place in the list. */
    val notificationsUseCase = NotificationsUseCase()

    inner class NotificationsUseCase {
        fun update(notification: NotificationsUI) {
            synchronized(notificationList) {
                val index = notificationList.indexOfFirst { it.id == notification.id }
                if (index < 0) return
                notificationList[index] = notification
                notificationsResult.postValue(Resource(Success(notificationList.toList())))
            }
        }
    }

    /** A popup was shown: it is marked seen, nothing waits for the answer. */
    fun markAsSeen(notification: NotificationsUI) {
        viewModelScope.launch(Dispatchers.IO) {
            call { bettingApi.changeNotificationState(ChangeNotificationStateRequest(notification.id, notification.bulkId, "SEEN")) }
        }
    }

    private fun sendPopupState(request: ChangeNotificationStateRequest, target: MutableLiveData<Resource<Unit>>) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = call { bettingApi.changeNotificationState(request) }
            target.postValue(Resource(if (result is Success) Success(Unit) else result as Result2<Unit>))
        }
    }

    fun launchNotificationsCall() {
        viewModelScope.launch(Dispatchers.IO) {
            val result = fetchNotifications()
            if (result is Success) {
                synchronized(notificationList) {
                    notificationList.clear()
                    notificationList.addAll(result.data ?: emptyList())
                }
            }
            notificationsResult.postValue(Resource(result))
        }
    }

    /** New notifications under the tab [tab] ("BONUS", "INFO", "MISSION"; the "READ" tab counts none). */
    fun getCount(tab: String): Int =
        synchronized(notificationList) { notificationList.count { it.typeUITab == tab && NotificationStatuses.newStatuses.contains(it.status) } }

    /**
     * Sends what the user did with one notification: [type] "ACCEPT" accepts it, "REJECT" rejects
     * it (it leaves the inbox), any other marks it read. [status] is the notification's status as
     * the list showed it.
     */
    fun updateNotificationStatus(
        type: String?,
        id: String?,
        status: String?,
        bulkId: String,
        hasInfo: Boolean,
        notificationType: String?,
    ) {
        val newStatus = when (type) {
            "ACCEPT" -> "ACCEPTED"
            "REJECT" -> "DELETED"
            else -> "SEEN"
        }
        viewModelScope.launch(Dispatchers.IO) {
            val result = call { bettingApi.changeNotificationState(ChangeNotificationStateRequest(id, bulkId.ifEmpty { null }, newStatus)) }
            if (result is Success) {
                val snapshot = synchronized(notificationList) {
                    val index = notificationList.indexOfFirst { it.id == id }
                    if (index >= 0) {
                        if (newStatus == "DELETED") notificationList.removeAt(index)
                        else notificationList[index] = notificationList[index].copy(status = newStatus)
                    }
                    ArrayList(notificationList)
                }
                statusUpdateResult.postValue(Resource(Success(Unit)))
                notificationsResult.postValue(Resource(Success(snapshot)))
            } else {
                statusUpdateResult.postValue(Resource(result as Result2<Unit>))
            }
        }
    }

    fun sendMarkAllNotification() = markAll()

    /** Marks every new notification read (AppRepository kind 5: the stored new ones marked seen on the server, the pending ones fetched again). */
    fun markAll() {
        viewModelScope.launch(Dispatchers.IO) {
            val result = readAllUseCase.runTask()
            if (result is Success) {
                synchronized(notificationList) {
                    notificationList.replaceAll {
                        if (NotificationTypes.unreadStatuses.contains(it.status)) it.copy(status = "SEEN") else it
                    }
                }
                readAllResult.postValue(Resource(Success(Unit)))
                notificationsResult.postValue(Resource(Success(ArrayList(notificationList))))
            } else {
                readAllResult.postValue(Resource(result as Result2<Unit>))
            }
        }
    }

    /** The account's notifications (history, or the [pending] ones; payload "notifications"), each with the tab it is listed under. */
    private suspend fun fetchNotifications(pending: Boolean = false): Result2<List<NotificationsUI>> {
        val result = call { if (pending) bettingApi.getPendingNotifications() else bettingApi.getNotificationHistory() }
        if (result !is Success) return result as Result2<List<NotificationsUI>>
        val payload: JsonElement? = result.data?.payload
        val items = when {
            payload == null || payload.isJsonNull -> emptyList()
            payload.isJsonArray -> payload.asJsonArray.toList()
            else -> payload.asJsonObject.getAsJsonArray("notifications")?.toList() ?: emptyList()
        }
        val gson = Gson()
        return Success(items.map {
            val notification = gson.fromJson(it, NotificationsUI::class.java)
            notification.copy(typeUITab = NotificationTypes.tabFor(notification.type))
        })
    }
}
