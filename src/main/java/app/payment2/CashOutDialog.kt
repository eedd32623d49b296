package app.payment2

import android.view.View

/**
 * A quick-amount button of the withdraw form (WithdrawEventHandler kind 16 hands each one the method's withdrawal steps and
 * its own index): a tap writes that step into the amount row (which then checks it, as typing does) and marks only the
 * tapped button as selected.
 */
class CashOutDialog(val owner: WithdrawDetailsFragment, val steps: List<Double>, val index: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        owner.binding.withdrawAmountRow.editText.setValue(WithdrawDetailsFragment.amountAt(index, steps))
        owner.amountButtons.forEach { it.isSelected = it === view }
    }
}
