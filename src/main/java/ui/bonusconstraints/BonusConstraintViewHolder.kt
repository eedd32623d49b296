package ui.bonusconstraints

import androidx.recyclerview.widget.RecyclerView
import app.viewbinding.AvailabilityLimitsBinding

/**
 * One bonus-constraint row (BonusConstraintsAdapter): the binding's imageIcon, point,
 * textViewName and textViewValue (variant 7).
 */
class BonusConstraintViewHolder(val binding: AvailabilityLimitsBinding) : RecyclerView.ViewHolder(binding.root)
