package config

/**
 * Values of the running session that R8 had merged into one static holder (`com.bumptech.glide.e_2` /
 * `f_2` in the decompiled code): the account's currency code (`e_2.a_5`), its automatic cash-out setting
 * (`e_2.b`) and the cached registration configuration (`f_2.a`), and the
 * selected bottom-bar item (`com.bumptech.glide.d_2.b`; 9 is home). AppInitializer fills them at start.
 */
object SessionValues {
    @JvmField var currencyCode: String = ""
    @JvmField var automaticCashOut: Boolean = false
    @JvmField var registrationConfiguration: Any? = null
    @JvmField var selectedBottomItem: Int = 0
}
