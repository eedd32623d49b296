/*
 * Binds a casino-promotion header row: it shows the promotion name, a status label, and colours
 * and an icon that mark whether the promotion is active. PromotionListAdapter creates this holder
 * for header items and calls bind on each bind pass, and bind skips items of any other type.
 * Tapping the row fires a ClickHandler built from the header item and the adapter.
 */
package app.casino5;

import android.content.Context;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.handlers.ClickHandler;
import app.viewbinding.EventHeaderBinding;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.CasinoPromotionProgresHeaderUI;
import be.evvaria.meridianbet.core.modelui.CasinoPromotionProgressUI;

import kotlin.collections.CollectionsKt;

import promotion.PromotionConstants;
import sport.ResourceNames;

public final class CasinoPromotionHeaderViewHolder extends PromotionViewHolder {
    public final PromotionListAdapter adapter;
    public final EventHeaderBinding binding;

    public CasinoPromotionHeaderViewHolder(PromotionListAdapter adapter, EventHeaderBinding binding) {
        super(binding);
        this.adapter = adapter;
        this.binding = binding;
    }

    @Override
    public final void bind(CasinoPromotionProgressUI promotion) {
        if (promotion instanceof CasinoPromotionProgresHeaderUI) {
            CasinoPromotionProgresHeaderUI headerUI = (CasinoPromotionProgresHeaderUI) promotion;
            // The colours and icon depend on whether promotionState is in
            // PromotionConstants.activeStates, while the status text below is chosen from a
            // different field, promotionStatus.
            boolean isPromotionActive = CollectionsKt.contains(PromotionConstants.activeStates, headerUI.getPromotionState());

            ConstraintLayout itemHeader = binding.root;
            ConstraintLayout itemCollapsed = binding.root;

            TextView textViewStatus = binding.getTextViewStatus();
            Context context = itemHeader.getContext();
            binding.getTextViewTitle().setText(headerUI.getPromotionName());
            String statusString = headerUI.getPromotionStatus();
            if (statusString == null) statusString = "";
            // A null status becomes "" and, like any value other than exactly "ACTIVE", selects
            // the inactive label, so "active" in lower case shows as inactive.
            int stringRes = (statusString.equals("ACTIVE")) ? R.string.casino_progress_status_active : R.string.casino_progress_status_inactive;
            textViewStatus.setText(ResourceNames.resolveResourceName(stringRes, context));

            Context itemContext = itemCollapsed.getContext();
            // Both branches set a drawable, so a recycled row does not keep the previous item's
            // background.
            binding.getHeaderLayout().setBackground(headerUI.isExpanded() ? itemContext.getDrawable(R.drawable.background_casino_promotion_header_expanded) :
                    itemContext.getDrawable(R.drawable.background_casino_promotion_header_closed));
            binding.getViewStatus().getBackground().setTint(itemContext.getColor(isPromotionActive ? R.color.casino_progress_promotion_active_status_bckg : R.color.casino_progress_promotion_inactive_status_bckg));
            textViewStatus.setTextColor(itemContext.getColor(isPromotionActive ? R.color.casino_promotion_active_text_color_status : R.color.casino_promotion_inactive_text_color_status));
            binding.getImageViewStatusIcon().setImageDrawable(itemContext.getDrawable(isPromotionActive ? R.drawable.background_casino_promotion_progres_report_active : R.drawable.background_casino_promotion_progres_report_inactive));
            // The listener is replaced on every bind, so a click refers to the header shown now
            // and not to one from an earlier bind.
            itemCollapsed.setOnClickListener(new ClickHandler(21, headerUI, adapter));
        }
    }
}
