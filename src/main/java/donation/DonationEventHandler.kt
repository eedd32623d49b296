/*
 * Handles the events of MakeDonationFragment, picking the action by the evt code fixed at
 * construction, so one instance serves one event kind. Send results toggle the button and progress
 * bar and end in a ConfirmDialog whose callback is a new handler with code 6 or 7, both of which
 * dismiss the fragment. Validation results lead to an AreYouSureDialog. Other codes update the
 * balance, the donators list and its visibility, open a link or start sending. Every branch but 8
 * casts param to the type it expects, so a mismatched event throws ClassCastException.
 */
package donation

import android.widget.CheckBox
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import app.dialogs.BaseActivity
import app.donation.DonatorsAdapter
import app.ui2.DialogUtils
import app.ui2.ViewUtils
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.MyAccountUI
import be.evvaria.meridianbet.core.modelui.SendDonationUI
import be.evvaria.meridianbet.shared.ui.view.widget.donate.DonateButton
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.InputRowWidget
import com.bumptech.glide.e_2
import java.util.Locale
import navigation.NavigationController
import notverified.ui.AccountPickerState
import result.Failure
import result.Result2
import result.Success
import sport.AmountFormatter
import ui.dialog.AreYouSureDialog
import ui.dialog.ConfirmDialog
import validation.errors.ErrorCodes
import validation.errors.SessionErrors

class DonationEventHandler(
    val donationFragment: MakeDonationFragment,
    val evt: Int
) : (Any?) -> Unit {
    override fun invoke(param: Any?) {
        when (evt) {
            0 -> {
                // The string is only type-checked and not used; the amount selection is reset with
                // "-1" whatever it holds.
                param as String
                donationFragment.updateAmountSelection("-1")
            }

            1 -> (param as Result2).apply {
                when (this) {
                    is Success -> {
                        // While loading, the button is hidden and the progress bar shown, and the
                        // two swap back once loading is false.
                        ViewUtils.setVisible(
                            donationFragment.binding.donateButton as DonateButton,
                            !this.loading
                        )
                        ViewUtils.setVisible(
                            donationFragment.binding.progressBar as ProgressBar,
                            this.loading
                        )

                        // Only a success that is no longer loading notifies onSent and shows the
                        // result dialog.
                        if (!this.loading) {
                            donationFragment.onSent?.invoke(Unit)

                            val ui = this.value as SendDonationUI?
                            val sb = StringBuilder()
                            // The message is built as the reply message, a space, the formatted
                            // amount and then the currency suffix.
                            sb.append(
                                ui?.message
                                    ?.toString()
                            )
                            sb.append(" ")

                            sb.append(
                                ui?.let { t ->
                                    AmountFormatter.format(t.amount)
                                }
                            )

                            val c = e_2.a_5
                            // Any case of EUR, such as "eur", gives " €". Any other value, for
                            // example "USD", is appended after a space as it stands.
                            if (!c.uppercase(Locale.ROOT).equals("EUR")) {
                                sb.append(" ")
                                sb.append(c)
                            } else
                                sb.append(" €")

                            donationFragment.getHostActivity()?.apply {
                                val headerText =
                                    donationFragment.translate(R.string.label_donation_header)
                                // Code 6 makes the dialog's callback dismiss the fragment when the
                                // dialog invokes it.
                                val callback = DonationEventHandler(donationFragment, 6)
                                val dialog = ConfirmDialog()
                                dialog.title = headerText
                                dialog.description = ""
                                dialog.message = sb.toString()
                                dialog.callback = callback
                                dialog.isSuccess = true
                                dialog.show(supportFragmentManager, "ARE_YOU_SURE_DIALOG")
                            }
                        }
                    }
                    is Failure -> {
                        // On failure the button returns and the progress bar hides, and then a
                        // failure dialog with callback code 7 is shown.
                        ViewUtils.setVisible(
                            donationFragment.binding.donateButton as DonateButton,
                            true
                        )

                        ViewUtils.setVisible(
                            donationFragment.binding.progressBar as ProgressBar,
                            false
                        )

                        donationFragment.getHostActivity()?.apply {
                            val headerText =
                                donationFragment.translate(R.string.label_donation_header)
                            val messageText = donationFragment.translate(
                                R.string.label_donation_not_successfully_realized
                            )
                            val callback = DonationEventHandler(donationFragment, 7)
                            val dialog = ConfirmDialog()
                            dialog.title = headerText
                            dialog.description = ""
                            dialog.message = messageText
                            dialog.callback = callback
                            dialog.isSuccess = false
                            dialog.show(supportFragmentManager, "ARE_YOU_SURE_DIALOG")
                        }
                    }
                }
            }

            2 -> (param as Result2).apply {
                when (this) {
                    is Success -> {
                        // The confirmation reads question, parsed amount, currency and " ?", using
                        // the same EUR-to-€ rule as the send result.
                        val headerText =
                            donationFragment.translate(R.string.label_confirm_donation)

                        val questionText =
                            donationFragment.translate(R.string.label_are_you_sure_to_donate)

                        val amount = ViewUtils.parseAmount(
                            (donationFragment.binding.amountInput as InputRowWidget).value
                        )

                        var c = e_2.a_5
                        if (c.uppercase(Locale.ROOT).equals("EUR"))
                            c = "€"

                        val messageText = "$questionText $amount $c ?"

                        donationFragment.getHostActivity()?.apply {
                            // Confirmation is handed to AccountPickerState with code 29, so this
                            // branch itself sends nothing.
                            val callback = AccountPickerState(donationFragment, 29)
                            val dialog = AreYouSureDialog()
                            dialog.title = headerText
                            dialog.description = ""
                            dialog.message = messageText
                            dialog.callback = callback
                            dialog.show(supportFragmentManager, "ARE_YOU_SURE_DIALOG")
                        }
                    }
                    is Failure -> {
                        // Both amount errors clear the input, a session error opens login, and any
                        // other error is ignored.
                        when (error) {
                            ErrorCodes.INVALID_AMOUNT -> {
                                (donationFragment.binding.amountInput as InputRowWidget).clear()
                            }
                            ErrorCodes.AMOUNT_NOT_ALLOWED -> {
                                (donationFragment.binding.amountInput as InputRowWidget).clear()
                            }
                            SessionErrors -> {
                                NavigationController.showLogin(donationFragment.navigator)
                            }
                        }
                    }
                }
            }

            3 -> {
                // A null account hides the balance view and leaves its text as it was. An account
                // with no balances shows "0.00".
                val ui = param as MyAccountUI?
                ViewUtils.setShown(
                    donationFragment.binding.balanceView,
                    ui != null
                )

                if (ui != null) {
                    (donationFragment.binding.balanceText as TextView).text =
                        ui.balances?.let {
                            AmountFormatter.format(it.standardBalanceAmount)
                        } ?: "0.00"
                }
            }

            4 -> {
                donationFragment.donationSent = param as Boolean
                // The donators group needs both flags set. The list-result branch uses the same
                // test, so the outcome does not depend on which event arrives first.
                ViewUtils.setShown(
                    donationFragment.binding.donatorsGroup as Group,
                    donationFragment.donationSent && donationFragment.descriptionExpanded
                )
            }

            5 -> {
                // The link opens only when the activity is a BaseActivity; otherwise nothing
                // happens.
                val url = param as String
                (donationFragment.activity as? BaseActivity)?.run {
                    DialogUtils.openUrlInChrome(this, url)
                }
            }

            // Codes 6 and 7 are the callbacks of the two result dialogs. The Boolean they pass is
            // cast but not used.
            6 -> {
                param as Boolean
                donationFragment.dismiss()
            }

            7 -> {
                param as Boolean
                donationFragment.dismiss()
            }

            // Sends the parsed amount, the checkbox state and the donation's transactionDetails,
            // or an empty string when there is no donation.
            8 -> {
                //Donate
                donationFragment.getDonationViewModel().sendDonation(
                    ViewUtils.parseAmount(
                        (donationFragment.binding.amountInput as InputRowWidget).value
                    ),
                    (donationFragment.binding.checkBox as CheckBox).isChecked,
                    donationFragment.donation?.transactionDetails ?: ""
                )
            }

            else -> (param as Result2).apply {
                // Any other code is taken as the donators list result. A non-empty list sets
                // descriptionExpanded, and a null or empty one clears it.
                when (this) {
                    is Success -> {
                        val items = this.value as List<Any?>?

                        donationFragment.descriptionExpanded =
                            items != null && items.isNotEmpty()

                        ViewUtils.setShown(
                            donationFragment.binding.donatorsGroup as Group,
                            donationFragment.donationSent && donationFragment.descriptionExpanded
                        )

                        ((donationFragment.binding.donatorsRecycler as RecyclerView).adapter as? DonatorsAdapter)?.also { adapter ->
                            adapter.donators = items ?: listOf()
                            // A null list reaches the adapter as an empty one, and
                            // notifyDataSetChanged redraws every row because the whole list is
                            // replaced.
                            adapter.notifyDataSetChanged()
                        }
                    }
                    is Failure -> {
                        donationFragment.showError(error)
                    }
                }
            }
        }
    }
}
