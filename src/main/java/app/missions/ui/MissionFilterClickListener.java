/*
 * Click listener for the missions history date fields: one class serves both, and which decides
 * whether the fragment's showDatePicker gets the start or the end TextView from the binding,
 * paired with false or true.
 */
package app.missions.ui;

import android.view.View;
import android.widget.TextView;

import app.viewbinding.MissionsHistoryBinding;

public final class MissionFilterClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; only 0 selects the start field, so 1, 2 or -1 all open the picker for
     * the end field.
     */
    public final int which;
    public final MissionsHistoryFragment fragment;
    public final MissionsHistoryBinding binding;

    public MissionFilterClickListener(MissionsHistoryFragment missionsHistoryFragment, MissionsHistoryBinding missionsHistoryBinding, int i) {
        this.which = i;
        this.fragment = missionsHistoryFragment;
        this.binding = missionsHistoryBinding;
    }

    @Override
    public final void onClick(View view) {
        // 0 opens the picker for the start date field, anything else for the end date field.
        switch (this.which) {
            case 0: {
                TextView textView = (TextView) this.binding.textViewDateFrom;
                this.fragment.showDatePicker(textView, false);
                return;
            }
            default: {
                TextView textView = (TextView) this.binding.textViewDateTo;
                this.fragment.showDatePicker(textView, true);
                return;
            }
        }
    }
}
