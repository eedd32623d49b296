/*
 * Lets the user pick which account pays for a ticket from three tabs: cash, bonus account and
 * sport bonus. A tap on a root child goes through selectTab, which stores the index in
 * selectedType, restyles the tabs through highlightSelected and notifies onTabSelected. On the
 * third tab it also calls sportBonusListener. selectType does the same from code, with
 * notification optional. Every method uses the lateinit binding, so calls must come after
 * onFinishInflate.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.jalvedor

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import co.codemind.meridianbet.com.cy.R
import sport.ResourceNames
import viewbinding.WidgetTicketAccountTypesBinding
import app.ui2.ViewUtils

class TicketAccountTypesWidget(context: Context, attributeSet: AttributeSet) : ConstraintLayout(
    context, attributeSet, 0
) {
    private lateinit var binding: WidgetTicketAccountTypesBinding
    var onTabSelected: ((Int) -> Unit)? = null
    private var sportBonusListener: (() -> Unit)? = null

    // Resolves string resource ids to translated text
    val translator: (Int) -> String = ResourceNames.translator(context)

    /**
     * Tints radio buttons grey when disabled and white when enabled. The minus sign on the
     * attribute marks the disabled state.
     */
    var colorStateList = ColorStateList(
        arrayOf(
            intArrayOf(-android.R.attr.state_enabled), intArrayOf(android.R.attr.state_enabled)
        ), intArrayOf(Color.GRAY, Color.WHITE)
    )
    /**
     * Index of the chosen tab: 0 is cash, 1 is the bonus account, and any other value is the sport
     * bonus, as getTabViewId maps them. selected and selectedTab both just return it.
     */
    var selectedType = 0
    var cashValue: Double? = null
    val selected: Int
        get() {
            return selectedType
        }
    val selectedTab: Int
        get() {
            return selectedType
        }

    /**
     * Any index other than 0 or 1, including a negative one, maps to the sport bonus tab.
     */
    fun getTabViewId(tabIndex: Int): Int {
        return when (tabIndex) {
            0 -> binding.cash.root.id
            1 -> binding.bonusAccount.root.id
            else -> binding.bonusSport.root.id
        }
    }

    /**
     * Unlike a tap, this programmatic selection never calls sportBonusListener, even for type 2.
     * With notify false it only stores the type and restyles the tabs.
     */
    fun selectType(type: Int, notify: Boolean) {
        selectedType = type
        highlightSelected(getTabViewId(type))
        if (notify) {
            onTabSelected?.invoke(selectedType)
        }
    }

    /**
     * Restyles the root's first three children by matching view ids, not positions. The cash child
     * gets the rounded backgrounds and the others the square ones. Only the child whose id equals
     * selectedId gets the selected background, a checked radio button and white text; the others
     * get grey text. The root needs at least three children, and each must contain radio_button,
     * text_view_account_type and text_view_amount, or the !! throws.
     */
    fun highlightSelected(selectedId: Int) {
        for (i in 0..2) {
            binding.root.getChildAt(i).background = binding.root.context.getDrawable(
                if (binding.root.getChildAt(i).id == R.id.widget_account_type_cash) {
                    if (binding.root.getChildAt(i).id == selectedId) {
                        be.evvaria.meridianbet.common.R.drawable.background_ticket_account_type_rounded_selected
                    } else {
                        be.evvaria.meridianbet.common.R.drawable.background_ticket_account_type_rounded
                    }
                } else {
                    if (binding.root.getChildAt(i).id == selectedId) {
                        be.evvaria.meridianbet.common.R.drawable.background_ticket_account_type_selected
                    } else {
                        be.evvaria.meridianbet.common.R.drawable.background_ticket_account_type
                    }
                }
            )
            val item = binding.root.getChildAt(i)
            val radioButton = item.findViewById<RadioButton>(R.id.radio_button)!!
            val accountType = item.findViewById<TextView>(R.id.text_view_account_type)!!
            val amount = item.findViewById<TextView>(R.id.text_view_amount)!!

            // The tint is set again on every pass, so a new colorStateList takes effect at the
            // next selection.
            radioButton.isChecked = binding.root.getChildAt(i).id == selectedId
            radioButton.buttonTintList = colorStateList
            accountType.setTextColor(
                this.context.getColor(if (binding.root.getChildAt(i).id == selectedId) be.evvaria.meridianbet.common.R.color.my_custom_white_color else be.evvaria.meridianbet.common.R.color.grey_A3A4A5)
            )
            amount.setTextColor(
                this.context.getColor(if (binding.root.getChildAt(i).id == selectedId) be.evvaria.meridianbet.common.R.color.my_custom_white_color else be.evvaria.meridianbet.common.R.color.grey_A3A4A5)
            )
        }
    }

    fun setOnSportBonusClick(eventSportBonus: () -> Unit) {
        sportBonusListener = eventSportBonus
    }

    fun setBonusAccountVisible(visible: Boolean) {
        ViewUtils.setVisible(binding.bonusAccount.root, visible)
    }

    /**
     * A null amount clears the amount text instead of leaving an earlier value in place.
     */
    fun setCashAccountText(name: String, amount: String?) {
        binding.cash.accountTypeText.text = name
        binding.cash.amountText.text = amount ?: ""
    }

    fun setBonusAccountText(name: String, amount: String?) {
        binding.bonusAccount.accountTypeText.text = name
        binding.bonusAccount.amountText.text = amount ?: ""
    }

    fun setBonusSportText(name: String, amount: String?) {
        binding.bonusSport.accountTypeText.text = name
        binding.bonusSport.amountText.text = amount ?: ""
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val root = LayoutInflater.from(context).inflate(R.layout.widget_ticket_account_types, this, false)
        addView(root)
        binding = WidgetTicketAccountTypesBinding.bind(root)

        // Each child's position becomes its tab index. selectTab relies on that position, while
        // selectType relies on getTabViewId, so the two agree only if the children are laid out as
        // cash, bonus account and sport bonus.
        for (i in 0 until binding.root.childCount) {
            binding.root.getChildAt(i).apply {
                setOnClickListener {
                    selectTab(i)
                }
            }
        }
        // The sport bonus tab starts hidden, and nothing in this class makes it visible again.
        // Cash is highlighted by default, matching selectedType 0.
        binding.bonusSport.root.visibility = View.GONE

        highlightSelected(getTabViewId(0))
    }


    /**
     * The tap path always notifies onTabSelected. For the third tab it then also fires
     * sportBonusListener.
     */
    private fun selectTab(i: Int) {
        selectedType = i
        highlightSelected(binding.root.getChildAt(i).id)
        onTabSelected?.invoke(selectedType)
        if (i == 2) {
            sportBonusListener?.invoke()
        }
    }

}
