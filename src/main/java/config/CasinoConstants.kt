package config

import constants.ErrorCodes

/** The casino's name for the codes with which a player limit refuses a popup notification's action (ErrorCodes). */
object CasinoConstants {
    /** A popup whose action fails with one of these stays, shown again marked unavailable; any other error moves on. */
    @JvmField val ignoredErrorCodes = ErrorCodes.notificationLimitCodes
}
