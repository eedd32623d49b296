package bindings;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of res/layout/widget_read_all_notifications_button.xml; NotificationReadAllButton checks its button itself
 * and builds the binding from the root alone.
 */
public final class WidgetReadAllNotificationsButtonBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public WidgetReadAllNotificationsButtonBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
