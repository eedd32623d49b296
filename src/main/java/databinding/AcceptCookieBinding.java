package databinding;

import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of layout widget_accept_cookie (AcceptCookieWidget looks the views up itself and passes them in). */
public final class AcceptCookieBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final Button confirmButton;
    public final TextView description;

    public AcceptCookieBinding(ConstraintLayout rootView, Button confirmButton, TextView description) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.description = description;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
