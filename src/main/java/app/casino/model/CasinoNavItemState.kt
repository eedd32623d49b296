package app.casino.model

/** One entry of the casino's page strip (CasinoNavItem): its title, page id (-999999999: a separator) and icon address. */
data class CasinoNavItemState(val title: String, val id: Int, val icon: String?)
