/*
 * Binds a ticket confirmation layout under a LinearLayout root: a title, the ticket number, label
 * and value TextView pairs for total odds, total stake and max win, a message, and OK and Cancel
 * buttons. inflate builds the layout and passes it to bind. bind resolves all eleven children by
 * id in a fixed order, throws NullPointerException naming the first missing resource, and only
 * then casts the root, so a returned binding has no null view.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import co.codemind.meridianbet.com.cy.R;

/**
 * View binding of res/layout/widget_accept_decline_ticket.xml.
 */
public final class WidgetAcceptDeclineTicketBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot, which returns it typed as LinearLayout rather
     * than a plain View.
     */
    private final LinearLayout rootView;
    public final TextView textViewTicketTitleDialog;
    public final TextView textViewTicketNumber;
    /**
     * Each amount has a label view and a separate Value view: textViewTotalOdds pairs with
     * textViewTotalOddsValue, and stake and max win follow the same pattern.
     */
    public final TextView textViewTotalOdds;
    public final TextView textViewTotalOddsValue;
    public final TextView textViewTotalStake;
    public final TextView textViewTotalStakeValue;
    public final TextView textViewMaxWin;
    public final TextView textViewMaxWinValue;
    public final TextView textViewMessage;
    public final Button buttonOk;
    public final Button buttonCancel;

    /**
     * Takes twelve positional parameters; code that skips bind must pass every view in this exact
     * order, and because neighbouring parameters share the TextView type a swap still compiles.
     */
    public WidgetAcceptDeclineTicketBinding(LinearLayout rootView, TextView textViewTicketTitleDialog, TextView textViewTicketNumber, TextView textViewTotalOdds, TextView textViewTotalOddsValue, TextView textViewTotalStake, TextView textViewTotalStakeValue, TextView textViewMaxWin, TextView textViewMaxWinValue, TextView textViewMessage, Button buttonOk, Button buttonCancel) {
        this.rootView = rootView;
        this.textViewTicketTitleDialog = textViewTicketTitleDialog;
        this.textViewTicketNumber = textViewTicketNumber;
        this.textViewTotalOdds = textViewTotalOdds;
        this.textViewTotalOddsValue = textViewTotalOddsValue;
        this.textViewTotalStake = textViewTotalStake;
        this.textViewTotalStakeValue = textViewTotalStakeValue;
        this.textViewMaxWin = textViewMaxWin;
        this.textViewMaxWinValue = textViewMaxWinValue;
        this.textViewMessage = textViewMessage;
        this.buttonOk = buttonOk;
        this.buttonCancel = buttonCancel;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passing parent to inflate lets it build LayoutParams for the root; attachToRoot stays false
     * because LayoutInflater would otherwise return the parent, and bind needs the layout's own
     * root. The later addView does the attaching, so parent must be non-null when attachToParent
     * is true.
     */
    public static WidgetAcceptDeclineTicketBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.widget_accept_decline_ticket, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WidgetAcceptDeclineTicketBinding bind(View rootView) {
        // Starting at 0 only initialises the local; every lookup sets id before searching, so a
        // failure reports the id just tried. For example, a missing button_cancel is named in the
        // message even after the ten lookups before it succeeded.
        int id = 0;
        id = R.id.text_view_ticket_title_dialog;
        // findChildViewById searches the views below the root but not the root itself; assigning
        // its generic result to TextView throws ClassCastException if the id belongs to a view of
        // another type.
        TextView textViewTicketTitleDialog = ViewBindings.findChildViewById(rootView, id);
        if (textViewTicketTitleDialog == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.text_view_ticket_number;
        TextView textViewTicketNumber = ViewBindings.findChildViewById(rootView, id);
        if (textViewTicketNumber == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.text_view_total_odds;
        TextView textViewTotalOdds = ViewBindings.findChildViewById(rootView, id);
        if (textViewTotalOdds == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.text_view_total_odds_value;
        TextView textViewTotalOddsValue = ViewBindings.findChildViewById(rootView, id);
        if (textViewTotalOddsValue == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.text_view_total_stake;
        TextView textViewTotalStake = ViewBindings.findChildViewById(rootView, id);
        if (textViewTotalStake == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.text_view_total_stake_value;
        TextView textViewTotalStakeValue = ViewBindings.findChildViewById(rootView, id);
        if (textViewTotalStakeValue == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.text_view_max_win;
        TextView textViewMaxWin = ViewBindings.findChildViewById(rootView, id);
        if (textViewMaxWin == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.text_view_max_win_value;
        TextView textViewMaxWinValue = ViewBindings.findChildViewById(rootView, id);
        if (textViewMaxWinValue == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.text_view_message;
        TextView textViewMessage = ViewBindings.findChildViewById(rootView, id);
        if (textViewMessage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The buttons are looked up last, so an exception here means every TextView above was
        // found.
        id = R.id.button_ok;
        Button buttonOk = ViewBindings.findChildViewById(rootView, id);
        if (buttonOk == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.button_cancel;
        Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
        if (buttonCancel == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The cast throws ClassCastException if the layout's root is not a LinearLayout.
        return new WidgetAcceptDeclineTicketBinding((LinearLayout) rootView, textViewTicketTitleDialog, textViewTicketNumber, textViewTotalOdds, textViewTotalOddsValue, textViewTotalStake, textViewTotalStakeValue, textViewMaxWin, textViewMaxWinValue, textViewMessage, buttonOk, buttonCancel);
    }
}
