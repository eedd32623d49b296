/*
 * Shows the top leagues in a diffing list. Only NavigationItemUI items are bound, and each bound
 * row gets a caption, an icon and a click listener tied to this adapter. Rows are inflated from
 * their own layout, and the required child views are checked each time a holder is built.
 */
package app.search;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import be.evvaria.meridianbet.core.modelui.NavigationItemUI;
import be.evvaria.meridianbet.core.modelui.NavigationUI;

import co.codemind.meridianbet.com.cy.R;

import com.google.android.material.card.MaterialCardView;

import app.ui2.ImageLoader;

import app.jalvedor.ticket.ViewInflater;

import diff.DiffItemCallback;

import app.viewbinding.BottomBarItemBinding;

import app.limit.period.ClickActionListener;
import app.ui.adapters.LeagueClicked;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TopLeaguesAdapter extends ListAdapter {
    /**
     * Static, so every adapter instance shares one diff callback.
     */
    public static final DiffItemCallback DIFF_CALLBACK = new DiffItemCallback(2);
    public final Function1<? super LeagueClicked, Unit> listener;

    public TopLeaguesAdapter(Function1<? super LeagueClicked, Unit> searchObserver) {
        super(DIFF_CALLBACK);
        this.listener = searchObserver;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        NavigationUI navigationUI;
        LeagueViewHolder leagueViewHolder = (LeagueViewHolder) holder;
        Object item = getItem(i);
        // Items of any other type leave the holder as it was, with nothing bound or cleared.
        if (item instanceof NavigationUI) {
            navigationUI = (NavigationUI) item;
        } else {
            navigationUI = null;
        }
        if (navigationUI instanceof NavigationItemUI) {
            BottomBarItemBinding bottomBarItemBinding = leagueViewHolder.binding;
            TopLeaguesAdapter topLeaguesAdapter = leagueViewHolder.adapter;
            NavigationItemUI navigationItemUI = (NavigationItemUI) navigationUI;
            // Set on every bind so that a recycled row responds for its current league, not an
            // earlier one.
            bottomBarItemBinding.rootLayout.setOnClickListener(new ClickActionListener(2, topLeaguesAdapter, navigationItemUI));
            ImageLoader.loadIcon(navigationItemUI.getSportId(), bottomBarItemBinding.iconView, navigationItemUI.getRegionIconName(), navigationItemUI.getLeagueId(), 16);
            bottomBarItemBinding.nameView.setText(navigationItemUI.getCaption());
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated without attaching to the parent, because RecyclerView attaches the row itself.
        View inflate = ViewInflater.inflate(viewGroup, R.layout.row_searched_top_leagues, viewGroup, false);
        // missingId tracks the view about to be looked up, so the exception names the first one
        // absent; a layout with the card but no icon reports image_view_icon.
        int missingId = R.id.cardview;
        MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.cardview);
        if (materialCardView != null) {
            missingId = R.id.image_view_icon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.image_view_icon);
            if (imageView != null) {
                missingId = R.id.text_view_league_name;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.text_view_league_name);
                if (textView != null) {
                    return new LeagueViewHolder(this, new BottomBarItemBinding((ConstraintLayout) inflate, imageView, textView, 9));
                }
            }
        }
        // Reached only when a required child view is absent; the resource name of that id goes
        // into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
