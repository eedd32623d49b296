package be.evvaria.meridianbet.shared.ui.view.widget.registration

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import app.registration.fields.RegisterStepClickListener

/**
 * The multi-page registration's step tabs, written from RegisterStepClickListener's uses: three tabs; a tap hands
 * [onStepSelected] the step's number (1-based) once the earlier steps are in [completedSteps].
 */
class RegisterStepsTab(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    var onStepSelected: ((Int) -> Unit)? = null
    val completedSteps = mutableMapOf<Int, Boolean>()

    init {
        for (step in 0..2) addView(TextView(context).apply {
            text = (step + 1).toString()
            setOnClickListener(RegisterStepClickListener(this@RegisterStepsTab, step))
        })
    }
}
