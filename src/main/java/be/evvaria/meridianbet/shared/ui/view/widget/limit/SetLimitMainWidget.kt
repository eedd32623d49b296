/*
 * Stacks amount rows vertically, each one a SetLimitItemView imported under the alias
 * LimitAmountView. isValid, form and setDefaultValue each go over the children in order and ignore
 * any child that is not such a row.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.limit

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import be.evvaria.meridianbet.core.modelui.limit.LimitTransactionDataUI
import be.evvaria.meridianbet.core.modelui.limit.SetLimitItemUI
import app.ui.limit.SetLimitItemView as LimitAmountView

class SetLimitMainWidget constructor(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

	var event: ((Any?) -> Unit)? = null
	var limits: List<SetLimitItemUI> = listOf()


	init {
		orientation = VERTICAL
		layoutParams = LayoutParams(
			ViewGroup.LayoutParams.MATCH_PARENT,
			ViewGroup.LayoutParams.WRAP_CONTENT
		)
	}

	/**
	 * Returns false if any row has a null amount; with no rows at all it returns true.
	 */
	fun isValid(): Boolean {
		var valid = true
		for (k in 0 until childCount) {
			if (getChildAt(k) is LimitAmountView) {
				val inputView = getChildAt(k) as LimitAmountView
				if (inputView.amount == null) {
					valid = false
				}
			}
		}
		return valid
	}

	/**
	 * Built anew on each access from the rows' current data, in child order.
	 */
	val form: List<LimitTransactionDataUI> get() {
		val list = mutableListOf<LimitTransactionDataUI>()
		for (k in 0 until childCount) {
			if (getChildAt(k) is LimitAmountView) {
				list.add((getChildAt(k) as LimitAmountView).getData())
			}
		}
		return list
	}

	fun setListener(event: ((Any?) -> Unit)?) {
		this.event = event
	}

	/**
	 * The same value, null included, is passed to every row.
	 */
	fun setDefaultValue(value: Double?) {
		for (k in 0 until childCount) {
			if (getChildAt(k) is LimitAmountView) {
				(getChildAt(k) as LimitAmountView).setDefaultValue(value)
			}
		}
	}

	companion object {
		const val DEFAULT_COUNT = 0
	}
}
