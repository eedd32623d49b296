/*
 * Shows casino categories as a RecyclerView list, where each row has an icon loaded with Glide
 * from the item's image string and the item's name. onCreateViewHolder inflates the row and checks
 * that both child views exist before wrapping them in a binding and a holder. onBindViewHolder
 * then fills that holder from the item at its position. A row tap sends a CasinoCategoryEvent
 * carrying its item to the listener given at construction, while ListAdapter diffs each submitted
 * list through the shared callback.
 */
package app.braratro;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import be.evvaria.meridianbet.core.modelui.HomeCasinoCategoryUI;

import app.viewbinding.BottomBarItemBinding;

import co.codemind.meridianbet.com.cy.R;

import com.bumptech.glide.Glide;

import app.dialog.CasinoCategoryEvent;
import app.dialog.CasinoHomeEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


import app.jalvedor.ticket.ViewInflater;

public final class CasinoCategoryAdapter extends ListAdapter {
    /**
     * One callback instance is shared by every adapter of this type, and ListAdapter uses it to
     * decide which rows changed when a new list is submitted.
     */
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(3);
    public final Activity activity;
    /**
     * Receives each row tap as a CasinoCategoryEvent; this adapter calls it only from the click
     * listener set during binding.
     */
    public final Function1<? super CasinoHomeEvent, Unit> listener;

    public CasinoCategoryAdapter(FragmentActivity fragmentActivity, Function1<? super CasinoHomeEvent, Unit> homeEventHandler) {
        super(DIFF_CALLBACK);
        this.activity = fragmentActivity;
        this.listener = homeEventHandler;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CasinoCategoryViewHolder casinoCategoryViewHolder = (CasinoCategoryViewHolder) holder;
        HomeCasinoCategoryUI homeCasinoCategoryUI = (HomeCasinoCategoryUI) getItem(position);
        BottomBarItemBinding bottomBarItemBinding = casinoCategoryViewHolder.binding;
        CasinoCategoryAdapter casinoCategoryAdapter = casinoCategoryViewHolder.adapter;
        // The listener is set again on every bind and captures this item, so a recycled row
        // reports the category it now shows rather than an earlier one.
        bottomBarItemBinding.rootLayout.setOnClickListener(v -> casinoCategoryAdapter.listener.invoke(new CasinoCategoryEvent(homeCasinoCategoryUI)));
        // An empty image string skips loading and clears the icon, so a recycled holder does not
        // keep the icon it showed before.
        if (homeCasinoCategoryUI.getImage().length() > 0) {
            Context context = casinoCategoryAdapter.activity;
            Uri uri = Uri.parse(homeCasinoCategoryUI.getImage());
            ImageView imageView = bottomBarItemBinding.iconView;
            // The application context is used so the image request is not tied to the activity's
            // lifecycle.
            // The icon loads through Glide as the image it is; no SVG decoder is in the build, so
            // vector (SVG) category icons do not show.
            Glide.with(context.getApplicationContext()).load(uri).into(imageView);
        } else {
            // Clearing the Glide target cancels a load still running from the row's previous
            // binding, so that load cannot fill the icon after it has been emptied.
            Glide.with(casinoCategoryAdapter.activity.getApplicationContext()).clear(bottomBarItemBinding.iconView);
            bottomBarItemBinding.iconView.setImageDrawable(null);
        }
        bottomBarItemBinding.nameView.setText(homeCasinoCategoryUI.getName());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = ViewInflater.inflate(viewGroup, R.layout.home_casino_category_item, viewGroup, false);
        // missingId is moved on just before each lookup, so a failed lookup names that view: with
        // the icon found and the name absent, the exception names text_view_category_name.
        int missingId = R.id.image_view_category_icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.image_view_category_icon);
        if (imageView != null) {
            missingId = R.id.text_view_category_name;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.text_view_category_name);
            if (textView != null) {
                return new CasinoCategoryViewHolder(this, new BottomBarItemBinding((ConstraintLayout) view, imageView, textView, 2));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
