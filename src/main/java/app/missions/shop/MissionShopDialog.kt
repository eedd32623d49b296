/*
 * A bottom sheet asks the user to confirm buying one award, shows its name, price and image, and
 * reports the outcome. Tapping the buy view disables it and asks the view model to buy. The result
 * observed on missionsLiveData switches the sheet to its done or error group. The DismissAction
 * runs when the close button is tapped or a casino award is bought, and the optional loggedIn
 * callback receives bought casino awards after the sheet closes.
 */
package app.missions.shop

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.lifecycle.observeResult
import app.ui2.setVisible as visibleGroup
import app.missions.shop.HiltBottomSheetBase
import app.viewbinding.MissionShopBinding
import app.viewmodel2.MissionsViewModel
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.missions.MissionAwardsPerTypeUI
import be.evvaria.meridianbet.core.modelui.missions.MissionBuyAwardUI
import com.bumptech.glide.Glide
import sport.ResourceNames
import validation.errors.RequestError

/**
 * missionAwards supplies the shown text, price and image and the ids sent with the purchase; when
 * loggedIn is null a bought casino award is not passed on.
 */
class MissionShopDialog(@JvmField val missionAwards: MissionAwardsPerTypeUI, private val filterBinding: DismissAction, private val loggedIn: ((Any?) -> Unit)?) : HiltBottomSheetBase() {

    val viewModel: MissionsViewModel by viewModels()

    /**
     * Set in onCreateView; reading it earlier throws, so views are wired only from onViewCreated.
     */
    lateinit var shopBinding: MissionShopBinding


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        shopBinding = MissionShopBinding.inflate(inflater, container, false)
        return shopBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        shopBinding.run {
            buttonClose.text = ResourceNames.resolveResourceName(R.string.label_dialog_close, context)
            buttonCancel.text = ResourceNames.resolveResourceName(R.string.button_cancel, context)
            textViewQuestion.text = "${ResourceNames.resolveResourceName(R.string.mission_shop_question, context)} ${missionAwards.name}?"
            buttonCancel.text = ResourceNames.resolveResourceName(R.string.button_cancel, context)
            textViewCongrats.text = ResourceNames.resolveResourceName(R.string.mission_buy_done_message, context)
            textViewPromotionName.text = missionAwards.name
            textViewBuyError.text = ResourceNames.resolveResourceName(R.string.mission_buy_error, context)
            // The price comes first, then the localized buy label, with spaces kept as written; a
            // price of 50 becomes " 50  " followed by " " and the label.
            val price = SpannableStringBuilder()
            price.append(" ${missionAwards.price}  ")
            price.append(" ${ResourceNames.resolveResourceName(R.string.mission_buy_label, requireContext())}")
            textViewBuy.text = price
            Glide.with(root.context).load(missionAwards.imageUrl).into(imageViewIcon)
            buttonClose.setOnClickListener {
                filterBinding.dismissAction?.invoke()
                dismiss()
            }

            viewBuy.setOnClickListener {
                // Disabled before the request so a second tap cannot send another purchase while
                // the first is pending.
                viewBuy.isEnabled = false
                viewModel.buyAward(missionId = missionAwards.type, awardId = missionAwards.id, amount = missionAwards.price)
            }
            buttonCancel.setOnClickListener { dismiss() }
            // The dialog is the observing owner; a success goes to onBuyDone and a failure to
            // onBuyError.
            this@MissionShopDialog.observeResult(viewModel.missionsLiveData, { it: Any? -> onBuyDone(it) }, { onBuyError(it) })
        }
    }

    /**
     * The done group shows for every success, even when the result is not a MissionBuyAwardUI,
     * before the casino check runs.
     */
    private fun onBuyDone(result: Any?) {
        shopBinding.groupBuy.visibleGroup(false)
        shopBinding.groupBuyError.visibleGroup(false)
        shopBinding.groupBuyDone.visibleGroup(true)
        // A casino award closes the question (running what its close button runs) and is handed on with this award's name and image.
        val award = result as? MissionBuyAwardUI ?: return
        if (award.isAwardCasinoType()) {
            award.missionAwardName = missionAwards.name
            award.imageUrl = missionAwards.imageUrl
            filterBinding.dismissAction?.invoke()
            dismiss()
            loggedIn?.invoke(award)
        }
    }

    private fun onBuyError(error: Any?) {
        // A refusal from the server shows the server's message; other errors keep the error text.
        (error as? RequestError)?.errorMessage?.let { shopBinding.textViewBuyError.text = it }
        shopBinding.groupBuy.visibleGroup(false)
        shopBinding.groupBuyError.visibleGroup(true)
        shopBinding.groupBuyDone.visibleGroup(false)
    }
}
