package app.casino.model

/** Where a casino page tap leads (NavigateToRouteAction): the page, the lobby's section (e.g. "TOURNAMENTS") and its category. */
data class CasinoNavigationRoute(val pageId: Int, val section: String, val category: Int)
