/*
 * Holds the home screen's root coordinator layout, its app bar, and each section's container,
 * header, list and buttons. The private constructor does every lookup at once by findViewById on
 * the given root, and bind just wraps that root in a new instance. Four of the fields are nested
 * header bindings, built by passing the view found under their id to
 * HomeSectionHeaderBinding.bind. Unlike DialogInAppUpdateBinding, no lookup result is checked
 * here.
 */
package co.codemind.meridianbet.com.cy.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.shared.ui.view.widget.casino.HomeCasinoWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.earlypayout.HomeEarlyPayoutWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.pager.CustomPromoViewPager;

import co.codemind.meridianbet.com.cy.R;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding of the home screen (layout fragment_home_collapsing, HomeFragment): the sections that
 * collapse with the app bar (promotions, top sports, early payout, featured matches, bet boosts,
 * casino, featured leagues) over the standard events list.
 */
public final class FragmentHomeCollapsingBinding implements ViewBinding {
    /**
     * Each field is final and set once in the constructor.
     */
    public final CoordinatorLayout root;
    public final AppBarLayout appBarLayout;
    public final CustomPromoViewPager customViewPagerPromo;
    public final RecyclerView recyclerViewSport;
    public final HomeEarlyPayoutWidget widgetHomeEarlyPayout;
    public final ConstraintLayout constraintLayoutFeaturedMatches;
    public final HomeSectionHeaderBinding featuredMatchedHeader;
    public final RecyclerView recyclerViewFeaturedMatches;
    public final ConstraintLayout constraintLayoutBraratro;
    public final HomeSectionHeaderBinding betboosterHeader;
    public final Button buttonBetBoots;
    public final Button buttonSingleBoots;
    public final RecyclerView recyclerViewBraratro;
    public final ConstraintLayout constraintLayoutCasino;
    public final HomeSectionHeaderBinding casinoCategoriesHeader;
    public final RecyclerView recyclerViewCasinoCategories;
    public final HomeCasinoWidget linearLayoutCasinoGames;
    public final ConstraintLayout constraintLayoutFeaturedLeagues;
    public final HomeSectionHeaderBinding featuredLeaguesHeader;
    public final RecyclerView recyclerViewFeaturedLeagues;
    public final RecyclerView recyclerViewStandardEvents;

    private FragmentHomeCollapsingBinding(View root) {
        // The cast runs before any lookup, so a root that is not a CoordinatorLayout throws before
        // any other field is set.
        this.root = (CoordinatorLayout) root;
        // findViewById searches the whole tree under root and returns null for an id absent from
        // it. Nothing here checks, so such a field stays null.
        this.appBarLayout = root.findViewById(R.id.app_bar_layout);
        this.customViewPagerPromo = root.findViewById(R.id.custom_view_pager_promo);
        this.recyclerViewSport = root.findViewById(R.id.recycler_view_sport);
        this.widgetHomeEarlyPayout = root.findViewById(R.id.widget_home_early_payout);
        this.constraintLayoutFeaturedMatches = root.findViewById(R.id.constraint_layout_featured_matches);
        // The header's own views come from the nested binding, not from this constructor. Only the
        // view under this id is found here.
        this.featuredMatchedHeader = HomeSectionHeaderBinding.bind(root.findViewById(R.id.featured_matched_header));
        this.recyclerViewFeaturedMatches = root.findViewById(R.id.recycler_view_featured_matches);
        this.constraintLayoutBraratro = root.findViewById(R.id.constraint_layout_braratro);
        this.betboosterHeader = HomeSectionHeaderBinding.bind(root.findViewById(R.id.betbooster_header));
        this.buttonBetBoots = root.findViewById(R.id.button_bet_boots);
        this.buttonSingleBoots = root.findViewById(R.id.button_single_boots);
        this.recyclerViewBraratro = root.findViewById(R.id.recycler_view_braratro);
        this.constraintLayoutCasino = root.findViewById(R.id.constraint_layout_casino);
        this.casinoCategoriesHeader = HomeSectionHeaderBinding.bind(root.findViewById(R.id.casino_categories_header));
        this.recyclerViewCasinoCategories = root.findViewById(R.id.recycler_view_casino_categories);
        this.linearLayoutCasinoGames = root.findViewById(R.id.linear_layout_casino_games);
        this.constraintLayoutFeaturedLeagues = root.findViewById(R.id.constraint_layout_featured_leagues);
        this.featuredLeaguesHeader = HomeSectionHeaderBinding.bind(root.findViewById(R.id.featured_leagues_header));
        this.recyclerViewFeaturedLeagues = root.findViewById(R.id.recycler_view_featured_leagues);
        this.recyclerViewStandardEvents = root.findViewById(R.id.recycler_view_standard_events);
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }

    /**
     * This class has no inflate method. The view passed in must already be inflated elsewhere, and
     * bind does no checks before the constructor runs.
     */
    public static FragmentHomeCollapsingBinding bind(View rootView) {
        return new FragmentHomeCollapsingBinding(rootView);
    }
}
