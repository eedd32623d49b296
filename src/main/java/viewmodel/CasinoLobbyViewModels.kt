package viewmodel

/**
 * The view models that CasinoLiveDataSource's kinds name: the casino lobby's (banners 18, the home pages 21, a page's
 * providers and the page 24/25; CasinoGamesViewModel, 19/20, is in LobbyViewModels.kt) are the build's casino view model,
 * whose use cases are its casino data sources; the sections' (26) is CasinoSectionsViewModel, which builds that kind (UiActionHandler 0); the events'
 * (27, else) is LiveEventsViewModel, which builds them (EventLiveDataMapper).
 */
typealias CasinoBannersViewModel = app.viewmodel2.CasinoViewModel
typealias CasinoHomeViewModel = app.viewmodel2.CasinoViewModel
typealias CasinoProvidersViewModel = app.viewmodel2.CasinoViewModel
typealias CasinoSectionsViewModel = app.viewmodel2.CasinoSectionsViewModel
typealias EventViewModel = app.viewmodel2.LiveEventsViewModel
