package app.ui3

import app.casino.model.CasinoNavigationRoute

/** A casino page tap that opens one of the lobby's own screens (the tournaments). */
data class NavigateToRouteAction(val route: CasinoNavigationRoute) : LeftMenuAction()
