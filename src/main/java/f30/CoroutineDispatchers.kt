package f30

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/** kotlinx.coroutines' dispatchers under the name the first commit's Java holders give them. */
object CoroutineDispatchers {
    @JvmField
    val DEFAULT: CoroutineContext = Dispatchers.Default
}
