/*
 * Builds the sheet's view in code: a radio group filled from numbers, then Cancel and OK buttons
 * that both get a DialogButtonListener bound to this sheet. selectedNumber is the state they
 * share: each radio tap rewrites it. So numbers and selectedNumber must be set before onCreateView
 * runs.
 */
package app.luckydraw

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import co.codemind.meridianbet.com.cy.R

/**
 * The lucky six draws sheet (DrawActionListener 2): one choice per number of [numbers]; OK hands the picked one to
 * [resultHandler] (DialogButtonListener 1), Cancel only closes it (DialogButtonListener 0).
 */
class DrawNumbersSheet : HiltBottomSheetFragment() {

    @JvmField
    var numbers: List<Int> = emptyList()

    @JvmField
    var resultHandler: ResultHandler? = null

    /**
     * Starts at 1, so with numbers [1, 5, 10] the first choice shows checked; without 1 in numbers
     * none is checked, yet 1 stays the value until a tap.
     */
    @JvmField
    var selectedNumber = 1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val choices = RadioGroup(context)
        numbers.forEach { n ->
            choices.addView(RadioButton(context).apply {
                text = n.toString()
                // A fresh id lets the RadioGroup keep only one button checked.
                id = View.generateViewId()
                isChecked = n == selectedNumber
                setOnClickListener { selectedNumber = n }
            })
        }
        root.addView(choices)
        root.addView(Button(context).apply { setText(R.string.lucky_six_cancel); setOnClickListener(DialogButtonListener(this@DrawNumbersSheet, 0)) })
        root.addView(Button(context).apply { setText(R.string.lucky_six_ok); setOnClickListener(DialogButtonListener(this@DrawNumbersSheet, 1)) })
        return root
    }
}
