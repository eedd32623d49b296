package verification

/**
 * A part of the app's dependency graph that is built from its inputs and handed on; no code calls a member of it,
 * so it keeps what it is given. Built in ViewModelComponentImpl.createFeatureFlags; ServiceFactory case 40 reads the same object as a
 * flags.FeatureFlagSource (no tag of its own: -1).
 */
class FeatureFlagSource(@JvmField val registrationValidator: Any?, @JvmField val registrationValidator2: Any?, @JvmField val profileRepository: Any?, @JvmField val registrationValidator4: Any?, @JvmField val registrationValidator5: Any?, @JvmField val registrationValidator6: Any?, @JvmField val registrationValidator7: Any?, @JvmField val registrationValidator8: Any?, @JvmField val registrationValidator9: Any?, @JvmField val registrationValidator10: Any?, @JvmField val registrationValidator11: Any?, @JvmField val registrationApi: Any?, @JvmField val registrationValidator13: Any?, @JvmField val verificationRepository: Any?, @JvmField val remoteDataSource: Any?, @JvmField val betRepository: Any?, @JvmField val registrationValidator17: Any?, @JvmField val registrationValidator18: Any?, @JvmField val remoteDataSource19: Any?, @JvmField val accountFacade: Any?) :
    flags.FeatureFlagSource(null, -1)
