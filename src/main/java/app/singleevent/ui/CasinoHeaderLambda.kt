package app.singleevent.ui

import app.matchdetails.SelectGameGroup
import app.viewmodel2.GamesByEventViewModel
import be.evvaria.meridianbet.core.modelui.GroupGameHeaderUI

/** Kind 0's names: the screen's game view model, the chosen group, and its selection there. */
fun SingleEventFragment.getController() = streamViewModel
val SelectGameGroup.value: GroupGameHeaderUI get() = group
fun GamesByEventViewModel.select(group: GroupGameHeaderUI) = selectGroup(group)
