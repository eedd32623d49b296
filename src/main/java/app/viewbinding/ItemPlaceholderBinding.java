package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

/**
 * One binding class for the layouts made of a root and seven more views (a..g in the order the
 * constructor takes them; fields v1..v7). Each caller reads the views under the names of its own layout; the named
 * fields below are views of those slots:
 * <ul>
 * <li>row_donation (app.donation.DonationAdapter): buttonDonate, imageViewMain, layoutFinished,
 * textViewDescDonation, textViewFinishedDonationTitle, textViewFinishedDonationValue, textViewTitleDonation</li>
 * </ul>
 */
public final class ItemPlaceholderBinding implements ViewBinding {
    public final View root;
    public final Object v1;
    public final Object v2;
    public final Object v3;
    public final Object v4;
    public final Object v5;
    public final Object v6;
    public final Object v7;

    public final Object buttonDonate;
    public final Object imageViewMain;
    public final Object layoutFinished;
    public final Object textViewDescDonation;
    public final Object textViewFinishedDonationTitle;
    public final Object textViewFinishedDonationValue;
    public final Object textViewTitleDonation;
    // fragment_sms_verification (SmsVerificationDialog): the code input in slot g
    public final Object verificationCodeWidget;
    // the same slot as rk.VerificationClickListener names it
    public final Object codeWidget;
    // The match details' loading row (row_selection_group_placeholder; app.matchdetails PlaceholderHolder /
    // PlaceholderViewHolder): b / rootView = the root, c..i / placeholderView1..7 = the seven shapes (slots a..g) that animate.
    public final View b, c, d, e, f, g, h, i;
    public final View rootView, placeholderView1, placeholderView2, placeholderView3, placeholderView4, placeholderView5,
            placeholderView6, placeholderView7;
    // The search sport strip's row (row_search_sport_item; app.ui.adapters.SearchSportAdapter / SearchSportHolder), slots a..g:
    // imageViewRectangle (= imageViewSelected, the selection marker), imageViewSport, textViewCount, textViewName,
    // viewBackground, viewBottomSelected, viewClickable.
    public final View imageViewRectangle, imageViewSelected, imageViewSport, textViewCount, textViewName, viewBackground,
            viewBottomSelected, viewClickable;

    public ItemPlaceholderBinding(View root, Object a, Object b, Object c, Object d, Object e, Object f, Object g) {
        this.root = root;
        this.v1 = a;
        this.v2 = b;
        this.v3 = c;
        this.v4 = d;
        this.v5 = e;
        this.v6 = f;
        this.v7 = g;
        this.buttonDonate = a;
        this.imageViewMain = b;
        this.layoutFinished = c;
        this.textViewDescDonation = d;
        this.textViewFinishedDonationTitle = e;
        this.textViewFinishedDonationValue = f;
        this.textViewTitleDonation = g;
        this.verificationCodeWidget = g;
        this.codeWidget = g;
        this.b = root;
        this.c = asView(a);
        this.d = asView(b);
        this.e = asView(c);
        this.f = asView(d);
        this.g = asView(e);
        this.h = asView(f);
        this.i = asView(g);
        this.rootView = root;
        this.placeholderView1 = this.c;
        this.placeholderView2 = this.d;
        this.placeholderView3 = this.e;
        this.placeholderView4 = this.f;
        this.placeholderView5 = this.g;
        this.placeholderView6 = this.h;
        this.placeholderView7 = this.i;
        this.imageViewRectangle = this.c;
        this.imageViewSelected = this.c;
        this.imageViewSport = this.d;
        this.textViewCount = this.e;
        this.textViewName = this.f;
        this.viewBackground = this.g;
        this.viewBottomSelected = this.h;
        this.viewClickable = this.i;
    }

    /**
     * The result/confirm dialogs (ui.dialog.ConfirmDialog variant 2: close, ok, info icon; AreYouSureDialog variant 0: close, no,
     * yes), slots a..g: closeButton, button, actionView, textViewHeader, textViewMessage, textViewTitle, the header view.
     */
    public int variant = -1;

    public ItemPlaceholderBinding(View root, Object a, Object b, Object c, Object d, Object e, Object f, Object g, int variant) {
        this(root, a, b, c, d, e, f, g);
        this.variant = variant;
    }

    public Object getCloseButton() { return v1; }
    public Object getButton() { return v2; }
    public Object getActionView() { return v3; }
    public Object getTextViewHeader() { return v4; }
    public Object getTextViewTitle() { return v6; }
    /** The SMS code form's code field (SmsVerificationDialog's widgetVerification; ClickActionListener kind 15). */
    public Object getCodeInput() { return v7; }

    private static View asView(Object slot) {
        return slot instanceof View ? (View) slot : null;
    }

    /** Inflates the match details' loading row into parent, not attached. */
    public static ItemPlaceholderBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(co.codemind.meridianbet.com.cy.R.layout.row_selection_group_placeholder, parent, false);
        int[] ids = {co.codemind.meridianbet.com.cy.R.id.view_placeholder_1, co.codemind.meridianbet.com.cy.R.id.view_placeholder_2,
                co.codemind.meridianbet.com.cy.R.id.view_placeholder_3, co.codemind.meridianbet.com.cy.R.id.view_placeholder_4,
                co.codemind.meridianbet.com.cy.R.id.view_placeholder_5, co.codemind.meridianbet.com.cy.R.id.view_placeholder_6,
                co.codemind.meridianbet.com.cy.R.id.view_placeholder_7};
        View[] views = new View[ids.length];
        for (int n = 0; n < ids.length; n++) {
            views[n] = root.findViewById(ids[n]);
            if (views[n] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[n])));
            }
        }
        return new ItemPlaceholderBinding(root, views[0], views[1], views[2], views[3], views[4], views[5], views[6]);
    }

    @Override
    public View getRoot() {
        return root;
    }

    // fragment_fingerprint_login (app.login.dialogs.FingerprintLoginDialog), slots a..g:
    // buttonNo, buttonYes, editTextPassword, headerDialog, textViewInstructions, textViewUsername, textViewUsernameValue
    public android.widget.Button getButtonNo() { return (android.widget.Button) v1; }
    public android.widget.Button getButtonYes() { return (android.widget.Button) v2; }
    public be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultPasswordWidget getEditTextPassword() { return (be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultPasswordWidget) v3; }
    public BottomBarItemBinding getHeaderDialog() { return (BottomBarItemBinding) v4; }
    public android.widget.TextView getTextViewInstructions() { return (android.widget.TextView) v5; }
    public android.widget.TextView getTextViewUsername() { return (android.widget.TextView) v6; }
    public android.widget.TextView getTextViewUsernameValue() { return (android.widget.TextView) v7; }

    // fragment_sms_verification (app.account.recovery.SmsVerificationDialog), slots a..g:
    // buttonCancel, buttonLogin, header, progressBar, textViewInstructions, textViewMessage, widgetVerification
    public Object getButtonCancel() { return v1; }
    public Object getButtonLogin() { return v2; }
    public Object getHeader() { return v3; }
    public Object getProgressBar() { return v4; }
    public Object getTextViewMessage() { return variant >= 0 ? v5 : v6; }
    public Object getWidgetVerification() { return v7; }
}
