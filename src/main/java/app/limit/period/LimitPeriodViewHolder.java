/*
 * Holds one limit-period row's binding and the adapter that created it, and maps a status string
 * to the icon used for both the current and the next status.
 */
package app.limit.period;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import be.evvaria.meridianbet.common.R;

import app.viewbinding.MissionsHistoryBinding;

public final class LimitPeriodViewHolder extends RecyclerView.ViewHolder {
    public final LimitPeriodAdapter adapter;
    public final MissionsHistoryBinding binding;

    public LimitPeriodViewHolder(LimitPeriodAdapter adapter, MissionsHistoryBinding binding) {
        super((ConstraintLayout) binding.rootView);
        this.adapter = adapter;
        this.binding = binding;
    }

    /**
     * ACTIVE_THROUGHOUT_THE_DAY gives the active icon, ACTIVE_ON_SPECIFIC_TIME_FRAME the time
     * icon, and every other value the alert icon; a null status throws NullPointerException, as a
     * switch on a String does.
     */
    public static int drawableForStatus(String statusText) {
        switch (statusText) {
            case "ACTIVE_THROUGHOUT_THE_DAY":
                return R.drawable.ic_limit_period_active;
            case "ACTIVE_ON_SPECIFIC_TIME_FRAME":
                return R.drawable.ic_limit_period_time;
            case "INACTIVE_THROUGHOUT_THE_DAY":
            default:
                return R.drawable.ic_limit_period_alert;
        }
    }
}
