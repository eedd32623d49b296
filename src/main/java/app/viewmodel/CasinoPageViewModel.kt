package app.viewmodel

import app.viewmodel2.CasinoPagesViewModel
import be.evvaria.meridianbet.core.usecase.model.SetAllSectionToLoadingValue
import promotion.coroutines.CasinoGamesRepository
import promotion.coroutines.setAllSectionsToLoading

/** The casino pages' view model as PaymentHostFragment kind 6 reads it: CasinoPageSelector hands it CasinoPagesViewModel. */
typealias CasinoPageViewModel = CasinoPagesViewModel

/** Kind 6's use case: the casino games repository over the view model's casino store. */
val CasinoPagesViewModel.setAllSectionToLoadingUseCase: CasinoGamesRepository get() = CasinoGamesRepository(eventsUseCase.repository, 0)

fun CasinoGamesRepository.execute(value: SetAllSectionToLoadingValue) = setAllSectionsToLoading(value)
