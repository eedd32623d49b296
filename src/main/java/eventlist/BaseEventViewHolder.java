package eventlist;

import androidx.viewbinding.ViewBinding;

import java.util.List;

import app.ui.adapters.BaseEventHolder;
import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.SelectionUI;

/**
 * Base of the event-list rows (regions, leagues, events, headers, footers): a BaseEventHolder with
 * the lookups the rows use to show a game's selections column by column.
 */
public abstract class BaseEventViewHolder extends BaseEventHolder {

    public BaseEventViewHolder(ViewBinding binding) {
        super(binding);
    }

    /** The selection of the column, or null when the game has none there. */
    public static SelectionUI selectionAt(int index, List<SelectionUI> selections) {
        if (selections == null || index < 0 || index >= selections.size()) {
            return null;
        }
        return selections.get(index);
    }

    public static String selectionIdAt(int index, List<SelectionUI> selections) {
        SelectionUI selection = selectionAt(index, selections);
        return selection != null ? selection.getId() : null;
    }

    public static String selectionNameAt(int index, List<SelectionUI> selections) {
        SelectionUI selection = selectionAt(index, selections);
        return selection != null ? selection.getName() : null;
    }

    public static String selectionPriceAt(int index, List<SelectionUI> selections) {
        SelectionUI selection = selectionAt(index, selections);
        return selection != null ? selection.getPrice() : null;
    }

    /** Price colour of the column: in ticket first, then inactive, then the default. */
    public static int selectionTextColorAt(int index, List<SelectionUI> selections) {
        SelectionUI selection = selectionAt(index, selections);
        if (selection != null && selection.getInTicket()) {
            return R.color.selection_text_in_ticket;
        }
        if (selection == null || !selection.isActive()) {
            return R.color.selection_not_active_text;
        }
        return R.color.selection_text_price_default;
    }

    /** Background of the column: the selected one when its selection is in the ticket or the row is selected. */
    public static int selectionBackground(List<SelectionUI> selections, int index, Boolean selected) {
        SelectionUI selection = selectionAt(index, selections);
        boolean inTicket = selection != null && selection.getInTicket();
        return inTicket || Boolean.TRUE.equals(selected) ? R.drawable.bg_row_game_multibet_selected : R.drawable.bg_row_game_multibet;
    }
}
