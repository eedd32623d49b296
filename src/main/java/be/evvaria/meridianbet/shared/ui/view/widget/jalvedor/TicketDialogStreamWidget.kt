/*
 * Runs a ticket dialog overlay with three panes (waiting, authorization and info), and the code
 * here makes at most one of them visible at a time. showLoading shows the waiting pane with an
 * animated logo and resets the success and bonus flags. The companion's updateState then switches
 * to the info pane and sets the flags from a bitmask. OK and Cancel report true and false to
 * listener. binding is set in onFinishInflate, so each method needs the view inflated from XML
 * first.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.jalvedor

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import be.evvaria.meridianbet.common.R
import app.viewbinding.TicketDialogStreamBinding
import app.ui2.setVisible
import sport.ResourceNames

class TicketDialogStreamWidget(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs, 0) {

    companion object {

        /**
         * Passed to updateState, 0 sets success and bonus to true, shows the done icon and keeps
         * OK hidden.
         */
        const val DEFAULT_STATE = 0

        // A set bit in state clears the matching flag: 0x4 success, 0x8 ok button shown, 0x10 bonus
        @JvmStatic
        fun updateState(
            widget: TicketDialogStreamWidget,
            isVisible: Boolean,
            message: String?,
            state: Int,
        ) {
            // Worked case: state 0x0C gives success false and bottom false, while bonus stays
            // true, so the warning icon and the OK button are shown.
            val success = (state and 0x00000004) == 0
            val bottom = (state and 0x00000008) == 0
            val bonus = (state and 0x00000010) == 0
            widget.success = success
            widget.bonus = bonus
            widget.setVisible(isVisible)
            // The companion can read the private binding because it belongs to the same class.
            val binding = widget.binding
            binding.buttonOk.setVisible(!bottom)
            binding.imageWarning.setImageResource(if (success) R.drawable.ic_turbo_done else R.drawable.ic_warning)
            binding.textViewMessage.text = message
            // Waiting and authorization are hidden so that only the info pane can remain.
            binding.waitingDialog.visibility = View.GONE
            binding.authorizationDialog.visibility = View.GONE
            binding.infoDialog.setVisible(isVisible)
        }
    }

    var success = false
    var bonus = false
    /**
     * Both animations are built on the first showLoading call and then reused.
     */
    var animation1: Animation? = null
    var animation2: Animation? = null

    private lateinit var binding: TicketDialogStreamBinding

    var listener: ((Any?) -> Unit)? = null

    val translator: (Int) -> String = ResourceNames.translator(context)

    override fun onFinishInflate() {
        super.onFinishInflate()
        val view = LayoutInflater.from(context).inflate(
            co.codemind.meridianbet.com.cy.R.layout.widget_ticket_info_dialog_stream, this, false
        )
        addView(view)
        binding = TicketDialogStreamBinding.bind(view)

        binding.buttonCancel.setOnClickListener { listener?.invoke(false) }
        binding.buttonOk.setOnClickListener { listener?.invoke(true) }

        binding.buttonOk.text = translator(R.string.button_ok)
        binding.buttonCancel.text = translator(R.string.ticket_dialog_button_cancel)
        binding.textViewWaiting.text = translator(R.string.label_loading)
        binding.textViewWaiting2.text = translator(R.string.label_loading)
    }

    /**
     * True gives a rounded black overlay drawable; false clears it to a transparent color.
     */
    fun setVisibleOverlay(value: Boolean) {
        if (value)
            binding.overlay.setBackgroundResource(R.drawable.bg_black_overlay_rounded)
        else
            binding.overlay.setBackgroundColor(context.getColor(R.color.transparent))
    }

    fun showLoading(loadingText: String?, isLoading: Boolean) {
        this.setVisible(isLoading)
        binding.buttonCancel.visibility = GONE

        if (animation1 == null) {
            animation1 = AnimationUtils.loadAnimation(context.applicationContext, R.anim.mb_logo_anim)
            animation1?.fillAfter = true
            animation2 = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
                repeatCount = 1000
                fillAfter = true
                interpolator = LinearInterpolator()
                duration = 2000
            }
        }
        animation1?.let {
            binding.imageWaiting.apply {
                // The hasStarted check keeps repeated loading calls from starting the logo
                // animation again.
                if (isLoading && !it.hasStarted()) {
                    setAnimation(it)
                    it.start()
                }
            }
        }

        // Reset so that a result left by an earlier updateState does not carry over into the
        // loading state.
        success = false
        bonus = false

        // A null text falls back to the translated loading label.
        if (loadingText != null) {
            binding.textViewWaiting.text = loadingText
        } else {
            binding.textViewWaiting.text = translator(R.string.label_loading)
        }
        // With isLoading false, both the waiting pane and the widget itself are hidden.
        binding.waitingDialog.setVisible(isLoading)
        binding.infoDialog.visibility = GONE
        binding.authorizationDialog.visibility = GONE
    }
}
