package casino

/**
 * The casino use case that the casino view model is given (DI: ServiceFactory case for CasinoViewModel, `casinoUseCase()`;
 * CasinoViewModel names it DefaultFilters). No caller calls a member of it yet.
 */
class CasinoUseCase
