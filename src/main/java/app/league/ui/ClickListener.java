/*
 * Handles clicks in three roles chosen by kind: kind 0 toggles the league selection in an
 * EventAdapter and reports it, kind 1 shows a TimePickerDialog, and any other kind shows a
 * DatePickerDialog, both of these only when selected is true. target and item are held as Object
 * and cast in onClick according to kind, so the constructor used and the kind must match.
 */
package app.league.ui;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.view.View;
import android.widget.TextView;

import be.evvaria.meridianbet.core.modelui.EventUI;
import be.evvaria.meridianbet.core.modelui.LeagueItemUI;

public final class ClickListener implements View.OnClickListener {
    public final Object target;
    public final boolean selected;
    public final Object item;
    public final int kind;

    /**
     * Always kind 0; selected is the row's state at bind time, so clicking a league that was
     * selected clears the selection.
     */
    public ClickListener(EventAdapter target, boolean selected, EventUI item) {
        this.kind = 0;
        this.target = target;
        this.selected = selected;
        this.item = item;
    }


    /**
     * item must really be a TimePickerDialog for kind 1 and a DatePickerDialog for any other kind,
     * because onClick casts it to that type.
     */
    public ClickListener(boolean selected, TextView target, AlertDialog item, int kind) {
        this.kind = kind;
        this.selected = selected;
        this.target = target;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        if (kind == 0) {
            EventAdapter adapter = (EventAdapter) target;
            EventUI item = (EventUI) this.item;
            // Toggle: a selected league resets selectedLeagueId to null and any other league
            // becomes the selection; the casts require item to be a LeagueItemUI.
            adapter.selectedLeagueId = selected ? null : Long.valueOf(((LeagueItemUI) item).getLeagueId());
            // The listener gets the region id and the new selection, which may be null, and then
            // every row is redrawn so that only the new selection is highlighted.
            adapter.listener.invoke(new LeagueClickEvent(((LeagueItemUI) item).getRegionId(), adapter.selectedLeagueId));
            adapter.notifyDataSetChanged();
        } else if (kind == 1) {
            TextView view = (TextView) target;
            TimePickerDialog dialog = (TimePickerDialog) item;
            // Focus is cleared before the dialog opens; when selected is false the click does
            // nothing.
            if (selected) {
                view.clearFocus();
                dialog.show();
            }
        } else {
            TextView view = (TextView) target;
            DatePickerDialog dialog = (DatePickerDialog) item;
            if (selected) {
                view.clearFocus();
                dialog.show();
            }
        }
    }
}
