/*
 * Shows notifications in a dialog, split into Mission, Bonus, Info and Read tabs, with a list
 * filtered from the view model's notificationList. onCreateView inflates the layout and builds the
 * binding by hand, and onViewCreated then sets labels, the adapter, the tab list, result observers
 * and click listeners before starting the load. The binding must exist before onViewCreated runs,
 * and tab tags must be set before colors are computed or tabs are clicked, because both read
 * root.tag. Item events from the adapter come back through handleEffect and go to the view model
 * or the hosting activity.
 */
package garrelin.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import co.codemind.meridianbet.com.cy.R as AppR
import app.dialogs.BaseActivity
import app.viewbinding.FragmentNotificationsNewBinding
import app.viewbinding.GameRowHolder
import app.ui2.setVisible
import app.viewmodel2.NotificationViewModel
import be.evvaria.meridianbet.common.R
import config.ConfigStore as GlobalConfig
import app.lifecycle.observeResult
import notifications.ActionResultWithDetails
import notifications.GarreLinEvent
import notifications.MarkAllEvent
import notifications.MarkAsReadEvent
import notifications.NotificationEvent
import notifications.NotificationsAdapter

class NotificationsDialogFragment : HiltFragment() {

    val viewModel: NotificationViewModel by viewModels()

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentNotificationsNewBinding

    /**
     * Holds a tab tag ("MISSION", "BONUS", "INFO" or "READ") and is compared with tags and with
     * typeUITab. It starts on BONUS even when the mission tab is shown.
     */
    var selectedTab: String = "BONUS"

    /**
     * Holds the visible tabs in display order; it drives both coloring and click listeners.
     */
    val tabViews = ArrayList<GameRowHolder>()

    fun updateNotificationList() {
        // Read is status based and shows SEEN items of any type. Other tabs match typeUITab to the
        // tag, so with selectedTab "INFO" every INFO item is kept, read or not.
        val list = if (selectedTab == "READ") {
            viewModel.notificationList.filter { it.status == "SEEN" }
        } else {
            viewModel.notificationList.filter { it.typeUITab == selectedTab }
        }
        (binding.recyclerViewNotification.adapter as? NotificationsAdapter)
            ?.submitList(list)
        // The empty-state group is visible exactly when the filtered list has no items.
        binding.groupNoNotifications.setVisible(list.isEmpty())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate so the style is in place before the dialog is built.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.CustomToastStyle)

        //In order to change background
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(AppR.layout.fragment_notifications_new, container, false)

        // Looks up a required child view, failing with its resource name when it is missing
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id))

        val buttonBonus = GameRowHolder.bind(requireChild<View>(AppR.id.button_bonus))
        val buttonInfo = GameRowHolder.bind(requireChild<View>(AppR.id.button_info))
        val buttonMission = GameRowHolder.bind(requireChild<View>(AppR.id.button_mission))
        val buttonRead = GameRowHolder.bind(requireChild<View>(AppR.id.button_read))
        val groupNoNotifications = requireChild<Group>(AppR.id.group_no_notifications)
        // Looked up only so a missing image fails here; the view itself is not kept.
        requireChild<ImageView>(AppR.id.image_no_notifications)
        val imageViewClose = requireChild<ImageView>(AppR.id.image_view_close)
        val overlay = requireChild<View>(AppR.id.overlay)
        val recyclerViewNotification = requireChild<RecyclerView>(AppR.id.recycler_view_notification)
        val textViewHeaderName = requireChild<TextView>(AppR.id.text_view_header_name)
        val textViewMarkAsRead = requireChild<TextView>(AppR.id.text_view_mark_as_read)
        val textViewNoNotifications = requireChild<TextView>(AppR.id.text_view_no_notifications)
        val viewSeparator = requireChild<View>(AppR.id.view_separator)

        // Assumes the layout root is a ConstraintLayout; any other root throws ClassCastException.
        val root = view as ConstraintLayout
        binding = FragmentNotificationsNewBinding(
            root, buttonBonus, buttonInfo, buttonMission, buttonRead, groupNoNotifications,
            imageViewClose, overlay, recyclerViewNotification, textViewHeaderName,
            textViewMarkAsRead, textViewNoNotifications, viewSeparator)

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.textViewHeaderName.text = getLocalizedString(R.string.label_notifications)
        binding.textViewMarkAsRead.text = getLocalizedString(R.string.mark_all_as_read)
        binding.buttonBonus.label.text = "Bonus"
        binding.buttonMission.label.text = getLocalizedString(R.string.missions_label)
        // A null configuration counts as missions disabled, so the mission tab is hidden.
        binding.buttonMission.root.setVisible(GlobalConfig.initialConfiguration?.enableMissions ?: false)
        binding.buttonInfo.label.text = getLocalizedString(R.string.info_notification)
        binding.buttonRead.label.text = getLocalizedString(R.string.read_notification)
        binding.textViewNoNotifications.text = getLocalizedString(R.string.no_notifications)

        binding.recyclerViewNotification.apply {
            // With no item animator, list updates from submitList redraw without change
            // animations.
            itemAnimator = null
            // An adapter already on the view is kept; a new one routes item events to
            // handleEffect.
            if (adapter == null) {
                adapter = NotificationsAdapter(::handleEffect)
            }
        }

        // Uses the same flag as the visibility check, so a hidden mission tab gets no coloring and
        // no click listener.
        if (GlobalConfig.initialConfiguration?.enableMissions ?: false) {
            tabViews.addAll(listOf(binding.buttonMission, binding.buttonBonus, binding.buttonInfo, binding.buttonRead))
        } else {
            tabViews.addAll(listOf(binding.buttonBonus, binding.buttonInfo, binding.buttonRead))
        }
        // Tags come first because updateTabColors compares each tab's tag with selectedTab.
        setTabTags()
        updateTabColors()
        setTabTags()
        observeResult(viewModel.statusUpdateResult, { updateNotificationList() })
        observeResult(viewModel.notificationsResult, {
            // On new data, tags and colors are applied again before the list is filtered.
            setTabTags()
            updateTabColors()
            updateNotificationList()
        }, {})
        // For mark-all, the list is refreshed only through the second handler passed to
        // observeResult.
        observeResult(viewModel.readAllResult, {}, { updateNotificationList() })

        // The load starts after the observers above are attached.
        viewModel.launchNotificationsCall()

        // postValue hands the value to the main thread asynchronously, so observers see it later,
        // not during this call.
        viewModel.openedEvent.postValue(Unit)

        binding.imageViewClose.setOnClickListener {
            dialog?.dismiss()
        }

        tabViews.forEach { tab ->
            tab.label.setOnClickListener {
                // The tag is read when the tab is clicked, so it is whatever setTabTags last
                // stored.
                selectedTab = tab.root.tag.toString()
                updateTabColors()
                updateNotificationList()
            }
        }
        binding.textViewMarkAsRead.setOnClickListener {
            viewModel.sendMarkAllNotification()
        }
    }

    /**
     * These strings must equal the typeUITab values, and "READ" must match the special case in
     * updateNotificationList.
     */
    fun setTabTags() {
        binding.buttonMission.root.tag = "MISSION"
        binding.buttonInfo.root.tag = "INFO"
        binding.buttonBonus.root.tag = "BONUS"
        binding.buttonRead.root.tag = "READ"
    }

    /**
     * The selected tab takes the notification_mark_as_read color and the others take the button
     * text color. Nothing changes while the fragment has no context.
     */
    fun updateTabColors() {
        tabViews.forEach { button ->
            val buttonType = button.root.tag.toString()
            val textColorRes = if (buttonType == selectedTab) {
                R.color.notification_mark_as_read
            } else {
                R.color.notification_buttons_text_color
            }

            context?.let {
                val color = it.getColor(textColorRes)
                button.label.setTextColor(color)
            }
        }
    }

    fun handleEffect(event: NotificationEvent) {
        // GarreLinEvent fills missing game fields with 0 or empty strings and does nothing unless
        // the activity is a BaseActivity. MarkAsReadEvent always sends status "SEEN" with hasInfo
        // false and a null notification type. Any other event is ignored.
        when (event) {
            is ActionResultWithDetails ->
                viewModel.updateNotificationStatus(
                    event.type,
                    event.id,
                    event.status,
                    event.bulkId.orEmpty(),
                    event.hasInfo,
                    event.notificationType)

            is GarreLinEvent ->
                (activity as? BaseActivity)?.launchCasinoGameFromMission(
                    event.game.gameId ?: 0,
                    event.game.gameMode.orEmpty(),
                    event.game.launchType.orEmpty(),
                    event.game.wallet.orEmpty())

            is MarkAllEvent ->
                viewModel.markAll()

            is MarkAsReadEvent ->
                viewModel.updateNotificationStatus(
                    event.status,
                    event.id,
                    "SEEN",
                    event.bulkId.orEmpty(),
                    false,
                    null)

            else -> Unit
        }
    }
}
