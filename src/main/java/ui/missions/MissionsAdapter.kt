/*
 * Binds mission rows for MissionsPerCategoryUI items through a ListAdapter, creating one
 * CategoryViewHolder per inflated RowMissionBinding. Each bind fills the row from the item and the
 * holder's translator, picks the coin artwork by build flavor, and wires a card flip between the
 * front and the description. The CTA button's clickability comes from the adapter's clickable
 * flag, and its clicks go to a ClickHandler given the adapter and the item.
 */
package ui.missions

import adapter.diff.UiDiffCallback
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.ui.handlers.ClickHandler
import app.ui2.ViewUtils
import app.viewbinding.RowMissionBinding
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.common.util.BuildConfigUtil
import be.evvaria.meridianbet.core.modelui.missions.MissionsPerCategoryUI
import com.bumptech.glide.Glide
import kotlin.jvm.internal.Ref

/**
 * Accepts a diff callback for any supertype of MissionsPerCategoryUI; the cast to the exact item
 * type is unchecked, which the suppression covers.
 */
@Suppress("UNCHECKED_CAST")
class MissionsAdapter(diffCallback: DiffUtil.ItemCallback<in MissionsPerCategoryUI>) :
    ListAdapter<MissionsPerCategoryUI, CategoryViewHolder>(diffCallback as DiffUtil.ItemCallback<MissionsPerCategoryUI>) {

    /**
     * As a lateinit property, reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var actions: (Any?) -> Any?

    @JvmField
    var clickable = false

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val item = getItem(position)
        // Card side state, shared with the info button listener
        val showingFront = Ref.BooleanRef()
        // A fresh flag on every bind means a recycled row always starts on its front side.
        showingFront.element = true
        val binding = holder.binding
        val adapter = holder.adapter
        // Glide loads the icon asynchronously, tied to the row's context.
        Glide.with(binding.root.context).load(item.imageUrl).into(binding.imageViewIcon)
        binding.textViewMissionName.text = item.name
        val translator = holder.translator
        binding.textViewCoinReward.text = translator(R.string.coin_reward)
        // Flavors not listed here fall back to the meridian coin image.
        binding.imageViewCoins.setImageResource(
            when (BuildConfigUtil.FLAVOR) {
                "jogabets" -> R.drawable.mission_coins_jogabets
                "supergooalcd", "supergooalcg", "supergooalcm" -> R.drawable.mission_coins_supergooal
                "xsportsbet" -> R.drawable.mission_coins_xsportbet
                "amazonbetting" -> R.drawable.mission_coins_amazonbetting
                else -> R.drawable.mission_coins_meridian
            }
        )
        binding.textViewAwardDesc.text = item.awardDescription
        binding.textViewDescription.text = item.description
        binding.textViewDescriptionLabel.text = translator(R.string.mission_description)
        binding.buttonCtaLink.text = item.ctaName
        binding.buttonInfo.text = translator(R.string.mission_info)
        ViewUtils.setVisible(binding.buttonCtaLink, item.isCTALinkVisible)
        // The info button flips the card: it toggles the shared showingFront flag, and the back
        // shows the mission's description.
        val showSide = {
            ViewUtils.setVisible(binding.textViewDescriptionLabel, !showingFront.element)
            ViewUtils.setVisible(binding.textViewDescription, !showingFront.element)
        }
        // Applies the starting front side, with the label and description hidden.
        showSide()
        binding.buttonInfo.setOnClickListener {
            // The first tap sets the flag to false and shows the label and description; a second
            // tap hides them again.
            showingFront.element = !showingFront.element
            showSide()
        }
        // Read on each bind, so a change to clickable reaches only rows bound afterwards.
        binding.buttonCtaLink.isClickable = adapter.clickable
        binding.buttonCtaLink.setOnClickListener(ClickHandler(25, adapter, item))
    }

    companion object {
        @JvmField
        val DIFF_CALLBACK = UiDiffCallback(10)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val item = RowMissionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The holder keeps this adapter, which onBindViewHolder reads for clickable and passes to
        // the click handler.
        return CategoryViewHolder(this, item)
    }


}
