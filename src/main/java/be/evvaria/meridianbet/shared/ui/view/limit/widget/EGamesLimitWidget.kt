/*
 * A panel that shows the current weekly deposit limit and one action button chosen by the status
 * of an exceed-limit request. onFinishInflate inflates the layout, sets the translated labels and
 * connects the increase and reset buttons to the onIncrease and onReset callbacks. Assigning
 * exceedLimit hides the progress bar, picks the button and redraws the limit text. Assigning
 * limitData does not redraw anything, so refresh must be called after it. showProgress hides all
 * three buttons until the next exceedLimit assignment.
 */
package be.evvaria.meridianbet.shared.ui.view.limit.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import app.jalvedor.ticket.ViewInflater
import co.codemind.meridianbet.com.cy.R as CyR
import app.viewbinding.EGamesLimitBinding
import translation.ContextTranslator
import app.ui2.ViewUtils

import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.api.dto.response.egames.ExceedLimitUI
import be.evvaria.meridianbet.core.modelui.limit.LimitTransactionDataUI

import sport.AmountFormatter

class EGamesLimitWidget(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet, 0) {

    private lateinit var binding: EGamesLimitBinding

    val translator: (Int) -> String = ContextTranslator(context, 10)

    /**
     * This setter reads binding, so it must not run before onFinishInflate. A status other than
     * the three listed, including a null value, leaves the button visibility as it was; only the
     * progress bar is hidden.
     */
    var exceedLimit: ExceedLimitUI? = null
        set(value) {
            field = value
            binding.progressBar.visibility = GONE
            when (field?.status) {
                "SENT" -> {
                    ViewUtils.setVisible(binding.pendingButton, true)
                    binding.increaseButton.visibility = GONE
                    binding.resetButton.visibility = GONE
                }

                "NOT_FOUND" -> {
                    ViewUtils.setVisible(binding.increaseButton, true)
                    binding.pendingButton.visibility = GONE
                    binding.resetButton.visibility = GONE
                }

                "APPROVED" -> {
                    ViewUtils.setVisible(binding.resetButton, true)
                    binding.increaseButton.visibility = GONE
                    binding.pendingButton.visibility = GONE
                }

                else -> {}
            }
            updateCurrentLimitText()
        }

    /**
     * This is a plain field with no redraw; call refresh after changing it.
     */
    var limitData: LimitTransactionDataUI? = null

    /**
     * Only the increase and reset buttons call back. The pending button has no click listener.
     */
    var onIncrease: (() -> Unit)? = null
    var onReset: (() -> Unit)? = null

    /**
     * The progress bar stays visible until exceedLimit is next assigned.
     */
    fun showProgress() {
        ViewUtils.setVisible(binding.progressBar, true)
        binding.increaseButton.visibility = GONE
        binding.pendingButton.visibility = GONE
        binding.resetButton.visibility = GONE
    }


    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = EGamesLimitBinding.bind(
            LayoutInflater.from(context).inflate(CyR.layout.widget_egames_limit, this, false)
                .also {
                    addView(it)
                })
        with(binding) {
            resetButton.setText(translator(R.string.limit_status_reset))
            pendingButton.setText(translator(R.string.limit_status_pending))
            increaseButton.setText(translator(R.string.limit_status_increase))
            currentLimitLabel.setText(translator(R.string.limit_your_current_weekly_deposit))

            increaseButton.setOnClickListener {
                onIncrease?.invoke()
            }
            resetButton.setOnClickListener {
                onReset?.invoke()
            }
        }
    }

    /** Redraws the current limit label from limitData and exceedLimit (after limitData changes). */
    fun refresh() = updateCurrentLimitText()

    private fun updateCurrentLimitText() {
        // The label changes only when both values are present; otherwise it keeps its previous
        // text. With status APPROVED it shows the uppercased unlimited text. With any other status
        // it shows defaultValue, then a space, then the currency symbol for the currency's code.
        if (limitData != null && exceedLimit != null) {
            if (exceedLimit?.status == "APPROVED") {
                if (limitData != null) {
                    binding.currentLimitValue.setText(translator(R.string.limit_unlimited).uppercase())
                }
            } else {
                limitData?.let {
                    ViewInflater.setFormattedText(
                        AmountFormatter.format(
                            max = null,
                            value = it.defaultValue
                        ),
                        " ",
                        AmountFormatter.currencySymbol(it.currency.alphabeticCode),
                        binding.currentLimitValue
                    )
                }
            }
        }
    }


}
