/*
 * Holds one bet builder row's bound views and the adapter whose listener the row reports to.
 */
package ui.betbuilder;

import androidx.recyclerview.widget.RecyclerView;

import app.viewbinding.RowBetbuilderBinding;

public final class BetBuilderViewHolder extends RecyclerView.ViewHolder {
    /**
     * Lets the trash click reach the adapter's listener.
     */
    public final BetBuilderAdapter adapter;
    public final RowBetbuilderBinding binding;

    public BetBuilderViewHolder(BetBuilderAdapter betBuilderAdapter, RowBetbuilderBinding paymentSessionHolder) {
        super(paymentSessionHolder.root);
        this.adapter = betBuilderAdapter;
        this.binding = paymentSessionHolder;
    }
}
