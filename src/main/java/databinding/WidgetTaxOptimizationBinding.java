/*
 * Binds the tax-optimization widget's layout, whose root is a ConstraintLayout. inflate builds the
 * view tree, and bind finds the info icon, the two arrow images, the notification, ticket-number
 * and tax-value texts and a nested ConstraintLayout, then stores them in final fields. Lookups run
 * in a fixed order and each view is required, so bind fails on the first view the layout lacks.
 * The binding only holds references and sets no text, listeners or visibility.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import co.codemind.meridianbet.com.cy.R;

/**
 * View binding of res/layout/widget_tax_optimization.xml.
 */
public final class WidgetTaxOptimizationBinding implements ViewBinding {
    /**
     * The layout root is reached only through getRoot; the child views are public fields that
     * callers read directly.
     */
    private final ConstraintLayout rootView;
    public final ImageView imageViewTaxInfo;
    public final ImageView arrowDown;
    public final ImageView arrowUp;
    public final TextView textNotification;
    public final TextView textViewTicketNumber;
    public final TextView textViewTaxValue;
    /**
     * A nested container found by its own id, distinct from the root; it is not the same object as
     * rootView.
     */
    public final ConstraintLayout notificationLayout;

    public WidgetTaxOptimizationBinding(ConstraintLayout rootView, ImageView imageViewTaxInfo, ImageView arrowDown, ImageView arrowUp, TextView textNotification, TextView textViewTicketNumber, TextView textViewTaxValue, ConstraintLayout notificationLayout) {
        this.rootView = rootView;
        this.imageViewTaxInfo = imageViewTaxInfo;
        this.arrowDown = arrowDown;
        this.arrowUp = arrowUp;
        this.textNotification = textNotification;
        this.textViewTicketNumber = textViewTicketNumber;
        this.textViewTaxValue = textViewTaxValue;
        this.notificationLayout = notificationLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With attachToParent false, the parent only lends layout params; with true, the inflated view
     * is added as the parent's last child before bind runs. The parent must be non-null in that
     * case.
     */
    public static WidgetTaxOptimizationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.widget_tax_optimization, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each id is looked up among the root's children. A null result means the layout has no such
     * view, and the message turns the id back into its resource name, so a missing up arrow
     * produces a name ending in arrow_up.
     */
    public static WidgetTaxOptimizationBinding bind(View rootView) {
        int id = 0;
        id = R.id.image_view_tax_info;
        ImageView imageViewTaxInfo = ViewBindings.findChildViewById(rootView, id);
        if (imageViewTaxInfo == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.arrow_down;
        ImageView arrowDown = ViewBindings.findChildViewById(rootView, id);
        if (arrowDown == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.arrow_up;
        ImageView arrowUp = ViewBindings.findChildViewById(rootView, id);
        if (arrowUp == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.text_notification;
        TextView textNotification = ViewBindings.findChildViewById(rootView, id);
        if (textNotification == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.text_view_ticket_number;
        TextView textViewTicketNumber = ViewBindings.findChildViewById(rootView, id);
        if (textViewTicketNumber == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.text_view_tax_value;
        TextView textViewTaxValue = ViewBindings.findChildViewById(rootView, id);
        if (textViewTaxValue == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.notification_layout;
        // The lookup's generic return is typed as ConstraintLayout here, so a view with this id of
        // another type would fail the cast at this assignment.
        ConstraintLayout notificationLayout = ViewBindings.findChildViewById(rootView, id);
        if (notificationLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
        // ClassCastException.
        return new WidgetTaxOptimizationBinding((ConstraintLayout) rootView, imageViewTaxInfo, arrowDown, arrowUp, textNotification, textViewTicketNumber, textViewTaxValue, notificationLayout);
    }
}
