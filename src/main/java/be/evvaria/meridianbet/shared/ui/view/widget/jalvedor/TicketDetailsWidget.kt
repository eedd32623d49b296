/*
 * Shows a bet slip's summary (odds, payouts, taxes, bonus), its stake input, quick stake buttons,
 * account tabs and tax-split control, and passes user actions to the one listener set through
 * setListener. onFinishInflate inflates the layout and wires the fixed click handlers, so every
 * other method depends on that having run. updateTicket must then be called for each ticket: it
 * fills texts, rebinds the ticket-dependent callbacks and recomputes which rows are visible.
 * Shared fields (visibleBonusFromAccount, taxOptimisationVisible, enableTaxOptimisationInConfig,
 * the selected tab) decide which rows and the tax control appear. updateAccountBalances caches the
 * account and the selected tab's amount, which the all-in button sends.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.jalvedor

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.MyAccountUI
import be.evvaria.meridianbet.core.modelui.TicketItemSelectionUI
import be.evvaria.meridianbet.core.modelui.TicketUI
import be.evvaria.meridianbet.core.modelui.TicketVirtualItemSelectionUI
import config.SessionValues
import config.ConfigStore as ConfigCache
import databinding.TicketDetailsBinding
import events.ExpandAccounts
import events.ExpandMoreOptions
import app.jalvedor.ticket.FocusEvent
import app.jalvedor.ticket.StakeAction as FormStakeEvent
import app.jalvedor.ticket.TicketDividerType
import events.OpenFastBetDialog
import jalvedor.FastCodeShown as OpenFastCodeDialog
import events.OpenQuickBetDialog
import app.jalvedor.ticket.StakeChange
import events.TaxOptimisationChanged
import app.jalvedor.ticket.TicketAccountTypeChanged
import jalvedor.BonusFromAccountChanged as VisibleBonusChanged
import sport.AmountFormatter
import java.util.Locale
import state.TicketInputState
import extensions.parseDouble as toAmount
import app.ui2.setVisible as visible

class TicketDetailsWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs, 0) {

    /**
     * Assigned only in onFinishInflate; any method that touches binding before inflation throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: TicketDetailsBinding
    /**
     * Only toggleExpanded flips this; the expand icon's click just reports the current value in
     * ExpandMoreOptions.
     */
    var expanded = false
    /**
     * Flipped by toggleAccountTabs and also forced to true by the automatic tab switches, which do
     * not change the tabs' visibility themselves.
     */
    private var accountTabsExpanded = false
    private var listener: ((FormStakeEvent) -> Unit)? = null
    private var account: MyAccountUI? = null
    /**
     * Amount of the selected tab, set by updateAccountBalances (0.0 when that balance is missing);
     * the all-in button sends it formatted.
     */
    private var selectedBalance = 0.0
    /**
     * Holds the five quick-stake buttons once onFinishInflate has added them; updateTicket sets
     * their click handlers again on each call.
     */
    var buttons: MutableList<Button> = mutableListOf()
    /**
     * Lets updateTicket write ticket.payin into an empty stake input only once, until
     * setFirstTimeBind(true) allows it again.
     */
    private var firstTimeBind = true
    /**
     * When false, setPayinGroupVisible hides the payin row whatever it is asked; updateTicket
     * recomputes it from the configured payin steps.
     */
    private var visibleButtons = true
    /**
     * One of the five conditions for showing the tax-split control; set by
     * setVisibleTaxOptimization and updateTaxOptimisation.
     */
    private var taxOptimisationVisible = false
    fun getPaymentInput(): EditText {
        return binding.inputStake.getInput()
    }

    /**
     * Tab index as used throughout: 0 cash, 1 bonus, any other value the sport bonus.
     */
    fun getSelectedAccountTab(): Int {
        return binding.accountTabs.selectedTab
    }

    /**
     * Reads the same value as getSelectedAccountTab.
     */
    fun getWalletType(): Int {
        return binding.accountTabs.selectedTab
    }

    /**
     * Copied from ticket.isVisibleTaxOptimisation on every updateTicket.
     */
    var ticketHasTicketOptimisation = false

    /**
     * True on the cash tab; on the bonus tab it follows showBonusInfoForBonusTicket from the
     * config. setVisibilities uses it for the max-winning and bonus rows and for the no-bonus
     * label.
     */
    private var visibleBonusFromAccount = true
    /**
     * Every label text goes through this, so a replacement lambda changes all of them on the next
     * updateTicket.
     */
    var translator: (Int) -> String = { context.getString(it) }

    /**
     * Each call rewrites all labels and amounts, rebinds the stake, submit and tab callbacks to
     * this ticket, and may write the stake.
     */
    fun updateTicket(ticket: TicketUI) {
        // True only when the configured list exists and has at least one step.
        visibleButtons = !ConfigCache.initialConfiguration?.ticketMoneyPayinSteps.isNullOrEmpty()
        ticketHasTicketOptimisation = ticket.isVisibleTaxOptimisation
        binding.buttonLastTicket.text = translator(R.string.button_last_ticket)
        binding.switchAcceptAllLabel.text = translator(R.string.accept_odds_change)
        binding.totalOdd.text = translator(R.string.total_odd)
        binding.buttonFastBet.text = translator(R.string.button_fast_bet)
        binding.buttonFastCode.text = translator(R.string.fast_code)
        binding.minWinnings.text = translator(R.string.min_winnings)
        binding.maxWinnings.text = translator(R.string.max_winnings)
        binding.textNoBonusMoney.text = translator(R.string.no_bonus_money)
        binding.bonusValue.text = translator(R.string.bonus_value)
        binding.textPayInTax.text = translator(R.string.payin_tax)
        binding.payoutTax.text = translator(R.string.payout_tax)
        binding.minPayoutTax.text = translator(R.string.min_payout_tax)
        binding.maxPayoutTax.text = translator(R.string.max_payout_tax)
        binding.textViewNumberOfSelections.text = translator(R.string.ticket_number_of_selections) + ":"
        // The currency is shown as the euro sign when the code is EUR in any letter case,
        // otherwise as the code itself; the same rule repeats below for the amounts.
        binding.inputStake.setTitleAndValue(if (SessionValues.currencyCode.uppercase(Locale.ROOT) == "EUR") "\u20ac" else SessionValues.currencyCode)
        binding.numberOfCombinations.text = translator(R.string.label_combinations)
        binding.buttonPayinAllIn.text = translator(R.string.ticket_button_all_in)
        val currency = if (SessionValues.currencyCode.uppercase(Locale.ROOT) == "EUR") "\u20ac" else SessionValues.currencyCode
        binding.potentialPayout.text = "${AmountFormatter.normal(ticket.maximumPotentialPayout)} $currency"
        binding.totalOddValue.text = AmountFormatter.normal(ticket.maximumPrice)
        binding.bonusValueValue.text = "${AmountFormatter.normal(ticket.bonusAmount ?: 0.0)} $currency"
        binding.buttonSubmit.updatePayoutText(AmountFormatter.normal(ticket.maximumPotentialPayout))
        binding.minWinningsValue.text = "${AmountFormatter.normal(ticket.minimumBetwin)} $currency"
        binding.minPayoutTaxValue.text = "${AmountFormatter.normal(ticket.minimumBetwinTax)} $currency"
        binding.maxPayoutTaxValue.text = "${AmountFormatter.normal(ticket.maximumBetwinTax)} $currency"
        // When noBonusValue is null, the amount is shown as zero before the currency.
        binding.textNoBonusMoneyValue.text =
            "${AmountFormatter.normal(ticket.noBonusValue ?: 0.0)} $currency"
        binding.payinTaxValue.text = "${AmountFormatter.normal(ticket.payinTax)} $currency"
        // The combinations row appears only for two or more combinations.
        binding.groupCombination.visible(ticket.numberOfCombinations > 1)
        binding.numberOfCombinationsValue.text = ticket.numberOfCombinations.toString()
        // Only regular and virtual selections are counted: three selections plus one item of
        // another type shows 3.
        binding.numberOfSelectionsValue.text =
            ticket.ticketItems.count { it is TicketVirtualItemSelectionUI || it is TicketItemSelectionUI }
                .toString()

        binding.inputStake.setTitleAndValue(if (SessionValues.currencyCode.uppercase(Locale.ROOT) == "EUR") "\u20ac" else SessionValues.currencyCode)
        binding.buttonSubmit.updatePayoutText(AmountFormatter.normal(ticket.maximumPotentialPayout))
        binding.inputStake.listener = { event -> dispatchEvent(event as FormStakeEvent) }

        // A submit click that passes the button's checks asks the bet slip to place the bet.
        binding.buttonSubmit.listener = { dispatchEvent(TicketDividerType.INSTANCE) }

        // Rebound on each update so a tab change acts on the latest ticket, not the one from an
        // earlier call.
        binding.accountTabs.onTabSelected = { tab ->
            accountTabs(ticket = ticket, selectedTab = tab)
        }

        // Maximum split count is the recommended number, or 1 when absent; the current count
        // prefers the chosen number, then the recommended one, then 1.
        binding.taxOptimization.taxValue = ticket.recommendedSplitTicketNumber ?: 1
        binding.taxOptimization.ticketCount = ticket.chosenSplitTicketNumber
            ?: ticket.recommendedSplitTicketNumber ?: 1

        val splitTicketNumber = binding.taxOptimization.taxValue
        // Caps the count at the recommended number, e.g. 5 with recommended 3 becomes 3.
        if (binding.taxOptimization.ticketCount > splitTicketNumber) {
            binding.taxOptimization.ticketCount = splitTicketNumber
        }

        // A chosen count is written last and so stands over the cap above: chosen 5 with
        // recommended 3 ends at 5.
        ticket.chosenSplitTicketNumber?.let {
            binding.taxOptimization.ticketCount = it
        }

        // Called after both values are set so the control shows the final count.
        binding.taxOptimization.updateTicketNumber()
        val hasPayin =  binding.inputStake.getInput().text.toString().isNotEmpty()
        // The split control needs all five: the visibility flag, the ticket's flag, the config
        // flag, the cash tab (0) and a non-empty stake text.
        val hasTicketOptimisation = taxOptimisationVisible && ticketHasTicketOptimisation && enableTaxOptimisationInConfig && getWalletType() == 0 && hasPayin

        binding.taxOptimization.visible(hasTicketOptimisation)
        setVisibilities(ticket = ticket)

        // Up to five configured steps; button N shows when the list has at least N entries, and
        // its click sends that step's text as the new stake.
        val pays = ConfigCache.initialConfiguration?.ticketMoneyPayinSteps ?: emptyList()
        with(binding) {
            buttonPayin1.visible(pays.isNotEmpty())
            buttonPayin1.text = pays.getOrNull(0).toString()
            buttonPayin1.setOnClickListener {
                listener?.invoke(
                    StakeChange(pays.getOrNull(0).toString())
                )
            }
            buttonPayin2.visible(pays.size > 1)
            buttonPayin2.text = pays.getOrNull(1).toString()
            buttonPayin2.setOnClickListener {
                listener?.invoke(
                    StakeChange(pays.getOrNull(1).toString())
                )
            }

            buttonPayin3.visible(pays.size > 2)
            buttonPayin3.text = pays.getOrNull(2).toString()
            buttonPayin3.setOnClickListener {
                listener?.invoke(
                    StakeChange(pays.getOrNull(2).toString())
                )
            }

            buttonPayin4.visible(pays.size > 3)
            buttonPayin4.text = pays.getOrNull(3).toString()
            buttonPayin4.setOnClickListener {
                listener?.invoke(
                    StakeChange(pays.getOrNull(3).toString())
                )
            }

            buttonPayin5.visible(pays.size > 4)
            buttonPayin5.text = pays.getOrNull(4).toString()
            buttonPayin5.setOnClickListener {
                listener?.invoke(
                    StakeChange(pays.getOrNull(4).toString())
                )
            }

            // Stakes the whole balance of the selected tab, as cached in selectedBalance.
            buttonPayinAllIn.text = translator(R.string.btn_all)
            buttonPayinAllIn.setOnClickListener {
                listener?.invoke(
                    StakeChange(AmountFormatter.normal(selectedBalance))
                )
            }
        }

        // On the bonus tab, submitting needs the bonus constraints to fit fully, and missing
        // constraints count as a fit; on other tabs this check always passes.
        val bonusTab = getSelectedAccountTab() == 1
        val bonusFullFit = ticket.bonusConstrainsForBonusAccount?.isFullFit ?: true
        binding.buttonSubmit.setEnableBonusAccountConstraints(
            !bonusTab || bonusFullFit
        )
        val filled = binding.inputStake.getInput().text.toString()
        // Writes the ticket's stake when the input is empty on the first bind, and always for
        // system-in-system tickets, whose input setVisibilities hides.
        if ((filled.isEmpty() && firstTimeBind) || ticket.isSystemInSystem) {
            firstTimeBind = false
            setPayinValue(ticket.payin)
        }

        // A forced update rewrites the input and also reports the same formatted stake.
        if (ticket.forceUpdatePayin) {
            setPayinValue(ticket.payin)
            listener?.invoke(
                StakeChange(AmountFormatter.normal(ticket.payin))
            )
        }
    }

    /**
     * Locked on the widget instance; the value is written in AmountFormatter.normal's format.
     */
    @Synchronized
    fun setPayinValue(payin: Double) {
        binding.inputStake.setData(AmountFormatter.normal(payin))
    }

    /**
     * Flips the flag, shows or hides the extra rows and swaps the arrow icon to match.
     */
    fun toggleExpanded() {
        expanded = !expanded
        binding.groupExpandedItems.visible(expanded)
        binding.imageViewExpand.setImageDrawable(
            context.getDrawable(if (expanded) R.drawable.ic_triangle_green_up else R.drawable.ic_triangle_green_down)
        )
    }

    fun clearInputFocus() {
        binding.inputStake.getInput().clearFocus()
    }

    /**
     * Shows or hides the account tabs and swaps the grey arrow to match the new state.
     */
    fun toggleAccountTabs() {
        with(binding) {
            accountTabsExpanded = !accountTabsExpanded
            accountTabs.visible(accountTabsExpanded)
            imageViewCashShowMore.setImageResource(
                if (accountTabsExpanded) {
                    R.drawable.ic_arrow_grey_up
                } else {
                    R.drawable.ic_arrow_grey_down
                }
            )
        }
    }

    /**
     * Hides the row regardless of visibleButtons; only setPayinGroupVisible shows it again.
     */
    fun hidePayinGroup() {
        binding.groupPayin.visibility = View.GONE
    }

    /** The bet slip's closing of its keyboard hides the payin row shown while the payment field had focus. */
    fun hideBonusRow() = hidePayinGroup()

    /** The slip's potential payout, on the payout line and the submit button (a value that is no amount is not shown). */
    fun setPayout(payout: Any?) {
        // Any Number type is accepted and converted to Double; a null or non-numeric value leaves
        // both texts as they were.
        val amount = (payout as? Number)?.toDouble() ?: return
        val currency = if (SessionValues.currencyCode.uppercase(Locale.ROOT) == "EUR") "\u20ac" else SessionValues.currencyCode
        binding.potentialPayout.text = "${AmountFormatter.normal(amount)} $currency"
        binding.buttonSubmit.updatePayoutText(AmountFormatter.normal(amount))
    }

    /** A free-bet or offer ticket of the slip: its potential payout is what the slip shows. */
    fun setOfferType(ticket: TicketUI) = setPayout(ticket.maximumPotentialPayout)

    /** The bonus money left on the account (balance-info payload) on the bonus account tab. */
    fun setRemainingBonus(balances: Any?) {
        // A payload without a bonus amount leaves the tab text as it was.
        val bonus = bonusBalanceOf(balances) ?: return
        binding.accountTabs.setBonusAccountText(translator(R.string.bonus_label), AmountFormatter.normal(bonus))
    }

    /** No wallet bonus for this slip: the bonus account tab is hidden. */
    fun disableBonuses() = setWalletBonusVisible(false)

    fun setWalletBonusVisible(visible: Boolean) = binding.accountTabs.setBonusAccountVisible(visible)

    /**
     * The layout is inflated without attaching, added as a child, and only then bound, so binding
     * refers to the inflated child.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        val inflater = LayoutInflater.from(context)
        inflater.inflate(co.codemind.meridianbet.com.cy.R.layout.widget_ticket_details, this, false).also {
            addView(it)
            binding = TicketDetailsBinding.bind(it)
        }

        with(binding) {
            // The fixed handlers here only report events; what they open or toggle is up to the
            // listener.
            imageViewExpand.setOnClickListener {
                listener?.invoke(ExpandMoreOptions(expanded))
            }
            buttonFastBet.setOnClickListener {
                listener?.invoke(OpenFastBetDialog)
            }
            buttonFastCode.setOnClickListener {
                listener?.invoke(OpenFastCodeDialog)
            }
            buttonLastTicket.setOnClickListener {
                listener?.invoke(OpenQuickBetDialog)
            }
            imageViewCashShowMore.setOnClickListener {
                listener?.invoke(ExpandAccounts(accountTabsExpanded))
            }

            // Any stake change reported by the input drops its focus.
            inputStake.onInputStakeChangeListener = {
                inputStake.getInput().clearFocus()
            }

            buttons.forEachIndexed { index, button ->
                button.setOnClickListener {
                    inputStake.setPaymentValue(buttons[index].text.toString())
                }
            }
            // Split-count events go through dispatchEvent like the stake input's.
            taxOptimization.listener = { event -> dispatchEvent(event as FormStakeEvent) }
        }

        // Added after the wiring above, so the forEachIndexed loop runs over the list as it stood
        // before this call.
        buttons.addAll(
            listOf(
                binding.buttonPayin1,
                binding.buttonPayin2,
                binding.buttonPayin3,
                binding.buttonPayin4,
                binding.buttonPayin5
            )
        )
    }

    fun isAcceptChangesChecked(): Boolean {
        return binding.acceptChange.isChecked
    }

    /**
     * Moves back to the cash tab when the account has a positive standard balance, the tab is not
     * cash, and the tab's own cash value is known but not positive. Example: standard 20.0,
     * cashValue 0.0, bonus tab selected, so it switches.
     */
    fun setStandardAccountIfHasMoney(account: MyAccountUI) {
        this.account = account
        if (account.balances != null && getSelectedAccountTab() != 0) {
            val currentCashValue = binding.accountTabs.cashValue
            // Switches back to the cash tab only while the tab itself shows no cash value
            if ((account.balances?.standardBalanceAmount ?: 0.0) > 0.0 && getSelectedAccountTab() != 0 && currentCashValue != null && !(currentCashValue > 0.0)) {
                try {
                    accountTabsExpanded = true
                    visibleBonusFromAccount = true
                    // The listener hears the bonus-info visibility before the tab changes and the
                    // balances refresh.
                    listener?.invoke(VisibleBonusChanged(visibleBonusFromAccount))
                    binding.accountTabs.selectType(0, true)
                    updateAccountBalances(this.account)
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Selects the cash tab and refreshes labels and selectedBalance from the cached account.
     */
    fun resetToCashAccount() {
        binding.accountTabs.selectType(0, false)
        updateAccountBalances(this.account)
    }

    fun setAcceptChanges(value: Boolean) {
        binding.acceptChange.isChecked = value
    }

    /**
     * Replaces the single listener; events raised while it is null are dropped by the null-safe
     * calls.
     */
    fun setListener(event: (FormStakeEvent) -> Unit) {
        this.listener = event
    }

    fun setEnableButtonDepositPayin(value: Boolean) {
        binding.buttonSubmit.setEnableSetPayin(value)
    }

    /**
     * Overrides the starting value taken from the config's activeTicketTax.
     */
    fun setEnableTaxOptimisationInConfig(enable: Boolean) {
        enableTaxOptimisationInConfig = enable
    }

    fun setFirstTimeBind(firstTimeBind: Boolean) {
        this.firstTimeBind = firstTimeBind
    }

    fun setVisibleBonusFromAccount(visibleBonus: Boolean) {
        visibleBonusFromAccount = visibleBonus
    }

    fun setVisibleButtons(visibleButtons: Boolean) {
        this.visibleButtons = visibleButtons
    }

    fun setVisibleTaxOptimization(visibleTaxOptimization: Boolean) {
        taxOptimisationVisible = visibleTaxOptimization
    }

    /**
     * Clears the shared isOnTextChangedCall flag and disables the deposit-payin state before
     * writing, then puts the cursor after the new text.
     */
    fun setPaymentText(it: String) {
        TicketInputState.isOnTextChangedCall = false
        setEnableButtonDepositPayin(false)
        binding.inputStake.setPaymentValue(it)
        try {
            binding.inputStake.getInput().setSelection(it.length)
        } catch (e: Exception) {
        }
    }

    // Focus events are passed on as a fresh copy, all others as they are
    fun dispatchEvent(event: FormStakeEvent) {
        if (event is FocusEvent) {
            listener?.invoke(FocusEvent(event.focused, event.target))
        } else {
            listener?.invoke(event)
        }
    }

    /**
     * The visibleButtons flag wins: with no configured steps the row stays hidden even when show
     * is true.
     */
    fun setPayinGroupVisible(show: Boolean) {
        if (!visibleButtons) {
            binding.groupPayin.visibility = View.GONE
            return
        }
        binding.groupPayin.visible(show)
    }

    /**
     * Runs on every tab selection: recompute the bonus-info flag and report it, toggle the tabs,
     * refresh balances, recompute the tax control, reset the split count, refresh rows and submit
     * constraints, then report the new tab with the ticket.
     */
    private fun accountTabs(ticket: TicketUI, selectedTab: Int) {
        visibleBonusFromAccount = if (selectedTab == 1) {
            ConfigCache.initialConfiguration?.showBonusInfoForBonusTicket == true
        } else {
            true
        }
        listener?.invoke(VisibleBonusChanged(visibleBonusFromAccount))
        toggleAccountTabs()
        updateAccountBalances(account = account)
        updateTaxOptimisation(taxOptimisationVisible)
        // Unlike the visibility check, this does not test the tab or the stake, so the count is
        // reset whenever the three flags hold.
        if (taxOptimisationVisible && ticketHasTicketOptimisation && enableTaxOptimisationInConfig) {
            // Any non-cash tab forces a single ticket; the cash tab returns to the maximum split
            // count.
            binding.taxOptimization.ticketCount =
                if (binding.accountTabs.selectedTab > 0) {
                    1
                } else {
                    binding.taxOptimization.taxValue
                }
            // Marked as notified before the change event is sent through the control's listener.
            binding.taxOptimization.notified = true
            binding.taxOptimization.updateTicketNumber()
            binding.taxOptimization.listener?.invoke(
                TaxOptimisationChanged(binding.taxOptimization.ticketCount)
            )
        }
        setVisibilities(ticket = ticket)
        // True on any tab but 1, and on tab 1 only when the constraints fit fully or are missing.
        val isBonusConstraintsFullFit =
           (selectedTab == 1) && (ticket.bonusConstrainsForBonusAccount?.isFullFit
                ?: true) || selectedTab != 1
        binding.buttonSubmit.setEnableBonusAccountConstraints(isBonusConstraintsFullFit)
        listener?.invoke(
            TicketAccountTypeChanged(
                selectedTab,
                ticket
            )
        )

    }

    /**
     * Rebuilds visibility from the ticket's flags and the current bonus-info flag; called by
     * updateTicket and by each tab change.
     */
    private fun setVisibilities(ticket: TicketUI) {
        with(binding) {
            groupPayinTax.visible(ticket.showPayinTax)
            groupMaxPayoutTax.visible(ticket.showMaxPayoutTax)
            groupMinPayoutTax.visible(ticket.showMinPayoutTax)
            groupMaxWinning.visible(visibleBonusFromAccount)
            // When bonus info is hidden, the no-bonus row is labelled as max winnings instead.
            binding.textNoBonusMoney.text = if (visibleBonusFromAccount)
                translator(R.string.no_bonus_money)
            else
                translator(R.string.max_winnings)

            groupMinWinning.visible(ticket.showMinimumBetwin)
            // The bonus row needs a bonus amount and bonus info shown; the no-bonus row needs only
            // the amount.
            groupBonus.visible(ticket.bonusAmount != null && visibleBonusFromAccount)
            groupNoBonus.visible(ticket.bonusAmount != null)
            groupExpandedItems.visible(expanded)
            inputStake.visible(!ticket.isSystemInSystem)
        }
    }

    /**
     * Starts from the config's activeTicketTax, false when there is no configuration.
     */
    private var enableTaxOptimisationInConfig = ConfigCache.initialConfiguration?.activeTicketTax ?: false

    /**
     * Stores the flag and applies the same five-condition check as updateTicket, reading the tab
     * and stake text at call time.
     */
    fun updateTaxOptimisation(isVisible: Boolean) {
        val isCash = binding.accountTabs.selectedTab == 0
        taxOptimisationVisible = isVisible
        val hasPayin = binding.inputStake.getInput().text.toString().isNotEmpty()
        binding.taxOptimization.visible(taxOptimisationVisible && ticketHasTicketOptimisation && enableTaxOptimisationInConfig && isCash && hasPayin)
    }

    /**
     * Clears the notified mark that tab changes set.
     */
    fun resetTaxOptimisationAccepted() {
        binding.taxOptimization.notified = false
    }

    /**
     * Caches the account, sets tab texts and the header for the selected tab, and recomputes
     * selectedBalance.
     */
    fun updateAccountBalances(account: MyAccountUI?) {
        this.account = account
        binding.textViewAccountType.text =
            when (binding.accountTabs.selectedTab) {
                0 -> translator(R.string.cash_account)
                1 -> translator(R.string.bonus_label)
                else -> translator(R.string.sport_bonus)
            }
        if (account != null) {
            binding.accountTabs.setCashAccountText(
                translator(R.string.cash_account),
                account.balances?.getDisplayBalance(account.isBalanceHidden)
            )
            binding.accountTabs.cashValue = account.balances?.standardBalanceAmount
            binding.accountTabs.setBonusAccountText(
                translator(R.string.bonus_label),
                account.balances?.getDisplayBonusBalance(account.isBalanceHidden)
            )
            binding.accountTabs.setBonusSportText(
                translator(R.string.sport_bonus),
                account.balances?.displaySportBalance
            )
            binding.accountTabs.setBonusAccountVisible(account.isBonusAccountActive)
            binding.textViewAccountTypeValue.text =
                when (binding.accountTabs.selectedTab) {
                    0 -> account.balances?.getDisplayBalance(
                        account.isBalanceHidden
                    )

                    1 -> account.balances?.getDisplayBonusBalance(
                        account.isBalanceHidden
                    )

                    else -> account.balances?.displaySportBalance
                }
            // The sport tab has only a display string, so its amount is parsed from that text.
            selectedBalance = when (binding.accountTabs.selectedTab) {
                0 -> account.balances?.standardBalanceAmount
                1 -> account.balances?.bonusBalanceAmount
                else -> account.balances?.displaySportBalance?.toAmount()
            } ?: 0.0
            // Moves to the bonus tab when the standard balance is zero or below and the bonus
            // balance is positive. Example: standard 0.0 and bonus 15.0 on the cash tab selects
            // tab 1. The recursive call then skips this branch when the tab reads 1.
            if (account.balances != null && getSelectedAccountTab() != 1) {
                if ((account.balances?.standardBalanceAmount ?: 0.0) <= 0.0 && (account.balances?.bonusBalanceAmount
                        ?: 0.0) > 0.0 && getSelectedAccountTab() != 1
                ) {
                    try {
                        accountTabsExpanded = true
                        visibleBonusFromAccount =
                            ConfigCache.initialConfiguration?.showBonusInfoForBonusTicket
                                ?: false
                        listener?.invoke(VisibleBonusChanged(visibleBonusFromAccount))
                        binding.accountTabs.selectType(1, true)
                        updateAccountBalances(this.account)
                    } catch (e: Exception) {
                    }
                }
            }
        } else {
            // With no account every balance text is cleared and the header shows a dash;
            // selectedBalance keeps its earlier value.
            binding.textViewAccountTypeValue.text = "-"
            binding.accountTabs.setBonusAccountText(
                translator(R.string.bonus_label), null
            )
            binding.accountTabs.setCashAccountText(
                translator(R.string.cash_account), null
            )
            binding.accountTabs.setBonusSportText(
                translator(R.string.sport_bonus), null
            )
        }
    }

    /**
     * Writes the stake and enables submit only for a positive amount, so 0.0 disables it.
     */
    fun updatePayin(payin: Double) {
        setPayinValue(payin)
        binding.buttonSubmit.setEnable(payin > 0)
    }
}
