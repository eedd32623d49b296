package databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.viewbinding.FallbackRowBinding;

/**
 * View binding of res/layout/widget_home_early_payout.xml (HomeEarlyPayoutWidget looks its views
 * up itself): the header row, the sports list and the fade at its end.
 */
public final class HomeEarlyPayoutBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final FallbackRowBinding header;
    public final RecyclerView items;
    public final View fade;

    public HomeEarlyPayoutBinding(ConstraintLayout rootView, FallbackRowBinding header, RecyclerView items, View fade) {
        this.rootView = rootView;
        this.header = header;
        this.items = items;
        this.fade = fade;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
