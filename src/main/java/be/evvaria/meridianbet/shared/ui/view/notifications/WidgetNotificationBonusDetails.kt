/*
 * Shows a bonus notification's limits as ten title/value rows on a background that depends on the
 * theme. After onFinishInflate fills binding, bind stores the force-dark flag and then passes each
 * row's title, number and prefix flags to bindRangeRow. bindRangeRow hides rows that have no
 * number and builds a coloured value text. bindRangeRow reads the force-dark flag from the
 * instance, so bind must store it before binding any row.
 */
package be.evvaria.meridianbet.shared.ui.view.notifications

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.common.util.ThemeUtil
import be.evvaria.meridianbet.core.modelui.NotificationsUI
import sport.ResourceNames
import app.ui2.setVisible
import viewbinding.NotificationBonusDetailsBinding

class WidgetNotificationBonusDetails @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs, 0) {
    /**
     * Turns a string resource id into text through ResourceNames with the widget's context; bind
     * uses it for every row title.
     */
    val translator: (Int) -> String = { ResourceNames.resolveResourceName(it, context) }
    var shouldForceDarkTheme: Boolean = false
    /**
     * Assigned in onFinishInflate; bind and bindRangeRow throw
     * UninitializedPropertyAccessException if they run before that.
     */
    private lateinit var binding: NotificationBonusDetailsBinding

    companion object {
        // Bit flags choosing which prefix ("min" / "max") is left out of a row's value text.
        const val DEFAULT_STATE = 0b0000
        const val WITHOUT_MIN = 0b0001
        const val WITHOUT_MAX = 0b0010
        const val WITHOUT_MAX_MIN = 0b0011

        /**
         * Fills one row: a space, an optional min or max word in the normal text colour, then a
         * space and the number in green bold. Example: WITHOUT_MIN with 500 resolves the max
         * string and gives " <max> 500", with the green bold spans starting at the second space.
         */
        private fun bindRangeRow(
            self: WidgetNotificationBonusDetails,
            title: TextView,
            value: TextView,
            titleText: String,
            valueText: Number?,
            showMinMax: Int = DEFAULT_STATE
        ) {
            // Each flag is true when its bit is clear in showMinMax; a clear WITHOUT_MIN bit picks
            // the min prefix.
            val withouMin = (WITHOUT_MIN and showMinMax) == 0
            val withouMax = (WITHOUT_MAX and showMinMax) == 0
            val context = self.binding.root.context
            // DEFAULT_STATE and WITHOUT_MAX give min, WITHOUT_MIN gives max, and WITHOUT_MAX_MIN
            // gives an empty prefix.
            val valuePrefix =
                if (withouMin) {
                    ResourceNames.resolveResourceName(R.string.min, context)
                } else {
                    if (withouMax) {
                        ResourceNames.resolveResourceName(R.string.max, context)
                    } else {
                        ""
                    }
                }
            val valueSpecialText = SpannableStringBuilder()

            title.text = titleText
            // Both views' visibility follows whether a number was supplied, but the text below is
            // built in either case.
            title.setVisible(valueText != null)
            value.setVisible(valueText != null)
            // Under forced dark theme the title keeps the colour from its layout.
            if (!self.shouldForceDarkTheme) {
                title.setTextColor(title.context.getColor(R.color.primary_text_color))
            }
            // With an empty prefix, this span covers only the leading space.
            valueSpecialText.append(" ".plus(valuePrefix))
            valueSpecialText.setSpan(
                ForegroundColorSpan(
                    title.context.getColor(
                        if (self.shouldForceDarkTheme) R.color.my_custom_white_color
                        else R.color.primary_text_color
                    )
                ),
                0,
                valueSpecialText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Records where the number begins, so the green and bold spans cover only the number
            // and its leading space.
            val valueStart = valueSpecialText.length
            valueSpecialText.append(" ".plus(valueText?.toString()))
            valueSpecialText.setSpan(
                ForegroundColorSpan(title.context.getColor(R.color.green_17BB00)),
                valueStart,
                valueSpecialText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            valueSpecialText.setSpan(
                StyleSpan(Typeface.BOLD),
                valueStart,
                valueSpecialText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            value.text = valueSpecialText
        }
    }

    fun bind(uiModel: NotificationsUI, shouldForceDarkTheme: Boolean = false) {
        val isNightMode = ThemeUtil.isNM(binding.root.context)

        // Must come before the rows, because bindRangeRow reads this field instead of taking a
        // parameter.
        this.shouldForceDarkTheme = shouldForceDarkTheme
        // The payout rows use WITHOUT_MIN, so they show the max prefix.
        bindRangeRow(
            this,
            binding.textViewMaxPayoutFrom,
            binding.textViewMaxPayoutFromValue,
            translator(R.string.max_payout_from),
            uiModel.maxPayoutFrom,
            WITHOUT_MIN
        )
        bindRangeRow(
            this,
            binding.textViewMaxPayoutTo,
            binding.textViewMaxPayoutToValue,
            translator(R.string.max_payout_to),
            uiModel.maxPayoutTo,
            WITHOUT_MIN
        )
        // The winner and price rows use WITHOUT_MAX, so they show the min prefix.
        bindRangeRow(
            this,
            binding.textViewMinNoWinnersFrom,
            binding.textViewMinNoWinnersFromValue,
            translator(R.string.min_no_winners_from),
            uiModel.minNumberOfWinnerItemsFrom,
            WITHOUT_MAX
        )
        bindRangeRow(
            this,
            binding.textViewMinNoWinnersTo,
            binding.textViewMinNoWinnersToValue,
            translator(R.string.min_no_winners_to),
            uiModel.minNumberOfWinnerItemsTo,
            WITHOUT_MAX
        )
        bindRangeRow(
            this,
            binding.textViewMinPricePerItemFrom,
            binding.textViewMinPricePerItemFromValue,
            translator(R.string.min_price_per_item_from),
            uiModel.minPricePerItemFrom,
            WITHOUT_MAX
        )
        bindRangeRow(
            this,
            binding.textViewMinPricePerItemTo,
            binding.textViewMinPricePerItemToValue,
            translator(R.string.min_price_per_item_to),
            uiModel.minPricePerItemTo,
            WITHOUT_MAX
        )
        // The combination and payin rows use WITHOUT_MAX_MIN and show only the number.
        bindRangeRow(
            this,
            binding.textViewNoComboFrom,
            binding.textViewNoComboFromValue,
            translator(R.string.no_of_comb_from),
            uiModel.numberOfCombinationsFrom,
            WITHOUT_MAX_MIN
        )
        bindRangeRow(
            this,
            binding.textViewNoComboTo,
            binding.textViewNoComboToValue,
            translator(R.string.no_combo_to),
            uiModel.numberOfCombinationsTo,
            WITHOUT_MAX_MIN
        )
        bindRangeRow(
            this,
            binding.textViewPayinFrom,
            binding.textViewPayinFromValue,
            translator(R.string.payin_from),
            uiModel.payinFrom,
            WITHOUT_MAX_MIN
        )
        bindRangeRow(
            this,
            binding.textViewPayinTo,
            binding.textViewPayinToValue,
            translator(R.string.payin_to),
            uiModel.payinTo,
            WITHOUT_MAX_MIN
        )
        // Forced dark and system night mode share the dark drawable; every other case uses the
        // light one.
        binding.root.setBackgroundResource(
            when {
                this.shouldForceDarkTheme -> R.drawable.background_sport_bonus_details
                isNightMode -> R.drawable.background_sport_bonus_details
                else -> R.drawable.backround_sport_bonus_details_light
            }
        )
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Inflates without attaching and then adds the result as this widget's child inside apply.
        // There, this is the inflated view, while addView resolves to the widget.
        binding = NotificationBonusDetailsBinding.bind(
            LayoutInflater.from(context).inflate(
                co.codemind.meridianbet.com.cy.R.layout.widget_notification_bonus_details,
                this,
                false
            ).apply {
                addView(this)
            }
        )
    }
}
