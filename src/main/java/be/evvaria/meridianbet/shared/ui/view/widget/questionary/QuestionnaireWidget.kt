/*
 * Builds one question label and one input per questionnaire item, and keeps each item paired with
 * its input so that validation and value collection read the same views in the order the items
 * were given. setItems must run before isValid or getValues. Until it does, the pair list is
 * empty, so isValid returns true and getValues returns an empty list.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.questionary

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import be.evvaria.meridianbet.core.modelui.question.QuestionnaireItemUI
import be.evvaria.meridianbet.core.modelui.question.QuestionnaireValue

/** The questions of a questionnaire (the account deactivation form): each question, then one radio button per answer or a text field. */
class QuestionnaireWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val inputs = mutableListOf<Pair<QuestionnaireItemUI, View>>()

    init {
        orientation = VERTICAL
    }

    fun setItems(items: List<QuestionnaireItemUI>) {
        removeAllViews()
        // Clearing the pairs together with the views keeps stale inputs from an earlier call out
        // of isValid and getValues.
        inputs.clear()
        for (item in items) {
            addView(TextView(context).apply { text = item.question })
            val input = if (item.answers.isNullOrEmpty()) EditText(context) else RadioGroup(context).apply {
                // Each button gets a fresh view id, so the group's checked id can be resolved back
                // to its button in answer.
                item.answers.forEach { answer -> addView(RadioButton(context).apply { id = View.generateViewId(); text = answer }) }
            }
            addView(input)
            inputs += item to input
        }
    }

    /**
     * When nothing is checked, the group's checked id is View.NO_ID, findViewById finds nothing,
     * and the answer is an empty string. Typed text is trimmed, so whitespace alone counts as
     * unanswered.
     */
    private fun answer(input: View): String = when (input) {
        is RadioGroup -> input.findViewById<RadioButton>(input.checkedRadioButtonId)?.text?.toString().orEmpty()
        else -> (input as EditText).text.toString().trim()
    }

    /** Every question is answered. */
    fun isValid(): Boolean = inputs.all { answer(it.second).isNotEmpty() }

    /**
     * Each value pairs the item's question text with its answer, which is empty when the question
     * was left unanswered.
     */
    fun getValues(): List<QuestionnaireValue> = inputs.map { QuestionnaireValue(it.first.question, answer(it.second)) }
}
