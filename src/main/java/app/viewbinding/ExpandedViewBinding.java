/*
 * Turns an inflated widget_my_bets_expand_view tree into one object whose final fields point at
 * its label/value rows, buttons and widgets. inflate creates the tree and passes it to bind. bind
 * looks up each required child by id and throws on the first one that is absent, then the
 * constructor stores what bind found. minPayoutGroup and minPayoutValue are not looked up by bind
 * at all: the constructor finds them itself on the root, without a check. The object keeps no
 * state besides these view references, and the keyboard can be reached under two field names.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.NumericTicketKeyboardWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.ticket.TicketAutoCashWidget;
import co.codemind.meridianbet.com.cy.R;

/**
 * View binding of res/layout/widget_my_bets_expand_view.xml.
 */
public final class ExpandedViewBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it typed as LinearLayout. bind
     * casts the root to that type, so any other root class fails there with ClassCastException.
     */
    private final LinearLayout rootView;
    /**
     * Most rows come as a label/value pair of TextViews, and bind requires every one of them to be
     * present in the layout.
     */
    public final TextView dateLabel;
    public final TextView dateValue;
    public final TextView statusLabel;
    public final TextView statusValue;
    public final TextView stakeLabel;
    public final TextView stakeValue;
    public final TextView totalOddLabel;
    public final TextView totalOddValue;
    /**
     * Row containers such as this one are typed LinearLayout. bind assigns whatever view carries
     * the id, so a container declared as another class fails with ClassCastException on that
     * assignment.
     */
    public final LinearLayout combinationsGroup;
    public final TextView combinationsLabel;
    public final TextView combinationsValue;
    /**
     * Unlike minPayoutGroup and minPayoutValue below it, this label is required by bind and is
     * passed in through the constructor.
     */
    public final TextView minPayoutLabel;
    /** The minimum payout row (min_payout_group) and its amount. */
    public final LinearLayout minPayoutGroup;
    /**
     * Set in the constructor by findViewById, so if the layout lacks min_payout_value this field
     * stays null instead of bind throwing.
     */
    public final TextView minPayoutValue;
    public final LinearLayout maxPayoutGroup;
    public final TextView maxPayoutLabel;
    public final TextView maxPayoutValue;
    public final LinearLayout payoutGroup;
    public final TextView payoutLabel;
    public final TextView payoutValue;
    /**
     * The bonus row holds two label/value pairs, a no-bonus pair and a bonus pair, and bind
     * requires all four views.
     */
    public final LinearLayout bonusMoneyGroup;
    public final TextView noBonusLabel;
    public final TextView noBonusValue;
    public final TextView bonusLabel;
    public final TextView bonusValue;
    public final LinearLayout payinTaxGroup;
    public final TextView payinTaxLabel;
    public final TextView payinTaxValue;
    public final LinearLayout minPayoutTaxGroup;
    public final TextView minPayoutTaxLabel;
    public final TextView minPayoutTaxValue;
    public final LinearLayout maxPayoutTaxGroup;
    public final TextView maxPayoutTaxLabel;
    public final TextView maxPayoutTaxValue;
    /**
     * Cash-out views: cashOutText and cashOutButton are plain views, while autoCashWidget is a
     * custom TicketAutoCashWidget. All three are required.
     */
    public final TextView cashOutText;
    public final Button cashOutButton;
    public final TicketAutoCashWidget autoCashWidget;
    /**
     * The same NumericTicketKeyboardWidget instance is also stored in infoView below.
     */
    public final NumericTicketKeyboardWidget keyboard;
    // UiActionHandler kind 24's name of the keyboard (the send key hides it).
    public final NumericTicketKeyboardWidget infoView;
    public final Button repeatTicketButton;
    public final ImageView shareImage;

    /**
     * Parameters follow the field order, except that minPayoutGroup and minPayoutValue are skipped
     * because the constructor finds them itself. Many neighbouring parameters share the TextView
     * type, so swapping two arguments still compiles and binds a view to the wrong field. The call
     * at the end of bind must keep this exact order.
     */
    public ExpandedViewBinding(LinearLayout rootView, TextView dateLabel, TextView dateValue, TextView statusLabel, TextView statusValue, TextView stakeLabel, TextView stakeValue, TextView totalOddLabel, TextView totalOddValue, LinearLayout combinationsGroup, TextView combinationsLabel, TextView combinationsValue, TextView minPayoutLabel, LinearLayout maxPayoutGroup, TextView maxPayoutLabel, TextView maxPayoutValue, LinearLayout payoutGroup, TextView payoutLabel, TextView payoutValue, LinearLayout bonusMoneyGroup, TextView noBonusLabel, TextView noBonusValue, TextView bonusLabel, TextView bonusValue, LinearLayout payinTaxGroup, TextView payinTaxLabel, TextView payinTaxValue, LinearLayout minPayoutTaxGroup, TextView minPayoutTaxLabel, TextView minPayoutTaxValue, LinearLayout maxPayoutTaxGroup, TextView maxPayoutTaxLabel, TextView maxPayoutTaxValue, TextView cashOutText, Button cashOutButton, TicketAutoCashWidget autoCashWidget, NumericTicketKeyboardWidget keyboard, Button repeatTicketButton, ImageView shareImage) {
        this.rootView = rootView;
        this.dateLabel = dateLabel;
        this.dateValue = dateValue;
        this.statusLabel = statusLabel;
        this.statusValue = statusValue;
        this.stakeLabel = stakeLabel;
        this.stakeValue = stakeValue;
        this.totalOddLabel = totalOddLabel;
        this.totalOddValue = totalOddValue;
        this.combinationsGroup = combinationsGroup;
        this.combinationsLabel = combinationsLabel;
        this.combinationsValue = combinationsValue;
        this.minPayoutLabel = minPayoutLabel;
        // Looked up with findViewById on rootView at construction rather than checked in bind.
        // findViewById returns null when no view has the id, so a layout without min_payout_group
        // yields a null field, not an exception.
        this.minPayoutGroup = rootView.findViewById(R.id.min_payout_group);
        // Uses the same unchecked lookup as the group above. The result is narrowed by the
        // assignment, so a view carrying min_payout_value that is not a TextView throws
        // ClassCastException here.
        this.minPayoutValue = rootView.findViewById(R.id.min_payout_value);
        this.maxPayoutGroup = maxPayoutGroup;
        this.maxPayoutLabel = maxPayoutLabel;
        this.maxPayoutValue = maxPayoutValue;
        this.payoutGroup = payoutGroup;
        this.payoutLabel = payoutLabel;
        this.payoutValue = payoutValue;
        this.bonusMoneyGroup = bonusMoneyGroup;
        this.noBonusLabel = noBonusLabel;
        this.noBonusValue = noBonusValue;
        this.bonusLabel = bonusLabel;
        this.bonusValue = bonusValue;
        this.payinTaxGroup = payinTaxGroup;
        this.payinTaxLabel = payinTaxLabel;
        this.payinTaxValue = payinTaxValue;
        this.minPayoutTaxGroup = minPayoutTaxGroup;
        this.minPayoutTaxLabel = minPayoutTaxLabel;
        this.minPayoutTaxValue = minPayoutTaxValue;
        this.maxPayoutTaxGroup = maxPayoutTaxGroup;
        this.maxPayoutTaxLabel = maxPayoutTaxLabel;
        this.maxPayoutTaxValue = maxPayoutTaxValue;
        this.cashOutText = cashOutText;
        this.cashOutButton = cashOutButton;
        this.autoCashWidget = autoCashWidget;
        this.keyboard = keyboard;
        // infoView and keyboard hold the same object, so anything done through either name affects
        // the one keyboard view.
        this.infoView = keyboard;
        this.repeatTicketButton = repeatTicketButton;
        this.shareImage = shareImage;
    }

    @Override
    public LinearLayout getRoot() {
        // Narrows the View return type of ViewBinding to LinearLayout, so callers can use layout
        // methods without a cast.
        return rootView;
    }

    /**
     * Inflates the layout and binds it. attachToParent decides whether the new view is also added
     * to parent.
     */
    public static ExpandedViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated with attachToParent false, so LayoutInflater returns the new root itself
        // rather than parent, while parent still supplies layout params. Passing true here would
        // hand bind the parent, and the lookups would run against the wrong tree.
        View root = inflater.inflate(R.layout.widget_my_bets_expand_view, parent, false);
        if (attachToParent) {
            // Attaching by hand after inflating keeps the returned root. parent must be non-null
            // here or addView throws NullPointerException. For example, inflate(inflater, null,
            // false) works and leaves the view detached.
            parent.addView(root);
        }
        // The binding is built after attaching, so a missing id throws only after the view has
        // already been added to parent.
        return bind(root);
    }

    /**
     * Binds an already inflated tree. Each required id is looked up below rootView in a fixed
     * order, and the first absent one aborts with a NullPointerException naming its resource. For
     * example, a layout missing date_value fails with that name even if later views are missing
     * too.
     */
    public static ExpandedViewBinding bind(View rootView) {
        // id always holds the id currently being looked up, so the error message names exactly the
        // view that was not found. Its initial 0 is overwritten before any use.
        int id = 0;
        id = R.id.date_label;
        TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
        if (dateLabel == null) {
            // getResourceName turns the numeric id into its package:type/name form for the
            // message. This runs only on the failure path.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.date_value;
        TextView dateValue = ViewBindings.findChildViewById(rootView, id);
        if (dateValue == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.status_label;
        TextView statusLabel = ViewBindings.findChildViewById(rootView, id);
        if (statusLabel == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.status_value;
        TextView statusValue = ViewBindings.findChildViewById(rootView, id);
        if (statusValue == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.stake_label;
        TextView stakeLabel = ViewBindings.findChildViewById(rootView, id);
        if (stakeLabel == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.stake_value;
        TextView stakeValue = ViewBindings.findChildViewById(rootView, id);
        if (stakeValue == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.total_odd_label;
        TextView totalOddLabel = ViewBindings.findChildViewById(rootView, id);
        if (totalOddLabel == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.total_odd_value;
        TextView totalOddValue = ViewBindings.findChildViewById(rootView, id);
        if (totalOddValue == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The target type comes from the assignment. A combinations_group view that is not a
        // LinearLayout therefore throws ClassCastException here, rather than the
        // NullPointerException used for absent views.
        id = R.id.combinations_group;
        LinearLayout combinationsGroup = ViewBindings.findChildViewById(rootView, id);
        if (combinationsGroup == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.combinations_label;
        TextView combinationsLabel = ViewBindings.findChildViewById(rootView, id);
        if (combinationsLabel == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.combinations_value;
        TextView combinationsValue = ViewBindings.findChildViewById(rootView, id);
        if (combinationsValue == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // Only the label of the minimum payout row is required here. Its group and value are left
        // to the constructor's unchecked lookup.
        id = R.id.min_payout_label;
        TextView minPayoutLabel = ViewBindings.findChildViewById(rootView, id);
        if (minPayoutLabel == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.max_payout_group;
        LinearLayout maxPayoutGroup = ViewBindings.findChildViewById(rootView, id);
        if (maxPayoutGroup == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.max_payout_label;
        TextView maxPayoutLabel = ViewBindings.findChildViewById(rootView, id);
        if (maxPayoutLabel == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.max_payout_value;
        TextView maxPayoutValue = ViewBindings.findChildViewById(rootView, id);
        if (maxPayoutValue == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.payout_group;
        LinearLayout payoutGroup = ViewBindings.findChildViewById(rootView, id);
        if (payoutGroup == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.payout_label;
        TextView payoutLabel = ViewBindings.findChildViewById(rootView, id);
        if (payoutLabel == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.payout_value;
        TextView payoutValue = ViewBindings.findChildViewById(rootView, id);
        if (payoutValue == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.bonus_money_group;
        LinearLayout bonusMoneyGroup = ViewBindings.findChildViewById(rootView, id);
        if (bonusMoneyGroup == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.no_bonus_label;
        TextView noBonusLabel = ViewBindings.findChildViewById(rootView, id);
        if (noBonusLabel == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.no_bonus_value;
        TextView noBonusValue = ViewBindings.findChildViewById(rootView, id);
        if (noBonusValue == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.bonus_label;
        TextView bonusLabel = ViewBindings.findChildViewById(rootView, id);
        if (bonusLabel == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The id and field names differ here: bonus_value_text fills bonusValue. The same holds
        // for the three tax values that follow, which read ids ending in _value_text.
        id = R.id.bonus_value_text;
        TextView bonusValue = ViewBindings.findChildViewById(rootView, id);
        if (bonusValue == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.payin_tax_group;
        LinearLayout payinTaxGroup = ViewBindings.findChildViewById(rootView, id);
        if (payinTaxGroup == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.payin_tax_label;
        TextView payinTaxLabel = ViewBindings.findChildViewById(rootView, id);
        if (payinTaxLabel == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.payin_tax_value_text;
        TextView payinTaxValue = ViewBindings.findChildViewById(rootView, id);
        if (payinTaxValue == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.min_payout_tax_group;
        LinearLayout minPayoutTaxGroup = ViewBindings.findChildViewById(rootView, id);
        if (minPayoutTaxGroup == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.min_payout_tax_label;
        TextView minPayoutTaxLabel = ViewBindings.findChildViewById(rootView, id);
        if (minPayoutTaxLabel == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.min_payout_tax_value_text;
        TextView minPayoutTaxValue = ViewBindings.findChildViewById(rootView, id);
        if (minPayoutTaxValue == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.max_payout_tax_group;
        LinearLayout maxPayoutTaxGroup = ViewBindings.findChildViewById(rootView, id);
        if (maxPayoutTaxGroup == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.max_payout_tax_label;
        TextView maxPayoutTaxLabel = ViewBindings.findChildViewById(rootView, id);
        if (maxPayoutTaxLabel == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.max_payout_tax_value_text;
        TextView maxPayoutTaxValue = ViewBindings.findChildViewById(rootView, id);
        if (maxPayoutTaxValue == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.cash_out_text;
        TextView cashOutText = ViewBindings.findChildViewById(rootView, id);
        if (cashOutText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.cash_out_button;
        Button cashOutButton = ViewBindings.findChildViewById(rootView, id);
        if (cashOutButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.auto_cash_widget;
        TicketAutoCashWidget autoCashWidget = ViewBindings.findChildViewById(rootView, id);
        if (autoCashWidget == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.keyboard;
        NumericTicketKeyboardWidget keyboard = ViewBindings.findChildViewById(rootView, id);
        if (keyboard == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.repeat_ticket_button;
        Button repeatTicketButton = ViewBindings.findChildViewById(rootView, id);
        if (repeatTicketButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.share_image;
        ImageView shareImage = ViewBindings.findChildViewById(rootView, id);
        if (shareImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // rootView is cast to LinearLayout only after every lookup has succeeded, so a missing
        // view is reported before a wrong root type. The argument list must match the
        // constructor's order, which omits the two minimum payout views.
        return new ExpandedViewBinding((LinearLayout) rootView, dateLabel, dateValue, statusLabel, statusValue, stakeLabel, stakeValue, totalOddLabel, totalOddValue, combinationsGroup, combinationsLabel, combinationsValue, minPayoutLabel, maxPayoutGroup, maxPayoutLabel, maxPayoutValue, payoutGroup, payoutLabel, payoutValue, bonusMoneyGroup, noBonusLabel, noBonusValue, bonusLabel, bonusValue, payinTaxGroup, payinTaxLabel, payinTaxValue, minPayoutTaxGroup, minPayoutTaxLabel, minPayoutTaxValue, maxPayoutTaxGroup, maxPayoutTaxLabel, maxPayoutTaxValue, cashOutText, cashOutButton, autoCashWidget, keyboard, repeatTicketButton, shareImage);
    }
}
