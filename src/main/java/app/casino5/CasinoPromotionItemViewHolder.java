/*
 * Binds an expandable casino-promotion progress row: a status line whose text and colour follow
 * the promotion state, the start and end dates, the bonus amount with its currency code, the
 * rollover multiplier, the progress percentage and the released funds. The details group shows
 * only when the item is expanded, and the actions group only when it is also active. Labels come
 * from a translator function built from the view's context, and the quit button reports through
 * ButtonClickListener with the owning adapter. PromotionListAdapter creates this holder for
 * progress items and for any unrecognised view type.
 */
package app.casino5;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.jalvedor.ticket.ViewInflater;
import kotlin.jvm.functions.Function1;
import app.ui2.ViewUtils;
import app.viewbinding.DialogBankAccountBinding2;
import app.viewbinding.ItemSelectionTripleBinding;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.CasinoPromotionProgressItemUI;
import be.evvaria.meridianbet.core.modelui.CasinoPromotionProgressUI;
import be.evvaria.meridianbet.core.room.model.CurrencyModel;

import listeners.ButtonClickListener;

import sport.ResourceNames;

public final class CasinoPromotionItemViewHolder extends PromotionViewHolder {

    public final PromotionListAdapter adapter;
    public final DialogBankAccountBinding2 binding;

    public CasinoPromotionItemViewHolder(PromotionListAdapter adapter, DialogBankAccountBinding2 binding) {
        super(binding);
        this.adapter = adapter;
        this.binding = binding;
    }

    @Override
    public final void bind(CasinoPromotionProgressUI progress) {
        // Items of any other subtype are skipped, and the views keep whatever an earlier bind set.
        if (progress instanceof CasinoPromotionProgressItemUI) {
            CasinoPromotionProgressItemUI item = (CasinoPromotionProgressItemUI) progress;

            View itemCollapsed = binding.root;
            Button quitButton = binding.getQuitButton();
            View itemExpanded = binding.root;

            ItemSelectionTripleBinding progressItem = binding.getProgressItem();
            ItemSelectionTripleBinding rolloverItem = binding.getRolloverItem();
            ItemSelectionTripleBinding bonusItem = binding.getBonusItem();
            ItemSelectionTripleBinding validUntilItem = binding.getValidUntilItem();
            ItemSelectionTripleBinding startDateItem = binding.getStartDateItem();
            ItemSelectionTripleBinding statusItem = binding.getStatusItem();

            Context context = itemCollapsed.getContext();

            TextView status = statusItem.value;
            String promotionState = item.getPromotionState();
            if (promotionState == null) promotionState = "";
            // Any state not listed below, including null mapped to "", keeps the active text as a
            // fallback; for example "PLAYER_QUIT" selects the player-quit text, but any other
            // unlisted string shows as active.
            int stateText = R.string.casino_progress_state_active;
            if (promotionState.equals("MONEY_SPENT")) {
                stateText = R.string.casino_progress_state_money_spent;
            } else if (promotionState.equals("ACTIVE")) {
                stateText = R.string.casino_progress_state_active;
            } else if (promotionState.equals("ROLLOVER_MET")) {
                stateText = R.string.casino_progress_state_rollover_met;
            } else if (promotionState.equals("PLAYER_QUIT")) {
                stateText = R.string.casino_progress_state_player_quit;
            } else if (promotionState.equals("CASINO_PROMOTION_DEACTIVATED")) {
                stateText = R.string.casino_progress_state_deactivated;
            } else if (promotionState.equals("DURATION_EXPIRED")) {
                stateText = R.string.casino_progress_state_expired;
            }
            status.setText(ResourceNames.resolveResourceName(stateText, context));

            startDateItem.value.setText(item.getPromotionStartTime2());
            validUntilItem.value.setText(item.getPromotionValidUntilTime2());

            TextView bonusPriceText = bonusItem.value;
            String bonusPrice = item.formatBonusAmountIsPossible();
            CurrencyModel currency = item.getCurrency();
            String currencyText = currency != null ? currency.getAlphabeticCode() : null;
            // A missing currency passes a null code to setJoinedText.
            ViewInflater.setJoinedText(bonusPrice, " ", currencyText, bonusPriceText);

            // The rollover count gets an "x" suffix, so a count of 3 shows "3x".
            rolloverItem.value.setText(item.getRolloverCount() + "x");
            // The rounded percentage gets a "%" suffix, so 45 shows "45%".
            progressItem.value.setText(item.roundPercentageIfPossible() + "%");

            // The released funds and the currency text are joined with one space by plain string
            // concatenation.
            binding.getReleasedFundsText().setText(item.formatParticipationReleasedFundsIfPossible() + " " + item.showShowCurrency());

            boolean isExpanded = item.isExpanded();
            boolean isPromotionActive = item.isPromotionActive();

            // The actions group needs both flags. A collapsed active promotion hides the quit
            // button, and an expanded inactive promotion shows its details without it.
            ViewUtils.setVisible(binding.getDetailsGroup(), isExpanded);
            ViewUtils.setVisible(binding.getActionsGroup(), isExpanded && isPromotionActive);


            Context itemContext = itemExpanded.getContext();
            // One translator turns each string resource id into label text. Its result is cast to
            // CharSequence because the Function1 here is used without type arguments.
            Function1 invokeString = ResourceNames.translator(itemContext);
            statusItem.label.setText((CharSequence) invokeString.invoke(Integer.valueOf(R.string.label_status)));
            startDateItem.label.setText((CharSequence) invokeString.invoke(Integer.valueOf(R.string.label_start_date)));
            validUntilItem.label.setText((CharSequence) invokeString.invoke(Integer.valueOf(R.string.label_valid_until)));
            bonusItem.label.setText((CharSequence) invokeString.invoke(Integer.valueOf(R.string.bonus_amount)));
            rolloverItem.label.setText((CharSequence) invokeString.invoke(Integer.valueOf(R.string.label_rollover)));
            progressItem.label.setText((CharSequence) invokeString.invoke(Integer.valueOf(R.string.label_progress)));

            binding.getAchievedWinLabel().setText((CharSequence) invokeString.invoke(Integer.valueOf(R.string.label_achived_win)));

            quitButton.setText((CharSequence) invokeString.invoke(Integer.valueOf(R.string.label_quit)));

            // A new listener is set on every bind, and it receives the adapter and the code 4 but
            // not the item.
            quitButton.setOnClickListener(new ButtonClickListener(adapter, 4));

            Context context1 = itemExpanded.getContext();
            TextView textViewStatus = status;
            // The state is read and null-mapped again, separately from the text mapping above, so
            // both chains must list the same states to stay in step.
            String state = item.getPromotionState();
            if (state == null) state = "";
            // The colour starts as the duration-expired colour, so unknown and null states get
            // that colour while their text falls back to active; for example, null shows the
            // active text in the expired colour.
            int color = context1.getColor(R.color.casino_promotion_duration_expired_state);
            if (state.equals("MONEY_SPENT")) {
                color = context1.getColor(R.color.casino_promotion_money_spent_state);
            } else if (state.equals("ACTIVE")) {
                color = context1.getColor(R.color.casino_promotion_active_state);
            } else if (state.equals("ROLLOVER_MET")) {
                color = context1.getColor(R.color.casino_promotion_rollover_met_state);
            } else if (state.equals("PLAYER_QUIT")) {
                color = context1.getColor(R.color.casino_promotion_player_out_state);
            } else if (state.equals("CASINO_PROMOTION_DEACTIVATED")) {
                color = context1.getColor(R.color.casino_promotion_deactivated_state);
            } else if (state.equals("DURATION_EXPIRED")) {
                color = context1.getColor(R.color.casino_promotion_duration_expired_state);
            }
            textViewStatus.setTextColor(color);
        }
    }
}
