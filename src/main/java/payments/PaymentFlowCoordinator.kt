package payments

/**
 * A part of the app's dependency graph that is built from its inputs and handed on; no code calls a member of it,
 * so it keeps what it is given. Built in ViewModelComponentImpl.createPaymentFlowCoordinator.
 */
class PaymentFlowCoordinator(@JvmField val profileBundle: Any?, @JvmField val settingsRepository: Any?, @JvmField val appScope: Any?, @JvmField val localRepository: Any?, @JvmField val accountFacade: Any?, @JvmField val eventFetchUseCase: Any?, @JvmField val profileUpdater: Any?, @JvmField val paymentMethodSource: Any?)
