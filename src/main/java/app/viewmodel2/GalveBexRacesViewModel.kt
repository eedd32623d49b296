package app.viewmodel2

import androidx.lifecycle.ViewModel
import app.casino.CasinoNavigationUseCase
import app.coroutine.TicketApiHolder

/**
 * The view model ServiceFactory case 41 builds (key "app.viewmodel2.GalveBexRacesViewModel"); no file in the build reads a member of it,
 * so it holds what the DI hands in.
 */
class GalveBexRacesViewModel(val casinoNavigationUseCase: CasinoNavigationUseCase, val ticketApiHolder: TicketApiHolder) : ViewModel()
