/*
 * Wraps a single SelectionUI as a BaseDetailsHolder, with data-class equality.
 */
package app.matchdetails

import be.evvaria.meridianbet.core.modelui.SelectionUI

data class AddRemoveBetBuilder(val selection: SelectionUI) : BaseDetailsHolder()
