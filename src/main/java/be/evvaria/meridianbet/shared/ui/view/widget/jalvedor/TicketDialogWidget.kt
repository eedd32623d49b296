/*
 * Shows one of three overlay panels for a ticket: a waiting panel with an animated image, an info
 * panel with an icon, a message and an optional OK button, or an authorization panel, which the
 * shown code only ever hides. onFinishInflate inflates the layout, wires both buttons to listener
 * and sets their labels. It must run before any other member, because binding is lateinit.
 * bindTicket picks showLoading or updateState, and each of those shows its own panel and hides the
 * other two.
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
import sport.ResourceNames
import be.evvaria.meridianbet.core.modelui.TicketUI
import app.ui2.ViewUtils
import app.viewbinding.TicketDialogBinding
import be.evvaria.meridianbet.common.R

class TicketDialogWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
) : ConstraintLayout(context, attrs, 0) {

    private lateinit var binding: TicketDialogBinding
    val translator: (Int) -> String = ResourceNames.translator(context)

    var listener: ((DIALOG_ACTION) -> Unit)? = null

    /**
     * updateState sets success from bit 4 and bonus from bit 16 of its state; showLoading sets
     * both to false.
     */
    var success = false
    var bonus = false

    /** The dialog's two buttons, as sent to [listener]. */
    enum class DIALOG_ACTION { OK, CANCEL }

    companion object {

        const val DEFAULT_STATE = 0

        // Flag bits: 4 clears success, 8 shows the OK button, 16 clears bonus
        @JvmStatic
        fun TicketDialogWidget.updateState(
            visible: Boolean,
            message:String,
            state:Int,
        ) {

            // Infix and binds tighter than ==, so this is (state and 4) == 0. Example: bindTicket
            // passes 8, which gives success and bonus true, the done icon and a visible OK button.
            val defaultState = state and 4 == DEFAULT_STATE

            // True when bit 8 is clear; it is negated below, so the OK button shows only when bit
            // 8 is set.
            val hideOkButton = state and 8 == DEFAULT_STATE

            val bonus = state and 16 == DEFAULT_STATE

            this.success = defaultState
            this.bonus = bonus

            // Only the info panel follows visible; the waiting and authorization panels are hidden
            // either way.
            ViewUtils.setVisible(this, visible)

            binding.run {

                ViewUtils.setVisible(buttonOk, hideOkButton.not())

                imageWarning.setImageResource(
                    if (defaultState)
                        R.drawable.ic_turbo_done
                    else
                        R.drawable.ic_warning
                )

                textViewMessage.text = message

                waitingDialog.visibility = View.GONE
                authorizationDialog.visibility = View.GONE

                ViewUtils.setVisible(infoDialog, visible)
            }
        }
    }

    fun showLoading(
        text:String?,
        visible: Boolean,
    ) {

        ViewUtils.setVisible(this, visible)

        binding.run {

            buttonCancel.visibility = View.GONE

            // Both animations are built on the first call only and reused after that.
            if (animation1 == null) {
                animation1 = AnimationUtils.loadAnimation(
                    context.applicationContext,
                    R.anim.mb_logo_anim
                )?.also {
                    it.fillAfter = true
                }

                animation2 = RotateAnimation(
                    0f,
                    360f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f
                ).also {
                    it.repeatCount = 1000
                    it.fillAfter = true
                    it.interpolator = LinearInterpolator()
                    it.duration = 2000
                }
            }

            animation1?.apply {

                // hasStarted stays true after the first start, so once started, later calls
                // neither attach nor restart it. A call with visible false never starts it.
                if(visible && hasStarted().not()) {

                    imageWaiting.run {

                        setAnimation(this@apply)

                        start()

                    }

                }
            }

            success = false
            bonus = false

            // A null text falls back to the translated loading label.
            if (text != null) {
                binding.textViewWaiting.text = text
            } else {
                binding.textViewWaiting.text = translator.invoke(R.string.label_loading)
            }

            ViewUtils.setVisible(waitingDialog, visible)

            infoDialog.visibility = View.GONE

            authorizationDialog.visibility = View.GONE
        }
    }

    /**
     * The placed (temporary) ticket of the bet slip: the waiting panel while it locks the slip, else its
     * status on the info panel (OK closes it).
     */
    fun bindTicket(ticket: TicketUI?) {
        if (ticket == null) return
        // Any ticket that does not lock the slip gets state 8, whatever its status, and therefore
        // the done icon, never the warning icon.
        if (ticket.isLockJalveDor()) showLoading(null, true) else updateState(true, ResourceNames.applyOverride(ticket.status), 8)
    }

    var animation1: Animation? = null
    var animation2: Animation? = null

    override fun onFinishInflate() {

        super.onFinishInflate()

        // Inflated with attachToRoot false and then added by hand, so bind receives the layout's
        // own root view.
        binding = TicketDialogBinding.bind(
            LayoutInflater.from(context)
                .inflate(co.codemind.meridianbet.com.cy.R.layout.widget_ticket_info_dialog, this, false)
                .also { addView(it) }
        ).also {

            it.buttonCancel.setOnClickListener {
                listener?.invoke(DIALOG_ACTION.CANCEL)
            }

            it.buttonOk.setOnClickListener {
                listener?.invoke(DIALOG_ACTION.OK)
            }

            it.buttonOk.text = translator.invoke(R.string.button_ok)

            it.buttonCancel.text = translator.invoke(R.string.ticket_dialog_button_cancel)

            it.textViewWaiting.text = translator.invoke(R.string.label_loading)

            it.textViewWaiting2.text = translator.invoke(R.string.label_loading)

        }

    }

}
