package app.time

import be.evvaria.meridianbet.core.modelui.ChooseTimeUI

/** The period picked in a time picker (ChooseTimeWidget), as its listener gets it. */
class BaseDialogFragment(val time: ChooseTimeUI)
