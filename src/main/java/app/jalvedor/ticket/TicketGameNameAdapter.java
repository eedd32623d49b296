/*
 * Shows ticket rows made of a game name, an optional separator and a selection name, each coloured
 * by the selection's status. onCreateViewHolder inflates the row and checks that all three text
 * views exist before wrapping them in a HeaderItemBinding. onBindViewHolder truncates the texts
 * and picks colours from the status and from the darkTheme flag, which it reads back through the
 * holder's adapter. When a list is submitted, ListAdapter compares items with the shared
 * DIFF_CALLBACK.
 */
package app.jalvedor.ticket;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.ui2.ViewUtils;
import app.viewbinding.HeaderItemBinding;
import ticketstatus.TicketStatusColors;
import diff.DiffItemCallback;
import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.TicketGameNameModelUI;

public final class TicketGameNameAdapter extends ListAdapter {
    public static final DiffItemCallback DIFF_CALLBACK = new DiffItemCallback(14);
    /**
     * Read in onBindViewHolder through the holder's adapter reference. Only the selection-name
     * colour depends on it.
     */
    public final boolean darkTheme;

    public TicketGameNameAdapter(boolean darkTheme) {
        super(DIFF_CALLBACK);
        this.darkTheme = darkTheme;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflateInclude = ViewInflater.inflate(viewGroup, co.codemind.meridianbet.com.cy.R.layout.row_text_view_ticket_game_name, viewGroup, false);

        // i2 always holds the id of the view being looked up, so the exception below names the
        // first missing view. For example, if the separator is absent, the message names
        // text_view_game_name_separator.
        int i2 = co.codemind.meridianbet.com.cy.R.id.text_view_game_name;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflateInclude, co.codemind.meridianbet.com.cy.R.id.text_view_game_name);
        if (textView != null) {
            i2 = co.codemind.meridianbet.com.cy.R.id.text_view_game_name_separator;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflateInclude, co.codemind.meridianbet.com.cy.R.id.text_view_game_name_separator);
            if (textView2 != null) {
                i2 = co.codemind.meridianbet.com.cy.R.id.text_view_selection_name;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflateInclude, co.codemind.meridianbet.com.cy.R.id.text_view_selection_name);
                if (textView3 != null) {
                    return new TicketGameNameViewHolder(this, new HeaderItemBinding((ConstraintLayout) inflateInclude, textView, textView2, textView3, 11));
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the stored id into a
        // readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflateInclude.getResources().getResourceName(i2)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        int colorRes;
        TicketGameNameModelUI ticketGameNameModelUI = (TicketGameNameModelUI) getItem(i);
        TicketGameNameViewHolder ticketGameNameViewHolder = (TicketGameNameViewHolder) holder;
        HeaderItemBinding headerItemBinding = ticketGameNameViewHolder.binding;
        TextView textView = (TextView) headerItemBinding.firstView;
        ConstraintLayout constraintLayout = (ConstraintLayout) headerItemBinding.rootView;
        TextView textView2 = (TextView) headerItemBinding.thirdView;
        TextView textView3 = (TextView) headerItemBinding.secondView;
        // The game name is cut with a limit of 35. The same 35 decides the selection limit further
        // down.
        textView.setText(ViewUtils.truncate(35, ticketGameNameModelUI.getGameName()));
        String selectionName = ticketGameNameModelUI.getSelectionName();
        // A null or empty selection clears both the separator and the selection text, so a
        // recycled row keeps no text from an earlier item.
        if (selectionName == null || selectionName.length() == 0) {
            textView3.setText("");
            textView2.setText("");
        } else {
            textView3.setText("| ");
            String selectionName2 = ticketGameNameModelUI.getSelectionName();
            // The selection limit depends on the untruncated game name length. A 40-character game
            // name leaves 13 characters for the selection, and a 20-character name leaves 30.
            textView2.setText(selectionName2 != null ? ViewUtils.truncate(ticketGameNameModelUI.getGameName().length() > 35 ? 13 : 30, selectionName2) : null);
        }
        TextView textView4 = (TextView) headerItemBinding.firstView;
        Context context = constraintLayout.getContext();
        // A null status becomes an empty string before each colour lookup, here and in the two
        // reads below.
        String status = ticketGameNameModelUI.getStatus();
        if (status == null) {
            status = "";
        }
        // The game name and the separator share the holder's statusColor, which does not take
        // darkTheme into account.
        textView4.setTextColor(context.getColor(TicketGameNameViewHolder.statusColor(status)));
        Context context2 = constraintLayout.getContext();
        String status2 = ticketGameNameModelUI.getStatus();
        if (status2 == null) {
            status2 = "";
        }
        textView3.setTextColor(context2.getColor(TicketGameNameViewHolder.statusColor(status2)));
        Context context3 = constraintLayout.getContext();
        String status3 = ticketGameNameModelUI.getStatus();
        if (status3 == null) {
            status3 = "";
        }
        boolean darkTheme = ticketGameNameViewHolder.adapter.darkTheme;
        // The sets are checked in the order neutral, red, green, so a status found in several sets
        // takes the first match. Unknown statuses fall back to the same theme colour as neutral
        // ones.
        if (TicketStatusColors.neutralStatuses.contains(status3)) {
            colorRes = darkTheme ? R.color.ticket_game_value_color_dark : R.color.ticket_game_value_color;
        } else if (TicketStatusColors.redStatuses.contains(status3)) {
            colorRes = R.color.ticket_selection_text_red;
        } else if (TicketStatusColors.greenStatuses.contains(status3)) {
            colorRes = R.color.ticket_selection_text_green;
        } else {
            colorRes = darkTheme ? R.color.ticket_game_value_color_dark : R.color.ticket_game_value_color;
        }
        textView2.setTextColor(context3.getColor(colorRes));
    }
}
