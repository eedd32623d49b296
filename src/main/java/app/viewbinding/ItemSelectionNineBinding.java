/*
 * Lets one class serve several layouts of up to nine views by keeping them in fixed slots and
 * exposing each layout's names as fields or getters over those slots. The two constructors fill
 * separate sets of slots. The View form fills the final fields, each view under two names. The
 * Object form with a variant leaves those fields null and fills the nine mutable Object fields
 * instead. The typed getters cast the Object fields, so calling a getter meant for another layout
 * can throw ClassCastException or return an unrelated view. bind builds the profile-dialog binding
 * from eight ids.
 */
package app.viewbinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * One binding shape (a ConstraintLayout with nine child views) shared by several layouts; each
 * layout's callers name the nine views their own way. Mission history row
 * (row_mission_history_report): imageViewIcon, textViewCoinsLabel, textViewCoinsValue,
 * textViewDateLabel, textViewDateValue, textViewName, textViewTierLabel, textViewTierValue, view.
 * Add the names, constructors and inflate/bind of your layouts.
 */
public final class ItemSelectionNineBinding implements ViewBinding {
    /**
     * The only field that both constructors set; the Object form passes it through to the View
     * form.
     */
    public final ConstraintLayout root;

    public final View imageViewIcon;
    public final View textViewCoinsLabel;
    public final View textViewCoinsValue;
    public final View textViewDateLabel;
    public final View textViewDateValue;
    public final View textViewName;
    public final View textViewTierLabel;
    public final View textViewTierValue;
    public final View view;

    /** The recommended selection row (row_ticket_recommender_item, RecommendedSelectionAdapter): slots 1-9 in this order. */
    public final View constraintSelection, imageView, textViewAwayTeam, textViewDate, textViewHomeTeam, textViewLeagueName,
            textViewMarketName, textViewPrice, textViewTime;

    /** The password reset with a phone code (fragment_reset_password_with_phone_number, ResetPasswordDialog, variant 4). */
    public int variant;
    /**
     * Filled only by the Object constructor. A binding built with the View constructor leaves all
     * nine null and variant at 0, so every getter below returns null for it.
     */
    public Object buttonCancel;
    public Object buttonConfirm;
    public Object header;
    public Object progressBar;
    public Object textViewInstructions;
    public Object textViewMessage;
    public Object widgetNewPassword;
    public Object widgetRepeatedPassword;
    public Object widgetVerification;

    /** The in-app update dialog (dialog_in_app_update_sdk, ui.dialog.InAppUpdateDialog, variant 0): its views in the slots above, in this order. */
    public Object getInstallButton() { return buttonCancel; }
    public Object getRemindMeLaterButton() { return buttonConfirm; }
    public Object getUpdateButton() { return header; }
    /**
     * The in-app update names skip progressBar, so the fourth slot is never read through them and
     * getProgressText returns the fifth.
     */
    public Object getProgressText() { return textViewInstructions; }
    public Object getInAppUpdateText() { return textViewMessage; }
    public Object getNoMemoryText() { return widgetNewPassword; }
    public Object getReleaseNotesText() { return widgetRepeatedPassword; }
    public Object getUpdateAppText() { return widgetVerification; }
    /** The reset-password form's names (ClickActionListener kind 14): the code and the two passwords. */
    public Object getCodeInput() { return widgetVerification; }
    /**
     * These share slots with other readings: getCodeInput and getUpdateAppText both return the
     * ninth, and getPasswordInput and getNoMemoryText both return the seventh, so what a slot
     * holds depends on which layout built the binding.
     */
    public Object getPasswordInput() { return widgetNewPassword; }
    public Object getConfirmPasswordInput() { return widgetRepeatedPassword; }

    public ItemSelectionNineBinding(ConstraintLayout root, Object first, Object second, Object third, Object fourth, Object fifth,
                                    Object sixth, Object seventh, Object eighth, Object ninth, int variant) {
        // Passes root on with nulls for the nine views, so root is set but the final View fields
        // stay null; only the Object slots below hold this layout's views.
        this(root, null, null, null, null, null, null, null, null, null);
        this.variant = variant;
        this.buttonCancel = first;
        this.buttonConfirm = second;
        this.header = third;
        this.progressBar = fourth;
        this.textViewInstructions = fifth;
        this.textViewMessage = sixth;
        this.widgetNewPassword = seventh;
        this.widgetRepeatedPassword = eighth;
        this.widgetVerification = ninth;
    }

    /**
     * Each argument lands in two final fields, one per layout reading: first is both imageViewIcon
     * and constraintSelection, and ninth is both view and textViewTime.
     */
    public ItemSelectionNineBinding(ConstraintLayout root, View first, View second, View third, View fourth, View fifth,
                                    View sixth, View seventh, View eighth, View ninth) {
        this.root = root;
        this.imageViewIcon = first;
        this.textViewCoinsLabel = second;
        this.textViewCoinsValue = third;
        this.textViewDateLabel = fourth;
        this.textViewDateValue = fifth;
        this.textViewName = sixth;
        this.textViewTierLabel = seventh;
        this.textViewTierValue = eighth;
        this.view = ninth;
        this.constraintSelection = first;
        this.imageView = second;
        this.textViewAwayTeam = third;
        this.textViewDate = fourth;
        this.textViewHomeTeam = fifth;
        this.textViewLeagueName = sixth;
        this.textViewMarketName = seventh;
        this.textViewPrice = eighth;
        this.textViewTime = ninth;
    }

    /** MatchDetailsAdapter's three-column market row (row_game_multibet_selection_3, variant 7): per column its area, name and price. */
    public View getBackground(int column) { return (View) (column == 0 ? buttonCancel : column == 1 ? buttonConfirm : header); }
    /**
     * Column 0 reads the fourth slot, 1 the fifth and any other number the sixth. For example,
     * column 2 returns textViewMessage cast to TextView, and a null slot returns null.
     */
    public android.widget.TextView getSelectionName(int column) {
        return (android.widget.TextView) (column == 0 ? progressBar : column == 1 ? textViewInstructions : textViewMessage);
    }
    /**
     * Prices use slots seven to nine the same way, so the Object constructor must receive the
     * three backgrounds first, then the three names, then the three prices, each group in column
     * order.
     */
    public android.widget.TextView getSelectionPrice(int column) {
        return (android.widget.TextView) (column == 0 ? widgetNewPassword : column == 1 ? widgetRepeatedPassword : widgetVerification);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    // A sport's region screen (fragment_new_sport_region, app.viewmodel.SportRegionFragment, variant 2), slots 1-9:
    // recyclerViewEventsByLeague, recyclerViewEventsByTime, recyclerViewLeagues, recyclerViewPositions, recyclerViewSport,
    // sportTabFilterSportRegion, sportTimeFilter, viewLeagues, viewSeparator.
    public androidx.recyclerview.widget.RecyclerView getRecyclerViewEventsByLeague() { return (androidx.recyclerview.widget.RecyclerView) buttonCancel; }
    /**
     * Each getter casts its slot on every call, so a binding of another variant whose slot holds a
     * different view type fails here rather than at construction.
     */
    public androidx.recyclerview.widget.RecyclerView getRecyclerViewEventsByTime() { return (androidx.recyclerview.widget.RecyclerView) buttonConfirm; }
    public androidx.recyclerview.widget.RecyclerView getRecyclerViewLeagues() { return (androidx.recyclerview.widget.RecyclerView) header; }
    public androidx.recyclerview.widget.RecyclerView getRecyclerViewPositions() { return (androidx.recyclerview.widget.RecyclerView) progressBar; }
    public androidx.recyclerview.widget.RecyclerView getRecyclerViewSport() { return (androidx.recyclerview.widget.RecyclerView) textViewInstructions; }
    public be.evvaria.meridianbet.shared.ui.view.sport.TabFilterWidget getSportTabFilterSportRegion() {
        return (be.evvaria.meridianbet.shared.ui.view.sport.TabFilterWidget) textViewMessage;
    }
    public be.evvaria.meridianbet.shared.ui.view.widget.sport.SportTimeFilter getSportTimeFilter() {
        return (be.evvaria.meridianbet.shared.ui.view.widget.sport.SportTimeFilter) widgetNewPassword;
    }
    public View getViewLeagues() { return (View) widgetRepeatedPassword; }
    public View getViewSeparator() { return (View) widgetVerification; }

    // The profile dialog (fragment_profile_dialog, app.account.recovery.ProfileDialogFragment, variant 5; AccountCallback reads the same
    // slots: header = the fields' list, textViewMessage = the account id, progressBar / widgetNewPassword / widgetRepeatedPassword = the
    // blinking / itsme / sumsub items).
    public static ItemSelectionNineBinding bind(View view) {
        // Eight ids, searched in this order. findChildViewById looks below view but not at view
        // itself, and the first id not found is named in the exception.
        int[] ids = {co.codemind.meridianbet.com.cy.R.id.image_view_close, co.codemind.meridianbet.com.cy.R.id.logout_button,
                co.codemind.meridianbet.com.cy.R.id.layout_fields, co.codemind.meridianbet.com.cy.R.id.verify_blinking,
                co.codemind.meridianbet.com.cy.R.id.text_view_account, co.codemind.meridianbet.com.cy.R.id.text_view_account_id,
                co.codemind.meridianbet.com.cy.R.id.verify_itsme, co.codemind.meridianbet.com.cy.R.id.verify_sumsub};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = androidx.viewbinding.ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // The ninth slot is null, so widgetVerification, getViewSeparator, getCodeInput and
        // getUpdateAppText all return null for this binding. The cast throws ClassCastException if
        // the root is not a ConstraintLayout.
        return new ItemSelectionNineBinding((ConstraintLayout) view, views[0], views[1], views[2], views[3], views[4], views[5], views[6],
                views[7], null, 5);
    }
    /**
     * The profile names follow the id order in bind: the close button first, then the logout
     * button and the fields' layout.
     */
    public android.widget.ImageView getImageViewClose() { return (android.widget.ImageView) buttonCancel; }
    public android.widget.Button getLogoutButton() { return (android.widget.Button) buttonConfirm; }
    public android.widget.LinearLayout getLayoutFields() { return (android.widget.LinearLayout) header; }
    public be.evvaria.meridianbet.shared.ui.view.widget.fastregister.ItemFastRegister getVerifyBlinking() {
        return (be.evvaria.meridianbet.shared.ui.view.widget.fastregister.ItemFastRegister) progressBar;
    }
    /**
     * Slots five and six hold the two texts, text_view_account and text_view_account_id, in the
     * order bind lists them.
     */
    public android.widget.TextView getTextViewAccount() { return (android.widget.TextView) textViewInstructions; }
    public android.widget.TextView getTextViewAccountId() { return (android.widget.TextView) textViewMessage; }
    public be.evvaria.meridianbet.shared.ui.view.widget.fastregister.ItemFastRegister getVerifyItsme() {
        return (be.evvaria.meridianbet.shared.ui.view.widget.fastregister.ItemFastRegister) widgetNewPassword;
    }
    /**
     * Reads the eighth slot, the last view bind finds; bind never sets the ninth.
     */
    public be.evvaria.meridianbet.shared.ui.view.widget.fastregister.ItemFastRegister getVerifySumsub() {
        return (be.evvaria.meridianbet.shared.ui.view.widget.fastregister.ItemFastRegister) widgetRepeatedPassword;
    }
}
