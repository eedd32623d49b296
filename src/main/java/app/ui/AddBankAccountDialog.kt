/*
 * Bottom-sheet dialog that shows one of two bank-account forms, picked by bankAccountType, and
 * closes once the view model's accounts data arrives. The caller must set bankAccountType and
 * showPrimaryOption before the view is created, because onViewCreated reads them once to pick the
 * widget and configure the primary row. The chosen widget drives the Save button through its
 * validity callback and receives primaryChanged when Save is pressed. The first callback given to
 * observeResource marks the widget's bank as added and dismisses; the second hides the progress
 * indicator.
 */
package app.ui

import app.ui.BankAccountWidgetContract as AccountWidgetBase
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import observers.observeResource
import app.notifications.BottomSheetShowListener
import app.ui.BankSheetDialogFragment as BaseBottomSheetDialog
import app.viewbinding.DialogBankAccountBinding2
import app.viewmodel2.DocumentVerificationViewModel
import app.ui2.ViewUtils.setVisible
import sport.ResourceNames
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.shared.ui.view.widget.payments.AddBankAccountEUWidget
import be.evvaria.meridianbet.shared.ui.view.widget.payments.AddBankAccountWidget

class AddBankAccountDialog : BaseBottomSheetDialog() {

    lateinit var binding: DialogBankAccountBinding2
    /**
     * Passed to performAddNewBankAccount. It mirrors primaryImage's activated state, or is forced
     * to true when the primary row is hidden.
     */
    var primaryChanged = false
    /**
     * Stays null when bankAccountType matches neither case, so every null-checked call on it below
     * does nothing and Save only shows the progress.
     */
    var addAccountWidget: ConstraintLayout? = null
    var showPrimaryOption = true
    private val viewModel: DocumentVerificationViewModel by viewModels()
    /**
     * Compared against the two transfer-type strings in onViewCreated, in the Save handler and in
     * the accounts observer. It must be set before the view is created.
     */
    var bankAccountType = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogBottomStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogBankAccountBinding2.inflate(inflater, container, false)
        // The dialog already exists here because onCreateView runs after the dialog is built for a
        // DialogFragment.
        dialog?.setOnShowListener(BottomSheetShowListener())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Makes only the matching form visible and keeps it as the widget the rest of this method
        // talks to.
        when(bankAccountType){
            "BANK_TRANSFER_BALKAN" -> {
                setVisible(binding.balkanWidget, true)
                 addAccountWidget = binding.balkanWidget

            }

            "BANK_TRANSFER_EU" -> {
                setVisible(binding.euWidget, true)
                addAccountWidget = binding.euWidget

            }
        }
        binding.apply {
            setVisible(primaryGroup, showPrimaryOption)
            // Without the primary option the new account is always treated as primary
            if (showPrimaryOption.not()) {
                primaryChanged = true
            }
            headerText.text = ResourceNames.resolveResourceName(R.string.bank_add_new_header, requireContext())
            titleText.text = ResourceNames.resolveResourceName(R.string.bank_add_new_desc, requireContext())
            primaryText.text = ResourceNames.resolveResourceName(R.string.bank_account_set_primary, requireContext())
            saveButton.text = ResourceNames.resolveResourceName(R.string.ba_bank_accounts_save, requireContext())
            cancelButton.text = ResourceNames.resolveResourceName(R.string.ba_bank_accounts_cancel, requireContext())
            (addAccountWidget as AccountWidgetBase?)?.setListeners { event ->
                // The EU form asks for the bank list: the bank sheet opens with the bank chosen so far, and its pick goes to the form.
                if (event is ChooseBankEvent) ChooseBankDialogFragment().apply {
                    // -1L stands for no bank chosen yet when the event carries no id.
                    selectedBankId = event.bankId ?: -1L
                    onBankSelected = { bank -> (addAccountWidget as AccountWidgetBase?)?.setBank(bank) }
                }.show(childFragmentManager, "BOTTOM_SHEET_CHOOSE_BANK")
                else dismissAllowingStateLoss()
            }
            // Both primaryImage and primaryText toggle the same activated state, so tapping either
            // one flips primaryChanged.
            primaryImage.setOnClickListener {
                binding.primaryImage.isActivated = !binding.primaryImage.isActivated
                primaryChanged = binding.primaryImage.isActivated
            }
            primaryText.setOnClickListener {
                binding.primaryImage.isActivated = !binding.primaryImage.isActivated
                primaryChanged = binding.primaryImage.isActivated
            }
            (addAccountWidget as AccountWidgetBase?)?.setValidityListener {
                // Save is enabled only while the form reports valid input.
                binding.saveButton.isEnabled = it
            }
            cancelButton.setOnClickListener { dismissAllowingStateLoss() }
            saveButton.setOnClickListener {
                // The progress stays visible until observeResource's second callback hides it or
                // the dialog is dismissed.
                setVisible(binding.progress, true)
                when(bankAccountType){
                    "BANK_TRANSFER_BALKAN" -> (addAccountWidget as? AddBankAccountWidget)?.performAddNewBankAccount(primaryChanged)

                    "BANK_TRANSFER_EU" -> (addAccountWidget as? AddBankAccountEUWidget)?.performAddNewBankAccount(primaryChanged)
                }
            }
        }

        // Each time accountsLiveData delivers to the first callback, the active widget has
        // isBankAdded set before the sheet closes.
        observeResource(viewModel.accountsLiveData, {
            when(bankAccountType){
                "BANK_TRANSFER_BALKAN" -> (addAccountWidget as? AddBankAccountWidget)?.isBankAdded = true

                "BANK_TRANSFER_EU" -> (addAccountWidget as? AddBankAccountEUWidget)?.isBankAdded = true
            }
            // This variant does not throw if the host's state has already been saved when the data
            // arrives.
            dismissAllowingStateLoss()
        }, {
            setVisible(binding.progress, false)
        })
    }

}
