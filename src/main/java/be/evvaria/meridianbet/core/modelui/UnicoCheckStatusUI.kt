package be.evvaria.meridianbet.core.modelui

/** The account's Unico identity check state: NEW, IN_PROGRESS, REJECTED or APPROVED (null when the account has none). */
data class UnicoCheckStatusUI(val unicoStatus: String?)
