package app.viewbinding;

import android.view.View;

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
    public Object getTextViewMessage() { return v6; }
    public Object getWidgetVerification() { return v7; }
}
