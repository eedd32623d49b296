package result

/**
 * Outcome of a repository or use-case call: [Success] with its data, or [Failure] with its error.
 */
sealed class Result2<out T>
