package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * One binding shape (a ConstraintLayout with up to five child views or nested bindings) shared by
 * several layouts; variant tells which layout it was built from, and each layout's callers name
 * the slots their own way and cast them. Forgot password (6 arguments): emailEditText, header (the
 * dialog header's BottomBarItemBinding), progressBar, resetPasswordButton, txtForgotPassExplanation.
 */
public final class EventHeaderBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final int variant;

    public final Object emailEditText;
    public final Object header;
    public final Object progressBar;
    public final Object resetPasswordButton;
    public final Object txtForgotPassExplanation;

    public EventHeaderBinding(ConstraintLayout root, Object first, Object second, Object third, Object fourth, Object fifth, int variant) {
        this.root = root;
        this.variant = variant;
        this.emailEditText = first;
        this.header = second;
        this.progressBar = third;
        this.resetPasswordButton = fourth;
        this.txtForgotPassExplanation = fifth;
    }

    public EventHeaderBinding(ConstraintLayout root, Object first, Object second, Object third, Object fourth, Object fifth) {
        this(root, first, second, third, fourth, fifth, 0);
    }

    @Override
    public View getRoot() {
        return root;
    }

    // Change-email header (change_email_header in fragment_personal_details), slot 1: backButton.
    public EventHeaderBinding(ConstraintLayout root, Object backButton, int variant) {
        this(root, backButton, null, null, null, null, variant);
    }

    public android.widget.ImageView getBackButton() { return (android.widget.ImageView) emailEditText; }

    // Fingerprint scanning (fragment_fingerprint_scanning, FingerprintScanningDialog), slots 1-5:
    // buttonNo, buttonYes, headerDialog (BottomBarItemBinding), progress, textViewInstructions.
    public android.widget.Button getButtonNo() { return (android.widget.Button) emailEditText; }
    public android.widget.Button getButtonYes() { return (android.widget.Button) header; }
    public BottomBarItemBinding getHeaderDialog() { return (BottomBarItemBinding) progressBar; }
    public android.widget.ProgressBar getProgress() { return (android.widget.ProgressBar) resetPasswordButton; }
    public android.widget.TextView getTextViewInstructions() { return (android.widget.TextView) txtForgotPassExplanation; }

    // Sport header row of the event lists (row_event_header, variant 8; eventlist.EventHeaderViewHolder), slots 1-4:
    // fallbackRow (the header's icon and title, FallbackRowBinding variant 3), standardBackground, liveBackground, positionsList.
    public static EventHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(co.codemind.meridianbet.com.cy.R.layout.row_event_header, parent, false);
        int[] ids = {co.codemind.meridianbet.com.cy.R.id.layout_header, co.codemind.meridianbet.com.cy.R.id.standard_background,
                co.codemind.meridianbet.com.cy.R.id.live_background, co.codemind.meridianbet.com.cy.R.id.recycler_view_positions};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = view.findViewById(ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        return new EventHeaderBinding((ConstraintLayout) view, FallbackRowBinding.bind(views[0]), views[1], views[2], views[3], null, 8);
    }

    public FallbackRowBinding getFallbackRow() { return (FallbackRowBinding) emailEditText; }
    public be.evvaria.meridianbet.shared.ui.view.widget.custom.StandardHeaderViewBackground getStandardBackground() {
        return (be.evvaria.meridianbet.shared.ui.view.widget.custom.StandardHeaderViewBackground) header;
    }
    public be.evvaria.meridianbet.shared.ui.view.widget.custom.LiveHeaderViewBackground getLiveBackground() {
        return (be.evvaria.meridianbet.shared.ui.view.widget.custom.LiveHeaderViewBackground) progressBar;
    }
    public androidx.recyclerview.widget.RecyclerView getPositionsList() { return (androidx.recyclerview.widget.RecyclerView) resetPasswordButton; }
    // Casino promotion header row (row_casino_promotion_progress_title, variant 9; casino5.PromotionListAdapter), slots 1-5:
    // imageViewStatusIcon, headerLayout (the root again), textViewStatus, textViewTitle, viewStatus.
    public android.widget.ImageView getImageViewStatusIcon() { return (android.widget.ImageView) emailEditText; }
    public ConstraintLayout getHeaderLayout() { return (ConstraintLayout) header; }
    public android.widget.TextView getTextViewStatus() { return (android.widget.TextView) progressBar; }
    public android.widget.TextView getTextViewTitle() { return (android.widget.TextView) resetPasswordButton; }
    public ConstraintLayout getViewStatus() { return (ConstraintLayout) txtForgotPassExplanation; }

    // Account verification reminder (dialog_account_verification, variant 1; verification.VerificationDialog), slots 1-5:
    // button, textViewHeader, textViewMessage, viewBackgroundClick, viewHeader.
    public android.widget.Button getButton() { return (android.widget.Button) emailEditText; }
    public android.widget.TextView getTextViewHeader() { return (android.widget.TextView) header; }
    public android.widget.TextView getTextViewMessage() { return (android.widget.TextView) progressBar; }

    // Virtual race winner page (fragment_virtual_racing_winner, variant 7; GalveBexWinnerFragment), slots 1-5:
    // btnSubmit, forecastHeader (ForecastHeaderBinding), rvWinner, tricastHeader (TricastHeaderBinding), winnerHeader.
    public Object getBtnSubmit() { return emailEditText; }
    public Object getForecastHeader() { return header; }
    public Object getRvWinner() { return progressBar; }
    public Object getTricastHeader() { return resetPasswordButton; }
    public Object getWinnerHeader() { return txtForgotPassExplanation; }
}
