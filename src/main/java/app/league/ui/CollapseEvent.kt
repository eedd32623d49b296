package app.league.ui

/**
 * A tap on the top-leagues header of a sport's region list (eventlist.RegionTopLeaguesHeaderHolder): the screen flips the
 * top-leagues section's expanded state of the open tab and reloads the regions.
 */
object CollapseEvent : UiEvent()
