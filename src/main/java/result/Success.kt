package result

/**
 * A call that succeeded. Data is null when the call carries none (Success()); showLoader asks the
 * screen to keep its loader on while the data is applied.
 */
@Suppress("UNCHECKED_CAST")
data class Success<out T>(override val data: T = null as T, val showLoader: Boolean = false) : Result2<T>(), ResultKinds.Action<T>
