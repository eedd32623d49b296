package app.viewmodel2

/** The live dealer page's section view model under the name CasinoPageScreen's PageContent gives it. */
typealias SectionViewModel = CasinoViewModel
