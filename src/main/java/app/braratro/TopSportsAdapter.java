/*
 * Feeds the home top-sports list. Each item picks a view type by its class, onCreateViewHolder
 * inflates the matching layout and checks its required children, and onBindViewHolder hands the
 * item to the holder's bind. The adapter carries the callbacks that holders invoke on taps, so
 * every holder is built with a reference to it. Diffing between submitted lists uses the shared
 * static callback.
 */
package app.braratro;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.jalvedor.ticket.ViewInflater;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import app.viewbinding.DialogNotVerifiedBinding;
import app.viewbinding.LeagueBinding;
import app.viewbinding.RowMissionsHomeBinding;
import app.viewbinding.OutrightBinding;

import be.evvaria.meridianbet.core.modelui.HomeMissions;
import be.evvaria.meridianbet.core.modelui.OutrightFirstSport;
import be.evvaria.meridianbet.core.modelui.TopLeagueSport;
import be.evvaria.meridianbet.core.modelui.TopSportsUI;

import co.codemind.meridianbet.com.cy.R;

public final class TopSportsAdapter extends ListAdapter {
    /**
     * One comparator instance serves all adapters; its constructor argument is passed as it
     * stands.
     */
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(5);
    /**
     * Despite its name, SportViewHolder invokes it on a tap with the row and false.
     */
    public final Function2 imageLoader;
    public final Function1 onLeagueClick;
    /**
     * Receives an OpenLeagueItemUI when a league row is tapped, from LeagueViewHolder or
     * ClickHandler case 6.
     */
    public final Function1 onSportClick;

    /**
     * The arguments fill imageLoader, onLeagueClick and onSportClick in that order.
     */
    public TopSportsAdapter(Function2 actionLambda, Function1 homeEventHandler, Function1 homeEventHandler2) {
        super(DIFF_CALLBACK);
        this.imageLoader = actionLambda;
        this.onLeagueClick = homeEventHandler;
        this.onSportClick = homeEventHandler2;
    }

    @Override
    public final int getItemViewType(int position) {
        // League rows map to 3, outright rows to 4, missions to 5, everything else to 2, which
        // onCreateViewHolder builds as a sport row.
        TopSportsUI topSportsUI = (TopSportsUI) getItem(position);
        // The checks run in order, so an item matching several types takes the first one listed.
        if (topSportsUI instanceof TopLeagueSport) {
            return 3;
        }
        if (topSportsUI instanceof OutrightFirstSport) {
            return 4;
        }
        if (topSportsUI instanceof HomeMissions) {
            return 5;
        }
        return 2;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast requires every holder from onCreateViewHolder, MissionsItemBinder and
        // OutrightItemBinder included, to extend TopSportsViewHolder; otherwise binding throws
        // ClassCastException.
        TopSportsViewHolder topSportsViewHolder = (TopSportsViewHolder) holder;
        topSportsViewHolder.bind((TopSportsUI) getItem(position));
    }

    // View types: 3 league, 4 outright, 5 missions, anything else a sport row.
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Read through the nesting: 3 is handled at the bottom, 4 after the missions block, and 5
        // in the innermost branch.
        if (viewType != 3) {
            if (viewType != 4) {
                if (viewType != 5) {
                    // Sport rows are inflated through DialogNotVerifiedBinding.inflateSportTab
                    // rather than by the manual child lookups used below.
                    DialogNotVerifiedBinding sportBinding = DialogNotVerifiedBinding.inflateSportTab(LayoutInflater.from(viewGroup.getContext()), viewGroup);
                    return new SportViewHolder(this, sportBinding);
                }
                // missingId is set to each child's id just before that child is looked up, so on
                // failure it names the first absent view. Example: if the image is found but
                // text_view_name is absent, missingId stays at text_view_name and that name goes
                // into the exception.
                View missionsView = ViewInflater.inflate(viewGroup, R.layout.row_missions_home, viewGroup, false);
                int missingId = R.id.image_view_sport;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(missionsView, R.id.image_view_sport);
                if (imageView != null) {
                    missingId = R.id.text_view_name;
                    TextView textView = (TextView) ViewBindings.findChildViewById(missionsView, R.id.text_view_name);
                    if (textView != null) {
                        missingId = R.id.view_background;
                        View backgroundView = ViewBindings.findChildViewById(missionsView, R.id.view_background);
                        if (backgroundView != null) {
                            missingId = R.id.view_clickable;
                            View clickableView = ViewBindings.findChildViewById(missionsView, R.id.view_clickable);
                            if (clickableView != null) {
                                // The trailing 1 is passed through to RowMissionsHomeBinding as it
                                // stands.
                                RowMissionsHomeBinding missionsBinding2 = new RowMissionsHomeBinding((ConstraintLayout) missionsView, imageView, textView, backgroundView, clickableView, 1);
                                // All four children exist here, so the binding wraps the root as a
                                // ConstraintLayout together with them.
                                return new MissionsItemBinder(this, missionsBinding2);
                            }
                        }
                    }
                }
                // Thrown when any required missions child is absent, naming it through
                // getResourceName.
                throw new NullPointerException("Missing required view with ID: ".concat(missionsView.getResources().getResourceName(missingId)));
            }
            View outrightView = ViewInflater.inflate(viewGroup, R.layout.row_outright_first_sport, viewGroup, false);
            int outrightMissingId = R.id.image_view_top_leage;
            // The image view only has to exist; OutrightBinding is built from the text, background
            // and clickable views.
            if (((ImageView) ViewBindings.findChildViewById(outrightView, R.id.image_view_top_leage)) != null) {
                outrightMissingId = R.id.text_view_outright;
                TextView outrightText = (TextView) ViewBindings.findChildViewById(outrightView, R.id.text_view_outright);
                if (outrightText != null) {
                    outrightMissingId = R.id.view_background;
                    View outrightBackground = ViewBindings.findChildViewById(outrightView, R.id.view_background);
                    if (outrightBackground != null) {
                        outrightMissingId = R.id.view_clickable;
                        View outrightClickable = ViewBindings.findChildViewById(outrightView, R.id.view_clickable);
                        if (outrightClickable != null) {
                            OutrightBinding outrightBinding = new OutrightBinding((ConstraintLayout) outrightView, outrightText, outrightBackground, outrightClickable);
                            return new OutrightItemBinder(this, outrightBinding);
                        }
                    }
                }
            }
            // Same failure path as the missions row, naming the first absent outright child.
            throw new NullPointerException("Missing required view with ID: ".concat(outrightView.getResources().getResourceName(outrightMissingId)));
        }
        // Type 3: the league row needs five children, checked in the order the binding's
        // constructor takes them.
        View leagueView = ViewInflater.inflate(viewGroup, R.layout.row_league_qatar, viewGroup, false);
        int leagueMissingId = R.id.image_view_top_leage;
        ImageView leagueImage = (ImageView) ViewBindings.findChildViewById(leagueView, R.id.image_view_top_leage);
        if (leagueImage != null) {
            leagueMissingId = R.id.separator_vertical;
            View separator = ViewBindings.findChildViewById(leagueView, R.id.separator_vertical);
            if (separator != null) {
                leagueMissingId = R.id.text_view_top_league_name;
                TextView leagueName = (TextView) ViewBindings.findChildViewById(leagueView, R.id.text_view_top_league_name);
                if (leagueName != null) {
                    leagueMissingId = R.id.view_background;
                    View leagueBackground = ViewBindings.findChildViewById(leagueView, R.id.view_background);
                    if (leagueBackground != null) {
                        leagueMissingId = R.id.view_clickable;
                        View leagueClickable = ViewBindings.findChildViewById(leagueView, R.id.view_clickable);
                        if (leagueClickable != null) {
                            LeagueBinding leagueBinding = new LeagueBinding((ConstraintLayout) leagueView, leagueImage, separator, leagueName, leagueBackground, leagueClickable);
                            return new LeagueViewHolder(this, leagueBinding);
                        }
                    }
                }
            }
        }
        // Raised when any of the five league children is absent, with missingId naming the first
        // one not found.
        throw new NullPointerException("Missing required view with ID: ".concat(leagueView.getResources().getResourceName(leagueMissingId)));
    }
}
