package base

/**
 * Common base of the app's use cases and repositories: each passes one fixed int to it (6 in every
 * caller; nothing reads it back). [execute] is the use case's job where its callers run it under that name.
 */
open class BaseUseCase(val variant: Int) {
    /** The no-argument form (AsyncTask2 / BaseHelper in some callers). */
    constructor() : this(6)

    open suspend fun execute(): Any? = throw UnsupportedOperationException("${javaClass.name} has no execute job")
}
