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

    /** The password reset with a phone code (fragment_reset_password_with_phone_number, ResetPasswordDialog, variant 4). */
    public int variant;
    public Object buttonCancel;
    public Object buttonConfirm;
    public Object header;
    public Object progressBar;
    public Object textViewInstructions;
    public Object textViewMessage;
    public Object widgetNewPassword;
    public Object widgetRepeatedPassword;
    public Object widgetVerification;

    public ItemSelectionNineBinding(ConstraintLayout root, Object first, Object second, Object third, Object fourth, Object fifth,
                                    Object sixth, Object seventh, Object eighth, Object ninth, int variant) {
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
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    // A sport's region screen (fragment_new_sport_region, app.viewmodel.SportRegionFragment, variant 2), slots 1-9:
    // recyclerViewEventsByLeague, recyclerViewEventsByTime, recyclerViewLeagues, recyclerViewPositions, recyclerViewSport,
    // sportTabFilterSportRegion, sportTimeFilter, viewLeagues, viewSeparator.
    public androidx.recyclerview.widget.RecyclerView getRecyclerViewEventsByLeague() { return (androidx.recyclerview.widget.RecyclerView) buttonCancel; }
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
}
