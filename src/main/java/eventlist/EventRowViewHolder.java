package eventlist;

import android.view.View;
import android.widget.TextView;

import app.league.ui.OpenEvent;
import app.ui2.ImageLoader;
import app.ui2.ViewUtils;
import app.viewbinding.RowStandardEventNewBinding;
import sport.ResourceNames;
import sport.SportData;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.common.util.ExstensionKt;
import be.evvaria.meridianbet.core.modelui.EventRowUI;
import be.evvaria.meridianbet.core.modelui.EventUI;
import be.evvaria.meridianbet.core.modelui.GameUI;
import be.evvaria.meridianbet.core.modelui.SelectionUI;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Row for one pre-match event of the sport lists (row_standard_event_new; app.events2.EventAdapter view type 6): teams,
 * start time, region flag, early-payout and stream icons, the "+ N" more-games link and up to four selection columns
 * (price and name), with the line value in column 2 for over/under and handicap games. A tap on a price toggles the
 * selection on the ticket (AddRemoveSelection); a tap on the row opens the event (OpenEvent).
 */
public final class EventRowViewHolder extends EventRowHolder {
    public final RowStandardEventNewBinding binding;

    public EventRowViewHolder(RowStandardEventNewBinding binding, Function1 onAction, boolean selected) {
        super(binding, onAction, selected);
        this.binding = binding;
    }

    @Override
    public void bind(EventUI ui, int position) {
        if (!(ui instanceof EventRowUI)) return;
        EventRowUI row = (EventRowUI) ui;
        RowStandardEventNewBinding b = this.binding;
        b.rootView.setOnClickListener(v -> this.onAction.invoke(new OpenEvent(row.getId())));
        GameUI group = row.getSelectedGroup();
        b.textViewGameName.setText(group != null && group.getName() != null ? group.getName() : "");
        ViewUtils.setVisible(b.imageViewTvIcon, row.hasAnyStream());
        b.imageEarlyPayout.setImageResource(SportData.earlyPayoutIcon(row.getSportId()));
        ViewUtils.setVisible(b.imageEarlyPayout, row.getHasEarlyPayout());
        ImageLoader.loadIcon(row.getSportId(), b.imageViewFlag, row.getRegionIconName(), row.getLeagueId(), 16);
        ExstensionKt.setUnderlineText(b.textViewMoreGames, "+ " + row.getNumberOfVisibleSelections());
        b.textViewTeam1.setText(row.getHomeTeam());
        b.textViewTeam2.setText(row.getAwayTeam());
        b.textViewDate.setText(row.getDateDDMMHHmm());
        boolean line = group != null && group.isOverUnderOrHandicap();
        bindSelectionColumn(b.textViewSelection1, b.textViewSelection1Name, 0, row);
        bindSelectionColumn(b.textViewSelection2, b.textViewSelection2Name, 1, row);
        // Over/under and handicap games hold the line value in the middle, so column 3 shows the second outcome.
        bindSelectionColumn(b.textViewSelection3, b.textViewSelection3Name, line ? 1 : 2, row);
        bindSelectionColumn(b.textViewSelection4, b.textViewSelection4Name, 3, row);
        TextView lineView = b.textViewSelection2HandicapOverUnder;
        if (line) {
            TextView lineName = b.textViewSelection2Name;
            ViewUtils.setVisible(lineName, true);
            lineName.setTextColor(lineName.getContext().getColor(R.color.overunder_text_color));
            lineName.setText(ResourceNames.applyOverride(group.getOverUnderResource() != null ? group.getOverUnderResource() : "OU"));
            boolean shown = group.isAvailable();
            ViewUtils.setVisible(b.textViewSelection2, shown);
            ViewUtils.setVisible(lineView, shown);
            double value = group.getOverUnderHandicapValue() != null ? group.getOverUnderHandicapValue() : 0.0;
            lineView.setText(sport.AmountFormatter.formatAmount(value));
            ViewUtils.setHandicap(lineView, value);
            lineView.setOnClickListener(null);
        } else {
            lineView.setVisibility(View.GONE);
        }
        ViewUtils.setVisible(b.groupLock, !row.selectionsAvailable());
        ViewUtils.setVisible(b.viewOverlay, !row.activeEvent());
        ViewUtils.setVisible(b.viewLock, !row.selectionsAvailable());
    }

    /** Toggles the selection of column i on the ticket and restyles the tapped price at once. */
    public final void onSelectionClick(TextView view, int i, EventRowUI row, SelectionUI selection) {
        toggleSelection(view, view, i, row, selection);
    }

    /** Binds the price and name of selection i; both show only when the game is available and has that selection. */
    public final void bindSelectionColumn(TextView price, TextView name, int i, EventRowUI row) {
        GameUI group = row.getSelectedGroup();
        List<SelectionUI> selections = group != null ? group.getSelections() : null;
        boolean shown = selections != null && selections.size() > i && group.isAvailable();
        ViewUtils.setVisible(name, shown);
        name.setTextColor(name.getContext().getColor(R.color.game_name_text_color));
        ViewUtils.setVisible(price, shown);
        SelectionUI selection = selectionAt(i, selections);
        price.setBackgroundResource(selectionBackground(selections, i, this.selected));
        price.setTextColor(price.getContext().getColor(selectionTextColorAt(i, selections)));
        name.setOnClickListener(new EventSelectionClickListener(this, price, i, row, selection, 0));
        price.setOnClickListener(new EventSelectionClickListener(this, price, i, row, selection, 1));
        name.setText(selectionNameAt(i, selections));
        price.setText(selectionPriceAt(i, selections));
    }
}
