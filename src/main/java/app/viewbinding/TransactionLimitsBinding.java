/*
 * Binds the transaction-limits screen by inflating its layout and resolving nine child views from
 * one id table in a loop. The table's order is the contract: slot i is cast to the constructor
 * parameter at the same position, so the title comes from slot 0 and the set-button progress from
 * slot 8. The constructor is private, so inflate is the only way to get an instance, and there is
 * no bind over an existing view.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import be.evvaria.meridianbet.shared.ui.view.limit.widget.EGamesLimitWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.limit.PersonalLimitTransactionWidget;
import co.codemind.meridianbet.com.cy.R;

/**
 * View binding of layout fragment_transaction_limits (TransactionLimitsFragment): title and close, the scrolled limit rows
 * with the e-games limit, the rows' progress, clear all / set with the set's progress.
 */
public final class TransactionLimitsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView title;
    public final ImageView closeButton;
    public final NestedScrollView mainScroll;
    public final EGamesLimitWidget eGamesLimitWidget;
    public final PersonalLimitTransactionWidget limitTransactionWidget;
    public final ProgressBar progressBar;
    public final Button buttonCancel;
    public final Button buttonSet;
    public final ProgressBar buttonProgress;

    private TransactionLimitsBinding(ConstraintLayout root, TextView title, ImageView closeButton, NestedScrollView mainScroll,
                                     EGamesLimitWidget eGamesLimitWidget, PersonalLimitTransactionWidget limitTransactionWidget,
                                     ProgressBar progressBar, Button buttonCancel, Button buttonSet, ProgressBar buttonProgress) {
        this.root = root;
        this.title = title;
        this.closeButton = closeButton;
        this.mainScroll = mainScroll;
        this.eGamesLimitWidget = eGamesLimitWidget;
        this.limitTransactionWidget = limitTransactionWidget;
        this.progressBar = progressBar;
        this.buttonCancel = buttonCancel;
        this.buttonSet = buttonSet;
        this.buttonProgress = buttonProgress;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static TransactionLimitsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_transaction_limits, parent, false);
        // Attaching happens before the lookups, so if a required id is missing the view stays
        // added to parent when the exception is thrown.
        if (attachToParent) parent.addView(view);
        // Adding, removing or reordering an id here means changing the matching cast below, or
        // every later cast lands on the wrong view.
        int[] ids = {R.id.text_view_title, R.id.image_view_close, R.id.main_scroll, R.id.egames_limit_widget, R.id.limit_transaction_widget,
                R.id.progress_bar, R.id.button_cancel, R.id.button_set, R.id.button_progress};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            // Stops at the first id that resolves to nothing and names it through getResourceName;
            // ids after it are not searched.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // Casts run only after every id has resolved, so a view of the wrong class fails here with
        // ClassCastException rather than in the loop. The root must be a ConstraintLayout.
        return new TransactionLimitsBinding((ConstraintLayout) view, (TextView) views[0], (ImageView) views[1], (NestedScrollView) views[2],
                (EGamesLimitWidget) views[3], (PersonalLimitTransactionWidget) views[4], (ProgressBar) views[5], (Button) views[6],
                (Button) views[7], (ProgressBar) views[8]);
    }
}
