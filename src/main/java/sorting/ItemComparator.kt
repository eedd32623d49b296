package sorting

import be.evvaria.meridianbet.core.room.model.NavigationItemModel

/**
 * The app's list orderings under one class, chosen by [kind]. Kind 5: navigation items by their item order
 * (AppRepository kind 1 sorts the league items of the navigation menu with it).
 */
class ItemComparator(val kind: Int) : Comparator<Any?> {
    override fun compare(first: Any?, second: Any?): Int =
        compareValues((first as NavigationItemModel).itemOrder, (second as NavigationItemModel).itemOrder)
}
