/*
 * Wraps a bet-shop picker input with a translated heading, and builds its binding in init so the
 * view is ready at construction. Callers set the listener, pass in the shop list, read the chosen
 * shop through value, input or pickedBetShop, and switch the input's error state.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.payments

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import co.codemind.meridianbet.com.cy.R
import translation.ContextTranslator
import viewbinding.LocationLoadTask
import be.evvaria.meridianbet.core.modelui.BetShopUI

class WithdrawAutocompleteTextViewWidget(context: Context, attrs: AttributeSet) : ConstraintLayout(context,attrs,0) {
    private val binding : LocationLoadTask
    var event : Function1<Any,Unit>? = null
    val  translator: (Int) -> String = ContextTranslator(context, 10)

    val input : EditText get() = binding.inputBetshop.editText

    /**
     * On the JVM this getter is named getValue, which is why the nullable getValue function below
     * is given another JVM name.
     */
    val value : BetShopUI get() = binding.inputBetshop.value


    init {
        val view = LayoutInflater.from(context).inflate(R.layout.widget_withdraw_autocomplete, this, false)
        addView(view)
        binding = LocationLoadTask.bind(view)

    }


    fun setBetShops(betShops : List<BetShopUI>?) {
        // Hands over the listener held at this moment, so setListener must come first for the
        // input to receive it.
        binding.inputBetshop.setup("",betShops, event)
        binding.textviewChoosePlace.text = translator(be.evvaria.meridianbet.common.R.string.choose_betshop)
    }




    fun setSelectionCleared(error: Boolean) {
        binding.inputBetshop.showError(if (error) "" else null)
    }

    fun setListener(event: Function1<Any,Unit>?) {
        this.event = event
    }

    /** The shop picked, or null (the withdraw form's read). */
    @JvmName("pickedBetShop")
    fun getValue(): BetShopUI? = binding.inputBetshop.getValue()

}
