/*
 * Shows a dialog for donating to the donation held in appstate.currentDonation. It fills the
 * header, image and labels, and writes the four preset-amount buttons into one input field. It
 * renders the description in a WebView page whose own script switches between the short and full
 * text. A tap on the donate button sends the input's amount to DonationViewModel.donate. Results
 * come back through three LiveData observers (donation result, donators, balance) and a flow of
 * the account from the activity-scoped UserViewModel. Every view access goes through the lateinit
 * binding, so all of it happens in onViewCreated, after onCreateView has inflated the layout.
 */
package donation

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.widget.Button

import androidx.fragment.app.viewModels
import androidx.lifecycle.asFlow
import result.Success

import app.donation.DonatorsAdapter
import app.viewbinding.FragmentMakeDonationBinding
import app.viewmodel2.DonationViewModel
import app.viewmodel2.UserViewModel
import app.webview.ChatWebViewClient
import app.casino.lambdas.ObserverCallback

import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.common.util.ThemeUtil
import be.evvaria.meridianbet.core.modelui.DonationUI
import be.evvaria.meridianbet.core.modelui.DonatorsUI as DonatorUI

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

import extensions.fastFlowCollect
import sport.AmountFormatter
import sport.ResourceNames

class MakeDonationFragment : BaseDialogFragment2() {

    private val donationViewModel: DonationViewModel by viewModels<DonationViewModel>()
    /**
     * Scoped to the activity, so this fragment sees the same account data as the activity and any
     * other fragment that asks for the view model with the same owner.
     */
    private val sharedViewModel: UserViewModel by viewModels<UserViewModel>({ requireActivity() })
    private lateinit var binding: FragmentMakeDonationBinding
    /**
     * Null until onViewCreated copies appstate.currentDonation. Each use goes through ?., so
     * without a donation the ids sent to the view model fall back to -1L and the preset buttons
     * use predefinedAmounts.
     */
    private var donation: DonationUI? = null
    private var donationSent = false
    /**
     * Tracks the page's read more/less state. The ReadMoreClickHandler callbacks set up in
     * onViewCreated flip it.
     */
    private var descriptionExpanded: Boolean = false
    /**
     * Fallback amounts for any button index the donation has no step for. The four entries line up
     * with the four buttons, and the code only asks for indices 0 to 3.
     */
    private val predefinedAmounts = listOf("500.00", "1000.00", "2000.00", "5000.00")
    private val amountButtons = mutableListOf<Button>()
    /**
     * Set by whoever shows the dialog. On a successful donation it gets onDonationSucceeded first,
     * and then onDonationClosed when dismiss() triggers onDismiss.
     */
    var host: DonationHost? = null

    /**
     * Takes the donation's step at index when the list is long enough, otherwise the fallback. For
     * example, steps ["100", "250"] give "250" for index 1 and "2000.00" for index 2. Only text
     * that parses as a Double goes through AmountFormatter.
     */
    private fun formatPredefinedAmount(index: Int): String {
        val predefinedSteps = donation?.predefinedMoneySteps ?: emptyList()
        val source = when {
            predefinedSteps.isNotEmpty() && index <= predefinedSteps.size - 1 -> predefinedSteps[index]
            else -> predefinedAmounts[index]
        }

        val amount = try {
            source.toDouble()
        } catch (e: Exception) {
            // This return exits formatPredefinedAmount itself, so text that doesn't parse as a
            // number is shown exactly as given.
            return source
        }
        return AmountFormatter.format(amount)
    }

    /**
     * htmlEncode runs first so that the & of the added entities is not encoded a second time. For
     * example, "a`b" becomes "a&#96;b" and not "a&amp;#96;b".
     */
    private fun pageText(text: String) =
        TextUtils.htmlEncode(text).replace("`", "&#96;").replace("$", "&#36;").replace("\\", "&#92;")

    /**
     * Selects every button whose tag equals selectedTag and deselects the rest, coloring selected
     * text white. A value that matches no tag clears every selection. Calls requireContext, so it
     * needs the fragment to be attached.
     */
    private fun updateAmountSelection(selectedTag: Any?) {
        amountButtons.forEachIndexed { _, button ->
            button.isSelected = button.tag == selectedTag
            button.setTextColor(
                requireContext().getColor(
                    if (button.isSelected) R.color.my_custom_white_color else R.color.primary_text_color
                )
            )
        }
    }

    override fun onCreate(
        savedInstanceState: Bundle?,
    ) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect when called before the dialog is created, which is why it
        // sits in onCreate.
        setStyle(STYLE_NO_TITLE, R.style.DialogShowStyle)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToParent is false because the fragment adds the returned root itself.
        binding = FragmentMakeDonationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs on every dismissal: from the header button, after a successful donation, or from
        // the dialog itself.
        host?.onDonationClosed()
        super.onDismiss(dialog)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The list order matches the preset indices 0 to 3 used by formatPredefinedAmount.
        amountButtons.addAll(
            listOf(
                binding.btnFirstAmount,
                binding.btnSecondAmount,
                binding.btnThirdAmount,
                binding.btnFourthAmount
            )
        )
        // Refreshes the shared account so that the flow collected at the end of this method can
        // update the available-money label.
        sharedViewModel.refresh()
        donation = appstate.currentDonation
        // Passes -1L when there is no current donation.
        donationViewModel.fetchBalance(donation?.id ?: -1L)

        // The adapter is only created when none is set. The observers below cast it to
        // DonatorsAdapter, so those casts depend on this step.
        if (binding.recyclerViewDonators.adapter == null) {
            binding.recyclerViewDonators.adapter = DonatorsAdapter()
        }
        // Lets the donators list scroll inside the outer scroll view
        binding.root.setOnTouchListener { _, _ ->
            binding.recyclerViewDonators.parent.requestDisallowInterceptTouchEvent(false)
            false
        }
        // Touching the list tells its parent not to intercept, so the list scrolls on its own.
        // Both listeners return false, so each view still handles the touch normally.
        binding.recyclerViewDonators.setOnTouchListener { _, _ ->
            binding.recyclerViewDonators.parent.requestDisallowInterceptTouchEvent(true)
            false
        }
        emptyList<Any>()

        // The descriptions go into the page as text: HTML's special characters and those that end or fill in the script's
        // `...` strings (backtick, dollar sign, backslash) as entities, which the strings' innerHTML shows as the characters.
        val longDescription = pageText(donation?.longDescription ?: "")
        val fullDescription = pageText(donation?.fullDescription ?: "")

        // Without a context the page falls back to the light colors. These values are put directly
        // into the CSS and the body style.
        val isDarkMode = context?.let { ThemeUtil.isNM(it) } ?: false
        val backgroundColor = if (isDarkMode) "#16232A" else "#FFFFFF"
        val textColor = if (isDarkMode) "#FFFFFF" else "#000000"
        // Link labels for the page, looked up by key through ResourceNames.applyOverride.
        val moreClickableText = ResourceNames.applyOverride("label_donation_read_more")
        val lessClickableText = ResourceNames.applyOverride("label_donation_read_less")

        // The script swaps descriptionText's innerHTML between the two encoded strings and toggles
        // which link is visible. Removing newlines at the end also removes them inside the
        // descriptions, so "a\nb" reaches the page as "ab".
        val html = """
        <!DOCTYPE HTML>
        <html>
        <style>
            .donators {
                max-height: 700px !important;  /* Ograničava visinu diva da bi se pojavio scroll */
                height: 700px;
                overflow-y: scroll !important;
                border: 2px solid red;
                padding: 10px; /* Unutrašnji razmak */
                box-sizing: border-box; /* Uključuje padding u širinu */
            }
    
            .donor-item {
                margin-top: 8px;
                display: flex; /* Fleksibilan layout za linije */
                justify-content: space-between; /* Postavlja razmak između donatora i broja */
                border-bottom: 1px solid ${textColor}; /* Crna linija ispod svakog reda */
                padding: 5px 0; /* Razmak iznad i ispod svake stavke */
            }
    
            .donor-name {
                color: ${textColor};
                font-weight: bold; /* Podebljava ime donatora */
            }
    
            .donor-number {
                color: ${textColor};
                font-style: italic; /* Čini broj italic za stil */
            }
        </style>
        <body style="font-size: 2.5em; background-color: $backgroundColor; color: $textColor;">
            <div id="description">
                <p id="descriptionText">${longDescription} </p>
                <a href="https://readmore.com" id="readMoreLink" onclick="showFullDescription()" style="display: inline;">${moreClickableText}</a>  
                <a href="https://readless.com" id="readLessLink" onclick="showShortDescription()" style="display: none;">${lessClickableText}</a>
            </div>
      
            <script>
                var shortDescription = `${longDescription}`;
                var fullDescription = `${fullDescription}`;
                
               
                window.onload = function() {
                    document.getElementById('readMoreLink').onclick = showFullDescription;
                    document.getElementById('readLessLink').onclick = showShortDescription;
                };
                
                function showFullDescription() {
                    document.getElementById('descriptionText').innerHTML = fullDescription;
                    document.getElementById('readMoreLink').style.display = 'none';
                    document.getElementById('readLessLink').style.display = 'inline';
                    document.getElementById('donators').style.display = 'block';
                  
                }
                
                function showShortDescription() {
                    document.getElementById('descriptionText').innerHTML = shortDescription;
                    document.getElementById('readMoreLink').style.display = 'inline';
                    document.getElementById('readLessLink').style.display = 'none';
                     document.getElementById('donators').style.display = 'none';
                }
            </script>
        </body>
        </html>
        """.replace("\n", "")
        // The callbacks only record the state in descriptionExpanded. Showing and hiding the text
        // is done by the page's script.
        val clickHandler = ReadMoreClickHandler()
        clickHandler.run {
            onReadMore = {
                descriptionExpanded = true
            }
            onReadLess = {
                descriptionExpanded = false
            }
        }

        val webView = binding.webViewDescription

        // Drops cached resources, including files on disk, and the back history before the new
        // page loads.
        webView.clearCache(true);
        webView.clearHistory();
        webView.settings.loadWithOverviewMode = true
        webView.settings.useWideViewPort = true
        // Needed for the page's read more/less script and its window.onload handler.
        webView.settings.javaScriptEnabled = true
        webView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN


        webView.settings.cacheMode = WebSettings.LOAD_DEFAULT
        webView.settings.javaScriptCanOpenWindowsAutomatically = true
        webView.isVerticalScrollBarEnabled = true
        webView.settings.allowContentAccess = true
        webView.settings.allowFileAccess = true
        webView.settings.databaseEnabled = true
        webView.settings.allowFileAccessFromFileURLs = true
        webView.settings.allowUniversalAccessFromFileURLs = true
        webView.settings.domStorageEnabled = true
        webView.settings.loadsImagesAutomatically = true
        webView.settings.setNeedInitialFocus(true);
        // The client gets clickHandler, which is the only link between the page's links and
        // descriptionExpanded.
        webView.webViewClient = ChatWebViewClient(
            clickHandler, ChatWebViewClient.WIDGETS
        )
        html.let {
            // With a null base URL and history URL, the page is loaded from the string alone and
            // decoded as UTF-8.
            webView.loadDataWithBaseURL(
                null,
                it,
                "text/html",
                "UTF-8",
                null
            )
        }

        binding.header.titleText.text = getLocalizedString(R.string.label_donate_funds)
        // DiskCacheStrategy.RESOURCE keeps only the decoded image on disk, not the source data.
        Glide.with(requireContext()).load(donation?.image)
            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(binding.imageViewMain)

        binding.textViewTitleDonation.text = donation?.shortDescription
        binding.textViewListDonators.text = getLocalizedString(R.string.label_donation_list_of_donators)
        binding.textViewDonatedFundsLabel.text = getLocalizedString(R.string.label_donated_funds)
        binding.amountYouWantToDeposit.text = getLocalizedString(R.string.label_donation_enter_the_amount)
        binding.minAmount.text = getLocalizedString(R.string.label_donation_you_can_select_amount)
        // This is the starting value from the donation. It is replaced whenever balanceResult
        // emits.
        binding.textViewDonatedFunds.text =
            donation?.donatedSum?.let { AmountFormatter.format(it) } + " " + donation?.currencyIso
        binding.inputAmount.setTitle(getLocalizedString(R.string.label_donate))
        binding.textViewAvaliable.text = getLocalizedString(R.string.label_donation_avaliable)
        binding.textViewAnonymous.text = getLocalizedString(R.string.label_donation_anonymous)
        // A button shows the amount followed by the currency code. Its click listener writes only
        // the amount into the input.
        binding.btnFirstAmount.text = formatPredefinedAmount(0) + " " + donation?.currencyIso
        binding.btnSecondAmount.text = formatPredefinedAmount(1) + " " + donation?.currencyIso
        binding.btnThirdAmount.text = formatPredefinedAmount(2) + " " + donation?.currencyIso
        binding.btnFourthAmount.text = formatPredefinedAmount(3) + " " + donation?.currencyIso
        // Typing re-runs the selection with the typed amount as the tag. If the amount equals a
        // button's tag, that button stays highlighted; otherwise every button is cleared.
        binding.inputAmount.onAmountChanged = {
            updateAmountSelection(binding.inputAmount.amount)
        }
        binding.header.actionButton.setOnClickListener {
            dismiss()
        }
        binding.btnFirstAmount.setOnClickListener {
            binding.inputAmount.amount = formatPredefinedAmount(0)
            updateAmountSelection(binding.btnFirstAmount.tag)
        }
        binding.btnSecondAmount.setOnClickListener {
            binding.inputAmount.amount = formatPredefinedAmount(1)
            updateAmountSelection(binding.btnSecondAmount.tag)
        }
        binding.btnThirdAmount.setOnClickListener {
            binding.inputAmount.amount = formatPredefinedAmount(2)
            updateAmountSelection(binding.btnThirdAmount.tag)
        }
        binding.btnFourthAmount.setOnClickListener {
            binding.inputAmount.amount = formatPredefinedAmount(3)
            updateAmountSelection(binding.btnFourthAmount.tag)
        }
        // Sends the input's current amount and the anonymous checkbox state, with -1L as the id
        // when there is no donation.
        binding.buttonDonate.event = {
            donationSent = true
            donationViewModel.donate(
                donationId = donation?.id ?: -1L,
                amount = binding.inputAmount.amount.toString(),
                isAnonymous = binding.checkboxAnonymous.isChecked
            )
        }

        // On true, the host is told first and then the dialog is dismissed. On false nothing
        // happens, so the dialog stays open for another try.
        donationViewModel.donationResult.observe(
            viewLifecycleOwner, ObserverCallback<Boolean>(
                {
                    if (it) {
                        // The amount is read from the input when the result arrives, not when
                        // donate was tapped.
                        host?.onDonationSucceeded(binding.inputAmount.amount.toString())
                        dismiss()
                    }
                }
            )
        )

        // Each emission replaces the adapter's whole list.
        donationViewModel.donatorsResult.observe(
            viewLifecycleOwner, ObserverCallback<List<DonatorUI>>(
                {
                    (binding.recyclerViewDonators.adapter as DonatorsAdapter).submitList(it)
                }
            )
        )

        // Null values are ignored. A value of -1.0 is still written to the label, and it also
        // empties the donators list.
        donationViewModel.balanceResult.observe(
            viewLifecycleOwner, ObserverCallback<Double>(
                {
                    it?.let {
                        binding.textViewDonatedFunds.text =
                            AmountFormatter.format(it) + " " + donation?.currencyIso
                        if (it == -1.0) {
                            (binding.recyclerViewDonators.adapter as DonatorsAdapter).submitList(
                                emptyList<Any?>()
                            )
                        }
                    }
                }
            )
        )

        // Only a Success result with balances updates the available-money label. Any other state
        // leaves the previous text in place.
        fastFlowCollect(sharedViewModel.myAccount.asFlow(), {
            (it.result as? Success)?.data?.balances?.let { balanceUI ->
                binding.textViewAvaliableMoney.text =
                    AmountFormatter.format(balanceUI.standardBalanceAmount) + " " + balanceUI.currency?.alphabeticCode
            }
        })
    }
}
