/*
 * Binds one NotificationsUI row. It stores the item, fills the text fields and formats the expiry
 * deadline. It shows mission details only for MISSION items, and it colours the headline, type
 * label, icon, accent bar and card by type through helpers in BaseNotificationViewHolder. Whether
 * the status is listed in NotificationTypes.statuses decides both the body text colour and whether
 * the whole row is clickable. The body, the item id and the constructor's callback are then handed
 * together to bindBody.
 */
package notifications

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import app.ui2.ViewUtils
import app.viewbinding.RowNotificationBinding
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.common.util.ThemeUtil
import be.evvaria.meridianbet.core.modelui.NotificationsUI
import com.google.android.material.card.MaterialCardView
import constants.NotificationTypes
import java.text.SimpleDateFormat
import java.util.Date
import listeners.ButtonClickListener
import sport.ResourceNames

class NotificationViewHolder(
    val binding: RowNotificationBinding,
    val callback: (NotificationEvent) -> Unit
) : BaseNotificationViewHolder(binding.root) {

    /**
     * Assigned at the start of each bind. Reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var notification: NotificationsUI

    override fun bind(item: NotificationsUI) {
        notification = item
        ThemeUtil.isNM(binding.root.context)
        // True only when the status is listed in NotificationTypes.statuses. It picks
        // activeTextColor over inactiveTextColor and decides below whether the row gets a click
        // listener.
        val markAsRead = NotificationTypes.statuses.contains(item.status)
        val textColor = if (markAsRead) activeTextColor else inactiveTextColor

        val context = itemView.context

        binding.expiredDate.text =
            ResourceNames.resolveResourceName(R.string.expired_date, context)
        binding.headline.text = item.headline

        // Only NEW, SEEN and ACCEPTED have their own labels. Any other status shows the empty_text
        // string.
        binding.statusText.text = ResourceNames.resolveResourceName(
            when (item.status) {
                "NEW" -> R.string.status_new
                "SEEN" -> R.string.status_seen
                "ACCEPTED" -> R.string.status_accepted
                else -> R.string.empty_text
            },
            context
        )


        // Formats with the device's default locale and time zone, reading expireDeadline as epoch
        // milliseconds. For example, a deadline on 5 March at 14:07 prints as 05/03, 14:07.
        val sdf = SimpleDateFormat("dd/MM, HH:mm")
        val resultDate = Date(item.expireDeadline)
        val date = sdf.format(resultDate)
        binding.expireDate.text = date
        binding.typeText.text = ResourceNames.applyOverride(item.type)

        // The mission group is shown for mission notifications and hidden for every other type.
        ViewUtils.setVisible(
            binding.missionGroup,
            item.type == "MISSION"
        )
        // Mission label and value are written only for MISSION rows. Other rows keep any stale
        // text from a recycled view, but their group is hidden above.
        if (item.type == "MISSION") {


            // An unrecognised missionType produces an empty label.
            binding.missionLabel.text = when (item.missionType) {
                "TIER_UPGRADED" -> {
                    ResourceNames.resolveResourceName(
                        R.string.new_level,
                        context
                    )
                }

                "TIER_DOWNGRADED" -> {
                    ResourceNames.resolveResourceName(
                        R.string.back_to_level,
                        context
                    )
                }


                "POINTS_EARNED" -> {
                    ResourceNames.resolveResourceName(
                        R.string.points_label,
                        context
                    )
                }

                else -> ""
            }

            // POINTS_EARNED shows the point count. Upgrades, downgrades and any other mission type
            // show tierName.
            binding.missionValue.text = if (item.missionType == "POINTS_EARNED") {
                item.points.toString()
            } else {
                item.tierName
            }
        }

        // The listener is set for readable rows and cleared for rows that are not readable.
        if (markAsRead) {
            val listener = ButtonClickListener(this, 13)
            itemView.setOnClickListener(listener)
        } else {
            // Clearing the listener matters because holders are recycled. Without it, a
            // non-readable row would keep a previous row's click handler.
            itemView.setOnClickListener(null)
        }
        // MISSION headlines use the primary text colour, and every other type uses the blue
        // colour.
        binding.headline.setTextColor(
            context.getColor(
                when (item.type) {

                    "MISSION" -> {
                        R.color.primary_text_color
                    }
                    else -> R.color.blue_4A9AB7
                }
            )
        )
        binding.typeText.setTextColor(
            context.getColor(
                BaseNotificationViewHolder.textColorFor(item.type)
            )
        )

        // Only NEW shows the unread icon. Every other status shows the read icon.
        binding.readIcon.setImageDrawable(
            context.getDrawable(
                if (item.status == "NEW") {
                    R.drawable.ic_unread_notification
                } else {
                    R.drawable.ic_read_notification
                }
            )
        )

        binding.accentBar.setBackgroundResource(
            BaseNotificationViewHolder.accentBackgroundFor(context, item.type)
        )

        binding.icon.setColorFilter(
            context.getColor(
                BaseNotificationViewHolder.textColorFor(item.type)
            )
        )

        // When iconResFor returns null, the icon keeps its previous drawable but still gets this
        // type's tint from above.
        BaseNotificationViewHolder.iconResFor(item.type)?.let {
            binding.icon.setImageDrawable(
                binding.root.context.getDrawable(it)
            )
        }

        // For earned points the mission name is appended to the body in bold and highlighted
        val bodyText = if (item.missionType == "POINTS_EARNED" &&
            item.missionName != null
        ) {
            // The trailing space separates body and mission name, and its length marks where both
            // spans start. For example, with body "You earned" (10 characters), the spans run from
            // index 11 to the end.
            val bodyPart = item.body + " "
            val missionPart = item.missionName.orEmpty()

            SpannableStringBuilder().apply {
                append(bodyPart)
                append(missionPart)
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted later at either edge outside the
                // bold and colour styling.
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    bodyPart.length,
                    length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    ForegroundColorSpan(
                        binding.body.context.getColor(
                            R.color.notification_mission_name_color
                        )
                    ),
                    bodyPart.length,
                    length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        } else {
            // Plain body for every other case, including POINTS_EARNED when missionName is null.
            item.body
        }

        // Along with the text, bindBody receives the readable flag, the chosen text colour, the
        // item id and the callback.
        BaseNotificationViewHolder.bindBody(
            binding.body,
            bodyText,
            markAsRead,
            textColor,
            item.id,
            callback,
        )

        (binding.card as MaterialCardView).setBackgroundResource(
            BaseNotificationViewHolder.cardBackgroundFor(context, item.type)
        )

    }
}
