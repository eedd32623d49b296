package be.evvaria.meridianbet.core.room.model

/** Salesforce chat settings of the initial configuration (embedded with the "sf" prefix). */
data class SalesForceChat(
    val chatEndpoint: String,
    val chatSalesforceCode: String,
    val sfChatAnonymousSessionAllowed: Boolean,
    val sfChatEnabled: Boolean,
)
