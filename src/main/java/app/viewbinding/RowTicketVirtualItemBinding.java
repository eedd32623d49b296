/*
 * Gives typed access to one virtual-ticket row: a LinearLayout root holding a content layout, text
 * fields, a TicketMultibetWidget, banker views, an action view with its touch area, and a
 * separator. inflate creates the view tree and passes it to bind. bind looks up the twelve child
 * ids one after another and throws NullPointerException on the first that is absent, before the
 * constructor runs. The constructor only stores the references, so a binding can also be built
 * directly from views that were found elsewhere.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketMultibetWidget;
import co.codemind.meridianbet.com.cy.R;

/**
 * View binding of res/layout/row_ticket_virtual_item.xml.
 */
public final class RowTicketVirtualItemBinding implements ViewBinding {
    /**
     * Exposed as a public field and returned by getRoot, so both give the same LinearLayout.
     */
    public final LinearLayout root;
    public final ConstraintLayout contentLayout;
    public final View indicatorLine;
    public final TextView timeText;
    public final TextView marketNameText;
    /**
     * A custom widget; bind takes it from the tree like any other view, so the layout must declare
     * this exact class or a subclass under selections_widget.
     */
    public final TicketMultibetWidget selectionsWidget;
    public final TextView priceText;
    public final TextView cashOutText;
    public final View bankerView;
    public final ImageView bankerIcon;
    public final ImageView itemActionView;
    /**
     * itemActionView and itemActionArea are separate lookups, so the image and the area around it
     * can be handled apart.
     */
    public final View itemActionArea;
    public final View separator;

    /**
     * Performs no checks and no lookups; null arguments are stored as they are, which only bind
     * rules out.
     */
    public RowTicketVirtualItemBinding(LinearLayout rootView, ConstraintLayout contentLayout, View indicatorLine, TextView timeText, TextView marketNameText, TicketMultibetWidget selectionsWidget, TextView priceText, TextView cashOutText, View bankerView, ImageView bankerIcon, ImageView itemActionView, View itemActionArea, View separator) {
        this.root = rootView;
        this.contentLayout = contentLayout;
        this.indicatorLine = indicatorLine;
        this.timeText = timeText;
        this.marketNameText = marketNameText;
        this.selectionsWidget = selectionsWidget;
        this.priceText = priceText;
        this.cashOutText = cashOutText;
        this.bankerView = bankerView;
        this.bankerIcon = bankerIcon;
        this.itemActionView = itemActionView;
        this.itemActionArea = itemActionArea;
        this.separator = separator;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * parent must be non-null when attachToParent is true, since addView is then called on it
     * directly. The view is inflated unattached, so the returned root is the row itself rather
     * than parent.
     */
    public static RowTicketVirtualItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_ticket_virtual_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout; the cast happens only after every child has been found.
     */
    public static RowTicketVirtualItemBinding bind(View rootView) {
        // id is reassigned before each lookup so that the failure message can name the resource
        // that was missing.
        int id = 0;
        id = R.id.content_layout;
        // The generic return type is cast to ConstraintLayout here, so a view of another class
        // under this id raises ClassCastException instead of the null check below.
        ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
        if (contentLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.indicator_line;
        View indicatorLine = ViewBindings.findChildViewById(rootView, id);
        if (indicatorLine == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.time_text;
        TextView timeText = ViewBindings.findChildViewById(rootView, id);
        if (timeText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.market_name_text;
        TextView marketNameText = ViewBindings.findChildViewById(rootView, id);
        if (marketNameText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.selections_widget;
        TicketMultibetWidget selectionsWidget = ViewBindings.findChildViewById(rootView, id);
        if (selectionsWidget == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.price_text;
        TextView priceText = ViewBindings.findChildViewById(rootView, id);
        if (priceText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.cash_out_text;
        TextView cashOutText = ViewBindings.findChildViewById(rootView, id);
        if (cashOutText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.banker_view;
        View bankerView = ViewBindings.findChildViewById(rootView, id);
        if (bankerView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.banker_icon;
        ImageView bankerIcon = ViewBindings.findChildViewById(rootView, id);
        if (bankerIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.item_action_view;
        ImageView itemActionView = ViewBindings.findChildViewById(rootView, id);
        if (itemActionView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.item_action_area;
        View itemActionArea = ViewBindings.findChildViewById(rootView, id);
        if (itemActionArea == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.separator;
        View separator = ViewBindings.findChildViewById(rootView, id);
        if (separator == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // Reaching this line means all twelve lookups succeeded. The only remaining failure is the
        // LinearLayout cast, which throws ClassCastException.
        return new RowTicketVirtualItemBinding((LinearLayout) rootView, contentLayout, indicatorLine, timeText, marketNameText, selectionsWidget, priceText, cashOutText, bankerView, bankerIcon, itemActionView, itemActionArea, separator);
    }
}
