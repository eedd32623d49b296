/*
 * Click listener for one selection on an event row. It holds the holder, the text view, the index,
 * the row item and the selection captured at bind time, and on a click hands them all to the
 * holder's onSelectionClick.
 */
package eventlist;

import android.view.View;
import android.widget.TextView;

import be.evvaria.meridianbet.core.modelui.EventRowUI;
import be.evvaria.meridianbet.core.modelui.SelectionUI;

public final class EventSelectionClickListener implements View.OnClickListener {
    public final int mode;
    public final EventRowViewHolder owner;
    public final TextView textView;
    public final int index;
    public final EventRowUI row;
    public final SelectionUI selection;

    public EventSelectionClickListener(EventRowViewHolder owner, TextView textView, int index, EventRowUI row, SelectionUI selection, int mode) {
	this.mode = mode;
	this.owner = owner;
	this.textView = textView;
	this.index = index;
	this.row = row;
	this.selection = selection;
    }
    
    @Override
    public final void onClick(View v) {
        // These are the values captured when the listener was built, so a click reports the row
        // and selection as they were at that bind.
        this.owner.onSelectionClick(this.textView, this.index, this.row, this.selection);
    }
}
