/*
 * Keeps the row's binding and its adapter so the bind and click code can read and set the
 * adapter's selectedId; the binding root serves as the item view.
 */
package app.obrevo;

import androidx.recyclerview.widget.RecyclerView;

import app.viewbinding.PaymentProviderRowBinding;

public final class ObreVoViewHolder extends RecyclerView.ViewHolder {
    public final ObreVoAdapter adapter;
    public final PaymentProviderRowBinding binding;

    public ObreVoViewHolder(ObreVoAdapter obreVoAdapter, PaymentProviderRowBinding view) {
        super(view.root);
        this.adapter = obreVoAdapter;
        this.binding = view;
    }
}
