package be.evvaria.meridianbet.core.api.dto.request

/**
 * Body the betting API takes for this call (Gson writes it as JSON): the new [status] of one
 * notification ("SEEN", "ACCEPTED" or "DELETED"), with the bulk it was sent in, if any; a popup's
 * confirm / answer also carries its comment, button action, bonus and response.
 */
class ChangeNotificationStateRequest(
    val notificationId: String?,
    val bulkId: String?,
    val status: String,
    val comment: String? = null,
    val uniqueName: String? = null,
    val buttonAction: String? = null,
    val bonusId: Long? = null,
    val bonusType: String? = null,
    val doNotShowAgain: Boolean? = null,
    val response: String? = null,
)
