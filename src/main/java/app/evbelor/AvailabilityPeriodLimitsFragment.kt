package app.evbelor

import androidx.fragment.app.DialogFragment

/**
 * The availability periods screen (personal limits row 1023) as PersonalLimitEventHandler names it. No file holds its
 * body, and its parts (LimitPeriodAdapter's week, AvailabilityPeriodDialog per day) are not in yet: the personal limits
 * menu leaves row 1023 out until they are.
 */
class AvailabilityPeriodLimitsFragment : DialogFragment()
