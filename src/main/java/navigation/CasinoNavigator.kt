package navigation

/** The lobby sections' game tap, as CasinoContent names it. */
typealias CasinoNavigator = promotion.SectionNavigator
