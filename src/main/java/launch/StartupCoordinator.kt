package launch

/**
 * A part of the app's dependency graph that is built from its inputs and handed on; no code calls a member of it,
 * so it keeps what it is given. Built in ServiceFactory case 40.
 */
class StartupCoordinator(@JvmField val accountFacade: Any?, @JvmField val sessionRepository: Any?, @JvmField val ticketRepository: Any?, @JvmField val transactionBundle: Any?, @JvmField val configurationRepository: Any?, @JvmField val arenaStreamEventsRepository: Any?, @JvmField val localRepository: Any?, @JvmField val painter: Any?, @JvmField val localStore: Any?)
