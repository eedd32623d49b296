/*
 * Shows bonus-account constraint rows in a RecyclerView list. onCreateViewHolder inflates a row
 * layout and looks up its four required children one by one. It wraps them in a binding, or throws
 * naming the first child it could not find. onBindViewHolder fills the name and value of each row.
 * It uses the row's state string to pick the value colour and the icon, and to decide whether the
 * icon is shown. Item diffing is handled by the callback passed to the constructor, and
 * DIFF_CALLBACK offers a shared instance for that.
 */
package ui.bonusconstraints

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.BonusConstrainsForBonusAccountItem
import co.codemind.meridianbet.com.cy.R as AppR
import diff.DiffItemCallback
import app.viewbinding.AvailabilityLimitsBinding
import app.ui2.ViewUtils
import app.jalvedor.ticket.ViewInflater

class BonusConstraintsAdapter(
    diffCallback: DiffUtil.ItemCallback<BonusConstrainsForBonusAccountItem>
): ListAdapter<BonusConstrainsForBonusAccountItem, BonusConstraintViewHolder>(
    diffCallback
) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BonusConstraintViewHolder {
        // Inflates against parent for its layout params but does not attach, because the
        // RecyclerView adds the row itself.
        val view = ViewInflater.inflate(
            parent,
            AppR.layout.row_bonus_constraints_bonus_account_item,
            parent,
            false
        )
        // Each lookup records its id so a missing child can be reported by name
        var missingId = AppR.id.image_icon
        val imageIcon = ViewBindings.findChildViewById<ImageView>(view, AppR.id.image_icon)
        if (imageIcon != null) {
            missingId = AppR.id.point
            val point = ViewBindings.findChildViewById<View>(view, AppR.id.point)
            if (point != null) {
                missingId = AppR.id.text_view_name
                val textViewName = ViewBindings.findChildViewById<TextView>(view, AppR.id.text_view_name)
                if (textViewName != null) {
                    missingId = AppR.id.text_view_value
                    val textViewValue = ViewBindings.findChildViewById<TextView>(view, AppR.id.text_view_value)
                    if (textViewValue != null) {
                        // Reached only when all four lookups found a view. The root is cast to
                        // ConstraintLayout, so a layout with a different root type fails here.
                        val binding = AvailabilityLimitsBinding(
                            view as ConstraintLayout,
                            imageIcon,
                            point,
                            textViewName,
                            textViewValue,
                            7
                        )
                        return BonusConstraintViewHolder(binding)
                    }
                }
            }
        }
        // missingId holds the id of the lookup that returned null. For example, if image_icon is
        // found but point is not, the message names point's resource.
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    override fun onBindViewHolder(
        holder: BonusConstraintViewHolder,
        position: Int
    ) {
        val rowItem = getItem(position)
        val imageIcon = holder.binding.imageIcon as ImageView
        val textViewValue = holder.binding.textViewValue as TextView
        holder.binding.textViewName.text = rowItem.title
        textViewValue.text = rowItem.value
        // Only the exact strings "GREEN" and "RED" get their own colours. Every other state,
        // including "NEUTRAL" and null, falls back to yellow.
        val colorState = when (rowItem.state) {
            "GREEN" -> {
                R.color.bonus_constraint_item_green
            }
            "RED" -> {
                R.color.bonus_constraint_item_red
            }
            else -> {
                R.color.yellow_FACC01
            }
        }
        textViewValue.setTextColor(holder.binding.root.context.getColor(colorState))
        // The icon is hidden only for "NEUTRAL". Any other state, including unknown ones, shows
        // it.
        ViewUtils.setVisible(imageIcon, rowItem.state != "NEUTRAL")
        // Only "GREEN" gets the check icon. "RED" and every other visible state get the x icon, so
        // unknown states show a yellow value next to an x.
        imageIcon.setImageResource(
            if ("GREEN" == rowItem.state) {
                R.drawable.ic_bonus_constrainst_bonus_account_ok
            } else {
                R.drawable.ic_bonus_constrainst_bonus_account_x
            }
        )
    }

    companion object {
        @JvmField
        val DIFF_CALLBACK = DiffItemCallback<BonusConstrainsForBonusAccountItem>(3)
    }
}
