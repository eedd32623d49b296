package usecase

/** The use cases' base as MyAccountFetcher names it: R8's one base of the app's use cases, `base.CasinoScreens` (its variant). */
typealias FlowUseCase = base.CasinoScreens
