/*
 * Shows one notification in a bottom-sheet dialog, styles it by its type string, and reports the
 * user's choice through onActionListener. The caller sets notification, isUnavailable and
 * onActionListener before the view is created, because onViewCreated reads them only once.
 * onCreateDialog turns off cancelling on outside touches, onCreateView inflates the layout, builds
 * the binding and expands the sheet, and onViewCreated fills text, visibility and colours before
 * wiring the buttons. Most buttons send results through sendResult or sendResultWithDetails, while
 * the decline and close controls dismiss the sheet without sending anything.
 */
package app.notifications

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBindings
import app.viewbinding.NotificationBinding
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.NotificationsUI
import be.evvaria.meridianbet.shared.ui.view.notifications.WidgetNotificationBonusDetails
import be.evvaria.meridianbet.shared.ui.view.notifications.WidgetNotificationGarreLinGames
import co.codemind.meridianbet.com.cy.R as AppR
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import constants.NotificationTypes
import androidx.core.view.isVisible
import java.text.SimpleDateFormat
import java.util.Date
import notifications.ActionResult
import notifications.ActionResultWithDetails
import sport.ResourceNames
import tracking.Tracker

class NotificationBottomSheetFragment: HiltBottomSheetFragment() {

    /**
     * Assigned in onCreateView, so setLoading and anything else that touches binding must not run
     * before the view exists.
     */
    lateinit var binding: NotificationBinding

    /**
     * When this is null, the whole styling block in onViewCreated is skipped, but the click
     * listeners are still attached.
     */
    var notification: NotificationsUI? = null
    var tracker: Tracker? = null

    var primaryAction: DialogCallback? = null
    var secondaryAction: DialogCallback? = null

    /**
     * Receives either an ActionResult or an ActionResultWithDetails, which is why the parameter is
     * typed Any and the receiver must check which one arrived.
     */
    var onActionListener: ((Any) -> Unit)? = null
    /**
     * Read once in onViewCreated. When true, the override question group is shown and the
     * description, bonus details, bonus fields and read-and-close button are hidden.
     */
    var isUnavailable = false

    /**
     * eventAction goes into the result's type and linkOverride into its notificationType. The bulk
     * id is left out for CASINO_PROMOTION, and the id falls back to an empty string when no
     * notification is set.
     */
    private fun sendResultWithDetails(eventAction:String, linkOverride:String, approveAction:Boolean){
        onActionListener?.invoke(ActionResultWithDetails(
            id = notification?.id ?: "",
            bulkId = if(notification?.type == "CASINO_PROMOTION") null else notification?.bulkId,
            type = eventAction,
            status = notification?.status,
            hasInfo = approveAction, notificationType = linkOverride))
    }
    /**
     * Uses the same id and bulk-id rules as sendResultWithDetails, but passes the notification's
     * own type and no event action. approveAction separates the accept path (true) from the reject
     * path (false).
     */
    private fun sendResult(approveAction:Boolean){
        onActionListener?.invoke(ActionResult(notification?.id?: "",
            if(notification?.type == "CASINO_PROMOTION") null else notification?.bulkId,
            notification?.status,
            approveAction,
            notification?.type))
    }

     /**
      * Shows the accept spinner and disables the accept button to block repeat taps. The shown
      * code only calls it with true, so re-enabling the button is left to the caller.
      */
     fun setLoading(isLoading:Boolean){
        binding.progressAccept.isVisible = isLoading
        binding.buttonAccept.isEnabled = isLoading.not()
    }
    /**
     * Turning off outside-touch cancel means the user can only leave the sheet through its own
     * controls or the system back action.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bsDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bsDialog.setCanceledOnTouchOutside(false)
        return bsDialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the dialog attaches the returned view itself.
        val view = inflater.inflate(AppR.layout.dialog_bottom_notifications, container, false)
        // Every child is required; a missing one fails with its resource name
        fun <T : View> requireChild(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val buttonAccept = requireChild<Button>(AppR.id.button_accept)
        // Checked for presence only: the barrier is not passed to NotificationBinding.
        requireChild<Barrier>(AppR.id.button_barrier)
        val buttonContinue = requireChild<Button>(AppR.id.button_continue)
        val buttonLaunchCasinoGame = requireChild<Button>(AppR.id.button_launch_casino_game)
        val buttonLaunchCasinoPage = requireChild<Button>(AppR.id.button_launch_casino_page)
        val buttonReadAndClose = requireChild<Button>(AppR.id.button_read_and_close)
        val buttonReject = requireChild<Button>(AppR.id.button_reject)
        val buttonRejectOverride = requireChild<Button>(AppR.id.button_reject_override)
        val constraintRoot = requireChild<ConstraintLayout>(AppR.id.constraint_root)
        val divider = requireChild<View>(AppR.id.divider)
        val groupBonusFields = requireChild<Group>(AppR.id.group_bonus_fields)
        val groupGarreLin = requireChild<Group>(AppR.id.group_free_spin)
        val groupLaunchCasinoPage = requireChild<Group>(AppR.id.group_launch_casino_page)
        val groupOverrideBonus = requireChild<Group>(AppR.id.group_override_bonus)
        val groupTimeToAccept = requireChild<Group>(AppR.id.group_time_to_accept)
        val imageViewClose = requireChild<ImageView>(AppR.id.image_close)
        // Presence check only; the caution image is not kept in the binding.
        requireChild<ImageView>(AppR.id.image_view_caution)
        val imageViewIcon = requireChild<ImageView>(AppR.id.image_view_icon)
        val progressAccept = requireChild<ProgressBar>(AppR.id.progress_accept)
        val progressReject = requireChild<ProgressBar>(AppR.id.progress_reject)
        val textViewAmount = requireChild<TextView>(AppR.id.text_view_amount)
        // Presence check only; the bullet-point text is not kept in the binding.
        requireChild<TextView>(AppR.id.text_view_bullet_point)
        val textViewDescription = requireChild<TextView>(AppR.id.text_view_description)
        val textViewGarreLinType = requireChild<TextView>(AppR.id.text_view_free_spin_type)
        val textViewLaunchCasinoPage = requireChild<TextView>(AppR.id.text_view_launch_casino_page)
        val textViewOverrideDescription = requireChild<TextView>(AppR.id.text_view_override_description)
        val textViewTime = requireChild<TextView>(AppR.id.text_view_time)
        val textViewTimeToAccept = requireChild<TextView>(AppR.id.text_view_time_to_accept)
        val textViewTitle = requireChild<TextView>(AppR.id.text_view_title)
        val textViewType = requireChild<TextView>(AppR.id.text_view_type)
        val viewBackgroundClick = requireChild<View>(AppR.id.view_background_click)
        val widgetBonusDetails = requireChild<WidgetNotificationBonusDetails>(AppR.id.widget_bonus_details)
        val widgetGarreLinGames = requireChild<WidgetNotificationGarreLinGames>(AppR.id.widget_free_spin_games)

        // Arguments are positional and must follow the NotificationBinding constructor order. The
        // cast requires the layout's root to be a ConstraintLayout, or it throws
        // ClassCastException.
        binding = NotificationBinding(view as ConstraintLayout, buttonAccept,
            buttonContinue, buttonLaunchCasinoGame, buttonLaunchCasinoPage, buttonReadAndClose,
            buttonReject, buttonRejectOverride, constraintRoot, divider, groupBonusFields,
            groupGarreLin, groupLaunchCasinoPage, groupOverrideBonus, groupTimeToAccept, imageViewClose,
            imageViewIcon, progressAccept, progressReject, textViewAmount, textViewDescription, textViewGarreLinType,
            textViewLaunchCasinoPage, textViewOverrideDescription, textViewTime, textViewTimeToAccept, textViewTitle,
            textViewType, viewBackgroundClick, widgetBonusDetails, widgetGarreLinGames)
        // The dialog already exists here because a DialogFragment creates it before the view. When
        // the sheet is shown it is forced to the expanded state so tall content does not open
        // half-collapsed.
        dialog?.setOnShowListener { shownDialog ->
            val bottomSheet = (shownDialog as BottomSheetDialog).findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val translate = ResourceNames.translator(binding.root.context)
        // Every line inside runs with the notification as receiver, so names such as type, body
        // and headline are the notification's own fields.
        notification?.apply {
            val garreLin = binding.widgetGarreLinGames
            binding.textViewTimeToAccept.text = translate(R.string.time_to_accept)

            binding.buttonReject.text = translate(R.string.button_decline)
            binding.buttonAccept.text = translate(R.string.button_accept)
            binding.buttonReadAndClose.text = translate(R.string.read_and_close)
            binding.buttonContinue.text = translate(R.string.continue_label)
            binding.textViewOverrideDescription.text = translate(R.string.override_notification_question)
            binding.buttonRejectOverride.text = translate(R.string.reject_label)
            binding.textViewLaunchCasinoPage.text = translate(R.string.launch_casino_from_notification)
            binding.buttonLaunchCasinoGame.text = translate(R.string.see_casino_games_from_notification)
            binding.buttonLaunchCasinoPage.text = translate(R.string.play_now)

            binding.textViewDescription.text = body

            binding.textViewTitle.text = headline
            // The key is built from the lower-cased type: for example, "FREE_SPINS" becomes
            // "nbs_free_spins". A missing key gives an empty label, and a found label such as
            // "free spins" becomes "Free spins".
            val bonusType = ResourceNames.overrides["nbs_${type.lowercase()}"].orEmpty()
            val bonusTypeText = if (bonusType.isNotEmpty()) bonusType.replaceFirstChar(Char::uppercase) else bonusType
            binding.textViewType.text = bonusTypeText
            binding.textViewGarreLinType.text = bonusTypeText

            // expireDeadline is read as epoch milliseconds and formatted as day/month, hour:minute
            // in the device's default locale and time zone.
            binding.textViewTime.text = SimpleDateFormat("dd/MM, HH:mm").format(Date(expireDeadline))
            binding.widgetBonusDetails.bind(this@apply, true)
            // The games widget is shown only for FREE_SPINS with at least one game, yet the next
            // line still binds it for every type.
            binding.widgetGarreLinGames.isVisible = type == "FREE_SPINS" && !garreLinGames.isNullOrEmpty()
            garreLin.bind(this@apply, true)

            val buttonContinue = binding.buttonContinue
            val buttonReject = binding.buttonRejectOverride
            val buttonDecline = binding.buttonReject
            val buttonReadAndClose = binding.buttonReadAndClose
            val buttonAccept = binding.buttonAccept
            val constraintLayout = binding.constraintRoot
            val divider = binding.divider

            val imageView = binding.imageViewIcon
            // The type, free-spin type and title texts all share one colour from getColorForType.
            binding.textViewType.setTextColor(binding.root.context.getColor(getColorForType(type)))
            binding.textViewGarreLinType.setTextColor(binding.root.context.getColor(getColorForType(type)))
            binding.textViewTitle.setTextColor(binding.root.context.getColor(getColorForType(type)))

            val price = binding.textViewAmount

            // The visibility rules below follow type and isUnavailable. groupGarreLin and
            // groupLaunchCasinoPage are mutually exclusive, switching on whether the type is
            // FREE_SPINS.
            binding.groupOverrideBonus.isVisible = isUnavailable
            binding.widgetBonusDetails.isVisible = !isUnavailable && (type == "BONUS" || type == "REGISTRATION_BONUS")
            binding.groupBonusFields.isVisible = !isUnavailable && (
                    type == "CASINO_PROMOTION" ||
                            type == "BONUS" ||
                            type == "REGISTRATION_BONUS")
            buttonReadAndClose.isVisible = !isUnavailable && type in NotificationTypes.simpleTypes
            // Hidden for INFO and FREE_SPINS, although the amount text below is still filled in
            // for them.
            price.isVisible = type != "INFO" && type != "FREE_SPINS"
            binding.textViewDescription.isVisible = !isUnavailable
            binding.groupGarreLin.isVisible = type == "FREE_SPINS"
            binding.groupLaunchCasinoPage.isVisible = type != "FREE_SPINS"
            binding.textViewGarreLinType.isVisible = type == "FREE_SPINS"

            // Types not listed here keep the layout's default drawables. INFO and MISSION restyle
            // only the read-and-close button, not the accept or reject buttons.
            when (type) {
                "BONUS", "REGISTRATION_BONUS" -> {
                    imageView.setBackgroundResource(R.drawable.ic_sport_bonus_green_notification)
                    divider.setBackgroundResource(R.drawable.divider_bonus_notification)
                    buttonReject.setBackgroundResource(R.drawable.background_reject_bonus_button_notification)
                    buttonAccept.setBackgroundResource(R.drawable.background_accept_bonus_button_notification)
                    constraintLayout.setBackgroundResource(R.drawable.background_bonus_popup_notification)
                    buttonContinue.setBackgroundResource(R.drawable.background_accept_bonus_button_notification)
                    buttonDecline.setBackgroundResource(R.drawable.background_reject_bonus_button_notification)
                }

                "CASINO_PROMOTION", "FREE_SPINS" -> {
                    imageView.setBackgroundResource(R.drawable.ic_casino_notification)
                    divider.setBackgroundResource(R.drawable.divider_casino_notification)
                    buttonReject.setBackgroundResource(R.drawable.background_reject_casino_button_notification)
                    buttonAccept.setBackgroundResource(R.drawable.background_accept_casino_button_notification)
                    constraintLayout.setBackgroundResource(R.drawable.background_casino_popup_notification)
                    buttonContinue.setBackgroundResource(R.drawable.background_accept_casino_button_notification)
                    buttonDecline.setBackgroundResource(R.drawable.background_reject_casino_button_notification)
                }

                "INFO" -> {
                    imageView.setBackgroundResource(R.drawable.ic_info_notification)
                    divider.setBackgroundResource(R.drawable.divider_info_notification)
                    constraintLayout.setBackgroundResource(R.drawable.background_info_popup_notification)

                    buttonReadAndClose.setBackgroundResource(R.drawable.background_info_button_notification)
                }

                "MISSION" -> {
                    imageView.setBackgroundResource(R.drawable.ic_mission_notification)
                    divider.setBackgroundResource(R.drawable.divider_mission_notification)
                    constraintLayout.setBackgroundResource(R.drawable.background_mission_popup_notification)
                    buttonReadAndClose.setBackgroundResource(R.drawable.background_mission_button_notification)
                }
            }
            // MISSION shows points or a tier name in smaller text. For example, a POINTS_EARNED
            // mission with 150 points shows "150" followed by the translated points label.
            if (this.type == "MISSION") {
                if (this.missionType == "POINTS_EARNED") {
                    price.text = "${this.points} ${translate(R.string.notification_points_label)}"
                } else {
                    price.text = "${this.tierName} ${translate(R.string.tier_label)}"
                }
                price.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
            } else {
                price.setTextSize(TypedValue.COMPLEX_UNIT_SP, 36f)
                // Every other type shows the formatted amount followed by the currency's
                // alphabetic code, at 36sp.
                price.text = "${this.formatAmountIsPossible()} ${this.currency.alphabeticCode}"
            }
        }

        // Both casino buttons send an empty link override and false for approveAction, and neither
        // one dismisses the sheet.
        binding.buttonLaunchCasinoPage.setOnClickListener {
            sendResultWithDetails(ActionResultWithDetails.ACTION_START_CASINO_PAGE, "", false)
        }
        // The override reject button sends a rejection without showing the spinner.
        binding.buttonRejectOverride.setOnClickListener {
            sendResult(false)
        }
        // Continue accepts without the loading state, unlike buttonAccept.
        binding.buttonContinue.setOnClickListener {
            sendResult(true)
        }
        // Loading is shown before the result goes out, so the button is already disabled while the
        // listener handles it. The sheet stays open.
        binding.buttonAccept.setOnClickListener {
            setLoading(true)
            sendResult(true)
        }
        // Decline only closes the sheet and sends no result to onActionListener.
        // dismissAllowingStateLoss still works after the host has saved its state.
        binding.buttonReject.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.buttonReadAndClose.setOnClickListener {
            sendResult(true)
        }
        binding.buttonLaunchCasinoGame.setOnClickListener {
            sendResultWithDetails(ActionResultWithDetails.ACTION_MOST_PLAYED_ALL, "", false)
        }

        // Closes the sheet without reporting any result.
        binding.imageViewClose.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        /**
         * Placed in the companion object so it can be called without a fragment instance. BONUS
         * and REGISTRATION_BONUS share green, CASINO_PROMOTION and FREE_SPINS share purple, and
         * any unlisted type falls back to black.
         */
        @ColorRes
        fun getColorForType(type: String) = when (type) {
            "BONUS" -> R.color.green_17BB00
            "CASINO_PROMOTION", "FREE_SPINS" -> R.color.purple_A33FF9
            "INFO" -> R.color.blue_4A9AB7
            "REGISTRATION_BONUS" -> R.color.green_17BB00
            "MISSION" -> R.color.notification_mission_color
            else -> R.color.black
        }
    }
}
