package sorting

import be.evvaria.meridianbet.core.modelui.DonationUI
import be.evvaria.meridianbet.core.room.model.NavigationItemModel

/**
 * The app's list orderings under one class, chosen by [kind]. Kind 5: navigation items by their item order
 * (AppRepository kind 1 sorts the league items of the navigation menu with it). Kind 7: donation campaigns by id
 * (DonationRemoteSource; which order the campaigns keep no file shows: GUESS).
 */
class ItemComparator(val kind: Int) : Comparator<Any?> {
    override fun compare(first: Any?, second: Any?): Int =
        if (kind == 7) compareValues((first as DonationUI).id, (second as DonationUI).id)
        else compareValues((first as NavigationItemModel).itemOrder, (second as NavigationItemModel).itemOrder)
}
