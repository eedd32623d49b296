/*
 * Handles taps on registration step tabs, selecting steps 1 to 3 only once the earlier steps are
 * complete.
 */
package app.registration.fields

import android.view.View
import be.evvaria.meridianbet.shared.ui.view.widget.registration.RegisterStepsTab

class RegisterStepClickListener(
    private val tab: RegisterStepsTab, private val step: Int,
) : View.OnClickListener {
    @Override
    override fun onClick(view: View?) {
        // Index 1 needs completedSteps[1] true, and any other index needs entries 1 and 2. A false
        // or null entry ignores the tap.
        when (step) {
            0 -> tab.onStepSelected?.invoke(1)
            1 -> if (tab.completedSteps[1] == true) {
                tab.onStepSelected?.invoke(2)
            }
            else -> if (tab.completedSteps[1] == true && tab.completedSteps[2] == true) {
                tab.onStepSelected?.invoke(3)
            }
        }
    }
}
