package eventlist;

import app.league.ui.OpenEvent;
import app.ui2.ViewUtils;
import app.viewbinding.EventRowAltBinding;
import app.viewbinding.PaymentProviderRowBinding;

import be.evvaria.meridianbet.common.util.ExstensionKt;
import be.evvaria.meridianbet.core.modelui.EventRowUI;
import be.evvaria.meridianbet.core.modelui.EventUI;
import be.evvaria.meridianbet.core.modelui.GameUI;
import be.evvaria.meridianbet.core.modelui.SelectionUI;

import java.util.List;

import kotlin.jvm.functions.Function1;

import score.ScoreResult;

/**
 * Row for one live event of the sport lists (row_event_live; app.events2.EventAdapter view type 7, EventRowUI.type 2):
 * teams with the current score, period and minute, the game name, the "+ N" more-games link, the stream icon and
 * three selection cells whose arrows show the last odds movement. A tap on a cell toggles the selection on the ticket
 * (AddRemoveSelection); a tap on the row opens the event (OpenEvent).
 */
public final class EventRowAdapter extends EventRowHolder {
    public final EventRowAltBinding binding;

    public EventRowAdapter(EventRowAltBinding binding, Function1 onAction, boolean selected) {
        super(binding, onAction, selected);
        this.binding = binding;
    }

    @Override
    public void bind(EventUI ui, int position) {
        if (!(ui instanceof EventRowUI)) return;
        EventRowUI row = (EventRowUI) ui;
        EventRowAltBinding b = this.binding;
        b.root.setOnClickListener(v -> this.onAction.invoke(new OpenEvent(row.getId())));
        b.textViewTeam1.setText(row.getHomeTeam());
        b.textViewTeam2.setText(row.getAwayTeam());
        // The last score result ("R", after the half-time or current period) is the match score (home, away).
        List<ScoreResult> results = row.results();
        List<String> score = results.isEmpty() ? null : results.get(results.size() - 1).getValues();
        b.textViewScore1.setText(score != null && score.size() > 0 ? score.get(0) : "");
        b.textViewScore2.setText(score != null && score.size() > 1 ? score.get(1) : "");
        b.textViewTime.setText(row.getLiveTime());
        ViewUtils.setVisible(b.textViewRedLabel, row.showRedLabel());
        b.textViewRedLabel.setText(row.redLabel());
        GameUI group = row.getSelectedGroup();
        b.textViewGameName.setText(group != null && group.getName() != null ? group.getName() : "");
        ExstensionKt.setUnderlineText(b.textViewMoreGames, "+ " + row.getNumberOfVisibleSelections());
        ViewUtils.setVisible(b.imageViewTvIcon, row.hasAnyStream());
        bindCell(b.selection1, 0, row);
        bindCell(b.selection2, 1, row);
        bindCell(b.selection3, 2, row);
        ViewUtils.setVisible(b.viewLock, !row.selectionsAvailable());
    }

    /** Binds cell i: its price, the odds arrow (3 up, 4 down) and the tap that toggles the selection. */
    public final void bindCell(PaymentProviderRowBinding cell, int i, EventRowUI row) {
        GameUI group = row.getSelectedGroup();
        List<SelectionUI> selections = group != null ? group.getSelections() : null;
        SelectionUI selection = selectionAt(i, selections);
        boolean shown = selections != null && selections.size() > i && group.isAvailable();
        ViewUtils.setVisible(cell.root, shown);
        cell.label.setText(selectionPriceAt(i, selections));
        cell.root.setBackgroundResource(selectionBackground(selections, i, this.selected));
        cell.label.setTextColor(cell.root.getContext().getColor(selectionTextColorAt(i, selections)));
        ViewUtils.setVisible(cell.firstImage, selection != null && selection.getOddsChange() == 3);
        ViewUtils.setVisible(cell.secondImage, selection != null && selection.getOddsChange() == 4);
        cell.root.setOnClickListener(new EventRowClickListener(this, cell, i, row, selection, 0));
    }

    /** Toggles the selection of cell i on the ticket and restyles the cell at once. */
    public final void handleSelection(PaymentProviderRowBinding cell, int i, EventRowUI row, SelectionUI selection) {
        toggleSelection(cell.root, cell.label, i, row, selection);
    }
}
