package navigation

import app.dialogs.CasinoLauncher

/**
 * The navigator as the first commit's Java holders name it (Navigator2, the first commit's navigation/Navigator2.kt, which
 * the build holds as NavigationController.kt): [NavigationController] is it. Holds the
 * activity as a field and the default-argument forms of the calls that those holders make.
 */
abstract class Navigator2(@JvmField val activity: CasinoLauncher) {
    /**
     * Both names refer to the activity's supportFragmentManager, so lookups and transactions
     * through either act on the same stack.
     */
    @JvmField
    val secondaryFragmentManager = activity.supportFragmentManager

    fun getSecondaryFragmentManager() = secondaryFragmentManager

    abstract fun scanBarcode()

    /** Closes every open dialog and screen above home (the ticket details' early-payout end, TicketDetailsEventHandler kind 10). */
    abstract fun closeAll()

    companion object {
        @JvmStatic
        fun `showTicketDetails$default`(navigator: Navigator2?, ticketId: String, isTemporary: Boolean, ticketTitle: String?,
                                        isHistory: Boolean, shouldFetch: Boolean, mask: Int) =
            // A bit of mask set: that argument takes its default (2 the title, 3 history, 4 fetch).
            (navigator as NavigationController).showTicketDetails(ticketId, isTemporary, if (mask and 4 != 0) null else ticketTitle,
                if (mask and 8 != 0) false else isHistory, if (mask and 16 != 0) true else shouldFetch)

        @JvmStatic
        fun `showMatchDetails$default`(navigator: Navigator2?, eventId: Long, mask: Int) =
            (navigator as NavigationController).showMatchDetails(eventId)
    }
}
