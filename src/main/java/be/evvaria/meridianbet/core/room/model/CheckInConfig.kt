package be.evvaria.meridianbet.core.room.model

/** Check-in (identity and face recognition) service settings of the initial configuration. */
data class CheckInConfig(
    val checkinApiUrl: String? = null,
    val checkinApiKey: String? = null,
    val checkinSdkKey: String? = null,
    val faceRecognitionRecheckPeriod: Int? = null,
    // Stored in the table's columns ciuseCheckinFaceRecognition / cicheckInFlowDocumentType.
    val useCheckinFaceRecognition: String? = null,
    val checkInFlowDocumentType: String? = null,
)
