/*
 * Runs one fixed UI side effect on a CasinoActivity each time the object is invoked as a
 * no-argument function; the index given at construction picks the side effect.
 */
package app.casino3

import app.util.hideKeyboard
import be.evvaria.meridianbet.casino.CasinoActivity

class CasinoActivityAction(val index: Int, val activity: CasinoActivity) : () -> Unit {
    override fun invoke() {
        when (index) {
            4 -> {
                activity.getCasinoViewModel().firstPanelVisible.setValue(true)
            }

            3 -> {
                activity.getCasinoViewModel().thirdPanelVisible.setValue(false)
            }

            2 -> {
                activity.getCasinoViewModel().secondPanelVisible.setValue(false)
            }

            1 -> {
                activity.getCasinoViewModel().firstPanelVisible.setValue(false)
            }

            0 -> {
                activity.hideKeyboard()
            }

            else -> {
                // Any index outside 0 to 4, negatives included, lands here and shows the second
                // panel.
                activity.getCasinoViewModel().secondPanelVisible.setValue(true)
            }
        }
    }
}
