package league

import app.league.ui.UiEvent

/** The early payout match list's paginator asks for [page] (null: the first page). */
data class LoadPageEvent(val page: Int?) : UiEvent()
