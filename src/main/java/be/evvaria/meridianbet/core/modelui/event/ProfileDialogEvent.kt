/*
 * Objects stand for clicks that need no data, while data classes carry the chosen odds format, the
 * language or the fast-bet switch; because the class is sealed, the set can be matched
 * exhaustively with when.
 */
package be.evvaria.meridianbet.core.modelui.event

/** Clicks in the profile dialog (odds format, language, login/logout, account, deposit, ...). */
sealed class ProfileDialogEvent {
    data class OnOddsClicked(val odds: String) : ProfileDialogEvent()
    data class OnLanguageClicked(val selectedLanguage: String) : ProfileDialogEvent()
    object OnLoginButtonClicked : ProfileDialogEvent()
    object OnLogoutButtonClicked : ProfileDialogEvent()
    object OnMyAccountClicked : ProfileDialogEvent()
    object OnDepositClicked : ProfileDialogEvent()
    object OnNotificationsClicked : ProfileDialogEvent()
    data class OnEnableFastBetEnabled(val enabled: Boolean) : ProfileDialogEvent()
}
