package app.league.ui

/**
 * A tap on the favourites header of a sport's region list (eventlist.FavouritesHeaderViewHolder): the screen flips the
 * favourites section's expanded state of the open tab and reloads the regions.
 */
object RefreshEvent : UiEvent()
