/*
 * Holds typed references to the views of the shareable expanded ticket row, so callers read them
 * as fields instead of looking each one up. inflate creates the row from its layout and then calls
 * bind, which resolves every child by id. The constructor only stores the references it receives.
 * bind requires the root to be a LinearLayout and every listed id to be present somewhere below
 * it, and it throws before returning anything otherwise. The instance keeps no state beyond these
 * references, so one binding belongs to one inflated view tree.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.ticket;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import co.codemind.meridianbet.com.cy.R;

/**
 * View binding of res/layout/row_ticket_history_expanded_view_for_share.xml.
 */
public final class TicketExpandedViewForShareBinding implements ViewBinding {
    /**
     * This is the inflated row itself. It is private, so callers reach it through getRoot.
     */
    private final LinearLayout rootView;
    /**
     * bind assigns this child to a LinearLayout reference, so the layout must declare a
     * LinearLayout under this id or binding fails with a ClassCastException.
     */
    public final LinearLayout constraintLayout;
    public final ImageView imageViewExpand;
    public final LinearLayout expandedItems;
    /**
     * The binding only holds the RecyclerView. The caller must give it a layout manager and an
     * adapter before any rows appear.
     */
    public final RecyclerView rvTicketPreview;
    /**
     * Each label and value below is a separate TextView. The binding sets no text, so the caller
     * fills in both halves of every pair.
     */
    public final TextView textViewDateLabel;
    public final TextView textViewDateValue;
    public final TextView textViewStakeLabel;
    public final TextView textViewStakeValue;
    public final TextView textViewStatusLabel;
    public final TextView textViewStatusValue;
    /**
     * The total odd pair follows the label/value split, even though its field names use a shorter
     * form than the other pairs.
     */
    public final TextView textTotalOdd;
    public final TextView textValueTotalOdd;
    /**
     * Containers like this are bound separately from the TextView pair that follows them, so a
     * whole row can be shown or hidden through one reference. The binding itself changes no
     * visibility.
     */
    public final LinearLayout layoutCombinations;
    public final TextView textViewCombinationsLabel;
    public final TextView textViewCombinationsValue;
    /**
     * The pay-in tax row has its own container, so it can be hidden independently of the stake and
     * payout rows.
     */
    public final LinearLayout layoutPayinTax;
    public final TextView textViewPayinTaxLabel;
    public final TextView textViewPayinTaxValue;
    /**
     * The minimum and maximum payout rows each have a container and a pair, the same shape as the
     * combinations row.
     */
    public final LinearLayout layoutMinPayout;
    public final TextView textViewMinPayoutLabel;
    public final TextView textViewMinPayoutValue;
    public final LinearLayout layoutMaxPayout;
    public final TextView textViewMaxPayoutLabel;
    public final TextView textViewMaxPayoutValue;
    /**
     * The payout row is a separate container from the minimum and maximum payout rows.
     */
    public final LinearLayout layoutPayout;
    public final TextView textViewPayoutLabel;
    public final TextView textViewPayoutValue;
    /**
     * The tax rows for minimum and maximum payout repeat the same container, label and value shape
     * as the payout rows above them.
     */
    public final LinearLayout layoutMinPayoutTax;
    public final TextView textViewMinPayoutTaxLabel;
    public final TextView textViewMinPayoutTaxValue;
    public final LinearLayout layoutMaxPayoutTax;
    public final TextView textViewMaxPayoutTaxLabel;
    public final TextView textViewMaxPayoutTaxValue;
    /**
     * The bonus container is followed by four TextViews, a no-bonus pair and a bonus pair, and
     * bind requires all four.
     */
    public final LinearLayout layoutBonusMoney;
    public final TextView textViewNoBonusMoneyLabel;
    public final TextView textViewNoBonusMoneyValue;
    public final TextView textViewBonusLabel;
    public final TextView textViewBonusValue;

    /**
     * Stores the references exactly as given and checks none of them. Only bind checks each view
     * for null, so a direct call can produce a binding with null fields.
     */
    public TicketExpandedViewForShareBinding(LinearLayout rootView, LinearLayout constraintLayout, ImageView imageViewExpand, LinearLayout expandedItems, RecyclerView rvTicketPreview, TextView textViewDateLabel, TextView textViewDateValue, TextView textViewStakeLabel, TextView textViewStakeValue, TextView textViewStatusLabel, TextView textViewStatusValue, TextView textTotalOdd, TextView textValueTotalOdd, LinearLayout layoutCombinations, TextView textViewCombinationsLabel, TextView textViewCombinationsValue, LinearLayout layoutPayinTax, TextView textViewPayinTaxLabel, TextView textViewPayinTaxValue, LinearLayout layoutMinPayout, TextView textViewMinPayoutLabel, TextView textViewMinPayoutValue, LinearLayout layoutMaxPayout, TextView textViewMaxPayoutLabel, TextView textViewMaxPayoutValue, LinearLayout layoutPayout, TextView textViewPayoutLabel, TextView textViewPayoutValue, LinearLayout layoutMinPayoutTax, TextView textViewMinPayoutTaxLabel, TextView textViewMinPayoutTaxValue, LinearLayout layoutMaxPayoutTax, TextView textViewMaxPayoutTaxLabel, TextView textViewMaxPayoutTaxValue, LinearLayout layoutBonusMoney, TextView textViewNoBonusMoneyLabel, TextView textViewNoBonusMoneyValue, TextView textViewBonusLabel, TextView textViewBonusValue) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.imageViewExpand = imageViewExpand;
        this.expandedItems = expandedItems;
        this.rvTicketPreview = rvTicketPreview;
        this.textViewDateLabel = textViewDateLabel;
        this.textViewDateValue = textViewDateValue;
        this.textViewStakeLabel = textViewStakeLabel;
        this.textViewStakeValue = textViewStakeValue;
        this.textViewStatusLabel = textViewStatusLabel;
        this.textViewStatusValue = textViewStatusValue;
        this.textTotalOdd = textTotalOdd;
        this.textValueTotalOdd = textValueTotalOdd;
        this.layoutCombinations = layoutCombinations;
        this.textViewCombinationsLabel = textViewCombinationsLabel;
        this.textViewCombinationsValue = textViewCombinationsValue;
        this.layoutPayinTax = layoutPayinTax;
        this.textViewPayinTaxLabel = textViewPayinTaxLabel;
        this.textViewPayinTaxValue = textViewPayinTaxValue;
        this.layoutMinPayout = layoutMinPayout;
        this.textViewMinPayoutLabel = textViewMinPayoutLabel;
        this.textViewMinPayoutValue = textViewMinPayoutValue;
        this.layoutMaxPayout = layoutMaxPayout;
        this.textViewMaxPayoutLabel = textViewMaxPayoutLabel;
        this.textViewMaxPayoutValue = textViewMaxPayoutValue;
        this.layoutPayout = layoutPayout;
        this.textViewPayoutLabel = textViewPayoutLabel;
        this.textViewPayoutValue = textViewPayoutValue;
        this.layoutMinPayoutTax = layoutMinPayoutTax;
        this.textViewMinPayoutTaxLabel = textViewMinPayoutTaxLabel;
        this.textViewMinPayoutTaxValue = textViewMinPayoutTaxValue;
        this.layoutMaxPayoutTax = layoutMaxPayoutTax;
        this.textViewMaxPayoutTaxLabel = textViewMaxPayoutTaxLabel;
        this.textViewMaxPayoutTaxValue = textViewMaxPayoutTaxValue;
        this.layoutBonusMoney = layoutBonusMoney;
        this.textViewNoBonusMoneyLabel = textViewNoBonusMoneyLabel;
        this.textViewNoBonusMoneyValue = textViewNoBonusMoneyValue;
        this.textViewBonusLabel = textViewBonusLabel;
        this.textViewBonusValue = textViewBonusValue;
    }

    @Override
    public LinearLayout getRoot() {
        // This is the row's outermost view. inflate attaches it to the parent when asked, and a
        // caller that inflates without attaching uses it to add the row elsewhere.
        return rootView;
    }

    /**
     * parent may be null only when attachToParent is false. With true, parent is used for addView
     * and must not be null.
     */
    public static TicketExpandedViewForShareBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false makes inflate return the layout's own root rather
        // than the parent, and bind needs that root to cast it to LinearLayout. Passing parent
        // still lets the root's layout attributes produce LayoutParams suited to that parent.
        View root = inflater.inflate(R.layout.row_ticket_history_expanded_view_for_share, parent, false);
        if (attachToParent) {
            // The row is added here, after inflation, so the LayoutParams computed from parent
            // during inflation come with it.
            parent.addView(root);
        }
        // Binding runs after the optional attach. If a required id is missing, the view stays
        // attached to parent while the exception propagates.
        return bind(root);
    }

    /**
     * Looks up each required child in a fixed order and throws on the first one that is missing.
     * The message carries that id's resource name, so the absent layout entry is named directly.
     */
    public static TicketExpandedViewForShareBinding bind(View rootView) {
        // id is reassigned before each lookup, so every error message reports the id that was just
        // searched for.
        int id = 0;
        id = R.id.constraint_layout;
        // findChildViewById searches the descendants of rootView, not rootView itself, so a match
        // on the root's own id is never returned here.
        LinearLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
        if (constraintLayout == null) {
            // A missing child raises NullPointerException here rather than being stored as null,
            // so a layout without it fails at bind time instead of at first use.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.image_view_expand;
        ImageView imageViewExpand = ViewBindings.findChildViewById(rootView, id);
        if (imageViewExpand == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.expanded_items;
        LinearLayout expandedItems = ViewBindings.findChildViewById(rootView, id);
        if (expandedItems == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.rv_ticket_preview;
        // The RecyclerView is resolved like any other view. Setting it up is left to the caller.
        RecyclerView rvTicketPreview = ViewBindings.findChildViewById(rootView, id);
        if (rvTicketPreview == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The date, stake, status and total odd views are looked up in the same order as the
        // constructor parameters, which keeps the final call easy to check against the fields.
        id = R.id.text_view_date_label;
        TextView textViewDateLabel = ViewBindings.findChildViewById(rootView, id);
        if (textViewDateLabel == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.text_view_date_value;
        TextView textViewDateValue = ViewBindings.findChildViewById(rootView, id);
        if (textViewDateValue == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.text_view_stake_label;
        TextView textViewStakeLabel = ViewBindings.findChildViewById(rootView, id);
        if (textViewStakeLabel == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.text_view_stake_value;
        TextView textViewStakeValue = ViewBindings.findChildViewById(rootView, id);
        if (textViewStakeValue == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.text_view_status_label;
        TextView textViewStatusLabel = ViewBindings.findChildViewById(rootView, id);
        if (textViewStatusLabel == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.text_view_status_value;
        TextView textViewStatusValue = ViewBindings.findChildViewById(rootView, id);
        if (textViewStatusValue == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.text_total_odd;
        TextView textTotalOdd = ViewBindings.findChildViewById(rootView, id);
        if (textTotalOdd == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.text_value_total_odd;
        TextView textValueTotalOdd = ViewBindings.findChildViewById(rootView, id);
        if (textValueTotalOdd == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // Row containers are required like every other view. bind fails if the layout leaves one
        // out, even though callers may keep that row hidden.
        id = R.id.layout_combinations;
        LinearLayout layoutCombinations = ViewBindings.findChildViewById(rootView, id);
        if (layoutCombinations == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.text_view_combinations_label;
        TextView textViewCombinationsLabel = ViewBindings.findChildViewById(rootView, id);
        if (textViewCombinationsLabel == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.text_view_combinations_value;
        TextView textViewCombinationsValue = ViewBindings.findChildViewById(rootView, id);
        if (textViewCombinationsValue == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The pay-in tax container is looked up before its two TextViews, the same order used for
        // every row below.
        id = R.id.layout_payin_tax;
        LinearLayout layoutPayinTax = ViewBindings.findChildViewById(rootView, id);
        if (layoutPayinTax == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.text_view_payin_tax_label;
        TextView textViewPayinTaxLabel = ViewBindings.findChildViewById(rootView, id);
        if (textViewPayinTaxLabel == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.text_view_payin_tax_value;
        TextView textViewPayinTaxValue = ViewBindings.findChildViewById(rootView, id);
        if (textViewPayinTaxValue == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The minimum payout row resolves its container, label and value in turn. The first one
        // missing stops the lookup.
        id = R.id.layout_min_payout;
        LinearLayout layoutMinPayout = ViewBindings.findChildViewById(rootView, id);
        if (layoutMinPayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.text_view_min_payout_label;
        TextView textViewMinPayoutLabel = ViewBindings.findChildViewById(rootView, id);
        if (textViewMinPayoutLabel == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.text_view_min_payout_value;
        TextView textViewMinPayoutValue = ViewBindings.findChildViewById(rootView, id);
        if (textViewMinPayoutValue == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The maximum payout row follows the same three-step lookup as the minimum payout row.
        id = R.id.layout_max_payout;
        LinearLayout layoutMaxPayout = ViewBindings.findChildViewById(rootView, id);
        if (layoutMaxPayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.text_view_max_payout_label;
        TextView textViewMaxPayoutLabel = ViewBindings.findChildViewById(rootView, id);
        if (textViewMaxPayoutLabel == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.text_view_max_payout_value;
        TextView textViewMaxPayoutValue = ViewBindings.findChildViewById(rootView, id);
        if (textViewMaxPayoutValue == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The payout row is checked after the payout range rows. An error for this row means the
        // earlier rows were all found.
        id = R.id.layout_payout;
        LinearLayout layoutPayout = ViewBindings.findChildViewById(rootView, id);
        if (layoutPayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.text_view_payout_label;
        TextView textViewPayoutLabel = ViewBindings.findChildViewById(rootView, id);
        if (textViewPayoutLabel == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.text_view_payout_value;
        TextView textViewPayoutValue = ViewBindings.findChildViewById(rootView, id);
        if (textViewPayoutValue == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The tax range rows come next. A missing id here means every view from the date up to the
        // payout value was present.
        id = R.id.layout_min_payout_tax;
        LinearLayout layoutMinPayoutTax = ViewBindings.findChildViewById(rootView, id);
        if (layoutMinPayoutTax == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.text_view_min_payout_tax_label;
        TextView textViewMinPayoutTaxLabel = ViewBindings.findChildViewById(rootView, id);
        if (textViewMinPayoutTaxLabel == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.text_view_min_payout_tax_value;
        TextView textViewMinPayoutTaxValue = ViewBindings.findChildViewById(rootView, id);
        if (textViewMinPayoutTaxValue == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The maximum payout tax row is the last container before the bonus block.
        id = R.id.layout_max_payout_tax;
        LinearLayout layoutMaxPayoutTax = ViewBindings.findChildViewById(rootView, id);
        if (layoutMaxPayoutTax == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.text_view_max_payout_tax_label;
        TextView textViewMaxPayoutTaxLabel = ViewBindings.findChildViewById(rootView, id);
        if (textViewMaxPayoutTaxLabel == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.text_view_max_payout_tax_value;
        TextView textViewMaxPayoutTaxValue = ViewBindings.findChildViewById(rootView, id);
        if (textViewMaxPayoutTaxValue == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The bonus container is looked up alone, then its four TextViews one by one. Any of the
        // five being absent stops binding.
        id = R.id.layout_bonus_money;
        LinearLayout layoutBonusMoney = ViewBindings.findChildViewById(rootView, id);
        if (layoutBonusMoney == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.text_view_no_bonus_money_label;
        TextView textViewNoBonusMoneyLabel = ViewBindings.findChildViewById(rootView, id);
        if (textViewNoBonusMoneyLabel == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.text_view_no_bonus_money_value;
        TextView textViewNoBonusMoneyValue = ViewBindings.findChildViewById(rootView, id);
        if (textViewNoBonusMoneyValue == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.text_view_bonus_label;
        TextView textViewBonusLabel = ViewBindings.findChildViewById(rootView, id);
        if (textViewBonusLabel == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The bonus value is the final lookup. Reaching the line after it means every required
        // child was found.
        id = R.id.text_view_bonus_value;
        TextView textViewBonusValue = ViewBindings.findChildViewById(rootView, id);
        if (textViewBonusValue == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The root is cast to LinearLayout only here, so a root of another type throws
        // ClassCastException after every child lookup has already succeeded.
        return new TicketExpandedViewForShareBinding((LinearLayout) rootView, constraintLayout, imageViewExpand, expandedItems, rvTicketPreview, textViewDateLabel, textViewDateValue, textViewStakeLabel, textViewStakeValue, textViewStatusLabel, textViewStatusValue, textTotalOdd, textValueTotalOdd, layoutCombinations, textViewCombinationsLabel, textViewCombinationsValue, layoutPayinTax, textViewPayinTaxLabel, textViewPayinTaxValue, layoutMinPayout, textViewMinPayoutLabel, textViewMinPayoutValue, layoutMaxPayout, textViewMaxPayoutLabel, textViewMaxPayoutValue, layoutPayout, textViewPayoutLabel, textViewPayoutValue, layoutMinPayoutTax, textViewMinPayoutTaxLabel, textViewMinPayoutTaxValue, layoutMaxPayoutTax, textViewMaxPayoutTaxLabel, textViewMaxPayoutTaxValue, layoutBonusMoney, textViewNoBonusMoneyLabel, textViewNoBonusMoneyValue, textViewBonusLabel, textViewBonusValue);
    }
}
