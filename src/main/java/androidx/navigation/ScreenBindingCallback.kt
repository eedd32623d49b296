package androidx.navigation

/**
 * R8's merged holder of a screen and its binding ([e], [f]), one [kind] per owner. Kind 13: the SMS dialog and its binding, the
 * code widget's resend callback (rk.VerificationClickListener reads them). Kind 9: the live filter sheet's callback
 * (ObreVoDialog.navController, called by SheetClickListener with the filter picked), built with LiveEventsFragment and its
 * binding by ClickActionListener kind 10 (which no file constructs); no file holds its body.
 */
class ScreenBindingCallback(
    @JvmField val kind: Int,
    @JvmField val e: Any?,
    @JvmField val f: Any?,
) {
    operator fun invoke(value: Any?): Any? = throw IllegalStateException("ScreenBindingCallback kind $kind has no body in any file ($value)")
}
