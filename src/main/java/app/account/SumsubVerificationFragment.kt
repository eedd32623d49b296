/*
 * Shows whether the account has passed the identity check and offers the two steps that start it.
 * onViewCreated sets every text and points the step titles and arrows at SidebarClickListener
 * modes 0 and 1, the close icon at mode 2 and both verify buttons at mode 3. It then observes the
 * view model's verificationStatus and sumSubToken through SumsubVerificationHandler. It draws the
 * not-verified state first and asks for the status; updateVerificationStatus redraws the status
 * badge, title and description from the answer.
 */
package app.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.lifecycle.observeResult
import app.ui2.ViewUtils
import app.viewbinding.SumsubBinding
import app.viewmodel2.SumsubVerificationViewModel
import be.evvaria.meridianbet.common.R

/**
 * The account's identity verification (menu "verification" with a SumSub registration): the
 * check's status and the two steps (identity, address), each folding open under its title; the
 * verify buttons start the verification SDK with an access token from the server.
 */
class SumsubVerificationFragment : HiltFragmentBaseThree() {
    /**
     * Set in onCreateView; every view access below goes through it.
     */
    lateinit var binding: SumsubBinding
    /**
     * Scoped to this fragment by viewModels(), so the status and token results live as long as the
     * fragment does.
     */
    val viewModel: SumsubVerificationViewModel by viewModels()

    /** Whether the first (identity) step is open. */
    @JvmField
    var isInitialLoad = false

    /** Whether the second (address) step is open. */
    @JvmField
    var isVerified = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied before the dialog exists, as DialogFragment requires.
        setStyle(STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SumsubBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            header.nameView.text = getLocalizedString(R.string.sumsub_verification)
            verifyAccountTitle.text = getLocalizedString(R.string.sumsub_verify_account_info)
            verifyAccountDesc1.text = getLocalizedString(R.string.sumsub_account_info_desc)
            verifyAccountButton.text = getLocalizedString(R.string.sumsub_verify)
            verifyAddressTitle.text = getLocalizedString(R.string.sumsub_verify_address)
            verifyAddressDesc1.text = getLocalizedString(R.string.sumsub_verify_address_desc)
            verifyAddressButton.text = getLocalizedString(R.string.sumsub_verify)
            // A step's title and its arrow share one listener mode, so a tap on either acts on the
            // same step.
            verifyAccountTitle.setOnClickListener(SidebarClickListener(this@SumsubVerificationFragment, 0))
            imageFirstArrow.setOnClickListener(SidebarClickListener(this@SumsubVerificationFragment, 0))
            verifyAddressTitle.setOnClickListener(SidebarClickListener(this@SumsubVerificationFragment, 1))
            imageSecondArrow.setOnClickListener(SidebarClickListener(this@SumsubVerificationFragment, 1))
            header.iconView.setOnClickListener(SidebarClickListener(this@SumsubVerificationFragment, 2))
            // Both verify buttons use mode 3, so the two steps start the same action.
            verifyAccountButton.setOnClickListener(SidebarClickListener(this@SumsubVerificationFragment, 3))
            verifyAddressButton.setOnClickListener(SidebarClickListener(this@SumsubVerificationFragment, 3))
        }
        // Both streams send failures to SumsubVerificationHandler mode 1; successes go to modes 0
        // and 2.
        observeResult(this, viewModel.verificationStatus, SumsubVerificationHandler(this, 0), SumsubVerificationHandler(this, 1))
        observeResult(this, viewModel.sumSubToken, SumsubVerificationHandler(this, 2), SumsubVerificationHandler(this, 1))
        // Draws the not-verified state until the check started below answers.
        updateVerificationStatus(false)
        viewModel.checkVerificationStatus()
    }

    /** Shows the check as passed (the steps are then hidden) or as still to do. */
    fun updateVerificationStatus(status: Boolean) {
        // Each line picks the verified or the not-verified string, drawable or color from status.
        with(binding) {
            textStatus.text = getLocalizedString(if (status) R.string.sumsub_status_verified else R.string.sumsub_status_not_verified)
            textStatus.setBackgroundResource(if (status) R.drawable.bg_sumsum_verified else R.drawable.bg_sumsum_not_verified)
            textStatus.setTextColor(requireContext().getColor(if (status) R.color.green_17BB00 else R.color.sumsum_not_verified_color))
            textTitle.text = getLocalizedString(if (status) R.string.sumsub_your_account_is_verified else R.string.sumsub_verify_your_account)
            textTitle.setTextColor(requireContext().getColor(if (status) R.color.green_17BB00 else R.color.primary_text_color))
            textDescription.text = getLocalizedString(if (status) R.string.sumsub_verified_description else R.string.sumsub_not_verified_description)
            ViewUtils.setVisible(imageStatus, status)
            // Only a true status hides the steps; a false call leaves groupVerification's
            // visibility as it was.
            if (status) groupVerification.visibility = View.GONE
        }
    }
}
