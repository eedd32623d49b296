package app.account;

import android.widget.CompoundButton;

/**
 * Submits the personal details whenever the toggle changes. Neither the id nor the new checked
 * state affects the action.
 */
public final class ToggleCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final PersonalDetailsFragment fragment;
    public final int id;

    public ToggleCheckListener(PersonalDetailsFragment personalDetailsFragment, int id) {
        this.id = id;
        this.fragment = personalDetailsFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        this.fragment.submitChanges();
    }
}
