package be.evvaria.meridianbet.core.api.dto.request

/** Body the betting API takes for this call (Gson writes it as JSON): the SumSub status and applicant. */
class UpdateSumSubRequestForApi(
    val status: String? = null,
    val applicantId: String? = null,
)
