package app.donation

import be.evvaria.meridianbet.core.modelui.DonationUI

/** A donation campaign picked in the donation list (DonationAdapter's donate button); DonationHost kind 0 opens it. */
data class DonationSelectedEvent(val donationUI: DonationUI)
