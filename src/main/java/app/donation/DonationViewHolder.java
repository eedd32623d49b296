/*
 * Pairs a donation row's ItemPlaceholderBinding with the DonationAdapter that created it. The
 * binding root becomes the itemView, and onBindViewHolder reads the adapter back when it builds
 * the donate event.
 */
package app.donation;

import androidx.recyclerview.widget.RecyclerView;

import app.viewbinding.ItemPlaceholderBinding;

public final class DonationViewHolder extends RecyclerView.ViewHolder {
    public final DonationAdapter adapter;
    public final ItemPlaceholderBinding binding;

    public DonationViewHolder(DonationAdapter donationAdapter, ItemPlaceholderBinding itemPlaceholderBinding) {
        super(itemPlaceholderBinding.root);
        this.adapter = donationAdapter;
        this.binding = itemPlaceholderBinding;
    }
}
