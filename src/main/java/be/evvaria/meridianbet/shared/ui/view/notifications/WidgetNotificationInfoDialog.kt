/*
 * Shows a bonus-conditions panel built from a NotificationsUI, with five min/max rows, a header
 * and a close button. onFinishInflate inflates the layout as this view's single child, checks that
 * every required child id exists, and stores the views in binding. populate and bindRow read that
 * binding, so they must not be called before inflation finishes, or the lateinit field throws.
 * populate passes each From/To pair of NotificationsUI values to bindRow, which writes translated
 * labels and values into one row and then hides the parts that have no value. The close button
 * forwards clicks to the given callback through ButtonClickListener.
 */
package be.evvaria.meridianbet.shared.ui.view.notifications

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.NotificationsUI
import app.viewbinding.WidgetNotificationInfoRowBinding
import app.viewbinding.WidgetNotificationInfoBinding
import listeners.ButtonClickListener
import notifications.NotificationActionCallback
import sport.ResourceNames
import app.ui2.ViewUtils

class WidgetNotificationInfoDialog(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs, 0) {

    private lateinit var binding: WidgetNotificationInfoBinding

    /**
     * Maps a string resource id to display text; every label here goes through it except the comma
     * in bindRow, which uses context.getString instead.
     */
    val translator: (Int) -> String = ResourceNames.translator(context)

    fun populate(ui: NotificationsUI, callback: NotificationActionCallback) {
        val b = binding
        bindRow(b.widgetNotificationInfoRowSelectionOdds, R.string.selection_odds, ui.minPricePerItemFrom, ui.minPricePerItemTo, withCurrency = false, currencyCode = null)
        bindRow(b.widgetNotificationInfoRowWinnerOdds, R.string.selection_winner_odds, ui.minNumberOfWinnerItemsFrom, ui.minNumberOfWinnerItemsTo, withCurrency = false, currencyCode = null)
        // Only the payout and payin rows append the currency's alphabetic code to their values;
        // the other three rows show bare values.
        bindRow(b.widgetNotificationInfoRowPayout, R.string.payout, ui.maxPayoutFrom, ui.maxPayoutTo, withCurrency = true, currencyCode = ui.currency.alphabeticCode)
        bindRow(b.widgetNotificationInfoRowPayin, R.string.payin, ui.payinFrom, ui.payinTo, withCurrency = true, currencyCode = ui.currency.alphabeticCode)
        bindRow(b.widgetNotificationInfoRowNoOfComb, R.string.no_of_comb, ui.numberOfCombinationsFrom, ui.numberOfCombinationsTo, withCurrency = false, currencyCode = null)

        b.buttonClose.text = translator.invoke(R.string.label_close)
        b.textViewInfoDialogHeader.text = translator.invoke(R.string.bonus_conditions)

        // setOnClickListener replaces any earlier listener, so calling populate again rebinds the
        // close button to the newest callback.
        b.buttonClose.setOnClickListener(ButtonClickListener(callback, 11))
    }

    /**
     * Fills one row from a range whose ends may each be null. Text is written for every field even
     * when its value is null, where the string template yields the text null, and the visibility
     * calls below then hide those parts. Example: fromValue 2, toValue null, withCurrency true,
     * currencyCode EUR gives the min value 2 EUR, shows the title, min label and min value, and
     * hides the max label, max value and comma; with both ends null the whole row is hidden.
     */
    fun bindRow(
        row: WidgetNotificationInfoRowBinding,
        @StringRes labelRes: Int,
        fromValue: Any?,
        toValue: Any?,
        withCurrency: Boolean,
        currencyCode: String?
    ) {
        row.textViewTitle.text = translator.invoke(labelRes)
        row.textViewMinLabel.text = translator.invoke(R.string.bonus_min)
        row.textViewMinValue.text = if (withCurrency) "$fromValue $currencyCode" else "$fromValue"
        row.textViewComma.text = context.getString(R.string.comma)
        row.textViewMaxLabel.text = translator.invoke(R.string.bonus_max)
        row.textViewMaxValue.text = if (withCurrency) "$toValue $currencyCode" else "$toValue"

        // The title stays visible if either end exists, while the comma needs both, so it only
        // ever sits between a shown min and a shown max.
        ViewUtils.setVisible(row.textViewTitle, fromValue != null || toValue != null)
        ViewUtils.setVisible(row.textViewMinLabel, fromValue != null)
        ViewUtils.setVisible(row.textViewMinValue, fromValue != null)
        ViewUtils.setVisible(row.textViewMaxLabel, toValue != null)
        ViewUtils.setVisible(row.textViewMaxValue, toValue != null)
        ViewUtils.setVisible(row.textViewComma, fromValue != null && toValue != null)
    }

    /**
     * Runs once this view's own XML has been inflated. Inflating with attachToRoot false and then
     * calling addView puts the layout in as one child of this ConstraintLayout. Each required id
     * is looked up in turn inside the inflated view, and the first missing one throws a
     * NullPointerException naming that id, so binding is set only when all seven views are found.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        val rootView = LayoutInflater
            .from(context)
            .inflate(
                co.codemind.meridianbet.com.cy.R.layout.widget_notification_info_dialog,
                this,
                false
            )
        addView(rootView)
        val view = rootView
        val i = co.codemind.meridianbet.com.cy.R.id.button_close
        val viewById = ViewBindings.findChildViewById<Button>(view, i)
        if (viewById == null) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(view.getResources().getResourceName(i))
            )
        } else {
            // The inflated layout's root must be a ConstraintLayout; any other root type fails at
            // this cast with a ClassCastException.
            val rootView = view as ConstraintLayout
            val i2 = co.codemind.meridianbet.com.cy.R.id.text_view_info_dialog_header
            val viewById2 = ViewBindings.findChildViewById<TextView>(view, i2)
            if (viewById2 == null) {
                throw NullPointerException(
                    "Missing required view with ID: ".plus(view.getResources().getResourceName(i2))
                )
            } else {
                val i3 = co.codemind.meridianbet.com.cy.R.id.widget_notification_info_row_no_of_comb
                val viewById3 = ViewBindings.findChildViewById<View>(view, i3)
                if (viewById3 == null) {
                    throw NullPointerException(
                        "Missing required view with ID: ".plus(view.getResources().getResourceName(i3))
                    )
                } else {
                    // All rows are bound through the same WidgetNotificationInfoRowBinding, so every
                    // included row must contain that layout's child ids.
                    val dialogNotVerifiedBindingBind = WidgetNotificationInfoRowBinding.bind(viewById3)
                    val i4 = co.codemind.meridianbet.com.cy.R.id.widget_notification_info_row_payin
                    val viewById4 = ViewBindings.findChildViewById<View>(view, i4)
                    if (viewById4 == null) {
                        throw NullPointerException(
                            "Missing required view with ID: ".plus(view.getResources().getResourceName(i4))
                        )
                    } else {
                        val dialogNotVerifiedBindingBind2 = WidgetNotificationInfoRowBinding.bind(viewById4)
                        val i5 = co.codemind.meridianbet.com.cy.R.id.widget_notification_info_row_payout
                        val viewById5 = ViewBindings.findChildViewById<View>(view, i5)
                        if (viewById5 == null) {
                            throw NullPointerException(
                                "Missing required view with ID: ".plus(view.getResources().getResourceName(i5))
                            )
                        } else {
                            val dialogNotVerifiedBindingBind3 = WidgetNotificationInfoRowBinding.bind(viewById5)
                            val i6 = co.codemind.meridianbet.com.cy.R.id.widget_notification_info_row_selection_odds
                            val viewById6 = ViewBindings.findChildViewById<View>(view, i6)
                            if (viewById6 == null) {
                                throw NullPointerException(
                                    "Missing required view with ID: ".plus(view.getResources().getResourceName(i6))
                                )
                            } else {
                                val dialogNotVerifiedBindingBind4 = WidgetNotificationInfoRowBinding.bind(viewById6)
                                val i7 = co.codemind.meridianbet.com.cy.R.id.widget_notification_info_row_winner_odds
                                val viewById7 = ViewBindings.findChildViewById<View>(view, i7)
                                if (viewById7 == null) {
                                    throw NullPointerException(
                                        "Missing required view with ID: ".plus(
                                            view.getResources().getResourceName(i7)
                                        )
                                    )
                                } else {
                                    // The arguments are positional, so this order decides which
                                    // binding field each row lands in, and populate reads the rows
                                    // back by those field names.
                                    this.binding = WidgetNotificationInfoBinding(
                                        rootView,
                                        viewById,
                                        viewById2,
                                        dialogNotVerifiedBindingBind,
                                        dialogNotVerifiedBindingBind2,
                                        dialogNotVerifiedBindingBind3,
                                        dialogNotVerifiedBindingBind4,
                                        WidgetNotificationInfoRowBinding.bind(viewById7)
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

}
