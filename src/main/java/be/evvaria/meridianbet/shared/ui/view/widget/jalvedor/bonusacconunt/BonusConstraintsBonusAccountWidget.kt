/*
 * Collapsible panel for bonus-account rules. bindData fills the title with the fulfilled and
 * maximum counts and sets the max-payout text. It also passes the rule items to a list adapter
 * that is created on first use. updateViews shows or hides the body and the payout row from
 * expanded and hasMaxPayout. onFinishInflate creates the binding, hooks the header and arrow
 * clicks, and draws the starting collapsed state. bindData does not call updateViews, so a changed
 * hasMaxPayout only takes effect on the next updateViews.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.bonusacconunt

import ui.bonusconstraints.BonusConstraintsAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import sport.ResourceNames
import app.ui2.ViewUtils
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.BonusConstrainsForBonusAccount
import bonuslisteners.BonusClickListener
import databinding.WidgetBonusConstraintBonusAccountBinding

@Suppress("MemberVisibilityCanBePrivate")
class BonusConstraintsBonusAccountWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : ConstraintLayout(context, attrs, 0) {

    val translator: (Int) -> String = ResourceNames.translator(context)

    private lateinit var binding: WidgetBonusConstraintBonusAccountBinding

    var data: BonusConstrainsForBonusAccount? = null

    var expanded: Boolean = false

    var hasMaxPayout: Boolean = false

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * A null argument is stored, and all views keep their previous content.
     */
    fun bindData(data: BonusConstrainsForBonusAccount?) {
        this.data = data
        this.data?.let {
            hasMaxPayout = it.maxPayoutValue != null

            // With fullFilledCount 2 and maxCount 5 this gives the uppercased title followed by "
            // 2/5".
            binding.textViewTitle.text =
                translator(R.string.label_bonus_rules_title).uppercase() + " " + it.fullFilledCount + "/" + it.maxCount
            binding.textViewMaxPayout.text =
                translator(R.string.label_bonus_rules_max_payout) + " " + it.maxPayoutValue

            // The adapter is built, and item animations are turned off, only on the first bind;
            // later binds reuse it.
            if (binding.recyclerViewItems.adapter == null) {
                binding.recyclerViewItems.itemAnimator = null
                binding.recyclerViewItems.adapter =
                    BonusConstraintsAdapter(BonusConstraintsAdapter.DIFF_CALLBACK)
            }

            (binding.recyclerViewItems.adapter as? BonusConstraintsAdapter)?.submitList(it.items)

        }
    }

    fun updateViews() {
        ViewUtils.setVisible(binding.groupMain, expanded)
        // The payout row needs both flags; a collapsed panel hides it even when a max payout
        // exists.
        ViewUtils.setVisible(binding.groupMaxPayout, expanded && hasMaxPayout)
        binding.imageArrow.setImageResource(if (expanded) R.drawable.ic_bonus_constraints_arrow_down else R.drawable.ic_bonus_constraints_arrow_up)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val binding =
            WidgetBonusConstraintBonusAccountBinding.inflate(LayoutInflater.from(context), this, true)
        this.binding = binding

        this.binding.textViewTitleDesc.text =
            translator(R.string.label_bonus_rules_desc).uppercase()

        this.binding.viewHeader.setOnClickListener(BonusClickListener(this, 0))

        this.binding.imageArrow.setOnClickListener(BonusClickListener(this, 1))

        // expanded starts false, so the body starts hidden and the arrow starts on the up
        // drawable.
        updateViews()
    }

}
