package sports

import app.home2.HomeFragment
import navigation.NavigationController

/** The home screen's navigator, which opens a sport's page. */
val HomeFragment.sportsViewModel: NavigationController get() = navigationController

/** A sport of the home's top sports row tapped: its page opens, the outright tab first where [outright]. */
fun NavigationController.updateSportSelection(sportId: Long, onlyOutrightStandard: Boolean, outright: Boolean) =
    showSport(sportId, onlyOutrightStandard, outright)
