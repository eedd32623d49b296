package notifications

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.common.util.ThemeUtil
import be.evvaria.meridianbet.core.modelui.NotificationsUI

/**
 * A row of the notification list. The static helpers give the colour, accent, icon and card
 * background of each notification type, so all rows (and the popups) draw a type the same way.
 */
abstract class BaseNotificationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /** Body colour of a row that is still new (readable). */
    val activeTextColor: Int
        get() = itemView.context.getColor(R.color.primary_text_color)

    /** Body colour of a row already read. */
    val inactiveTextColor: Int
        get() = itemView.context.getColor(R.color.notification_buttons_text_color)

    abstract fun bind(item: NotificationsUI)

    companion object {
        /** Colour resource of a type's label and icon; unknown types get the INFO blue. */
        @JvmStatic
        fun textColorFor(type: String): Int = when (type) {
            "BONUS", "DEPOSIT_BONUS", "REGISTRATION_BONUS" -> R.color.green_17BB00
            "CASINO_PROMOTION", "FREE_SPINS" -> R.color.purple_A33FF9
            "INFO" -> R.color.blue_4A9AB7
            "MISSION" -> R.color.notification_mission_type
            else -> R.color.blue_4A9AB7
        }

        /** Drawable of the accent bar on the row's side. */
        @JvmStatic
        fun accentBackgroundFor(context: Context, type: String): Int = when (type) {
            "BONUS", "DEPOSIT_BONUS", "REGISTRATION_BONUS" -> R.drawable.divider_bonus_notification
            "CASINO_PROMOTION", "FREE_SPINS" -> R.drawable.divider_casino_notification
            "MISSION" -> R.drawable.divider_mission_notification
            else -> if (ThemeUtil.isNM(context)) R.drawable.divider_info_notification else R.drawable.divider_info_notification_light
        }

        /** Icon of a type; null leaves the row's icon as it is. */
        @JvmStatic
        fun iconResFor(type: String): Int? = when (type) {
            "BONUS", "DEPOSIT_BONUS", "REGISTRATION_BONUS" -> R.drawable.ic_sport_bonus_notification
            "INFO" -> R.drawable.ic_info_notification
            "MISSION" -> R.drawable.ic_mission_notification
            "CASINO_PROMOTION", "FREE_SPINS" -> R.drawable.ic_casino_bonus_notification
            else -> null
        }

        /** Background drawable of the row's card. */
        @JvmStatic
        fun cardBackgroundFor(context: Context, type: String): Int = when (type) {
            "BONUS", "DEPOSIT_BONUS", "REGISTRATION_BONUS" -> R.drawable.background_bonus_popup_notification
            "CASINO_PROMOTION", "FREE_SPINS" -> R.drawable.background_casino_popup_notification
            "MISSION" -> R.drawable.background_mission_popup_notification
            else -> R.drawable.background_info_popup_notification
        }

        /**
         * Shows the body in [textColor]. A body of a row that can still be read reports the row
         * read when tapped, like the row itself.
         */
        @JvmStatic
        fun bindBody(
            body: TextView,
            text: CharSequence?,
            markAsRead: Boolean,
            textColor: Int,
            id: String,
            callback: (NotificationEvent) -> Unit,
        ) {
            body.text = text
            body.setTextColor(textColor)
            if (markAsRead) {
                body.setOnClickListener { callback(MarkAsReadEvent(id, null, "NEW")) }
            } else {
                body.setOnClickListener(null)
                body.isClickable = false
            }
        }
    }
}
