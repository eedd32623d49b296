package app.states

/** The states a stored read emits (the loader first), under SuspendingLoader's name. */
typealias ResourceStates = util.Resources
