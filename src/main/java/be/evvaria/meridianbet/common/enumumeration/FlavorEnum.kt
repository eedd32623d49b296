/*
 * Holds the build flavor names as compile-time string constants, so code can compare a flavor
 * string against a named value instead of a literal. All members are const vals in one object, so
 * there is no instance state.
 */
package be.evvaria.meridianbet.common.enumumeration

object FlavorEnum {
    /**
     * Type is inferred as String here and for the casino entries, the same as the explicitly typed
     * ones.
     */
    const val FLAVOR_ACCEPTANCE = "acceptance"
    const val FLAVOR_AFRICABET: String = "africabet"
    const val FLAVOR_AMAZONBETTING: String = "amazonbetting"
    const val FLAVOR_AT: String = "at"
    const val FLAVOR_BA: String = "ba"
    const val FLAVOR_BBET: String = "bbet"
    const val FLAVOR_BE: String = "be"
    /**
     * The constant name and its value differ: the name is singular while the stored value is
     * betkings, so comparisons should use this constant rather than a literal built from the name.
     */
    const val FLAVOR_BETKING: String = "betkings"
    const val FLAVOR_BOLIVIA: String = "bolivia"
    const val FLAVOR_BR: String = "br"
    const val FLAVOR_CASINO_BE = "casinobe"
    const val FLAVOR_CASINO_ME = "casinome"
    const val FLAVOR_CASINO_BA = "casinoba"
    /**
     * casinostagehigh is a separate value of its own and is not built from stagehigh.
     */
    const val FLAVOR_CASINO_STAGE_HIGH = "casinostagehigh"
    const val FLAVOR_CO: String = "co"
    const val FLAVOR_COM: String = "com"
    const val FLAVOR_COMGOOGLE: String = "comgoogle"
    const val FLAVOR_CY: String = "cy"
    const val FLAVOR_DEVHIGH: String = "devhigh"
    const val FLAVOR_ES: String = "es"
    const val FLAVOR_GR: String = "gr"
    const val FLAVOR_FCBETS: String = "fcbets"
    const val FLAVOR_GOLGOLBET: String = "golgolbet"
    const val FLAVOR_GW: String = "gw"
    const val FLAVOR_JOGABETS: String = "jogabets"
    const val FLAVOR_KE: String = "ke"
    const val FLAVOR_LOLOBETVIP: String = "lolobetvip"
    const val FLAVOR_MAGBETS: String = "magbets"
    const val FLAVOR_ME: String = "me"
    const val FLAVOR_MGABET: String = "mgabet"
    const val FLAVOR_MK: String = "mk"
    const val FLAVOR_MOZZARTBET: String = "mozzartbet"
    const val FLAVOR_NG: String = "ng"
    const val FLAVOR_PE: String = "pe"
    const val FLAVOR_PLAYABETS: String = "playabets"
    const val FLAVOR_RS: String = "rs"
    /**
     * Here the name is plural and the stored value singular, sbking.
     */
    const val FLAVOR_SBKINGS: String = "sbking"
    const val FLAVOR_STAGEHIGH: String = "stagehigh"
    const val FLAVOR_STAGELOW: String = "stagelow"
    const val FLAVOR_SUPERGOOALCD: String = "supergooalcd"
    const val FLAVOR_SUPERGOOALCG: String = "supergooalcg"
    const val FLAVOR_SUPERGOOALCM: String = "supergooalcm"
    const val FLAVOR_TIDRA4: String = "tidra4"
    const val FLAVOR_TZ: String = "tz"
    const val FLAVOR_ULTIMATE: String = "ultimate"
    const val FLAVOR_XSPORTSBET: String = "xsportsbet"
    const val FLAVOR_MAGICBETPRO: String = "magicbetpro"
}
