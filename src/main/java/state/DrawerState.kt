package state

/** Whether HomeActivity's right drawer (the ticket) is open; back presses go to it first then. */
object DrawerState {
    @JvmField
    var isOpenRightDrawer = false
}
