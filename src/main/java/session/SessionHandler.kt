package session

/**
 * A part of the app's dependency graph that is built from its inputs and handed on; no code calls a member of it,
 * so it keeps what it is given. Built in ViewModelComponentImpl.createSessionHandler.
 */
class SessionHandler(@JvmField val part1: Any?, @JvmField val part2: Any?, @JvmField val part3: Any?)
