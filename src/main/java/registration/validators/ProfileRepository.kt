package registration.validators

/**
 * A part of the app's dependency graph that is built from its inputs and handed on; no code calls a member of it,
 * so it keeps what it is given. Built in AppComponentImpl2.createFeatureFlags, AppComponentImpl2.createProfileRepository, AppComponentImpl2.createProfileRepository2, ServiceFactory case 40.
 */
class ProfileRepository(@JvmField val part1: Any?) {
    constructor() : this(null)
}
