package registration

/**
 * A part of the app's dependency graph that is built from its inputs and handed on; no code calls a member of it,
 * so it keeps what it is given. Built in ServiceFactory case 40.
 */
class RegistrationInteractor(@JvmField val applicationHolder: Any?, @JvmField val settingsRepository: Any?, @JvmField val configBundle: Any?, @JvmField val paymentProxyRepository: Any?, @JvmField val arenaStreamEventsRepository: Any?, @JvmField val accountRepository: Any?, @JvmField val part7: Any?, @JvmField val syncTaskRunner: Any?, @JvmField val syncTaskRunner9: Any?, @JvmField val part10: Any?, @JvmField val verificationRepository: Any?, @JvmField val syncTaskRunner12: Any?, @JvmField val accountRepository13: Any?, @JvmField val socketListener: Any?, @JvmField val eventFetchUseCase: Any?, @JvmField val accountRepository16: Any?)
