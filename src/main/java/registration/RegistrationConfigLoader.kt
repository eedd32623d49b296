package registration

/**
 * A part of the app's dependency graph that is built from its inputs and handed on; no code calls a member of it,
 * so it keeps what it is given. Built in ServiceFactory case 40.
 */
class RegistrationConfigLoader(@JvmField val accountFacade: Any?, @JvmField val configurationRepository: Any?)
