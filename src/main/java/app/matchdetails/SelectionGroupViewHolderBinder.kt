/*
 * Binds one row of the match market list, choosing its layout by layoutType. Values 0, 1 and 2
 * show one, two or three selections side by side, 3 shows up to three selections in an extended
 * layout, and any other value shows a player-market group of two selections. layoutType must match
 * the ViewBinding type passed in, since each branch casts it. Every branch calls the base bind
 * first to refresh expanded, then sizes its columns with guidelines, optionally fills a
 * combination limit title and price, and hands each selection's views to bindSelectionRow. Most
 * group views are hidden while the group is collapsed.
 */
package app.matchdetails

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.viewbinding.ViewBinding

import be.evvaria.meridianbet.core.modelui.GameHeaderUI
import be.evvaria.meridianbet.core.modelui.MatchDetailsUI
import be.evvaria.meridianbet.core.modelui.SelectionGroupUI
import be.evvaria.meridianbet.core.modelui.SelectionPlayerMarketGroupUI

import databinding.SelectionGroupPlayerMarketBinding as FragmentMakeDonationBinding
import databinding.SelectionGroupDoubleBinding
import databinding.SelectionGroupExtendedBinding
import databinding.SelectionGroupSingleBinding
import databinding.SelectionGroupTripleBinding
import app.ui2.ViewUtils

/** The game a row of the market list belongs to: a game header's or a selection group's game name. */
private val MatchDetailsUI.name: String?
    get() = when (this) { is GameHeaderUI -> gameName; is SelectionGroupUI -> gameName; else -> null }

class SelectionGroupViewHolderBinder(
    parentAdapter: MatchSelectionAdapter,
    val binding: ViewBinding,
    val layoutType: Int
) : BaseSelectionBinder(parentAdapter, binding) {

    override fun bind(prevItem: MatchDetailsUI?, item: MatchDetailsUI, header: MatchDetailsUI?) {
        when (layoutType) {
            // Single selection group
            0 -> {
                // The cast happens before any check of item, so a binding that does not match
                // layoutType throws here even for non-group items.
                val localBinding = binding as SelectionGroupSingleBinding
                // Must run before expanded is read below, because it refreshes expanded for this
                // item.
                super.bind(prevItem, item, header)
                if (item is SelectionGroupUI) {
                    // Without a combination limit the selections take the full width
                    localBinding.guideline.setGuidelinePercent(if (item.isCombination) 0.66F else 1F)
                    ViewUtils.setVisible(localBinding.group2, item.isCombination && item.limitPosition == 1 && expanded)
                    // The market header shows when there is no header, or when the header's game
                    // name equals this group's. For example, a GameHeaderUI for another game hides
                    // it. A header of any other type yields a null name, so it then matches only a
                    // group whose gameName is null.
                    ViewUtils.setVisible(localBinding.viewMarketHeaderSection, (item.gameName == header?.name || header == null) && expanded)
                    ViewUtils.setVisible(localBinding.marketHeaderGuideline, (item.gameName == header?.name || header == null) && expanded)
                    if (item.isCombination) {
                        localBinding.tvLimitName1.text = item.limitTitle
                        localBinding.tvLimitValue1.text = item.limitPrice.toString()
                    }
                    // selections[0] is read without a size check, so every group must carry at
                    // least one selection.
                    bindSelectionRow(this, listOf(localBinding.tv1Name1, localBinding.tv1Price1, localBinding.iv1OddsUp1, localBinding.iv1OddsDown1, localBinding.tv1Row1), item.selections[0])
                    ViewUtils.setVisible(localBinding.group1, expanded)
                }
            }
            1 -> {
                val localBinding = binding as SelectionGroupDoubleBinding
                super.bind(prevItem, item, header)
                if (item is SelectionGroupUI) {
                    // Without a combination limit the selections take the full width
                    localBinding.guideline.setGuidelinePercent(if (item.isCombination) 0.66F else 1F)
                    // With a limit, the two selections split the first 0.66 of the width at 0.33;
                    // without one, they split the full width at 0.5.
                    localBinding.guidelineRow.setGuidelinePercent(if (item.isCombination) 0.33F else 0.5F)
                    ViewUtils.setVisible(localBinding.group2, item.isCombination && item.limitPosition == 1 && expanded)
                    ViewUtils.setVisible(localBinding.viewMarketHeaderSection, (item.gameName == header?.name || header == null) && expanded)
                    ViewUtils.setVisible(localBinding.marketHeaderGuideline, (item.gameName == header?.name || header == null) && expanded)
                    if (item.isCombination) {
                        localBinding.tvLimitName1.text = item.limitTitle
                        localBinding.tvLimitValue1.text = item.limitPrice.toString()
                    }
                    bindSelectionRow(this, listOf(localBinding.tv2Name1, localBinding.tv2Price1, localBinding.iv2OddsUp1, localBinding.iv2OddsDown1, localBinding.tv2Row1), item.selections[0])
                    ViewUtils.setVisible(localBinding.group1, expanded)
                    ViewUtils.setVisible(localBinding.view, expanded)
                    // The second selection is optional and is bound only when present.
                    if (item.selections.size > 1) bindSelectionRow(this, listOf(localBinding.tv2Name2, localBinding.tv2Price2, localBinding.iv2OddsUp2, localBinding.iv2OddsDown2, localBinding.tv2Row2), item.selections[1])
                }
            }
            2 -> {
                val localBinding = binding as SelectionGroupTripleBinding
                super.bind(prevItem, item, header)
                if (item is SelectionGroupUI) {
                    // Without a combination limit the selections take the full width
                    localBinding.guideline.setGuidelinePercent(if (item.isCombination) 0.75F else 1F)
                    localBinding.guidelineRow1.setGuidelinePercent(if (item.isCombination) 0.5F else 0.66F)
                    localBinding.guidelineRow2.setGuidelinePercent(if (item.isCombination) 0.25F else 0.33F)
                    ViewUtils.setVisible(localBinding.group3, item.isCombination && item.limitPosition == 1 && expanded)
                    ViewUtils.setVisible(localBinding.viewMarketHeaderSection, (item.gameName == header?.name || header == null) && expanded)
                    ViewUtils.setVisible(localBinding.marketHeaderGuideline, (item.gameName == header?.name || header == null) && expanded)
                    if (item.isCombination) {
                        localBinding.tvLimitName1.text = item.limitTitle
                        localBinding.tvLimitValue1.text = item.limitPrice.toString()
                    }
                    bindSelectionRow(this, listOf(localBinding.tv3Name1, localBinding.tv3Price1, localBinding.iv3OddsUp1, localBinding.iv3OddsDown1, localBinding.tv3Row1), item.selections[0])
                    ViewUtils.setVisible(localBinding.view1, expanded)
                    ViewUtils.setVisible(localBinding.view2, expanded)
                    ViewUtils.setVisible(localBinding.view3, expanded)
                    // The second and third selections are optional, each bound only when the list
                    // is long enough.
                    if (item.selections.size > 1) bindSelectionRow(this, listOf(localBinding.tv3Name2, localBinding.tv3Price2, localBinding.iv3OddsUp2, localBinding.iv3OddsDown2, localBinding.tv3Row2), item.selections[1])
                    if (item.selections.size > 2) bindSelectionRow(this, listOf(localBinding.tv3Name3, localBinding.tv3Price3, localBinding.iv3OddsUp3, localBinding.iv3OddsDown3, localBinding.tv3Row3), item.selections[2])
                }
            }
            3 -> {
                val localBinding = binding as SelectionGroupExtendedBinding
                super.bind(prevItem, item, header)
                if (item is SelectionGroupUI) {
                    // Without a combination limit the selections take the full width
                    localBinding.guideline.setGuidelinePercent(if (item.isCombination) 0.75F else 1F)
                    // Same column split as the triple layout: 0.5 and 0.25 inside a 0.75 width
                    // with a limit, 0.66 and 0.33 without.
                    localBinding.guidelineRow1.setGuidelinePercent(if (item.isCombination) 0.5F else 0.66F)
                    localBinding.guidelineRow2.setGuidelinePercent(if (item.isCombination) 0.25F else 0.33F)
                    // Here the limit view depends on isCombination alone, not on limitPosition.
                    ViewUtils.setVisible(localBinding.view, item.isCombination && expanded)
                    // Unlike the other layouts, the header section also needs numberOfGroups of at
                    // most 1, so a value of 2 or more hides it.
                    ViewUtils.setVisible(localBinding.viewMarketHeaderSection, (item.gameName == header?.name || header == null) && item.numberOfGroups <= 1 && expanded)
                    ViewUtils.setVisible(localBinding.marketHeaderGuideline, (item.gameName == header?.name || header == null) && expanded)
                    // The second name label and the second value show only at limitPosition 2,
                    // so each position gets its own label placement.
                    ViewUtils.setVisible(localBinding.tvLimitName2, item.isCombination && item.limitPosition == 2 && expanded)
                    ViewUtils.setVisible(localBinding.tvLimitValue2, item.isCombination && item.limitPosition == 2 && expanded)
                    if (item.isCombination) {
                        // At limitPosition 1 the first label pair gets the title and price, and
                        // the second pair is hidden. At any other position the first pair is
                        // blanked. The second pair is always filled but visible only at position
                        // 2.
                        localBinding.tvLimitName.text = if (item.limitPosition != 1) "" else item.limitTitle
                        localBinding.tvLimitName2.text = item.limitTitle
                        localBinding.tvLimitValue.text = if (item.limitPosition == 1) item.limitPrice.toString() else ""
                        localBinding.tvLimitValue2.text = item.limitPrice.toString()
                    }

                    // The first selection is required here too; an empty selections list throws at
                    // selections[0].
                    bindSelectionRow(
                        this,
                        listOf(
                            localBinding.tvExtendedRow1Row1,
                            localBinding.tvExtendedRow1Row2,
                            localBinding.ivExtendedOddsUpRow1,
                            localBinding.ivExtendedOddsDownRow1,
                            localBinding.tvExtendedRow1Row3
                        ),
                        item.selections[0]
                    )

                    // bindSelectionRow casts its fifth view to TextView, so the dividers passed
                    // for rows 2 and 3 must be TextViews in this layout.
                    val row3Divider: View = localBinding.tvExtendedRow2Divider
                    val row3OddsDown: ImageView = localBinding.ivExtendedOddsDownRow3
                    val row3OddsUp: ImageView = localBinding.ivExtendedOddsUpRow3
                    val row2Divider: View = localBinding.tvExtendedRow1Divider
                    val row2OddsDown: ImageView = localBinding.ivExtendedOddsDownRow2
                    val row2OddsUp: ImageView = localBinding.ivExtendedOddsUpRow2
                    val row3Price: TextView = localBinding.tvExtendedRow3Row2
                    val row3Name: TextView = localBinding.tvExtendedRow3Row1
                    val row2Price: TextView = localBinding.tvExtendedRow2Row2
                    val row2Name: TextView = localBinding.tvExtendedRow2Row1
                    // Groups first follow expanded; when expanded, they are narrowed by the
                    // selection count. For example, two selections keep group1 and group2 and drop
                    // group3.
                    ViewUtils.setVisible(localBinding.group1, expanded)
                    ViewUtils.setVisible(localBinding.group2, expanded)
                    ViewUtils.setVisible(localBinding.group3, expanded)
                    if (expanded) {
                        item.selections.size.let {
                            ViewUtils.setGroupVisible(localBinding.group1, it > 0)
                            ViewUtils.setGroupVisible(localBinding.group2, it > 1)
                            ViewUtils.setGroupVisible(localBinding.group3, it > 2)
                        }
                    }
                    // The name and price texts of rows 2 and 3 follow the same count, shown for a
                    // second or third selection only while expanded.
                    ViewUtils.setTextVisible(row2Name, item.selections.size > 1 && expanded)
                    ViewUtils.setTextVisible(row2Price, item.selections.size > 1 && expanded)
                    ViewUtils.setTextVisible(row3Name, item.selections.size > 2 && expanded)
                    ViewUtils.setTextVisible(row3Price, item.selections.size > 2 && expanded)

                    // Init Extended rows
                    if (item.selections.size > 1) bindSelectionRow(this, listOf(row2Name, row2Price, row2OddsUp, row2OddsDown, row2Divider), item.selections[1])
                    else {
                        // With no second selection, bindSelectionRow is skipped, so its arrows and
                        // divider are hidden here; otherwise a recycled holder could keep those of
                        // an earlier, larger group.
                        row2OddsUp.visibility = View.GONE
                        row2OddsDown.visibility = View.GONE
                        row2Divider.visibility = View.GONE
                    }

                    if (item.selections.size > 2) bindSelectionRow(this, listOf(row3Name, row3Price, row3OddsUp, row3OddsDown, row3Divider), item.selections[2])
                    else {
                        // Same reset for a missing third selection.
                        row3OddsUp.visibility = View.GONE
                        row3OddsDown.visibility = View.GONE
                        row3Divider.visibility = View.GONE
                    }
                }
            }

            else -> {
                // Any layoutType outside 0 to 3 expects the player-market binding; the item is
                // used only when it is a SelectionPlayerMarketGroupUI.
                val localBinding = binding as FragmentMakeDonationBinding
                super.bind(prevItem, item, header)
                if (item is SelectionPlayerMarketGroupUI) {
                    // Initialize guideline in case of combination and set limit value and name
                    localBinding.guideline.setGuidelinePercent(if (item.isCombination) 0.75F else 1F)
                    localBinding.guidelineRow1.setGuidelinePercent(if (item.isCombination) 0.5F else 0.66F)
                    localBinding.guidelineRow2.setGuidelinePercent(if (item.isCombination) 0.25F else 0.33F)
                    // group3 follows the same limitPosition 1 rule as the single, double and
                    // triple layouts.
                    ViewUtils.setVisible(localBinding.group3, item.isCombination && item.limitPosition == 1 && expanded)

                    // Hide header views when the header is a game header
                    ViewUtils.setVisible(localBinding.viewMarketHeaderSection, header !is GameHeaderUI && expanded)
                    ViewUtils.setVisible(localBinding.marketHeaderGuideline, header !is GameHeaderUI && expanded)

                    // Init selection values for combination bet type
                    if (item.isCombination) {
                        localBinding.tvLimitName1.text = item.limitTitle
                        localBinding.tvLimitValue1.text = item.limitPrice.toString()
                    }

                    // The market name cell always uses the default text color and trend
                    // background, whatever the ticket state.
                    localBinding.tv1Market.let {
                        it.text = item.name
                        it.setTextColor(itemView.context.getColor(MatchSelectionAdapter.selectionTextDefaultColor))
                        it.setBackgroundColor(itemView.context.getColor(MatchSelectionAdapter.trendLowerTabColor))
                    }

                    ViewUtils.setVisible(localBinding.group1, expanded)
                    ViewUtils.setVisible(localBinding.group4, expanded)
                    ViewUtils.setVisible(localBinding.group5, expanded)

                    bindSelectionRow(this, listOf(localBinding.tvExtendedRow1Row1, localBinding.tvExtendedRow1Row2, localBinding.ivExtendedOddsUpRow1, localBinding.ivExtendedOddsDownRow1, localBinding.tvExtendedRow1Row3), item.selections[0])

                    // This layout always binds two selections, so selections must have at least
                    // two entries or selections[1] throws.
                    bindSelectionRow(this, listOf(localBinding.tvExtendedRow2Row1, localBinding.tvExtendedRow2Row2, localBinding.ivExtendedOddsUpRow2, localBinding.ivExtendedOddsDownRow2, localBinding.tvExtendedRow2Row3), item.selections[1])
                }
            }
        }
    }
}
