package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the account-not-verified dialog (dialog_not_verified_sumsub), built by
 * NotVerifiedDialog.onCreateView: cancel button, close image, header and info texts, the verify
 * item and the header strip; variant tells the layouts of this shape apart.
 */
public final class DialogNotVerifiedBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View btnCancel;
    public final View imageClose;
    public final TextView tvMessage;
    public final View tvInfoMessage;
    public final View btnVerify;
    public final View viewHeader;
    public final int variant;
    // The sport tab row (row_sport_tab, variant 9; app.league.ui.SportAdapter, app.braratro.TopSportsAdapter): icon, event
    // count badge, name, selection indicator and the tap target (clickTarget; clickable is the same view).
    public final View icon;
    public final TextView countView;
    public final View title;
    public final View indicator;
    public final View clickTarget;
    public final View clickable;

    public DialogNotVerifiedBinding(ConstraintLayout root, View btnCancel, View imageClose, TextView tvMessage, View tvInfoMessage,
                                    View btnVerify, View viewHeader, int variant) {
        this.root = root;
        this.btnCancel = btnCancel;
        this.imageClose = imageClose;
        this.tvMessage = tvMessage;
        this.tvInfoMessage = tvInfoMessage;
        this.btnVerify = btnVerify;
        this.viewHeader = viewHeader;
        this.variant = variant;
        this.icon = null;
        this.countView = null;
        this.title = null;
        this.indicator = null;
        this.clickTarget = null;
        this.clickable = null;
    }

    public DialogNotVerifiedBinding(ConstraintLayout root, View icon, TextView countView, View title, View indicator, View clickTarget) {
        this.root = root;
        this.btnCancel = null;
        this.imageClose = null;
        this.tvMessage = null;
        this.tvInfoMessage = null;
        this.btnVerify = null;
        this.viewHeader = null;
        this.variant = 9;
        this.icon = icon;
        this.countView = countView;
        this.title = title;
        this.indicator = indicator;
        this.clickTarget = clickTarget;
        this.clickable = clickTarget;
    }

    // The sport tab row (not attached; the list attaches it).
    public static DialogNotVerifiedBinding inflateSportTab(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(co.codemind.meridianbet.com.cy.R.layout.row_sport_tab, parent, false);
        int[] ids = {co.codemind.meridianbet.com.cy.R.id.image_view_sport, co.codemind.meridianbet.com.cy.R.id.text_view_count,
                co.codemind.meridianbet.com.cy.R.id.text_view_name, co.codemind.meridianbet.com.cy.R.id.view_indicator,
                co.codemind.meridianbet.com.cy.R.id.view_clickable};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = root.findViewById(ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
            }
        }
        return new DialogNotVerifiedBinding((ConstraintLayout) root, views[0], (TextView) views[1], views[2], views[3], views[4]);
    }

    // A category header of the left menu's list (row_navigation_header; NavigationHeaderViewHolder): the arrow in the
    // icon slot, the favourite-league count, the title, no indicator; the whole row is the tap target.
    public static DialogNotVerifiedBinding inflateNavigationHeader(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(co.codemind.meridianbet.com.cy.R.layout.row_navigation_header, parent, false);
        return new DialogNotVerifiedBinding((ConstraintLayout) root, root.findViewById(co.codemind.meridianbet.com.cy.R.id.image_view_arrow),
                root.findViewById(co.codemind.meridianbet.com.cy.R.id.text_view_count), root.findViewById(co.codemind.meridianbet.com.cy.R.id.text_view_title),
                null, root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    // dialog_bonus_condition (BonusConditionDialog, variant 2): title, message, no and yes buttons.
    public static DialogNotVerifiedBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(co.codemind.meridianbet.com.cy.R.layout.dialog_bonus_condition, parent, false);
        return new DialogNotVerifiedBinding((ConstraintLayout) root, root.findViewById(co.codemind.meridianbet.com.cy.R.id.button_no), null,
                root.findViewById(co.codemind.meridianbet.com.cy.R.id.text_view_title), root.findViewById(co.codemind.meridianbet.com.cy.R.id.text_view_message),
                root.findViewById(co.codemind.meridianbet.com.cy.R.id.button_yes), null, 2);
    }

    public TextView getTitleText() { return tvMessage; }
    public View getMessageText() { return tvInfoMessage; }
    public View getNoButton() { return btnCancel; }
    public View getYesButton() { return btnVerify; }
}
