package be.evvaria.meridianbet.core.modelui

/** One row of the "my account" menu; [id] is the menu entry's id, which picks its label and its action. */
data class MyAccountRowUI(val id: Int)
