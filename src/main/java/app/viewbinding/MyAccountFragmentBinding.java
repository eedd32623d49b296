/*
 * One binding class serves more than one layout: bind wraps an already inflated date-range layout
 * as variant 10, and inflate builds fragment_my_account as variant 3 with its header and list. The
 * constructor takes just two objects and copies them into several differently named fields, so
 * which name to read depends on the layout. getRoot then casts the shared root according to
 * variant.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import co.codemind.meridianbet.com.cy.R;

public final class MyAccountFragmentBinding implements ViewBinding {
    // Identifies which layout this binding was created for
    public final int variant;
    /**
     * Typed as ViewGroup so that both ConstraintLayout and NestedScrollView roots fit; getRoot
     * does the narrowing.
     */
    public final ViewGroup root;

    public final Object dateFrom;
    public final Object dateTo;
    /** The change-password layout's names of the two fields: the header and the form widget. */
    public final Object cardviewHeader;
    public final Object passwordWidget;
    /** The my-account menu's list (fragment_my_account, variant 3). */
    public final Object recyclerMenu;
    /** The personal limits menu's list (ui.limits.CashOutDialog, fragment_my_account): the same list. */
    public final Object recyclerView;
    /** The reset-password screen's form (fragment_reset_password, variant 4): its two names. */
    public final Object resetPasswordWidget;
    public final Object resetPasswordWidgetCard;
    /** A system-bet row's stake field (SelectionClickListener kind 0); none of the layouts above has one. */
    public android.widget.EditText editTextStake;

    /**
     * The first object goes to dateFrom and cardviewHeader; the second goes to dateTo,
     * passwordWidget, recyclerMenu, recyclerView, resetPasswordWidget and resetPasswordWidgetCard.
     * For example, after inflate, recyclerMenu and recyclerView are both the found RecyclerView,
     * and cardviewHeader is the header's BottomBarItemBinding. editTextStake is left null by this
     * constructor.
     */
    public MyAccountFragmentBinding(ViewGroup root, Object dateFrom, Object dateTo,
                                    int variant) {
        this.variant = variant;
        this.root = root;
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
        this.cardviewHeader = dateFrom;
        this.passwordWidget = dateTo;
        this.recyclerMenu = dateTo;
        this.recyclerView = dateTo;
        this.resetPasswordWidget = dateTo;
        this.resetPasswordWidgetCard = dateTo;
    }

    /**
     * Returns the second constructor argument, the same object as dateTo.
     */
    public Object getChangePasswordWidget() {
        return passwordWidget;
    }

    public static MyAccountFragmentBinding bind(View rootView) {
        int id;
        missingId:
        {
            // Lookups run in this order with id set first, so a missing view breaks out of the
            // block and the message names it.
            id = R.id.guideline_50;
            Guideline guideline50 = ViewBindings.findChildViewById(rootView, id);
            if (guideline50 == null) {
                break missingId;
            }

            id = R.id.widget_date_from;
            View dateFrom = ViewBindings.findChildViewById(rootView, id);
            if (dateFrom == null) {
                break missingId;
            }

            id = R.id.widget_date_to;
            View dateTo = ViewBindings.findChildViewById(rootView, id);
            if (dateTo == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; variant 10 falls to getRoot's default branch,
            // which casts to the same type.
            return new MyAccountFragmentBinding((ConstraintLayout) rootView, dateFrom, dateTo,
                    10);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static MyAccountFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Inflated without attaching to parent, so the caller decides where the root goes.
        View root = inflater.inflate(R.layout.fragment_my_account, parent, false);
        int id;
        missingId:
        {
            id = R.id.cardview_header;
            View cardviewHeader = ViewBindings.findChildViewById(root, id);
            if (cardviewHeader == null) {
                break missingId;
            }
            // The header is stored as a BottomBarItemBinding built from the found view, not as the
            // raw view.
            BottomBarItemBinding cardviewHeader1 = BottomBarItemBinding.bind(cardviewHeader);

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new MyAccountFragmentBinding((ConstraintLayout) root, cardviewHeader1,
                    recyclerView, 3);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final View getRoot() {
        // Every branch returns the same root and only the cast differs. Variant 1 requires a
        // NestedScrollView and any other value a ConstraintLayout, so a root of the wrong kind
        // throws ClassCastException here rather than at construction.
        switch (variant) {
            case 0:
                return (ConstraintLayout) root;

            case 1:
                return (NestedScrollView) root;

            case 2:
                return (ConstraintLayout) root;

            case 3:
                return (ConstraintLayout) root;

            case 4:
                return (ConstraintLayout) root;

            case 5:
                return (ConstraintLayout) root;

            case 6:
                return (ConstraintLayout) root;

            case 7:
                return (ConstraintLayout) root;

            case 8:
                return (ConstraintLayout) root;

            case 9:
                return (ConstraintLayout) root;

            default:
                return (ConstraintLayout) root;
        }
    }
}
