package fetch

/**
 * A part of the app's dependency graph that is built from its inputs and handed on; no code calls a member of it,
 * so it keeps what it is given. Built in ViewModelComponentImpl.createNetworkStatusMonitor, ViewModelComponentImpl.createNetworkStatusMonitor2, ViewModelComponentImpl.createNetworkStatusMonitor3.
 */
class NetworkStatusMonitor(@JvmField val part1: Any?)
