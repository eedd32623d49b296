/*
 * Holds build settings as mutable global fields that start empty, zero or null and must be
 * assigned before any reader relies on them.
 */
package be.evvaria.meridianbet.common.util

@Suppress("KotlinConstantConditions")
object BuildConfigUtil {

    var BUILD_TYPE = ""

    var FLAVOR = ""

    var VERSION = ""

    var VERSION_CODE = ""

    var deepLinkHost = ""

    var VERSION_CODE_INT = 0

    var APPLICATION_ID = ""

    var UPDATE_URL_GOOGLE_STORE = ""

    var casinoActivityClass: Class<*>? = null

    var homeActivityClass: Class<*>? = null

    var logoToolbar = 0

    /**
     * True only for the three exact build type names listed, and the match is case-sensitive.
     */
    fun isReleaseForGoogleOrHuawei(): Boolean {
        return BUILD_TYPE == "releaseHuawei" || BUILD_TYPE == "releaseGoogle" || BUILD_TYPE == "releaseTzGoogle"
    }
}
