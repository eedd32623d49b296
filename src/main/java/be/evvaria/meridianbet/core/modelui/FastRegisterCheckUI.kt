package be.evvaria.meridianbet.core.modelui

/** The fast-registration / verification flows the market offers (kept in AuthState's lists). */
sealed class FastRegisterCheckUI {
    object BlinkingFastRegisterUI : FastRegisterCheckUI()
    object UnicoRegisterUI : FastRegisterCheckUI()
    object SumSubRegisterUI : FastRegisterCheckUI()
    object ItsmeRegisterUI : FastRegisterCheckUI()
    object CheckInRegisterUI : FastRegisterCheckUI()
}
