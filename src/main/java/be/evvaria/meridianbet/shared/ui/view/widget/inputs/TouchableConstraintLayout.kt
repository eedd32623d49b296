/*
 * Calls accountPickerState on every touch event that reaches this layout, including moves and ups,
 * before the children receive it, and logs each one. The event is then dispatched as usual and its
 * result is returned.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.inputs

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout

class TouchableConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs, 0) {

    var accountPickerState: (() -> Unit)? = null

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        Log.e("dispatchTouchEvent", "dispatchTouchEvent")
        accountPickerState?.invoke()
        return super.dispatchTouchEvent(event)
    }
}
