/*
 * A custom ConstraintLayout shows a notification that offers a bonus for the user to accept or
 * decline. Once its XML children are inflated, onFinishInflate inflates the row layout and keeps
 * its view binding, so bind must be called only after that point. bind chooses the icon, one
 * shared tint color and the button backgrounds from the notification type. It chooses the read
 * icon, the footer label and which deadline to show from the status, and wires the two callbacks
 * to the buttons.
 */
package be.evvaria.meridianbet.shared.ui.view.notifications

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import app.viewbinding.WidgetNotificationBonusAcceptenceDialogBinding
import app.ui2.setVisible as visibleOrGone
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.NotificationsUI
import formatting.getDate
import sport.ResourceNames

import java.util.Date

class WidgetNotificationBonusAcceptenceDialog(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs, 0) {

    /**
     * Assigned only in onFinishInflate; reading it earlier, for example by calling bind too soon,
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: WidgetNotificationBonusAcceptenceDialogBinding

    // Maps a string resource id to its translated text
    val translator = ResourceNames.translator(context)

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Inflated with attachToRoot false, so the layout root is returned rather than this view;
        // it is then added by hand and that same root is handed to the binding.
        val view = LayoutInflater.from(context)
            .inflate(
                co.codemind.meridianbet.com.cy.R.layout.widget_notification_bonus_acceptence_dialog,
                this,
                false
            )
        addView(view)
        binding = WidgetNotificationBonusAcceptenceDialogBinding.bind(view)
    }

    fun bind(
        notification: NotificationsUI,
        rewardString: String,
        onDecline: () -> Unit,
        onAccept: () -> Unit
    ) = with(binding) {
        textViewMessage.text = rewardString
        // An unlisted type yields null, so setImageDrawable is skipped and the icon keeps whatever
        // drawable it held before.
        when (notification.type) {
            "BONUS", "DEPOSIT_BONUS", "REGISTRATION_BONUS" -> R.drawable.ic_sport_bonus_notification
            "INFO" -> R.drawable.ic_info_notification
            "MISSION" -> R.drawable.ic_mission_notification
            "CASINO_PROMOTION", "FREE_SPINS" -> R.drawable.ic_casino_bonus_notification
            else -> null
        }?.let { imageViewIconAc.setImageDrawable(binding.root.context.getDrawable(it)) }

        // Unlisted types fall back to the INFO blue. DEPOSIT_BONUS gets the bonus green, as its
        // icon does.
        fun getTypeColor(type: String): Int {
            return when (type) {
                "BONUS", "DEPOSIT_BONUS", "REGISTRATION_BONUS" -> R.color.green_17BB00
                "CASINO_PROMOTION", "FREE_SPINS" -> R.color.purple_A33FF9
                "INFO" -> R.color.blue_4A9AB7
                "MISSION" -> R.color.notification_mission_type
                else -> R.color.blue_4A9AB7
            }

        }

        // The one type color tints the icon, subtitle, amount and currency together; for example,
        // FREE_SPINS paints all four with purple_A33FF9.
        imageViewIconAc.setColorFilter(context.getColor(getTypeColor(notification.type)))
        txtNotificationMoneyAc.text = notification.formatAmountIsPossible()
        textViewCurrencyAc.text = notification.currency.alphabeticCode

        textViewSubtitle.setTextColor(context.getColor(getTypeColor(notification.type)))
        txtNotificationMoneyAc.setTextColor(context.getColor(getTypeColor(notification.type)))
        textViewCurrencyAc.setTextColor(context.getColor(getTypeColor(notification.type)))

        // Amount and currency are switched off only for FREE_SPINS; every other type, unknown ones
        // included, shows them.
        textViewCurrencyAc.visibleOrGone(notification.type != "FREE_SPINS")
        txtNotificationMoneyAc.visibleOrGone(notification.type != "FREE_SPINS")

        imageViewStatusIconAc.setImageDrawable(
            when (notification.status) {
                "NEW" -> context.getDrawable(R.drawable.ic_unread_notification)
                else -> context.getDrawable(R.drawable.ic_read_notification)
            }
        )
        // A status outside NEW, ACCEPTED and SEEN gets the empty_text string.
        textViewFooterLeft.text = when (notification.status) {
            "NEW" -> translator.invoke(R.string.status_new)
            "ACCEPTED" -> translator.invoke(R.string.status_accepted)
            "SEEN" -> translator.invoke(R.string.status_seen)
            else -> translator.invoke(R.string.empty_text)
        }
        // The button grouping differs from the icon grouping: DEPOSIT_BONUS and FREE_SPINS fall to
        // the else background here.
        when (notification.type) {
            "REGISTRATION_BONUS", "BONUS" -> buttonCancel.setBackgroundResource(
                R.drawable.background_reject_bonus_button_notification
            )

            "CASINO_PROMOTION" -> buttonCancel.setBackgroundResource(
                R.drawable.background_reject_casino_button_notification
            )

            else -> buttonCancel.setBackgroundResource(R.drawable.divider_info_notification_light)
        }

        when (notification.type) {
            "REGISTRATION_BONUS", "BONUS" -> buttonConfirm.setBackgroundResource(
                R.drawable.background_accept_bonus_button_notification
            )

            "CASINO_PROMOTION" -> buttonConfirm.setBackgroundResource(
                R.drawable.background_accept_casino_button_notification
            )

            else -> buttonConfirm.setBackgroundResource(R.drawable.divider_info_notification_light)
        }

        // Label and time below share the same SEEN/NEW test, so they always agree; ACCEPTED, for
        // instance, shows expired_date with expireDeadline.
        textViewFooterRight.text = when (notification.status) {
            "SEEN", "NEW" -> translator.invoke(R.string.accept_deadline)
            else -> translator.invoke(R.string.expired_date)
        }
        // The deadline is passed to the Date constructor as epoch milliseconds and rendered as
        // day/month and 24-hour time, with no year.
        textViewFooterRightTime.text = getDate(
            "dd/MM, HH:mm",
            when (notification.status) {
                "SEEN", "NEW" -> Date(notification.acceptDeadline)
                else -> Date(notification.expireDeadline)
            }
        )
        textViewSubtitle.text = ResourceNames.applyOverride(notification.type)
        textViewHeader.text = translator.invoke(R.string.accept_notification_header)
        buttonCancel.text = translator.invoke(R.string.override_decline)
        buttonConfirm.text = translator.invoke(R.string.override_accept)
        // setOnClickListener replaces any earlier listener, so binding the view again does not
        // stack callbacks.
        buttonConfirm.setOnClickListener { onAccept() }
        buttonCancel.setOnClickListener { onDecline() }

    }
}
