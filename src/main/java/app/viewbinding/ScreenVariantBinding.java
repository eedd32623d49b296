/*
 * One binding class carries six screen layouts. Each constructor sets a fixed variant from 0 to 5
 * and places its views into the same generic slots, so what a slot such as title, card or recycler
 * holds depends entirely on the variant. getRoot narrows the shared root by variant. Only the
 * log-in layout, variant 2, has factories here: inflate creates the view, and bind finds sixteen
 * required children by id, stopping at the first missing one. bind then passes them to the
 * variant-2 constructor by their position in the id array.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultEditTextWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultPasswordWidget;

import com.google.android.material.card.MaterialCardView;

import co.codemind.meridianbet.com.cy.R;

public final class ScreenVariantBinding implements ViewBinding {
    // Identifies which layout this binding was created for
    public final int variant;
    /**
     * ViewGroup so that the NestedScrollView root of variant 1 and the ConstraintLayout roots of
     * the others share one field.
     */
    public final ViewGroup root;

    /**
     * primaryWidget, icon, footerView and footerIcon are Object because some variants store a
     * nested binding or an ActionButtonWidget there rather than a View; callers must cast
     * according to variant.
     */
    public final Object primaryWidget;
    public final View secondaryWidget;
    public final View group;
    public final Object icon;
    public final View card;
    public final View progress;
    public final View recycler;
    public final View guideline;
    public final TextView title;
    public final TextView subtitle;
    public final TextView value;
    public final TextView label;
    public final View statusView;
    public final View actionView;
    public final Object footerView;
    public final Object footerIcon;

    /**
     * Variant 0: primaryWidget holds a BottomBarItemBinding, and the slot named guideline receives
     * a ConstraintLayout; each parameter goes into the field of the same name.
     */
    public ScreenVariantBinding(ConstraintLayout root,
                                BottomBarItemBinding primaryWidget,
                                Group group,
                                Group secondaryWidget,
                                ImageView icon,
                                ConstraintLayout guideline,
                                MaterialCardView card,
                                ProgressBar progress,
                                RecyclerView recycler,
                                TextView title,
                                TextView subtitle,
                                TextView value,
                                TextView label,
                                TextView statusView,
                                TextView actionView,
                                TextView footerView,
                                TextView footerIcon) {
        variant = 0;
        this.root = root;

        this.primaryWidget = primaryWidget;
        this.group = group;
        this.secondaryWidget = secondaryWidget;
        this.icon = icon;
        this.guideline = guideline;
        this.card = card;
        this.progress = progress;
        this.recycler = recycler;
        this.title = title;
        this.subtitle = subtitle;
        this.value = value;
        this.label = label;
        this.statusView = statusView;
        this.actionView = actionView;
        this.footerView = footerView;
        this.footerIcon = footerIcon;
    }

    /**
     * Variant 1, the only one with a NestedScrollView root; primaryWidget is a
     * PaymentProviderRowBinding and the recycler slot holds a WebView.
     */
    public ScreenVariantBinding(NestedScrollView root,
                                Group group,
                                ImageView icon,
                                ImageView guideline,
                                PaymentProviderRowBinding primaryWidget,
                                TextView title,
                                TextView subtitle,
                                TextView value,
                                TextView label,
                                TextView statusView,
                                TextView actionView,
                                TextView footerView,
                                TextView footerIcon,
                                View secondaryWidget,
                                View card,
                                View progress,
                                WebView recycler) {
        variant = 1;
        this.root = root;

        this.group = group;
        this.icon = icon;
        this.guideline = guideline;
        this.primaryWidget = primaryWidget;
        this.title = title;
        this.subtitle = subtitle;
        this.value = value;
        this.label = label;
        this.statusView = statusView;
        this.actionView = actionView;
        this.footerView = footerView;
        this.footerIcon = footerIcon;
        this.secondaryWidget = secondaryWidget;
        this.card = card;
        this.progress = progress;
        this.recycler = recycler;
    }

    /**
     * Variant 2, used by bind; the parameter order matches the positions bind reads from its views
     * array, so changing the order of one without the other swaps views between slots or fails a
     * cast.
     */
    public ScreenVariantBinding(ConstraintLayout root,
                                TextView title,
                                DefaultEditTextWidget primaryWidget,
                                DefaultPasswordWidget secondaryWidget,
                                TextView subtitle,
                                Group group,
                                BottomBarItemBinding icon,
                                Button card,
                                Button recycler,
                                ConstraintLayout guideline,
                                ProgressBar progress,
                                TextView value,
                                TextView label,
                                View statusView,
                                View actionView,
                                ActionButtonWidget footerView,
                                ActionButtonWidget footerIcon) {
        variant = 2;
        this.root = root;

        this.title = title;
        this.primaryWidget = primaryWidget;
        this.secondaryWidget = secondaryWidget;
        this.subtitle = subtitle;
        this.group = group;
        this.icon = icon;
        this.card = card;
        this.recycler = recycler;
        this.guideline = guideline;
        this.progress = progress;
        this.value = value;
        this.label = label;
        this.statusView = statusView;
        this.actionView = actionView;
        this.footerView = footerView;
        this.footerIcon = footerIcon;
    }

    /**
     * Variant 3: guideline and primaryWidget both receive Guideline views, card and progress
     * receive images, and recycler receives a Group.
     */
    public ScreenVariantBinding(ConstraintLayout root,
                                Group group,
                                Guideline guideline,
                                Guideline primaryWidget,
                                ImageView icon,
                                ImageView card,
                                ImageView progress,
                                Group secondaryWidget,
                                Group recycler,
                                TextView title,
                                TextView subtitle,
                                TextView value,
                                TextView label,
                                TextView statusView,
                                View actionView,
                                View footerView,
                                View footerIcon) {
        variant = 3;
        this.root = root;

        this.group = group;
        this.icon = icon;
        this.guideline = guideline;
        this.primaryWidget = primaryWidget;
        this.title = title;
        this.subtitle = subtitle;
        this.value = value;
        this.label = label;
        this.statusView = statusView;
        this.actionView = actionView;
        this.footerView = footerView;
        this.footerIcon = footerIcon;
        this.secondaryWidget = secondaryWidget;
        this.card = card;
        this.progress = progress;
        this.recycler = recycler;
    }

    /**
     * Variant 4: the five slots after root take ConstraintLayouts and all the rest take TextViews.
     */
    public ScreenVariantBinding(ConstraintLayout root,
                                ConstraintLayout guideline,
                                ConstraintLayout primaryWidget,
                                ConstraintLayout group,
                                ConstraintLayout secondaryWidget,
                                ConstraintLayout icon,
                                TextView title,
                                TextView subtitle,
                                TextView value,
                                TextView label,
                                TextView statusView,
                                TextView actionView,
                                TextView footerView,
                                TextView footerIcon,
                                TextView card,
                                TextView progress,
                                TextView recycler) {
        variant = 4;
        this.root = root;

        this.guideline = guideline;
        this.primaryWidget = primaryWidget;
        this.group = group;
        this.secondaryWidget = secondaryWidget;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.value = value;
        this.label = label;
        this.statusView = statusView;
        this.actionView = actionView;
        this.footerView = footerView;
        this.footerIcon = footerIcon;
        this.card = card;
        this.progress = progress;
        this.recycler = recycler;
    }

    /**
     * Variant 5: primaryWidget is a Button, while group, secondaryWidget and card receive
     * TextViews.
     */
    public ScreenVariantBinding(ConstraintLayout root,
                                ConstraintLayout guideline,
                                Button primaryWidget,
                                TextView title,
                                ImageView icon,
                                TextView subtitle,
                                TextView value,
                                TextView label,
                                TextView statusView,
                                TextView actionView,
                                TextView footerView,
                                TextView footerIcon,
                                TextView group,
                                TextView secondaryWidget,
                                TextView card,
                                View progress,
                                View recycler) {
        variant = 5;
        this.root = root;

        this.guideline = guideline;
        this.primaryWidget = primaryWidget;
        this.title = title;
        this.icon = icon;
        this.subtitle = subtitle;
        this.value = value;
        this.label = label;
        this.statusView = statusView;
        this.actionView = actionView;
        this.footerView = footerView;
        this.footerIcon = footerIcon;
        this.group = group;
        this.secondaryWidget = secondaryWidget;
        this.card = card;
        this.progress = progress;
        this.recycler = recycler;
    }

    @Override
    public final View getRoot() {
        // Variant 5 and any value not listed land in the default branch, a ConstraintLayout cast.
        // Variant 1 casts to NestedScrollView, so a mismatched root throws ClassCastException on
        // the first getRoot call.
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

            default:
                return (ConstraintLayout) root;
        }
    }

    /** Inflates the log-in dialog (fragment_login) as variant 2. */
    public static ScreenVariantBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attaching off and added by hand afterwards, because LayoutInflater returns
        // the parent instead of the new view when it attaches, and bind needs the inflated view
        // itself. With attachToParent true, parent must not be null.
        View view = inflater.inflate(R.layout.fragment_login, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    /** Binds the log-in dialog's views (variant 2). */
    public static ScreenVariantBinding bind(View view) {
        // The array order fixes the index of each view used below: e.g. header_dialog is views[5]
        // and becomes icon, button_login is views[6] and becomes card, and button_otp is views[7]
        // and becomes recycler.
        int[] ids = {R.id.text_view_register, R.id.edit_text_username, R.id.edit_text_password, R.id.text_view_forgot_password,
                R.id.group_biometric, R.id.header_dialog, R.id.button_login, R.id.button_otp, R.id.layout_otp, R.id.progress_bar,
                R.id.text_view_description, R.id.text_view_biometric, R.id.view_status, R.id.button_biometric, R.id.divider_biometric,
                R.id.divider_otp};
        View[] views = new View[ids.length];
        // Each id is checked in array order; the first lookup that returns null throws with that
        // id's resource name, so no binding is built from partial results.
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // The two dividers fill the footer slots; each is cast to ConstraintLayout, and its
        // textview_name child is searched within that divider only.
        View orBiometric = views[14];
        View orOtp = views[15];
        // views[8], layout_otp, fills the guideline slot and views[9] the progress slot; views[12]
        // and views[13] are passed as plain Views into statusView and actionView.
        return new ScreenVariantBinding((ConstraintLayout) view, (TextView) views[0], (DefaultEditTextWidget) views[1],
                (DefaultPasswordWidget) views[2], (TextView) views[3], (Group) views[4], BottomBarItemBinding.bind(views[5]),
                (Button) views[6], (Button) views[7], (ConstraintLayout) views[8], (ProgressBar) views[9], (TextView) views[10],
                (TextView) views[11], views[12], views[13],
                new ActionButtonWidget((ConstraintLayout) orBiometric, (TextView) orBiometric.findViewById(R.id.textview_name), 2),
                new ActionButtonWidget((ConstraintLayout) orOtp, (TextView) orOtp.findViewById(R.id.textview_name), 2));
    }
}
