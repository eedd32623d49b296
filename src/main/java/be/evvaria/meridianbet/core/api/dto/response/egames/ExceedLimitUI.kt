package be.evvaria.meridianbet.core.api.dto.response.egames

/**
 * The player's request to exceed the e-games weekly deposit limit (v1/egames/exceed-limit): NOT_FOUND (none made),
 * SENT (waiting for approval) or APPROVED (the limit is lifted).
 */
data class ExceedLimitUI(val status: String?)
