package app.viewbinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of widget_multibet_content, the content row of TicketMultibetWidget: its root only, the
 * widget fills it with the race rows and numbers itself.
 */
public final class TicketMultibetBinding implements ViewBinding {
    public final LinearLayout rootView;

    private TicketMultibetBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static TicketMultibetBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new TicketMultibetBinding((LinearLayout) view);
    }
}
