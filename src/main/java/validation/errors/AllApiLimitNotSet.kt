package validation.errors

import model.ErrorResponse

/** The server's LIMIT_NOT_SET: the player must set the required limits first. */
data class AllApiLimitNotSet(@JvmField val error: ErrorResponse) : RequestError()
