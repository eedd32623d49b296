package app.casino.ui3

import app.ui3.LeftMenuAction

/** The casino toolbar's icon taps (CasinoToolbarContent), handed to the casino screen's action handler with its other actions. */
sealed class CasinoToolbarEvent : LeftMenuAction() {
    /** ☰: the left menu. */
    object OpenSideMenu : CasinoToolbarEvent()

    /** The casino flavour's settings icon in its place. */
    object OpenSettings : CasinoToolbarEvent()

    object OpenNotifications : CasinoToolbarEvent()

    object OpenProfile : CasinoToolbarEvent()
}
