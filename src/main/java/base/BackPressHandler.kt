package base

/**
 * A fragment that handles the back press itself (JalveDorFragment, the ticket in the right drawer);
 * HomeActivity hands the press to it before its own handling.
 */
interface BackPressHandler {
    fun handleBackPress()
}
