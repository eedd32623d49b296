package terms

/** What the user did in the terms and conditions dialog (HomeActivity.onTermsAndConditionsEvent). */
sealed class TermsAndConditionsEvent {
    object Accept : TermsAndConditionsEvent()
    object Decline : TermsAndConditionsEvent()

    /** The terms' page, to open in the browser. */
    data class OpenLink(val url: String) : TermsAndConditionsEvent()
}
