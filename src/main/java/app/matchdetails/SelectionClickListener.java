/*
 * Handles a click on one betting selection and reports it through the owning
 * MatchSelectionAdapter's onSelectionClick function. The action code chosen at construction
 * decides the path. Actions 0 and 1 send a bet-builder toggle for custom bets and an add/remove
 * for other selections. Action 2 always sends a bet-builder toggle. Any other code sends only
 * add/remove. Every path except 2 does nothing when the selection reports isLessThanOne.
 */
package app.matchdetails;

import android.view.View;

import app.cache.ToggleStore;
import be.evvaria.meridianbet.core.modelui.SelectionUI;

import kotlin.jvm.functions.Function1;

public final class SelectionClickListener implements View.OnClickListener {
    public final int action;
    public final SelectionUI selection;
    public final MatchSelectionAdapter adapter;

    public SelectionClickListener(SelectionUI selection, MatchSelectionAdapter adapter, int action) {
        this.action = action;
        this.selection = selection;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        Function1 function1;
        // Cases 0 and 1 run the same steps.
        switch (this.action) {
            case 0:
                function1 = adapter.onSelectionClick;
                if (!this.selection.isLessThanOne()) {
                    // For custom bets, the ID is toggled in ToggleStore and the whole adapter is
                    // asked to rebind before the callback is invoked. This means the callback runs
                    // after the stored toggle state has already changed.
                    if (this.selection.isCustomBet()) {
                        ToggleStore.toggleEntry(this.selection.getId());
                        this.adapter.notifyDataSetChanged();
                        function1.invoke(new AddRemoveBetBuilder(this.selection));
                    } else {
                        function1.invoke(new AddRemoveSelection(this.selection.getId()));
                    }
                }

                return;
            case 1:
                function1 = adapter.onSelectionClick;
                if (!this.selection.isLessThanOne()) {
                    if (this.selection.isCustomBet()) {
                        ToggleStore.toggleEntry(this.selection.getId());
                        this.adapter.notifyDataSetChanged();
                        function1.invoke(new AddRemoveBetBuilder(this.selection));
                    } else {
                        function1.invoke(new AddRemoveSelection(this.selection.getId()));
                    }
                }

                return;
            case 2:
                // Skips the isLessThanOne check that the other actions apply, so the toggle, the
                // refresh and the callback happen on every click.
                ToggleStore.toggleEntry(this.selection.getId());
                this.adapter.notifyDataSetChanged();
                this.adapter.onSelectionClick.invoke(new AddRemoveBetBuilder(this.selection));
                return;
            default:
                // Has no custom-bet branch, so a custom bet here is sent as a plain add/remove and
                // ToggleStore is left unchanged.
                if (!this.selection.isLessThanOne()) {
                    this.adapter.onSelectionClick.invoke(new AddRemoveSelection(this.selection.getId()));
                }
        }
    }
}
