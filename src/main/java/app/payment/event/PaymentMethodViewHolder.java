/*
 * Keeps a payment row's binding and the adapter that created it, so onBindViewHolder can pass that
 * adapter to the row's click handler; the item view is the binding root.
 */
package app.payment.event;

import androidx.recyclerview.widget.RecyclerView;

import app.viewbinding.PaymentProviderRowBinding;

public final class PaymentMethodViewHolder extends RecyclerView.ViewHolder {

    public final PaymentMethodAdapter adapter;

    public final PaymentProviderRowBinding binding;

    public PaymentMethodViewHolder(PaymentMethodAdapter paymentMethodAdapter, PaymentProviderRowBinding paymentProviderRowBinding) {
        super(paymentProviderRowBinding.root);
        this.adapter = paymentMethodAdapter;
        this.binding = paymentProviderRowBinding;
    }
}
