package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.codemind.meridianbet.com.cy.R;

/**
 * A small binding of a row that shows one text: the my-account menu row (variant 5; the card,
 * layout and arrow are only checked to exist), the log-in screen's "or" dividers (variant 2), the
 * region row (variant 10) and the league row (variant 11) of the sport's region/league picker, and the
 * position row (variant 12) of an event list's header (eventlist.SportEventsAdapter), and the odds type row
 * (variant 6) of the left menu's settings dialog (OddsTypeAdapter, which names the views rootLayout and textView).
 */
public final class ActionButtonWidget implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView textViewName;
    public final int variant;
    public final ConstraintLayout rootLayout;
    public final TextView textView;

    public ActionButtonWidget(ConstraintLayout rootView, TextView textViewName, int variant) {
        this.rootView = rootView;
        this.textViewName = textViewName;
        this.variant = variant;
        this.rootLayout = rootView;
        this.textView = textViewName;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /** Inflates a league row of the region/league picker (row_sport_league_item, variant 11) into parent, not attached. */
    public static ActionButtonWidget inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.row_sport_league_item, parent, false);
        TextView name = ViewBindings.findChildViewById(view, R.id.text_view_league_name);
        if (name == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.text_view_league_name));
        }
        return new ActionButtonWidget((ConstraintLayout) view, name, 11);
    }
}
