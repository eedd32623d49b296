package app.viewmodel2

/** The live dealer page's view models under the names CasinoPageScreen's PageContent gives them. */
typealias CasinoPagesViewModel = MainViewModel2
typealias SectionViewModel = CasinoViewModel
