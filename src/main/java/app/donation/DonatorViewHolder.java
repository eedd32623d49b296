/*
 * Pairs a donator row's DonatorItemBinding with the DonatorsAdapter that created it. The binding
 * root becomes the itemView, and the adapter is later captured by the load-more click listener.
 */
package app.donation;

import androidx.recyclerview.widget.RecyclerView;

import app.viewbinding.DonatorItemBinding;

public final class DonatorViewHolder extends RecyclerView.ViewHolder {
    public final DonatorsAdapter adapter;
    public final DonatorItemBinding binding;

    public DonatorViewHolder(DonatorsAdapter donatorsAdapter, DonatorItemBinding donatorItemBinding) {
        super(donatorItemBinding.root);
        this.adapter = donatorsAdapter;
        this.binding = donatorItemBinding;
    }
}
