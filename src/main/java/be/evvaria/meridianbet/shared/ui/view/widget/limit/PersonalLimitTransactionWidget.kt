/*
 * Holds LimitInputView rows stacked vertically and works on them in child order. applyLimits
 * matches validation errors to rows by key and shows or clears each row's error. getForm collects
 * the rows' data for submission, and drops weekly deposit entries when the eGames weekly deposit
 * limit is switched on.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.limit

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import be.evvaria.meridianbet.core.api.dto.response.egames.ExceedLimitUI
import be.evvaria.meridianbet.core.modelui.limit.LimitTransactionDataUI
import be.evvaria.meridianbet.core.modelui.limit.LimitTransactionUI
import config.InitialConfigurationHolder
import app.ui.limit.LimitEvent
import app.ui.limit.LimitEventScroll
import app.ui.limit.LimitInputView
import validation.ValidationError

class PersonalLimitTransactionWidget constructor(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

	var event: ((LimitEvent) -> Unit)? = null
	private var limits: List<ValidationError> = listOf()
	/** The entries the rows were built from (PersonalLimitsResultHandler sets them with the rows). */
	var items: List<LimitTransactionUI> = listOf()
	/**
	 * Read once when the view is built; with no configuration loaded it is false.
	 */
	val eGamesWeeklyDepositLimit: Boolean = InitialConfigurationHolder.initialConfiguration?.eGamesWeeklyDepositLimit ?: false

	var exceedLimit: ExceedLimitUI? = null

	init {
		orientation = VERTICAL
		layoutParams = LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT)
	}

	/**
	 * Each row gets the first error whose key equals its data's unique() value, or "" when the row
	 * has no data. With scroll set, every row with an error fires a LimitEventScroll in child
	 * order, so two failing rows send two events, the upper row's first.
	 */
	fun applyLimits(list: ArrayList<ValidationError>, scroll: Boolean) {
		for (k in 0 until childCount) {
			if (getChildAt(k) is LimitInputView) {
				val inputView = getChildAt(k) as LimitInputView
				val error: ValidationError? = list.firstOrNull {
					it.key() == inputView.data?.unique() ?: ""
				}
				if (error != null) {
					inputView.showError(error)
					if (scroll) event?.invoke(LimitEventScroll(inputView.top))
				} else {
					inputView.clearError()
				}
			}
		}
	}

	/**
	 * Rows with null data are skipped. A weekly deposit entry is added only when
	 * eGamesWeeklyDepositLimit is false, while every other entry is always added.
	 */
	fun getForm(): List<LimitTransactionDataUI> {
		val list = mutableListOf<LimitTransactionDataUI>()
		for (k in 0 until childCount) {
			if (getChildAt(k) is LimitInputView) {
				val t = (getChildAt(k) as LimitInputView).data
				t?.let {
					if (it.isWeeklyDeposit) {
						if (!eGamesWeeklyDepositLimit)
							list.add(it)
					} else
						list.add(it)
				}
			}
		}
		return list
	}

	fun setListener(event: ((LimitEvent) -> Unit)?) {
		this.event = event
	}

	companion object {
		const val DEFAULT_COUNT = 0
	}
}
