package missions

/**
 * A part of the app's dependency graph that is built from its inputs and handed on; no code calls a member of it,
 * so it keeps what it is given. Built in AppComponentImpl2.createMissionDataSource, AppComponentImpl2.createMissionDataSource2, AppComponentImpl2.createMissionDataSource3.
 */
class MissionDataSource(@JvmField val part1: Any?)
