/*
 * Handles a tap on one odds selection in an event row. The constructor captures the owning holder,
 * the selection's index, the row, its SelectionUI, the selection binding and the odds text view,
 * plus a variant that picks the holder type. On click the listener looks up the selection id at
 * that index in the row's selected group. If an id is found, it sends an AddRemoveSelection to the
 * holder's onSelectionClick, flips the SelectionUI's in-ticket flag, and restyles the background,
 * the selection text and the odds text using the holder's helpers.
 */
package app.ui.adapters;

import android.view.View;
import android.widget.TextView;

import app.league.ui.AddRemoveSelection;
import app.viewbinding.ItemSelectionBinding;

import be.evvaria.meridianbet.core.modelui.EventRowUI;
import be.evvaria.meridianbet.core.modelui.SelectionUI;

public final class OddsSelectionClickListener implements View.OnClickListener {
    /**
     * The variant decides which concrete type adapter is cast to; a value that does not match the
     * real holder type fails with ClassCastException on click.
     */
    public final int variant;
    public final BaseEventHolder adapter;
    public final int selectionIndex;
    public final EventRowUI row;
    public final SelectionUI selection;
    public final ItemSelectionBinding holder;
    public final TextView oddsView;

    public OddsSelectionClickListener(final BaseEventHolder adapter, final int selectionIndex, final EventRowUI row, final SelectionUI selection, final ItemSelectionBinding holder, final TextView oddsView, final int variant) {
        this.variant = variant;
        this.adapter = adapter;
        this.selectionIndex = selectionIndex;
        this.row = row;
        this.selection = selection;
        this.holder = holder;
        this.oddsView = oddsView;
    }

    @Override
    public final void onClick(View v) {
        // variant 0 belongs to EventNavHandler (the live row), any other value to EventRowViewHolder
        switch (variant) {
            case 0: {
                EventNavHandler eventHolder = (EventNavHandler) adapter;
                // The id is null when there is no selected group, when its list is null or empty,
                // or when selectionIndex is past the end. For example, index 2 with two selections
                // gives null, and the tap then does nothing.
                String selectionId = row.getSelectedGroup() != null && row.getSelectedGroup().getSelections() != null && !row.getSelectedGroup().getSelections().isEmpty() && selectionIndex < row.getSelectedGroup().getSelections().size() ? row.getSelectedGroup().getSelections().get(selectionIndex).getId() : null;
                if (selectionId != null) {
                    ((kotlin.jvm.functions.Function1) eventHolder.onSelectionClick).invoke(new AddRemoveSelection(selectionId));
                    // A null SelectionUI only skips this toggle; the callback and the restyling
                    // still run.
                    if (selection != null) selection.setInTicket(!selection.getInTicket());
                    // The background and both text colours are recomputed from the same index and
                    // the group's current selection list, which is null when the group is absent.
                    holder.rootLayout.setBackgroundResource(eventHolder.selectionBackground(selectionIndex, row.getSelectedGroup() != null ? row.getSelectedGroup().getSelections() : null));
                    holder.selectionText.setTextColor(holder.selectionText.getContext().getColor(eventHolder.selectionTextColor(selectionIndex, row.getSelectedGroup() != null ? row.getSelectedGroup().getSelections() : null)));
                    oddsView.setTextColor(oddsView.getContext().getColor(eventHolder.selectionTextColor(selectionIndex, row.getSelectedGroup() != null ? row.getSelectedGroup().getSelections() : null)));
                }
                return;
            }
            default: {
                // This branch runs the same steps as variant 0, but through EventRowViewHolder's
                // callback and style helpers.
                EventRowViewHolder eventHolder = (EventRowViewHolder) adapter;
                // Here too, a missing group, an empty list or an out-of-range index yields null
                // and the tap is ignored.
                String selectionId = row.getSelectedGroup() != null && row.getSelectedGroup().getSelections() != null && !row.getSelectedGroup().getSelections().isEmpty() && selectionIndex < row.getSelectedGroup().getSelections().size() ? row.getSelectedGroup().getSelections().get(selectionIndex).getId() : null;
                if (selectionId != null) {
                    ((kotlin.jvm.functions.Function1) eventHolder.onSelectionClick).invoke(new AddRemoveSelection(selectionId));
                    if (selection != null) selection.setInTicket(!selection.getInTicket());
                    holder.rootLayout.setBackgroundResource(eventHolder.selectionBackground(selectionIndex, row.getSelectedGroup() != null ? row.getSelectedGroup().getSelections() : null));
                    holder.selectionText.setTextColor(holder.selectionText.getContext().getColor(eventHolder.selectionTextColor(selectionIndex, row.getSelectedGroup() != null ? row.getSelectedGroup().getSelections() : null)));
                    oddsView.setTextColor(oddsView.getContext().getColor(eventHolder.selectionTextColor(selectionIndex, row.getSelectedGroup() != null ? row.getSelectedGroup().getSelections() : null)));
                }
                return;
            }
        }
    }
}
