/*
 * Holds the binding of a casino transaction row and the CasinoTransactionAdapter that made it; the
 * binding's rootView becomes the RecyclerView item view.
 */
package app.casino5;

import androidx.recyclerview.widget.RecyclerView;

import app.viewbinding.RowCasinoTransactionBinding;

public final class GenericRowViewHolder extends RecyclerView.ViewHolder {
    public final CasinoTransactionAdapter listener;
    public final RowCasinoTransactionBinding binding;

    public GenericRowViewHolder(CasinoTransactionAdapter listener, RowCasinoTransactionBinding binding) {
        super(binding.rootView);
        this.listener = listener;
        this.binding = binding;
    }
}
