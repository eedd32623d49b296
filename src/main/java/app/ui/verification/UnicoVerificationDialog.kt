/*
 * Shows a no-title dialog that reports whether the account is verified and offers account and
 * address verification sections. onCreateView inflates the binding. onViewCreated then fills in
 * localized texts, attaches click handlers and subscribes status handlers to three view-model
 * streams. Finally it paints the not-verified state, seeds verificationResult and fetches the real
 * status on an IO dispatcher. updateVerificationStatus switches texts, colors and visibility
 * between the two states and needs the binding.
 */
package app.ui.verification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.missions.shop.KeyboardHideListener
import app.ui2.ViewUtils
import app.viewbinding.SumsubBinding
import app.viewmodel2.MainViewModel
import be.evvaria.meridianbet.common.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import observers.observeResource
import resource.Resource
import result.Success

class UnicoVerificationDialog : UnicoHiltFragment() {

    /**
     * Assigned in onCreateView; because it is lateinit, any access before that, including a call
     * to updateVerificationStatus, throws.
     */
    lateinit var binding: SumsubBinding
    /**
     * Scoped to this fragment by viewModels(), so its viewModelScope lives as long as the fragment
     * rather than its view.
     */
    val viewModel: MainViewModel by viewModels()
    var verified: Boolean = false
    /** Whether the account section / the documents section is expanded (UnicoClickHandler 0 / 1 toggle them). */
    @JvmField var showContent: Boolean = false
    @JvmField var showContentDoc: Boolean = false

    fun updateVerificationStatus(status: Boolean) {
        // The verified branch hides the status group and actions container; the not-verified
        // branch changes only texts, colors, background and the check icon.
        if (status) {
            binding.statusText.text = getLocalizedString(R.string.unico_status_verified)
            binding.statusText.setBackgroundResource(R.drawable.bg_sumsum_verified)
            binding.statusGroup.visibility = View.GONE
            binding.actionsContainer.visibility = View.GONE
            binding.statusText
                .setTextColor(requireContext().getColor(R.color.green_17BB00))
            binding.statusMessage.text = getLocalizedString(R.string.unico_your_account_is_verified)
            ViewUtils.setVisible(binding.checkIcon, true)
            binding.statusMessage
                .setTextColor(requireContext().getColor(R.color.green_17BB00))
            binding.descriptionText.text = getLocalizedString(R.string.unico_verified_description)
        } else {
            binding.statusText.text = getLocalizedString(R.string.unico_status_not_verified)
            binding.statusText.setBackgroundResource(R.drawable.bg_sumsum_not_verified)
            binding.statusText
                .setTextColor(requireContext().getColor(R.color.sumsum_not_verified_color))
            binding.statusMessage.text = getLocalizedString(R.string.unico_verify_your_account)
            binding.checkIcon.visibility = View.GONE
            binding.statusMessage
                .setTextColor(requireContext().getColor(R.color.primary_text_color))
            binding.descriptionText.text = getLocalizedString(R.string.unico_not_verified_description)
        }
    }
    var ready = true

override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    initViews()

    setupClickListeners()

    // status handlers: success, error, loading
    observeResource(
        viewModel.verificationResult,
        UnicoStatusHandler(this, 0),
        UnicoStatusHandler(this, 1),
        KeyboardHideListener(this, 6)
    )
    observeResource(
        viewModel.verifiedState,
        UnicoStatusHandler(this, 2)
    )
    observeResource(
        viewModel.readyState,
        UnicoStatusHandler(this, 3)
    )
    // Starts from the not-verified look, so the dialog shows a defined state until a fetched
    // status reaches the observers.
    updateVerificationStatus(false)
    val model = viewModel
    // Seeds verificationResult with a success-wrapped null payload; postValue delivers it on the
    // main thread to the handlers registered above.
    model.verificationResult.postValue(Resource(Success(null, true)))
    // The fetch runs on Dispatchers.IO inside the view model's scope, which keeps it off the main
    // thread and ties it to the view model's lifetime.
    model.viewModelScope.launch(Dispatchers.IO) {
        model.fetchVerificationStatus()
    }
}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SumsubBinding.inflate(inflater, container)
        return binding.root
    }

    private fun initViews() {
        // إعداد النصوص من resources
        binding.header.titleText.text = getLocalizedString(R.string.unico_title)
        binding.verifyAccountTitle.text = getLocalizedString(R.string.unico_verify_account)
        binding.verifyAccountDesc1.text = getLocalizedString(R.string.unico_verify_account_desc_1)
        binding.verifyAccountDesc2.text = getLocalizedString(R.string.unico_verify_account_desc_2)
        binding.verifyAccountButton.text = getLocalizedString(R.string.unico_verify_account_button)
        binding.verifyAddressTitle.text = getLocalizedString(R.string.unico_verify_address)
        binding.verifyAddressDesc1.text = getLocalizedString(R.string.unico_verify_address_desc_1)
        binding.verifyAddressDesc2.text = getLocalizedString(R.string.unico_verify_address_desc_2)
        binding.verifyAddressButton.text = getLocalizedString(R.string.unico_verify_address_button)
    }

    private fun setupClickListeners() {
        // The integer selects the action inside UnicoClickHandler: 0 and 1 go to the section
        // titles, 2 to the close button and 3 to the verify-account button.
        binding.verifyAccountTitle.setOnClickListener(UnicoClickHandler(this, 0))
        binding.verifyAddressTitle.setOnClickListener(UnicoClickHandler(this, 1))
        // Inside with(binding) a plain this means the binding, so the dialog has to be passed as
        // this@UnicoVerificationDialog.
        with(binding) {
            header.closeButton.setOnClickListener(UnicoClickHandler(this@UnicoVerificationDialog, 2))
            verifyAccountButton.setOnClickListener(UnicoClickHandler(this@UnicoVerificationDialog, 3))
        }
    }

}
