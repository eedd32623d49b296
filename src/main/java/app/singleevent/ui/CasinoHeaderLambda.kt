package app.singleevent.ui

import app.matchdetails.SelectGameGroup
import app.viewmodel2.GamesByEventViewModel
import be.evvaria.meridianbet.core.modelui.GroupGameHeaderUI

/** The single-event screen under the name ViewModelActionCoroutine kind 0 gives its receiver (a game group chosen). */
typealias CasinoHeaderLambda = SingleEventFragment

/** Kind 0's names: the screen's game view model, the chosen group, and its selection there. */
fun SingleEventFragment.getController() = streamViewModel
val SelectGameGroup.value: GroupGameHeaderUI get() = group
fun GamesByEventViewModel.select(group: GroupGameHeaderUI) = selectGroup(group)
