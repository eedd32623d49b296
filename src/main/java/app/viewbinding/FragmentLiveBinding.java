/*
 * Holds the live events layout root and thirteen child views, exposing the root under two field
 * names. bind takes a view that the caller has already inflated and looks up each id from one
 * array in turn, failing on the first absent one. It then casts the views by array index and hands
 * them to the public constructor in the same order.
 */
package app.viewbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.shared.ui.view.widget.sport.SportTabFilter;

import co.codemind.meridianbet.com.cy.R;

/**
 * Binding of the live events screen (fragment_live; app.sheets.LiveEventsFragment): the title, the sports and positions
 * rows, the time / league tab filter, the events list and its placeholders, the progress overlay and the "no favourites"
 * block with its three texts, the filter button (shows / hides the tab filter) and the header background. rootView is the root (casino's TransactionReportViewHolder reads it under that name).
 */
public final class FragmentLiveBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout rootView;
    public final TextView textViewTitle;
    public final RecyclerView recyclerViewSport;
    public final RecyclerView recyclerViewPositions;
    public final SportTabFilter tabFilter;
    public final RecyclerView recyclerViewEvents;
    public final RecyclerView recyclerViewPlaceholders;
    /**
     * layoutProgress, noFavoriteLayout and viewBackgroundGradient stay plain View, so bind does
     * not cast their entries and any view type fits those ids.
     */
    public final View layoutProgress;
    public final View noFavoriteLayout;
    public final TextView textNoFavorites;
    public final TextView textFavoritesExplanation;
    public final TextView textAddMatchToFavorites;
    public final ImageView imageViewFilter;
    public final View viewBackgroundGradient;

    /**
     * The parameter order, root first and then the thirteen children, is the order bind relies on
     * when it indexes its views array.
     */
    public FragmentLiveBinding(ConstraintLayout root, TextView textViewTitle, RecyclerView recyclerViewSport,
                               RecyclerView recyclerViewPositions, SportTabFilter tabFilter, RecyclerView recyclerViewEvents,
                               RecyclerView recyclerViewPlaceholders, View layoutProgress, View noFavoriteLayout,
                               TextView textNoFavorites, TextView textFavoritesExplanation, TextView textAddMatchToFavorites,
                               ImageView imageViewFilter, View viewBackgroundGradient) {
        this.root = root;
        this.rootView = root;
        this.textViewTitle = textViewTitle;
        this.recyclerViewSport = recyclerViewSport;
        this.recyclerViewPositions = recyclerViewPositions;
        this.tabFilter = tabFilter;
        this.recyclerViewEvents = recyclerViewEvents;
        this.recyclerViewPlaceholders = recyclerViewPlaceholders;
        this.layoutProgress = layoutProgress;
        this.noFavoriteLayout = noFavoriteLayout;
        this.textNoFavorites = textNoFavorites;
        this.textFavoritesExplanation = textFavoritesExplanation;
        this.textAddMatchToFavorites = textAddMatchToFavorites;
        this.imageViewFilter = imageViewFilter;
        this.viewBackgroundGradient = viewBackgroundGradient;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /** Binds an inflated fragment_live view. */
    public static FragmentLiveBinding bind(View rootView) {
        // Each id's index here is the index bind casts later. For example, ids[3] is tab_filter,
        // so views[3] is cast to SportTabFilter and passed as tabFilter. Inserting or reordering
        // an id means shifting every later cast and argument to match.
        int[] ids = {R.id.text_view_title, R.id.recycler_view_sport, R.id.recycler_view_positions, R.id.tab_filter,
                R.id.recycler_view_events, R.id.recycler_view_placeholders, R.id.layout_progress, R.id.no_favorite_layout,
                R.id.text_no_favorites, R.id.text_favorites_explanation, R.id.text_add_match_to_favorites, R.id.image_view_filter,
                R.id.view_background_gradient};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // findViewById returns null for an absent id. The check right after turns that into an
            // exception naming the resource, so later ids are not looked up.
            views[i] = rootView.findViewById(ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        // The root cast requires the layout's top view to be a ConstraintLayout. A type mismatch
        // in any slot fails with ClassCastException only after all thirteen lookups have
        // succeeded.
        return new FragmentLiveBinding((ConstraintLayout) rootView, (TextView) views[0], (RecyclerView) views[1],
                (RecyclerView) views[2], (SportTabFilter) views[3], (RecyclerView) views[4], (RecyclerView) views[5], views[6],
                views[7], (TextView) views[8], (TextView) views[9], (TextView) views[10],
                (ImageView) views[11], views[12]);
    }
}
