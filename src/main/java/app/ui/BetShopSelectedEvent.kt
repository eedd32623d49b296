package app.ui

import be.evvaria.meridianbet.core.modelui.BetShopUI

/** The bet shop picked in the withdraw form's shop chooser (InputBetShopWidget), or null when none is picked. */
data class BetShopSelectedEvent(val betShop: BetShopUI?)
