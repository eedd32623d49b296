package app.ui.adapters;

import android.widget.TextView;

import be.evvaria.meridianbet.common.util.TextUtil;
import be.evvaria.meridianbet.core.api.dto.response.search.Selection;
import be.evvaria.meridianbet.core.modelui.EventUI;
import be.evvaria.meridianbet.core.modelui.SearchBetItemMarketUI;

import app.league.ui.AddRemoveSelection;
import app.viewbinding.ItemSelectionBinding;
import app.viewbinding.MyAccountFragmentBinding;
import kotlin.jvm.functions.Function1;

/**
 * Row holder for a market found by the search (row_searched_bet_item; the adapter hands the merged binding variant 7: the
 * market's name, then its selection box): the name with the searched text in bold and the market's first selection with its
 * price; a tap on the selection puts it on or takes it off the ticket (AddRemoveSelection to the item observer).
 */
public final class SearchBetItemViewHolder extends BaseEventHolder {
    public final MyAccountFragmentBinding binding;
    public final Function1 observer;

    public SearchBetItemViewHolder(MyAccountFragmentBinding binding, Function1 observer) {
        super(binding);
        this.binding = binding;
        this.observer = observer;
    }

    @Override
    public final void bind(EventUI eventUI, int position) {
        if (!(eventUI instanceof SearchBetItemMarketUI)) {
            return;
        }
        SearchBetItemMarketUI market = (SearchBetItemMarketUI) eventUI;
        TextView name = (TextView) binding.dateFrom;
        name.setText(TextUtil.INSTANCE.highlightQuery(market.getName() != null ? market.getName() : "", market.getQuery()));
        ItemSelectionBinding selectionRow = (ItemSelectionBinding) binding.dateTo;
        Selection selection = market.getSelections().isEmpty() ? null : market.getSelections().get(0);
        selectionRow.selectionNameText.setText(selection != null && selection.getName() != null ? selection.getName() : "");
        selectionRow.selectionText.setText(selection != null && selection.getPrice() != null ? String.valueOf(selection.getPrice()) : "");
        selectionRow.contentLayout.setOnClickListener(selection == null ? null : v -> observer.invoke(new AddRemoveSelection(selection.getSelectionId())));
    }
}
