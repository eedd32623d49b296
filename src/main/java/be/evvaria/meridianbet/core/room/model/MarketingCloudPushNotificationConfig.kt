package be.evvaria.meridianbet.core.room.model

/** Marketing Cloud push settings of the initial configuration (embedded with the "mc" prefix). */
data class MarketingCloudPushNotificationConfig(
    val mcAccessToken: String? = null,
    val mcAppId: String? = null,
    val mcMID: String? = null,
    val mcSenderId: String? = null,
    val mcServerUrl: String? = null,
)
