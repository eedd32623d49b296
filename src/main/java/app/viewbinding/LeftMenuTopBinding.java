package app.viewbinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import co.codemind.meridianbet.com.cy.R;

/**
 * Binding of the left menu's top bar, one class for both of its layouts (left_menu_top_logged_in,
 * left_menu_top_not_logged_in), which share their ids; the views differ in kind (actionButton is the
 * balance button when logged in and the login button when not).
 */
public final class LeftMenuTopBinding implements ViewBinding {
    public final View rootLayout;
    public final View closeOrHomeImage;
    public final View homeOrPromotion;
    public final View promotionOrRegister;
    public final TextView promotionsText;
    public final View actionButton;
    public final View accountOrCloseImage;

    private LeftMenuTopBinding(View rootLayout) {
        this.rootLayout = rootLayout;
        this.closeOrHomeImage = rootLayout.findViewById(R.id.close_or_home_image);
        this.homeOrPromotion = rootLayout.findViewById(R.id.home_or_promotion);
        this.promotionOrRegister = rootLayout.findViewById(R.id.promotion_or_register);
        this.promotionsText = rootLayout.findViewById(R.id.promotions_text);
        this.actionButton = rootLayout.findViewById(R.id.action_button);
        this.accountOrCloseImage = rootLayout.findViewById(R.id.account_or_close_image);
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

    public static LeftMenuTopBinding bind(View rootView) {
        return new LeftMenuTopBinding(rootView);
    }
}
