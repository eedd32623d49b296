/*
 * ListAdapter for the quick-launch casino game list. onCreateViewHolder inflates a game row, binds
 * its image and name views by hand and sizes the row to half the screen width. onBindViewHolder
 * sets the game name and loads the image with rounded corners. Items that are not
 * QuickCasinoGameUI are left unbound.
 */
package app.missions.shop;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import be.evvaria.meridianbet.core.modelui.missions.QuickCasinoGame;
import be.evvaria.meridianbet.core.modelui.missions.QuickCasinoGameUI;

import co.codemind.meridianbet.com.cy.R;

import com.google.android.material.imageview.ShapeableImageView;

import app.viewbinding.GarreLinRowBinding;

import app.jalvedor.ticket.ViewInflater;

import adapter.diff.UiDiffCallback;

public final class QuickCasinoAdapter extends ListAdapter
{
    /**
     * A ready-made diff callback for callers to pass in; the constructor accepts any ItemCallback.
     */
    public static final UiDiffCallback DIFF_CALLBACK = new UiDiffCallback(12);

    public QuickCasinoAdapter(final androidx.recyclerview.widget.DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final QuickCasinoViewHolder quickCasinoViewHolder = (QuickCasinoViewHolder)holder;
        final QuickCasinoGame quickCasinoGame = (QuickCasinoGame)getItem(position);
        final GarreLinRowBinding garreLinRowBinding = quickCasinoViewHolder.binding;
        // Non-UI game entries return early, so a recycled row keeps the text and image it last
        // showed.
        if (!(quickCasinoGame instanceof QuickCasinoGameUI)) {
            return;
        }
        final TextView textView = garreLinRowBinding.textView;
        final ShapeableImageView shapeableImageView = garreLinRowBinding.imageView;
        final QuickCasinoGameUI quickCasinoGameUI = (QuickCasinoGameUI)quickCasinoGame;
        textView.setText(quickCasinoGameUI.getGameName());
        // The shape is rebuilt from the current model so its other settings stay; corner size 8.0f
        // is in pixels and is applied again on every bind.
        shapeableImageView.setShapeAppearanceModel(shapeableImageView.getShapeAppearanceModel().toBuilder().setAllCornerSizes(8.0f).build());
        // Glide uses the row's context, and loading into the same image view replaces any earlier
        // request for that view.
        com.bumptech.glide.Glide.with(garreLinRowBinding.root.getContext()).load(quickCasinoGameUI.getImageUrl()).into(shapeableImageView);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        final View g = ViewInflater.inflate(viewGroup, R.layout.row_quick_launch_casino_game, viewGroup, false);
        // Same pattern as the award view: missingId names whichever required view was not found
        // when the lookup fails.
        int missingId = R.id.image_view_icon;
        final ShapeableImageView shapeableImageView = (ShapeableImageView)ViewBindings.findChildViewById(g, R.id.image_view_icon);
        if (shapeableImageView != null) {
            missingId = R.id.text_view_game_name;
            final TextView textView = (TextView)ViewBindings.findChildViewById(g, R.id.text_view_game_name);
            if (textView != null) {
                final ConstraintLayout root = (ConstraintLayout)g;
                final GarreLinRowBinding garreLinRowBinding = new GarreLinRowBinding(root, shapeableImageView, textView, 1);
                // Each card takes half of the screen width.
                final int widthPixels = Resources.getSystem().getDisplayMetrics().widthPixels;
                root.setLayoutParams(new RecyclerView.LayoutParams((int)(widthPixels * 0.5f), -2));
                return new QuickCasinoViewHolder(garreLinRowBinding);
            }
        }
        final String resourceName = g.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
