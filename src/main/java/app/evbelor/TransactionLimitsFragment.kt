package app.evbelor

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.observers.observe
import app.ui.limit.LimitInputView
import app.viewbinding.TransactionLimitsBinding
import app.viewmodel2.PersonalLimitsViewModel
import be.evvaria.meridianbet.common.R
import config.ConfigStore
import validation.errors.RequestError
import validation.errors.MessageError

/**
 * The transaction limits screen (personal limits row 1020, PersonalLimitEventHandler; the limit-not-set toast's button):
 * the deposit, bet and loss limits per period that the server keeps, one row each (PersonalLimitTransactionWidget), and,
 * with the initial configuration's eGamesWeeklyDepositLimit, the e-games weekly deposit limit and the player's request to
 * exceed it (EGamesLimitWidget). PersonalLimitsResultHandler (its kinds below) handles what the rows and the server send.
 */
class TransactionLimitsFragment : BaseLimitDialogFragment() {
    val viewModel: PersonalLimitsViewModel by viewModels()
    lateinit var binding: TransactionLimitsBinding
    val dialogHelper = LimitDialogHelper(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TransactionLimitsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            title.text = translate(R.string.personal_limits_transaction)
            buttonSet.text = translate(R.string.limit_set)
            buttonCancel.text = translate(R.string.pl_clear_all)
            buttonSet.isEnabled = false
            closeButton.setOnClickListener { dismiss() }
            // "clear all" empties every row; each row's change then checks the form again (kind 5)
            buttonCancel.setOnClickListener {
                for (i in 0 until limitTransactionWidget.childCount) (limitTransactionWidget.getChildAt(i) as? LimitInputView)?.clear()
            }
            buttonSet.setOnClickListener {
                setLoading(true)
                viewModel.setLimits(limitTransactionWidget.getForm())
            }
            limitTransactionWidget.setListener(PersonalLimitsResultHandler(this@TransactionLimitsFragment, 5))
            if (ConfigStore.initialConfiguration?.eGamesWeeklyDepositLimit == true) {
                eGamesLimitWidget.isVisible = true
                eGamesLimitWidget.onIncrease = {
                    eGamesLimitWidget.showProgress()
                    viewModel.increaseExceedLimit()
                }
                eGamesLimitWidget.onReset = {
                    eGamesLimitWidget.showProgress()
                    PersonalLimitsResultHandler(this@TransactionLimitsFragment, 4).invoke(null)
                }
                viewModel.exceedLimitLiveData.observe(viewLifecycleOwner, Observer(PersonalLimitsResultHandler(this@TransactionLimitsFragment, 3)::invoke))
                viewModel.exceedLimitChanged.observe(viewLifecycleOwner, Observer(PersonalLimitsResultHandler(this@TransactionLimitsFragment, 2)::invoke))
                viewModel.getExceedLimit()
            }
        }
        viewModel.transactionLimits.observe(viewLifecycleOwner, Observer(PersonalLimitsResultHandler(this, 6)::invoke))
        // the form's check: valid (7) enables set, invalid (8) disables it and shows the rows' errors
        observe(viewModel.limitFormState, PersonalLimitsResultHandler(this, 7), PersonalLimitsResultHandler(this, 8))
        // the save: done (0) or refused (1: the rows' errors, or the server's)
        observe(viewModel.setLimitsState, PersonalLimitsResultHandler(this, 0), PersonalLimitsResultHandler(this, 1))
    }

    fun translate(resId: Int): String = getLocalizedString(resId)

    /** The set button gives way to its progress while the limits are saved. */
    fun setLoading(loading: Boolean) {
        binding.buttonSet.isInvisible = loading
        binding.buttonProgress.isVisible = loading
    }

    /** A failed save's error (none: the server gave no reason). */
    fun handleError(error: RequestError?) {
        showError(error ?: MessageError(translate(R.string.error_unknown)))
    }
}

/** The actions that PersonalLimitsResultHandler hands on; [kind] picks one. 2: the "limits set" toast's OK closes the screen. */
class LimitsDialogAction(private val fragment: TransactionLimitsFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> fragment.dismiss()
        }
    }
}

/** The transaction limits screen's notices (the self-limitation notice of PersonalLimitsResultHandler 4). */
class LimitDialogHelper(private val fragment: TransactionLimitsFragment) {
    /** A notice with [title] and [message]; [positive] (none when empty) closes it, [negative] closes it and runs [onNegative]; [icon] -1 is none. */
    fun showDialog(title: String, message: String, positive: String, negative: String, icon: Int, onNegative: () -> Unit) {
        val builder = AlertDialog.Builder(fragment.requireContext()).setTitle(title).setMessage(message)
            .setNegativeButton(negative) { _, _ -> onNegative() }
        if (positive.isNotEmpty()) builder.setPositiveButton(positive, null)
        if (icon != -1) builder.setIcon(icon)
        builder.show()
    }
}
