package validation.errors

/** A mandatory limit row (by its unique key) was left empty. */
data class RequiredLimitError(val key: String) : ValidationError() {
    override fun key(): String = key
}
