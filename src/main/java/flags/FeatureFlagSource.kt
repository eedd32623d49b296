package flags

/**
 * A one-dependency holder that the DI and the chat build with a tag: (ConnectionChecker, 15) is the network-state
 * source (StartupTasks reads [connectionChecker]); (conversation holder, 18) is the chat session listener.
 */
open class FeatureFlagSource(
    @JvmField val first: Any?,
    @JvmField val kind: Int,
) {
    val connectionChecker: Any?
        get() = first
}
