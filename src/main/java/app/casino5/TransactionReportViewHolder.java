/*
 * Holds a transaction history row's binding and its adapter, and maps a transaction type string to
 * a colour resource.
 */
package app.casino5;

import androidx.recyclerview.widget.RecyclerView;

import be.evvaria.meridianbet.common.R;


public final class TransactionReportViewHolder extends RecyclerView.ViewHolder {
    public final TransactionHistoryAdapter adapter;
    public final RowHistoryTransactionBinding binding;

    public TransactionReportViewHolder(TransactionHistoryAdapter adapter, RowHistoryTransactionBinding binding) {
        super(binding.rootView);
        this.adapter = adapter;
        this.binding = binding;
    }

    /**
     * Dispatches on hashCode and then confirms with equals, because different strings can share a
     * hash; type must not be null, or hashCode throws. PAYMENT and CASINO get their own colours,
     * while BONUS and every unmatched type, such as "REFUND", share the bonus colour.
     */
    public static int transactionReportColor(String type) {
        switch (type.hashCode()) {
            case -68698650: // PAYMENT
                if (type.equals("PAYMENT")) {
                    return R.color.transaction_report_payment_color;
                }
                break;
            case 1980727285: // CASINO
                if (type.equals("CASINO")) {
                    return R.color.transaction_report_casino_color;
                }
                break;
            case 63383551: // BONUS
                if (type.equals("BONUS")) {
                    return R.color.transaction_report_bonus_color;
                }
                break;
        }
        return R.color.transaction_report_bonus_color;
    }
}
