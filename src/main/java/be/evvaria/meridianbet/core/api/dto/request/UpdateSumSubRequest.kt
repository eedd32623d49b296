package be.evvaria.meridianbet.core.api.dto.request

/** A new SumSub verification status for the applicant (RemoteDataSource kind 17). */
class UpdateSumSubRequest(
    val status: String,
    val applicantId: String,
)
