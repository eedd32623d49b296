/*
 * List adapter that shows game rows with a name and a rounded image, each row 40% of the screen
 * wide. onCreateViewHolder inflates a row layout, finds its image and text views and wraps them in
 * a GarreLinRowBinding held by a GarreLinViewHolder. onBindViewHolder fills those views from the
 * item at the position, loading the image from its URL with Glide. The whiteText flag, read
 * through the holder's adapter reference, switches the name to white text, and list diffing is
 * delegated to the shared DIFF_CALLBACK.
 */
package garrelin.ui;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import adapter.diff.UiDiffCallback;

import app.jalvedor.ticket.ViewInflater;
import app.viewbinding.GarreLinRowBinding;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.api.dto.response.GarreLinGame;
import be.evvaria.meridianbet.core.api.dto.response.GarreLinGameUI;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;

public final class GarreLinGamesAdapter extends ListAdapter {
    /**
     * One static callback is shared by every adapter instance and handed to the ListAdapter
     * constructor.
     */
    public static final UiDiffCallback DIFF_CALLBACK = new UiDiffCallback(16);
    public final boolean whiteText;

    public GarreLinGamesAdapter(boolean whiteText) {
        super(DIFF_CALLBACK);
        this.whiteText = whiteText;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GarreLinViewHolder garreLinViewHolder = (GarreLinViewHolder) holder;
        GarreLinGame item = (GarreLinGame) getItem(position);
        GarreLinRowBinding garreLinRowBinding = garreLinViewHolder.binding;
        // Rows whose item is not a GarreLinGameUI are left exactly as bound before, so a recycled
        // row can show stale content.
        if (item instanceof GarreLinGameUI) {
            View root = garreLinRowBinding.root;
            ShapeableImageView shapeableImageView = garreLinRowBinding.imageView;
            garreLinRowBinding.textView.setText(((GarreLinGameUI) item).getGameName());
            // whiteText is fixed per adapter, so rows from one adapter are either all recolored
            // white or all left at the layout's text color.
            if (garreLinViewHolder.adapter.whiteText) {
                garreLinRowBinding.textView.setTextColor(root.getContext().getColor(R.color.my_custom_white_color));
            }
            // Rebuilds the image's shape with all four corners at 8 px, keeping the rest of the
            // current shape appearance.
            shapeableImageView.setShapeAppearanceModel(
                    shapeableImageView.getShapeAppearanceModel().toBuilder().setAllCornerSizes(8.0f).build());
            Glide.with(root.getContext()).load(((GarreLinGameUI) item).getImageUrl()).into(shapeableImageView);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = ViewInflater.inflate(viewGroup, co.codemind.meridianbet.com.cy.R.layout.row_free_spin_game, viewGroup, false);
        // missingId tracks the view being looked up, so the exception below names whichever
        // required view was not found first.
        int missingId = co.codemind.meridianbet.com.cy.R.id.image_view_icon;
        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(view, co.codemind.meridianbet.com.cy.R.id.image_view_icon);
        if (shapeableImageView != null) {
            missingId = co.codemind.meridianbet.com.cy.R.id.text_view_game_name;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, co.codemind.meridianbet.com.cy.R.id.text_view_game_name);
            if (textView != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                GarreLinRowBinding garreLinRowBinding = new GarreLinRowBinding(constraintLayout, shapeableImageView, textView, 0);
                // Uses the system display width, not the parent's; a 1080 px wide screen gives
                // rows of (int)(0.4 × 1080) = 432 px, and the height -2 means wrap content.
                int widthPixels = Resources.getSystem().getDisplayMetrics().widthPixels;
                // Each row takes 40% of the screen width.
                constraintLayout.setLayoutParams(new RecyclerView.LayoutParams((int) (0.4f * widthPixels), -2));
                return new GarreLinViewHolder(this, garreLinRowBinding);
            }
        }
        // Reached only when a required child view is absent from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
