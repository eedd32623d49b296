package androidx.navigation

/**
 * R8's merged holder of a screen and its binding ([e], [f]), one [kind] per owner. Kind 13: the SMS dialog and its binding, the
 * code widget's resend callback (rk.VerificationClickListener reads them).
 */
class b_2(
    @JvmField val kind: Int,
    @JvmField val e: Any?,
    @JvmField val f: Any?,
)
