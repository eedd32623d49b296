package dispatch

/** The dispatcher that the first commit's launchers name DispatcherType (casino.actions.LaunchCoroutine's scheduler). */
typealias DispatcherType = kotlinx.coroutines.CoroutineDispatcher
