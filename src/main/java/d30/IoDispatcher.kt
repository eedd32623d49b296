package d30

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/** kotlinx.coroutines' Dispatchers.IO under the name the first commit's Java holders give it. */
object IoDispatcher : CoroutineContext by Dispatchers.IO
