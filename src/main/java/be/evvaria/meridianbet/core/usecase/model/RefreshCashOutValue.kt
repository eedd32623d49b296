package be.evvaria.meridianbet.core.usecase.model

import be.evvaria.meridianbet.core.modelui.TicketUI

/** The ticket to cash out (ViewModelCoroutine.cashOutRefresh). */
data class RefreshCashOutValue(val ticket: TicketUI)
