package ui.betbuilder;

import androidx.recyclerview.widget.g2_2;

import app.viewbinding.PaymentSessionHolder;

public final class BetBuilderViewHolder extends g2_2 {
    public final BetBuilderAdapter adapter;
    public final PaymentSessionHolder binding;

    public BetBuilderViewHolder(BetBuilderAdapter betBuilderAdapter, PaymentSessionHolder paymentSessionHolder) {
        super(paymentSessionHolder.root);
        this.adapter = betBuilderAdapter;
        this.binding = paymentSessionHolder;
    }
}
