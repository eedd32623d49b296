package validation.errors

/** The personal limits form failed its checks: one error per limit row (LimitFieldError, RequiredLimitError). */
data class LimitSuccessResult(val limits: ArrayList<ValidationError>) : RequestError() {
    constructor(errors: List<*>) : this(ArrayList(errors.filterIsInstance<ValidationError>()))
}
