package state

/** Compose's MutableState under the name ViewModelActionCoroutine kind 1 gives it (ActionRunner kind 7's two flags). */
typealias MutableStateHolder<T> = androidx.compose.runtime.MutableState<T>
