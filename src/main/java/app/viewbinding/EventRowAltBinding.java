/*
 * Builds the live event row binding. inflate creates row_event_live, finds thirteen required
 * children by id, and turns each of the three selection containers into a
 * PaymentProviderRowBinding through selectionCell. Any absent id throws a NullPointerException
 * that names it, so a layout change surfaces at inflation rather than at first use. Each call
 * inflates a new row.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.codemind.meridianbet.com.cy.R;

/**
 * Binding of a live event row (row_event_live; app.events2.EventAdapter view type 7, eventlist.EventRowAdapter): teams
 * and their scores, the live period and minute, the game name, the "+ N" more-games link, the stream icon, three
 * selection cells (each a PaymentProviderRowBinding of variant 6: odds-up arrow, odds-down arrow, price) and the lock
 * overlay.
 */
public final class EventRowAltBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView textViewTeam1;
    public final TextView textViewTeam2;
    public final TextView textViewScore1;
    public final TextView textViewScore2;
    public final TextView textViewTime;
    public final TextView textViewRedLabel;
    public final TextView textViewGameName;
    public final TextView textViewMoreGames;
    public final ImageView imageViewTvIcon;
    /**
     * The three cells share the same inner ids, and each is bound from its own container so their
     * views stay distinct.
     */
    public final PaymentProviderRowBinding selection1;
    public final PaymentProviderRowBinding selection2;
    public final PaymentProviderRowBinding selection3;
    public final View viewLock;

    public EventRowAltBinding(ConstraintLayout root, TextView textViewTeam1, TextView textViewTeam2, TextView textViewScore1,
                              TextView textViewScore2, TextView textViewTime, TextView textViewRedLabel, TextView textViewGameName,
                              TextView textViewMoreGames, ImageView imageViewTvIcon, PaymentProviderRowBinding selection1,
                              PaymentProviderRowBinding selection2, PaymentProviderRowBinding selection3, View viewLock) {
        this.root = root;
        this.textViewTeam1 = textViewTeam1;
        this.textViewTeam2 = textViewTeam2;
        this.textViewScore1 = textViewScore1;
        this.textViewScore2 = textViewScore2;
        this.textViewTime = textViewTime;
        this.textViewRedLabel = textViewRedLabel;
        this.textViewGameName = textViewGameName;
        this.textViewMoreGames = textViewMoreGames;
        this.imageViewTvIcon = imageViewTvIcon;
        this.selection1 = selection1;
        this.selection2 = selection2;
        this.selection3 = selection3;
        this.viewLock = viewLock;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /** Inflates a live event row into parent, not attached. */
    public static EventRowAltBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The row is not attached, so inflate returns the row root itself and parent only supplies
        // the layout params.
        View view = inflater.inflate(R.layout.row_event_live, parent, false);
        // Order matters: indices 0 to 7 are cast to TextView, 8 to ImageView, 9 to 11 go through
        // selectionCell and 12 stays a plain View. An id added in the middle shifts every later
        // cast.
        int[] ids = {R.id.text_view_team_1, R.id.text_view_team_2, R.id.text_view_score_1, R.id.text_view_score_2,
                R.id.text_view_time, R.id.text_view_red_label, R.id.text_view_game_name, R.id.text_view_more_games,
                R.id.image_view_tv_icon, R.id.layout_selection_1, R.id.layout_selection_2, R.id.layout_selection_3, R.id.view_lock};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = view.findViewById(ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        return new EventRowAltBinding((ConstraintLayout) view, (TextView) views[0], (TextView) views[1], (TextView) views[2],
                (TextView) views[3], (TextView) views[4], (TextView) views[5], (TextView) views[6], (TextView) views[7],
                (ImageView) views[8], selectionCell(views[9]), selectionCell(views[10]), selectionCell(views[11]), views[12]);
    }

    /**
     * Searches inside one cell only, because the three cells reuse image_view_quote_up,
     * image_view_quote_down and text_view_price, and a search from the row root would return the
     * first cell's views for all three. The nested condition reports the first absent id in the
     * order up, down, price. For example, with up present and down and price absent, the message
     * names image_view_quote_down. The cell must be a ConstraintLayout, and 6 is the variant this
     * shared binding type gets for a selection cell.
     */
    private static PaymentProviderRowBinding selectionCell(View cell) {
        ImageView up = cell.findViewById(R.id.image_view_quote_up);
        ImageView down = cell.findViewById(R.id.image_view_quote_down);
        TextView price = cell.findViewById(R.id.text_view_price);
        if (up == null || down == null || price == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(cell.getResources().getResourceName(
                    up == null ? R.id.image_view_quote_up : down == null ? R.id.image_view_quote_down : R.id.text_view_price)));
        }
        return new PaymentProviderRowBinding((ConstraintLayout) cell, up, down, price, 6);
    }
}
