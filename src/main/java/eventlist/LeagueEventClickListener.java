/*
 * Click listener for a selection inside a league event row. On a click it passes the text view,
 * index, league event item and selection captured at bind time to the owning holder's
 * onSelectionClick.
 */
package eventlist;

import android.view.View;
import android.widget.TextView;

import be.evvaria.meridianbet.core.modelui.LeagueEventUI;
import be.evvaria.meridianbet.core.modelui.SelectionUI;

public final class LeagueEventClickListener implements View.OnClickListener {
    public final int mode;
    public final LeagueEventViewHolder owner;
    public final TextView textView;
    public final int index;
    public final LeagueEventUI ui;
    public final SelectionUI selection;

    public LeagueEventClickListener(LeagueEventViewHolder owner, TextView textView, int index, LeagueEventUI ui, SelectionUI selection, int mode) {
	this.mode = mode;
	this.owner = owner;
	this.textView = textView;
	this.index = index;
	this.ui = ui;
	this.selection = selection;
    }
    
    @Override
    public final void onClick(View v) {
        // The holder receives exactly the values captured at construction, not a fresh read of the
        // row.
        this.owner.onSelectionClick(this.textView, this.index, this.ui, this.selection);
    }

}
