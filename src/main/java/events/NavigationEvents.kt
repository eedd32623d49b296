package events

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** Navigation happenings for whoever listens; NavigationController.clearBackStack publishes backStackCleared. */
object NavigationEvents {
    private val cleared = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val backStackClearedEvents: SharedFlow<Unit> = cleared

    suspend fun backStackCleared() = cleared.emit(Unit)
}
