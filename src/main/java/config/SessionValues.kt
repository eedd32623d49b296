package config

import kotlinx.coroutines.Job

/**
 * Values of the running session that R8 had merged into one static holder (`com.bumptech.glide.e_2` /
 * `f_2` in the decompiled code): the account's currency code (`e_2.a_5`), its automatic cash-out setting
 * (`e_2.b`) and the cached registration configuration (`f_2.a`), and the
 * selected bottom-bar item (`com.bumptech.glide.d_2.b`; 9 is home). AppInitializer fills them at start.
 * The session-duration limit (`com.google.android.gms.internal.measurement.d4_2`): its type (`j`), the session's
 * start (`k`, 0 = unset), whether its timer runs (`i`) and the timer job (`h`).
 */
object SessionValues {
    @JvmField var currencyCode: String = ""
    /** The SumSub applicant of the running verification (`com.bumptech.glide.e_2.e`), sent with the SumSub reset/documents calls. */
    @JvmField var applicantId: String? = null
    @JvmField var automaticCashOut: Boolean = false
    /** The stored time of the last face-recognition check (`com.bumptech.glide.e_2.c`), read by the check-in sign-in; nothing sets it yet. */
    @JvmField var faceRecognitionTime: Long? = null
    @JvmField var registrationConfiguration: Any? = null
    @JvmField var selectedBottomItem: Int = 0
    @JvmField var sessionLimitType: String? = null
    @JvmField var sessionLimitStart: Long = 0L
    @JvmField var sessionLimitActive: Boolean = false
    @JvmField var sessionLimitJob: Job? = null
}
