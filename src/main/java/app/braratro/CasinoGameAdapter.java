/*
 * Shows casino game tiles in a RecyclerView, each with a thumbnail loaded through Picasso, a
 * promotion badge and a click action. onCreateViewHolder inflates a card and checks four child
 * views before building the binding and the holder. onBindViewHolder reads the item at the
 * position and fills that holder. A tile tap sends a CasinoGameEvent with its item to the listener
 * passed in, and ListAdapter diffs new lists through the shared callback.
 */
package app.braratro;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import be.evvaria.meridianbet.core.modelui.HomeCasinoGameUI;
import app.dialog.CasinoGameEvent;

import app.viewbinding.HeaderItemBinding;

import co.codemind.meridianbet.com.cy.R;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import app.jalvedor.ticket.ViewInflater;

import app.ui2.ViewUtils;

import kotlin.jvm.functions.Function1;

public final class CasinoGameAdapter extends ListAdapter {
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(4);
    public final Function1 listener;

    public CasinoGameAdapter(Function1 widgetEventHandler) {
        super(DIFF_CALLBACK);
        this.listener = widgetEventHandler;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CasinoGameViewHolder casinoGameViewHolder = (CasinoGameViewHolder) holder;
        HomeCasinoGameUI homeCasinoGameUI = (HomeCasinoGameUI) getItem(position);
        HeaderItemBinding headerItemBinding = casinoGameViewHolder.binding;
        CasinoGameAdapter casinoGameAdapter = casinoGameViewHolder.adapter;
        ((ConstraintLayout) headerItemBinding.content).setOnClickListener(v -> casinoGameAdapter.listener.invoke(new CasinoGameEvent(homeCasinoGameUI)));
        // The badge is shown for promoted games and hidden otherwise on every bind, so a recycled
        // tile never keeps a badge from an earlier game.
        ViewUtils.setVisible((ImageView) headerItemBinding.badge, homeCasinoGameUI.isIncludedInPromotion());
        // An empty image string skips loading and clears the previous thumbnail on a recycled view.
        if (homeCasinoGameUI.getHomeImage().length() > 0) {
            RequestCreator request = Picasso.get().load(homeCasinoGameUI.getHomeImage());
            // fit() waits until the ImageView has been measured and resizes the image to its
            // bounds, which gives centerCrop the size to crop to.
            request.fit();
            // centerCrop and centerInside are mutually exclusive; centerCrop refuses to combine
            // them.
            // 17 is Gravity.CENTER, so the crop is taken from the middle of the image.
            request.centerCrop(17);
            // Adding a policy flag keeps any policy flags that are already set.
            request.networkPolicy(NetworkPolicy.NO_CACHE);
            // With NO_CACHE on both policies the memory cache lookup is skipped and the disk cache
            // is bypassed, so each bind fetches the thumbnail from the network again.
            request.memoryPolicy(MemoryPolicy.NO_CACHE);
            // No callback is passed, so this adapter is not told whether the load succeeded or
            // failed.
            request.into((ImageView) headerItemBinding.image, null);
        } else {
            // Cancelling first stops a thumbnail request from the tile's previous binding from
            // arriving after the image has been cleared.
            Picasso.get().cancelRequest((ImageView) headerItemBinding.image);
            ((ImageView) headerItemBinding.image).setImageDrawable(null);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = ViewInflater.inflate(viewGroup, R.layout.home_casino_game_item, viewGroup, false);
        int missingId = R.id.image_view_game_icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.image_view_game_icon);
        if (imageView != null) {
            missingId = R.id.image_view_game_mask;
            // The mask view is only checked for presence and is not stored in the binding; if it
            // is absent, missingId already names image_view_game_mask in the thrown message.
            if (((ImageView) ViewBindings.findChildViewById(view, R.id.image_view_game_mask)) != null) {
                missingId = R.id.image_view_promotion_icon;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.image_view_promotion_icon);
                if (imageView2 != null) {
                    missingId = R.id.main_layout;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.main_layout);
                    if (constraintLayout != null) {
                        return new CasinoGameViewHolder(this, new HeaderItemBinding((CardView) view, imageView, imageView2, constraintLayout));
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
