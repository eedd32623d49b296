package app.viewbinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * One binding shape (a ConstraintLayout with four child views) shared by several layouts; variant
 * tells which layout it was built from, and each layout's callers name the four views their own
 * way: forgot-password confirmation (buttonOk, header = the dialog header's BottomBarItemBinding,
 * textViewCheckEmail, textViewInstructions; variant 6), total net balance dialog (buttonOk,
 * balanceText, messageText, welcomeText; variant 1), bonus constraint row (imageIcon, point,
 * textViewName, textViewValue; variant 7).
 */
public final class AvailabilityLimitsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final int variant;

    public final Button buttonOk;
    public final Object header;
    public final TextView textViewCheckEmail;
    public final View textViewInstructions;

    public final TextView balanceText;
    public final TextView messageText;
    public final TextView welcomeText;

    public final ImageView imageIcon;
    public final View point;
    public final TextView textViewName;
    public final TextView textViewValue;

    /** The "choose a bank" sheet (dialog_bottom_choose_bank; variant 8): bankList is BankConfigCallback's name of the recycler. */
    public RecyclerView recyclerViewBanks;
    public RecyclerView bankList;
    public TextView textViewHeader;
    public View view;
    public View viewHeader;

    public AvailabilityLimitsBinding(ConstraintLayout root, RecyclerView recyclerViewBanks, TextView textViewHeader, View view, View viewHeader) {
        this(root, null, null, null, null, 8);
        this.recyclerViewBanks = recyclerViewBanks;
        this.bankList = recyclerViewBanks;
        this.textViewHeader = textViewHeader;
        this.view = view;
        this.viewHeader = viewHeader;
    }

    public AvailabilityLimitsBinding(ConstraintLayout root, View first, Object second, View third, View fourth, int variant) {
        this.root = root;
        this.variant = variant;
        this.buttonOk = first instanceof Button ? (Button) first : null;
        this.header = second;
        this.textViewCheckEmail = third instanceof TextView ? (TextView) third : null;
        this.textViewInstructions = fourth;
        this.balanceText = second instanceof TextView ? (TextView) second : null;
        this.messageText = third instanceof TextView ? (TextView) third : null;
        this.welcomeText = fourth instanceof TextView ? (TextView) fourth : null;
        this.imageIcon = first instanceof ImageView ? (ImageView) first : null;
        this.point = second instanceof View ? (View) second : null;
        this.textViewName = third instanceof TextView ? (TextView) third : null;
        this.textViewValue = fourth instanceof TextView ? (TextView) fourth : null;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
