/*
 * A floating chat button with a count badge; the layout is built in onFinishInflate, so
 * setBadgeCount and clicks work only after XML inflation has finished.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.inputs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import databinding.FloatingButtonBudgeBinding
import app.ui2.setVisible

class FloatingButtonBudgeWidget(
    context: Context,
    attrs: AttributeSet,
) : ConstraintLayout(context, attrs, 0) {
    private lateinit var binding: FloatingButtonBudgeBinding

    fun setBadgeCount(count: Int) {
        // Zero or negative counts hide the badge, though its text is still set.
        binding.notificationNum.setVisible(count > 0)
        binding.notificationNum.text = count.toString()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = FloatingButtonBudgeBinding.inflate(LayoutInflater.from(context), this, true)
        // Each click calls event if one is set; when it is null, nothing happens.
        binding.buttonFloatChat.setOnClickListener {
            event?.invoke()
        }
    }

    var event: (() -> Unit)? = null
}
