package tickets

/**
 * PaymentViewModel's third constructor argument as ServiceFactory case 29 hands it (impl2.regionMissionTierRepository()); no
 * file calls a member on it. Built over the app's EventRepository as the view model's other region sources are.
 */
class TicketUseCase(@JvmField val eventRepository: Any?)
