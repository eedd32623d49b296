/*
 * Shows bet shops as dropdown rows, one name per row, and reports taps on a row through the
 * onBetShopClick callback passed in at construction. Items are diffed with a single shared
 * ItemDiffCallback. Each row holder keeps a reference back to this adapter, and the click handler
 * reaches the callback through it.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import be.evvaria.meridianbet.core.modelui.BetShopUI;

import app.braratro.ItemDiffCallback;
import app.viewbinding.AutocompleteItemBinding;

public final class BetShopAdapter extends ListAdapter {
    /**
     * Static, so every BetShopAdapter uses the same diff callback instance.
     */
    public static final ItemDiffCallback diffCallback = new ItemDiffCallback(6);
    public final kotlin.jvm.functions.Function1<BetShopUI, kotlin.Unit> onBetShopClick;

    public BetShopAdapter(kotlin.jvm.functions.Function1<BetShopUI, kotlin.Unit> onBetShopClick) {
        super(diffCallback);
        this.onBetShopClick = onBetShopClick;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BetShopViewHolder betShopViewHolder = (BetShopViewHolder) viewHolder;
        BetShopUI betShopUI = (BetShopUI) getItem(i);
        AutocompleteItemBinding autocompleteItemBinding = betShopViewHolder.binding;
        // This is the adapter that onCreateViewHolder passed into the holder, which is this
        // adapter itself.
        BetShopAdapter betShopAdapter = betShopViewHolder.adapter;
        autocompleteItemBinding.textView.setText(betShopUI.getName());
        // A tap on a shop whose id is -100 is ignored, while a null id still reports the tap; for
        // example, id 42 invokes the callback and id -100 does nothing.
        autocompleteItemBinding.rootView.setOnClickListener(v -> { Long betShopId = betShopUI.getBetShopId(); if (betShopId == null || betShopId.longValue() != -100) betShopAdapter.onBetShopClick.invoke(betShopUI); });
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Each holder is built with this adapter, so its row click can reach onBetShopClick.
        return new BetShopViewHolder(this, AutocompleteItemBinding.inflateDropDown(LayoutInflater.from(viewGroup.getContext()), viewGroup));
    }
}
