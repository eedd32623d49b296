package be.evvaria.meridianbet.core.usecase.model

import be.evvaria.meridianbet.core.modelui.VivaNativeCardUI

/** The Viva Wallet (native flow) choice sent with a payment: a saved card, or null for a new card entered on Viva's page. */
data class VivaNativeValue(val data: VivaNativeCardUI? = null)
