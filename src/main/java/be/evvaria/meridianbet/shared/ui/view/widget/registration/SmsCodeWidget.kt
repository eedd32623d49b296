package be.evvaria.meridianbet.shared.ui.view.widget.registration

import android.content.Context
import android.os.CountDownTimer
import android.os.SystemClock
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import app.ui2.ViewUtils
import co.codemind.meridianbet.com.cy.R

/**
 * The SMS code input of the registration's phone row (PhoneVerificationView): the code, told to [onCodeChanged] as it
 * is typed; below it the resend countdown ([startTimer]) or the wrong-code line ([showInvalidCode]).
 */
class SmsCodeWidget(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    var onCodeChanged: ((String) -> Unit)? = null

    private val input = EditText(context)
    private val message = TextView(context)
    private var timer: CountDownTimer? = null
    private var invalidShown = false
    private var endsAt = 0L

    init {
        orientation = VERTICAL
        input.inputType = InputType.TYPE_CLASS_NUMBER
        input.filters = arrayOf(InputFilter.LengthFilter(6))
        addView(input)
        addView(message)
        ViewUtils.onTextChanged(input) { onCodeChanged?.invoke(it) }
    }

    fun getFullCode(): String = input.text.toString()

    /** Counts down the seconds until another SMS may be asked for. */
    fun startTimer() {
        endsAt = SystemClock.elapsedRealtime() + TIMER_SECONDS * 1000L
        invalidShown = false
        countDown()
    }

    private fun countDown() {
        timer?.cancel()
        timer = object : CountDownTimer(endsAt - SystemClock.elapsedRealtime(), 1000L) {
            override fun onTick(left: Long) { if (!invalidShown) message.text = "0:%02d".format(left / 1000) }
            override fun onFinish() { if (!invalidShown) message.text = "" }
        }.start()
    }

    fun showInvalidCode() {
        invalidShown = true
        message.text = context.getString(R.string.error_invalid_verification_code)
    }

    // The countdown stops while the view is detached and goes on to the same end when it is attached again.
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (timer == null && endsAt > SystemClock.elapsedRealtime()) countDown()
    }

    override fun onDetachedFromWindow() {
        timer?.cancel()
        timer = null
        super.onDetachedFromWindow()
    }

    companion object {
        /** The seconds before another SMS may be sent. */
        const val TIMER_SECONDS = 60
    }
}
