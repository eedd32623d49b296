/*
 * Shows mission shop awards as flip cards in a RecyclerView, each with a front face and two back
 * panels whose visibility comes from three per-position flag maps. onCreateViewHolder inflates the
 * row, requires every child view and wraps them in an AckrillaDetailsBinding held by a
 * CardFlipViewHolder. onBindViewHolder fills texts, the bold tier list and count, and the lock and
 * buy label from the selected tier, then restores face visibility from the maps and installs click
 * listeners. Those listeners write back into the same maps, so the next bind of a position redraws
 * the face left showing.
 */
package app.missions.shop

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.jalvedor.ticket.ViewInflater
import app.input.keyboard.SelectionClickListener
import app.ui2.ViewUtils
import app.viewbinding.AckrillaDetailsBinding
import adapter.diff.UiDiffCallback
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.missions.MissionAwardsPerTypeUI
import com.bumptech.glide.Glide
import sport.ResourceNames as resources
import java.util.LinkedHashMap
import java.util.Locale
import co.codemind.meridianbet.com.cy.R as AppR

/**
 * callbacks receives the tapped award when its tiers include selectedTierId; selectedTierId is
 * read on every bind to choose between the buy label, a single tier name or no buy text, and to
 * set the lock.
 */
class MissionAwardsAdapter(
    val callbacks: (Any?) -> Any?,
    val selectedTierId: String
) : ListAdapter<MissionAwardsPerTypeUI, RecyclerView.ViewHolder>(MissionAwardsAdapter.Companion.DIFF_CALLBACK) {

    /**
     * Front-face flag keyed by adapter position, not by item; onBindViewHolder stores true for a
     * position bound without an entry, and ToggleStateAction writes the negation of its isBack
     * here.
     */
    val collapsedStates = LinkedHashMap<Int, Boolean>()
    /**
     * True makes backViewInfo visible on bind, absent counts as false; MissionAwardClickListener
     * clears it before flipping, and ToggleStateAction sets it for any action other than 0.
     */
    val buyPanelStates = LinkedHashMap<Int, Boolean>()
    /**
     * True makes backViewBuy visible on bind; ToggleStateAction with action 0, the action
     * MissionAwardClickListener passes to flipViews, sets it.
     */
    val infoPanelStates = LinkedHashMap<Int, Boolean>()


    /**
     * Builds the binding by hand from the inflated row layout and returns a holder, or throws when
     * a required child is absent.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = ViewInflater.inflate(parent, AppR.layout.row_mission_shop, parent, false)
        // id of the child view currently looked up, reported if it is missing
        var missingId = AppR.id.back_view_buy
        // Each lookup runs only if the previous one succeeded, so the first absent child ends the
        // chain while missingId still holds its id.
        val backViewBuy = ViewBindings.findChildViewById<ConstraintLayout>(view, AppR.id.back_view_buy)
        if (backViewBuy != null) {
            missingId = AppR.id.back_view_info
            val backViewInfo = ViewBindings.findChildViewById<ConstraintLayout>(view, AppR.id.back_view_info)
            if (backViewInfo != null) {
                missingId = AppR.id.button_buy
                val buttonBuy = ViewBindings.findChildViewById<View>(view, AppR.id.button_buy)
                if (buttonBuy != null) {
                    missingId = AppR.id.button_info
                    val buttonInfo = ViewBindings.findChildViewById<Button>(view, AppR.id.button_info)
                    if (buttonInfo != null) {
                        missingId = AppR.id.frame
                        // frame must exist but is not kept in the binding; the two coin images
                        // below are likewise only checked for presence.
                        if (ViewBindings.findChildViewById<FrameLayout>(view, AppR.id.frame) != null) {
                            missingId = AppR.id.front_view
                            val frontView = ViewBindings.findChildViewById<ConstraintLayout>(view, AppR.id.front_view)
                            if (frontView != null) {
                                missingId = AppR.id.image_view_coins
                                if (ViewBindings.findChildViewById<ImageView>(view, AppR.id.image_view_coins) != null) {
                                    missingId = AppR.id.image_view_coins_2
                                    if (ViewBindings.findChildViewById<ImageView>(view, AppR.id.image_view_coins_2) != null) {
                                        missingId = AppR.id.image_view_icon
                                        val imageViewIcon = ViewBindings.findChildViewById<ImageView>(view, AppR.id.image_view_icon)
                                        if (imageViewIcon != null) {
                                            missingId = AppR.id.image_view_lock
                                            val imageViewLock = ViewBindings.findChildViewById<ImageView>(view, AppR.id.image_view_lock)
                                            if (imageViewLock != null) {
                                                missingId = AppR.id.text_view_availability_period
                                                val textViewAvailabilityPeriod = ViewBindings.findChildViewById<TextView>(
                                                    view, AppR.id.text_view_availability_period
                                                )
                                                if (textViewAvailabilityPeriod != null) {
                                                    missingId = AppR.id.text_view_award_availability_description
                                                    val textViewAwardAvailabilityDescription = ViewBindings.findChildViewById<TextView>(
                                                        view, AppR.id.text_view_award_availability_description
                                                    )
                                                    if (textViewAwardAvailabilityDescription != null) {
                                                        missingId = AppR.id.text_view_buy
                                                        val textViewBuy = ViewBindings.findChildViewById<TextView>(view, AppR.id.text_view_buy)
                                                        if (textViewBuy != null) {
                                                            missingId = AppR.id.text_view_coins
                                                            val textViewCoins = ViewBindings.findChildViewById<TextView>(view, AppR.id.text_view_coins)
                                                            if (textViewCoins != null) {
                                                                missingId = AppR.id.text_view_coins_2
                                                                val textViewCoins2 = ViewBindings.findChildViewById<TextView>(view, AppR.id.text_view_coins_2)
                                                                if (textViewCoins2 != null) {
                                                                    missingId = AppR.id.text_view_description
                                                                    val textViewDescription = ViewBindings.findChildViewById<TextView>(
                                                                        view, AppR.id.text_view_description
                                                                    )
                                                                    if (textViewDescription != null) {
                                                                        missingId = AppR.id.text_view_description_label
                                                                        val textViewDescriptionLabel = ViewBindings.findChildViewById<TextView>(
                                                                            view, AppR.id.text_view_description_label
                                                                        )
                                                                        if (textViewDescriptionLabel != null) {
                                                                            missingId = AppR.id.text_view_no_available
                                                                            val textViewNoAvailable = ViewBindings.findChildViewById<TextView>(
                                                                                view, AppR.id.text_view_no_available
                                                                            )
                                                                            if (textViewNoAvailable != null) {
                                                                                missingId = AppR.id.text_view_promotion_name
                                                                                val textViewPromotionName = ViewBindings.findChildViewById<TextView>(
                                                                                    view, AppR.id.text_view_promotion_name
                                                                                )
                                                                                if (textViewPromotionName != null) {
                                                                                    missingId = AppR.id.text_view_promotion_name_2
                                                                                    val textViewPromotionName2 = ViewBindings.findChildViewById<TextView>(
                                                                                        view, AppR.id.text_view_promotion_name_2
                                                                                    )
                                                                                    if (textViewPromotionName2 != null) {
                                                                                        missingId = AppR.id.view_clickable_buy
                                                                                        val viewClickableBuy = ViewBindings.findChildViewById<View>(
                                                                                            view, AppR.id.view_clickable_buy
                                                                                        )
                                                                                        if (viewClickableBuy != null) {
                                                                                            // The root is cast to ConstraintLayout, so a layout
                                                                                            // with another root type fails here with a
                                                                                            // ClassCastException rather than the missing-view
                                                                                            // error.
                                                                                            val rootLayout = view as ConstraintLayout
                                                                                            val binding = AckrillaDetailsBinding(
                                                                                                rootLayout, backViewBuy, backViewInfo,
                                                                                                buttonBuy, buttonInfo, frontView, imageViewIcon, imageViewLock,
                                                                                                textViewAvailabilityPeriod, textViewAwardAvailabilityDescription,
                                                                                                textViewBuy, textViewCoins, textViewCoins2,
                                                                                                textViewDescription, textViewDescriptionLabel, textViewNoAvailable,
                                                                                                textViewPromotionName, textViewPromotionName2,
                                                                                                viewClickableBuy
                                                                                            )
                                                                                            // The holder is built with this adapter and the
                                                                                            // binding; onBindViewHolder reads the state maps and
                                                                                            // selectedTierId through holder.owner.
                                                                                            return CardFlipViewHolder(this, binding)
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
        }
        // Reached only when a lookup returned null; getResourceName expands the id recorded last
        // into its full package:type/entry name for the message.
        val message = "Missing required view with ID: " + view.resources.getResourceName(missingId)
        throw NullPointerException(message)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder creates no other holder type, so this cast holds for every holder the
        // adapter receives.
        holder as CardFlipViewHolder
        val item = getItem(position)

        val root = holder.binding.rootView
        val context = root.context
        val ssb = SpannableStringBuilder()
        val owner = holder.owner

        // Name and price each go to two text views, so both of a pair must be updated together.
        holder.binding.textViewPromotionName.text = item.name
        holder.binding.textViewPromotionName2.text = item.name

        holder.binding.textViewCoins.text = item.price.toString()
        holder.binding.textViewCoins2.text = item.price.toString()

        holder.binding.textViewDescription.text = item.description
        holder.binding.textViewDescriptionLabel.text = resources.resolveResourceName(
            R.string.missions_award_description, context
        )

        holder.binding.buttonInfo.text = resources.resolveResourceName(
            R.string.mission_info, context
        )


        holder.binding.textViewAvailabilityPeriod.text = resources.resolveResourceName(
            R.string.missions_award_availability, context
        )
        // The availability line begins with the resolved description label, and the tier names are
        // appended after it.
        ssb.append(
            resources.resolveResourceName(
                R.string.missions_award_availability_description,
                context
            )
        )

        val tiers = item.tierIncludedDisplayNames
        val tiersSpannable = SpannableStringBuilder()

        // Each display name becomes two spaces plus its default-locale uppercase form, bolded
        // including the spaces, with a plain comma between names: gold and silver give "  GOLD,
        // SILVER"; an empty list leaves only the label.
        tiers.forEachIndexed { index, element ->
            val text = "  ${element.uppercase(Locale.getDefault())}"
            val startSpan = tiersSpannable.length
            tiersSpannable.append(text)
            val endSpan = tiersSpannable.length
            tiersSpannable.setSpan(
                StyleSpan(Typeface.BOLD),
                startSpan,
                endSpan,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // No comma follows the last name, so a single tier gold yields just "  GOLD".
            if (index < tiers.size - 1) tiersSpannable.append(",")
        }
        ssb.append(tiersSpannable)

        holder.binding.textViewAwardAvailabilityDescription.text = ssb

        val available = item.count

        val ssb2 = SpannableStringBuilder()
        val currentlyAvailable =
            resources.resolveResourceName(R.string.currently_available, context)
        val available2 = available.toString()

        ssb2.append(currentlyAvailable)
        ssb2.append(" ")
        // startSpan is taken after the space so the bold span covers exactly the count: label
        // "Available" and count 12 give a span from 10 to 12.
        val startSpan = ssb2.length
        ssb2.append(available2)

        ssb2.setSpan(
            StyleSpan(Typeface.BOLD),
            startSpan,
            startSpan + available2.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val noAvailable = holder.binding.textViewNoAvailable
        // Visibility follows whether count is non-null, while the text is set either way.
        ViewUtils.setVisible(noAvailable, available != null)
        noAvailable.text = ssb2


        // Membership is checked against tier ids in tiersIncluded, while the buy text uses
        // tierIncludedDisplayNames.
        val tierId = owner.selectedTierId
        val tiersIncluded = item.tiersIncluded
        val tiersIncludedDisplay = item.tierIncludedDisplayNames


        val buyButton = holder.binding.textViewBuy
        val lock = holder.binding.imageViewLock as ImageView
        // The lock is shown exactly when the selected tier is not among the item's tier ids, the
        // opposite of the case that shows the buy label.
        ViewUtils.setVisible(lock, tiersIncluded.contains(tierId).not())
        if (tiersIncluded.contains(tierId)) {
            buyButton.text = resources.resolveResourceName(R.string.mission_buy_label, context)
            ViewUtils.setVisible(buyButton, true)
        } else {
            // A locked award with one tier shows that tier's name; uppercase() without a locale
            // uses the invariant locale, unlike the default locale used for the tier list.
            if (tiersIncludedDisplay.size == 1) {
                buyButton.text = tiersIncludedDisplay[0].uppercase()
                ViewUtils.setVisible(buyButton, true)
            } else {
                // With zero or several tier names there is no single tier to show, so the buy text
                // leaves the layout.
                buyButton.visibility = View.GONE
            }
        }
        holder.binding.rootView.context.let {
            // Glide ties the request to this ImageView, so a later load into the same recycled
            // view replaces this one.
            Glide.with(it).load(item.imageUrl).into(holder.binding.imageViewIcon as ImageView)
        }
        // Seeds the front flag on first bind so later reads here and in MissionAwardClickListener
        // find a value; an existing flag, such as false after a flip, is kept.
        owner.collapsedStates[position] = owner.collapsedStates[position] ?: true
        // All three faces are set on every bind because holders are recycled; otherwise a row
        // could keep the faces of the position it showed before.
        ViewUtils.setVisible(holder.binding.frontView, owner.collapsedStates[position] ?: true)
        // buyPanelStates drives backViewInfo and infoPanelStates drives backViewBuy, matching
        // MissionAwardClickListener hiding backViewInfo when it clears buyPanelStates.
        ViewUtils.setVisible(holder.binding.backViewInfo, owner.buyPanelStates[position] == true)
        ViewUtils.setVisible(holder.binding.backViewBuy, owner.infoPanelStates[position] == true)

        // Listeners are created anew on each bind so they capture the current position and binding
        // rather than those of an earlier bind.
        holder.binding.buttonInfo.setOnClickListener(
            SelectionClickListener(
                owner,
                position,
                holder.binding,
                holder,
                1
            )
        )
        // Tier ids and the selected tier are captured at bind time; the listener either forwards
        // item to callbacks or flips the card.
        holder.binding.viewClickableBuy.setOnClickListener(
            MissionAwardClickListener(
                tiersIncluded,
                tierId,
                owner,
                item,
                position,
                holder.binding,
                holder
            )
        )
    }

    companion object {
        /**
         * One instance in the companion is shared by every adapter and handed to ListAdapter,
         * which diffs submitted lists with it.
         */
        val DIFF_CALLBACK = UiDiffCallback(11) as DiffUtil.ItemCallback<MissionAwardsPerTypeUI>
    }

}
