@file:JvmName("PendingDonation")

package appstate

import be.evvaria.meridianbet.core.modelui.DonationUI

/** The donation campaign picked in the donation list (DonationHost), read by MakeDonationFragment when it opens. */
var currentDonation: DonationUI? = null
