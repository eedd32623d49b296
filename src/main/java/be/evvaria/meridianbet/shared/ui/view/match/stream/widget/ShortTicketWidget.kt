/*
 * Shows a compact bet ticket: a list of ticket items, up to four quick-payin buttons fed from the
 * configuration's payin steps, a fifth button for the default payin, a cancel button and a submit
 * button that shows the potential payout. onFinishInflate must run first, because it builds the
 * binding, installs the items adapter and wires cancel and submit. setAccount decides the default
 * payin, and setTicket fills the items, buttons and payout. updateSelection highlights whichever
 * button matches the ticket's payin. Chosen payins leave through payInListener as Doubles; item
 * actions and the close event leave through ticketEventListener.
 */
package be.evvaria.meridianbet.shared.ui.view.match.stream.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import callbacks.ActionCallback
import app.jalvedor.ticket.TicketItemsAdapter
import app.viewbinding.ShortTicketBinding
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.MyAccountUI
import be.evvaria.meridianbet.core.modelui.TicketUI
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketPaymentButtonWidget
import co.codemind.meridianbet.com.cy.R as AppR
import data.Repository
import app.core.util.visible
import app.cache.NotificationState
import utils.formatAmount

class ShortTicketWidget : ConstraintLayout {
    private lateinit var binding: ShortTicketBinding
    var ticketItemsAdapter: ActionCallback? = null
    @JvmField var payinAdapter: ActionCallback? = null
    @JvmField var ticketEventListener: Function1<Any?, Unit>? = null
    var payInListener: Function1<Double, Unit>? = null
    /**
     * Number of items in the last ticket passed to setTicket; 0 until then.
     */
    var count = 0
    /**
     * The last ticket given to setTicket. While it is null, updateSelection compares against a
     * payin of 0.0.
     */
    private var ticket: TicketUI? = null
    /**
     * Set by setAccount. A value of 0.0 means setDefaultPayin returns early, so button 5 is never
     * configured.
     */
    private var defaultPayin = 0.0
    private val stringResolver: (Int) -> String = { id -> context.getString(id) }

    companion object {
        /** The Java holders' (ShortTicketQuickAmountListener, ShortTicketAmountClickListener) read of the companion. */
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun getPayinStep(index: Int, steps: List<Double>): Double? =
            if (index >= steps.size) null else steps[index]
    }

    /**
     * A zero step returns early and leaves button 5 as it was. Otherwise the label puts the
     * default string over the formatted amount on two lines. A click sends that formatted text to
     * submitPayin, which parses it back to a Double.
     */
    private fun setDefaultPayin(step: Double) {
        if (step == 0.0) return
        binding.payinButton5.visible(true)
        binding.payinButton5.text = "${stringResolver(R.string.st_default)}\n${formatAmount(step)}"
        binding.payinButton5.setOnClickListener {
            submitPayin(formatAmount(step))
            updateSelection()
        }
    }

    fun setTicket(newTicket: TicketUI) {
        // The ticket is stored first so that updateSelection highlights against the new payin.
        ticket = newTicket
        updateSelection()
        // Makes sure an adapter exists, because the safe cast on the next submit would otherwise
        // silently skip the items.
        ensureAdapter()
        count = newTicket.ticketItems.size
        (binding.ticketItemsRecycler.adapter as? TicketItemsAdapter)?.submitList(newTicket.ticketItems)

        val ticketMoneyPayinSteps: List<Double> =
            Repository.configuration?.ticketMoneyPayinSteps ?: emptyList()
        updateSelection()

        // Each quick button is shown only when a step exists at its index, e.g. three steps show
        // buttons 1–3 and hide button 4.
        binding.payinButton1.visible(ticketMoneyPayinSteps.isNotEmpty())
        binding.payinButton1.text = getPayinStep(0, ticketMoneyPayinSteps).toString()
        binding.payinButton2.visible(ticketMoneyPayinSteps.size > 1)
        binding.payinButton2.text = getPayinStep(1, ticketMoneyPayinSteps).toString()
        binding.payinButton3.visible(ticketMoneyPayinSteps.size > 2)
        binding.payinButton3.text = getPayinStep(2, ticketMoneyPayinSteps).toString()
        binding.payinButton4.visible(ticketMoneyPayinSteps.size > 3)
        binding.payinButton4.text = getPayinStep(3, ticketMoneyPayinSteps).toString()
        // The listeners capture this call's step list, so a later configuration change takes
        // effect only on the next setTicket. The amount travels as text, e.g. 5.0 becomes "5.0"
        // and is parsed back to 5.0.
        binding.payinButton1.setOnClickListener {
            submitPayin(getPayinStep(0, ticketMoneyPayinSteps).toString())
            updateSelection()
        }
        binding.payinButton2.setOnClickListener {
            submitPayin(getPayinStep(1, ticketMoneyPayinSteps).toString())
            updateSelection()
        }
        binding.payinButton3.setOnClickListener {
            submitPayin(getPayinStep(2, ticketMoneyPayinSteps).toString())
            updateSelection()
        }
        binding.payinButton4.setOnClickListener {
            submitPayin(getPayinStep(3, ticketMoneyPayinSteps).toString())
            updateSelection()
        }

        binding.submitButton.setPotentialPayout(formatAmount(newTicket.maximumPotentialPayout))
        // Submit is enabled only when the ticket's maximum potential payout is positive.
        binding.submitButton.setEnable(newTicket.maximumPotentialPayout > 0.0)

        // Re-sends the payin when the ticket asks for it. A payin of 0.0 is replaced by the
        // default from the last setAccount, e.g. payin 0.0 with default 2.0 submits
        // formatAmount(2.0).
        if (newTicket.forceUpdatePayin) {
            val amount =
                formatAmount(if (newTicket.payin == 0.0) defaultPayin else newTicket.payin)
            submitPayin(amount)
        }
    }

    /**
     * Creates the adapter at most once. The item callback maps click ids: button_change sends
     * Pair(position, change), plus and minus both send only the position, and other ids are
     * ignored.
     */
    fun ensureAdapter() {
        if (binding.ticketItemsRecycler.adapter == null) {
            binding.ticketItemsRecycler.adapter = TicketItemsAdapter(
                false,
                true,
                { id, _, position, change, value ->
                    when (id) {
                        R.id.button_change -> ticketEventListener?.invoke(Pair(position, change))
                        R.id.button_plus -> ticketEventListener?.invoke(position)
                        R.id.button_minus -> ticketEventListener?.invoke(position)
                    }
                }
            )
            binding.ticketItemsRecycler.itemAnimator = null
        }
    }

    /**
     * Clears the pending-payin flag and disables the submit button's deposit-payin state before
     * notifying. Any exception, such as a NumberFormatException on unparsable text, is swallowed.
     * In that case the steps already done stay in effect and updateSelection is skipped.
     */
    fun submitPayin(amount: String) {
        try {
            NotificationState.pendingPayin = false
            setEnableButtonDepositPayin(false)
            payInListener?.invoke(amount.toDouble())
            updateSelection()
        } catch (_: Exception) {
        }
    }

    fun setEnableButtonDepositPayin(enable: Boolean) = binding.submitButton.setEnableSetPayin(enable)

    fun setTicketEvent(event: Function1<Any?, Unit>?) {
        ticketEventListener = event
    }

    /**
     * The default payin is the account's value when it is positive, otherwise the configuration's,
     * otherwise 0.0. For example, account 0.0 and configuration 1.0 give 1.0.
     */
    fun setAccount(account: MyAccountUI?) {
        val balance = account?.balances?.standardBalanceAmount ?: 0.0
        val defaultPayin = if ((account?.defaultPayin ?: 0.0) > 0.0) account?.defaultPayin
            ?: 0.0 else Repository.configuration?.defaultPayin ?: 0.0
        // Stored before the button is set up, so that later forced payins in setTicket and the
        // highlighting in updateSelection use it.
        this.defaultPayin = defaultPayin
        setDefaultPayin(defaultPayin)
        updateSelection()
    }

    fun updateSelection() {
        val ticketMoneyPayinSteps: List<Double> =
            Repository.configuration?.ticketMoneyPayinSteps ?: emptyList()
        // indexOf uses exact Double equality, e.g. payin 2.5 with steps [1, 2, 5, 10] gives -1, so
        // no quick button is highlighted.
        val selectedIndex =
            ticketMoneyPayinSteps.indexOf(ticket?.payin ?: 0.0)
        // Button 1 always takes the left-end shape.
        binding.payinButton1.setBackgroundResource(if (selectedIndex == 0) R.drawable.bg_stream_ticket_payin_left_selected else R.drawable.bg_stream_ticket_payin_left)
        // Buttons 2 and 3 take the middle shape only when another step follows them; otherwise
        // they take the right-end shape. For example, with two steps, button 2 gets the right-end
        // shape.
        binding.payinButton2.setBackgroundResource(
            if (selectedIndex == 1)
                if (ticketMoneyPayinSteps.size > 2) R.drawable.bg_stream_ticket_payin_middle_selected else R.drawable.bg_stream_ticket_payin_right_selected
            else if (ticketMoneyPayinSteps.size > 2) R.drawable.bg_stream_ticket_payin_middle else R.drawable.bg_stream_ticket_payin_right
        )
        binding.payinButton3.setBackgroundResource(
            if (selectedIndex == 2)
                if (ticketMoneyPayinSteps.size > 3) R.drawable.bg_stream_ticket_payin_middle_selected else R.drawable.bg_stream_ticket_payin_right_selected
            else if (ticketMoneyPayinSteps.size > 3) R.drawable.bg_stream_ticket_payin_middle else R.drawable.bg_stream_ticket_payin_right
        )
        binding.payinButton4.setBackgroundResource(if (selectedIndex == 3) R.drawable.bg_stream_ticket_payin_right_selected else R.drawable.bg_stream_ticket_payin_right)
        // Button 5 is highlighted when the payin equals the default. With no ticket and a default
        // of 0.0, this compares 0.0 with 0.0 and highlights it.
        binding.payinButton5.setBackgroundResource(if ((ticket?.payin ?: 0.0) == defaultPayin) R.drawable.bg_stream_ticket_payin_selected else R.drawable.bg_stream_ticket_payin)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val root =
            LayoutInflater.from(context).inflate(AppR.layout.widget_short_ticket, this, false)
        addView(root)
        // missingId is updated before each nested lookup, so the exception names the first view
        // that is absent. group_payin is checked but not kept in the binding.
        var missingId = AppR.id.button_cancel
        val cancelButton = ViewBindings.findChildViewById<Button>(root, AppR.id.button_cancel)
        if (cancelButton != null) {
            missingId = AppR.id.button_payin_1
            val payinButton1 = ViewBindings.findChildViewById<Button>(root, AppR.id.button_payin_1)
            if (payinButton1 != null) {
                missingId = AppR.id.button_payin_2
                val payinButton2 = ViewBindings.findChildViewById<Button>(root, AppR.id.button_payin_2)
                if (payinButton2 != null) {
                    missingId = AppR.id.button_payin_3
                    val payinButton3 = ViewBindings.findChildViewById<Button>(root, AppR.id.button_payin_3)
                    if (payinButton3 != null) {
                        missingId = AppR.id.button_payin_4
                        val payinButton4 = ViewBindings.findChildViewById<Button>(root, AppR.id.button_payin_4)
                        if (payinButton4 != null) {
                            missingId = AppR.id.button_payin_5
                            val payinButton5 = ViewBindings.findChildViewById<Button>(root, AppR.id.button_payin_5)
                            if (payinButton5 != null) {
                                missingId = AppR.id.button_submit
                                val submitButton = ViewBindings.findChildViewById<TicketPaymentButtonWidget>(
                                    root, AppR.id.button_submit
                                )
                                if (submitButton != null) {
                                    missingId = AppR.id.group_payin
                                    if (ViewBindings.findChildViewById<ConstraintLayout>(root, AppR.id.group_payin) != null) {
                                        missingId = AppR.id.recycler_view_ticket_items
                                        val ticketItemsRecycler = ViewBindings.findChildViewById<RecyclerView>(
                                            root, AppR.id.recycler_view_ticket_items
                                        )
                                        if (ticketItemsRecycler != null) {
                                            missingId = AppR.id.view_separator
                                            val separator = ViewBindings.findChildViewById<View>(
                                                root, AppR.id.view_separator
                                            )
                                            if (separator != null) {
                                                // The layout's root must be a ConstraintLayout, or
                                                // this cast throws.
                                                binding = ShortTicketBinding(
                                                    root as ConstraintLayout, cancelButton, payinButton1,
                                                    payinButton2, payinButton3, payinButton4, payinButton5,
                                                    submitButton, ticketItemsRecycler, separator
                                                )
                                                // Installed right away so that setTicket's
                                                // submitList always has an adapter to reach.
                                                ensureAdapter()
                                                // Cancel sends the string "onClose" through
                                                // ticketEventListener, the same channel that carries
                                                // item events.
                                                binding.cancelButton.setOnClickListener { ticketEventListener?.invoke("onClose") }
                                                binding.submitButton.setListener { id, _, _, _, _ ->
                                                    when (id) {
                                                        // Passes the submit button's amount directly to
                                                        // payInListener, without submitPayin's flag reset or
                                                        // button disabling.
                                                        R.id.button_payin_amount -> payInListener?.invoke(binding.submitButton.amount)
                                                    }
                                                }
                                                return
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException(
            "Missing required view with ID: " + root.resources.getResourceName(missingId)
        )
    }

    /**
     * The only constructor is the two-argument one used by XML inflation, with defStyleAttr 0.
     */
    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs, 0)
}
