package regions

/**
 * A part of the app's dependency graph that is built from its inputs and handed on; no code calls a member of it,
 * so it keeps what it is given. Built in ViewModelComponentImpl.createRegionSyncUseCase, ViewModelComponentImpl.createRegionSyncUseCase2.
 */
class RegionSyncUseCase(@JvmField val sessionRepository: Any?, @JvmField val kind: Int)
