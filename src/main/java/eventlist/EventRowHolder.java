package eventlist;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import java.util.List;

import app.league.ui.AddRemoveSelection;
import be.evvaria.meridianbet.core.modelui.EventRowUI;
import be.evvaria.meridianbet.core.modelui.GameUI;
import be.evvaria.meridianbet.core.modelui.SelectionUI;
import kotlin.jvm.functions.Function1;

/**
 * An event row of the sport lists (live: EventRowAdapter, pre-match: EventRowViewHolder): its taps go to onAction, a tap
 * on a selection toggles it on the ticket.
 */
public abstract class EventRowHolder extends BaseEventViewHolder {
    public final Function1 onAction;
    /** Passed as the not-selected look of the selections (false from the list). */
    public final Boolean selected;

    public EventRowHolder(ViewBinding binding, Function1 onAction, boolean selected) {
        super(binding);
        this.onAction = onAction;
        this.selected = selected;
    }

    /** Toggles selection i on the ticket and restyles the tapped selection at once (its background and price colour). */
    public final void toggleSelection(View background, TextView price, int i, EventRowUI row, SelectionUI selection) {
        GameUI group = row.getSelectedGroup();
        List<SelectionUI> selections = group != null ? group.getSelections() : null;
        String selectionId = selectionIdAt(i, selections);
        if (selectionId == null) return;
        this.onAction.invoke(new AddRemoveSelection(selectionId));
        if (selection != null) {
            selection.setInTicket(!selection.getInTicket());
        }
        background.setBackgroundResource(selectionBackground(selections, i, Boolean.FALSE));
        price.setTextColor(price.getContext().getColor(selectionTextColorAt(i, selections)));
    }
}
