/*
 * Inflates the chat button layout and keeps its root, image and badge text. The constructor is
 * private, so inflate is the only way to get an instance.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import co.codemind.meridianbet.com.cy.R;

/** View binding of layout floating_button_budge (FloatingButtonBudgeWidget: chat button + badge). */
public final class FloatingButtonBudgeBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ImageView buttonFloatChat;
    public final TextView notificationNum;

    private FloatingButtonBudgeBinding(FrameLayout rootView, ImageView buttonFloatChat, TextView notificationNum) {
        this.rootView = rootView;
        this.buttonFloatChat = buttonFloatChat;
        this.notificationNum = notificationNum;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FloatingButtonBudgeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.floating_button_budge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // These findViewById results are not checked, unlike the bind methods of the other
        // bindings, so a missing id leaves that field null instead of throwing. The root must be a
        // FrameLayout for the cast.
        return new FloatingButtonBudgeBinding((FrameLayout) root, root.findViewById(R.id.button_float_chat), root.findViewById(R.id.notification_num));
    }
}
