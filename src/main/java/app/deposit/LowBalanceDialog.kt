/*
 * Shows a low-balance dialog styled as a titleless custom toast with a transparent window, and
 * fills its text from localized strings once the view exists. The binding is created in
 * onCreateView and read in onViewCreated, so that order is required. openDeposit sends the user to
 * the deposit screen through the navigation controller.
 */
package app.deposit

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dialogs.DialogActionFragment
import app.viewbinding.DialogLowBalanceBinding
import be.evvaria.meridianbet.common.R

class LowBalanceDialog : DialogActionFragment() {
    lateinit var binding: DialogLowBalanceBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.CustomToastStyle)
        val window = getDialog()?.window
        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layoutBinding = DialogLowBalanceBinding.inflate(inflater, container, false)
        // Kept in the lateinit field; reading it before onCreateView has run throws.
        binding = layoutBinding
        return layoutBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.textViewHeader.text = getLocalizedString(R.string.low_balance_label)
        binding.textViewDescription.text = getLocalizedString(R.string.low_balance_description)
        binding.buttonDepositNow.text = getLocalizedString(R.string.deposit_now)
        // Both buttons share one listener type, told apart by the second argument.
        binding.buttonClose.setOnClickListener(LowBalanceClickListener(this, 0))
        binding.buttonDepositNow.setOnClickListener(LowBalanceClickListener(this, 1))
    }

    /** Opens the deposit screen (the deposit-now button). */
    fun openDeposit() = navigationController.showDeposit()
}
