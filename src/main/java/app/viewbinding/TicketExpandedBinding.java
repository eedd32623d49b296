/*
 * Binds the expanded ticket-history row. It covers a preview RecyclerView, two Buttons, and
 * label/value TextView pairs for date, status, stake, total odd, combinations, payouts, bonus and
 * taxes. It also binds several plain View groups and three widget classes. There is no inflate
 * here: the caller inflates the row and passes its root to bind, which casts it and runs the
 * private constructor. The constructor fills every field through find, in declaration order, so
 * the first missing id aborts construction and no partly filled binding is ever returned.
 */
package app.viewbinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.NumericTicketKeyboardWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketDialogWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.ticket.TicketAutoCashWidget;
import co.codemind.meridianbet.com.cy.R;

/**
 * View binding of res/layout/row_ticket_history_expanded_view.xml (TicketExpandedView).
 */
public final class TicketExpandedBinding implements ViewBinding {
    /**
     * The row's root, cast from the view given to bind; all other fields are found beneath it.
     */
    private final ConstraintLayout rootView;
    /**
     * Each field's declared type sets the type find must return for its id; a view of another
     * class there fails at the assignment, not in find.
     */
    public final RecyclerView ticketPreview;
    public final Button repeatTicketButton;
    public final TextView dateLabel;
    public final TextView dateValue;
    public final TextView statusLabel;
    public final TextView statusValue;
    public final TextView stakeLabel;
    public final TextView stakeValue;
    public final TextView totalOddLabel;
    public final TextView totalOddValue;
    /**
     * Groups such as combinationsGroup, maxPayoutGroup and payoutGroup are typed as plain View, so
     * only View methods like setVisibility are available through them without a cast.
     */
    public final View combinationsGroup;
    public final TextView combinationsLabel;
    public final TextView combinationsValue;
    public final View maxPayoutGroup;
    public final View minPayoutGroup;
    public final TextView minPayoutLabel;
    public final TextView minPayoutValue;
    public final TextView maxPayoutLabel;
    public final TextView maxPayoutValue;
    public final View payoutGroup;
    public final TextView payoutLabel;
    public final TextView payoutValue;
    public final View bonusMoneyGroup;
    public final TextView noBonusLabel;
    public final TextView noBonusValue;
    public final TextView bonusLabel;
    public final TextView bonusValue;
    public final View payinTaxGroup;
    public final TextView payinTaxLabel;
    public final TextView payinTaxValue;
    public final View minPayoutTaxGroup;
    public final TextView minPayoutTaxLabel;
    public final TextView minPayoutTaxValue;
    public final View maxPayoutTaxGroup;
    public final TextView maxPayoutTaxLabel;
    public final TextView maxPayoutTaxValue;
    public final TextView cashOutLabel;
    public final View ticketDetails;
    public final View viewTicketDetailsSeparator;
    public final ImageView expandImage;
    public final View expandedItems;
    public final Button turboPayoutButton;
    /**
     * Widget fields are bound like any other view, so the layout must declare these classes, or
     * subclasses of them, at auto_cash_widget, keyboard and overview_dialog.
     */
    public final TicketAutoCashWidget autoCashWidget;
    public final NumericTicketKeyboardWidget keyboard;
    public final TicketDialogWidget overviewDialog;

    /**
     * Private, so bind is the only entry point; the root is cast before any lookup, the reverse of
     * the other bindings here.
     */
    private TicketExpandedBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        // find infers T from the field being assigned. If the view at an id has a different class,
        // the implicit cast on assignment throws ClassCastException instead of the missing-view
        // message; for example, ticket_preview must be a RecyclerView.
        ticketPreview = find(rootView, R.id.ticket_preview);
        repeatTicketButton = find(rootView, R.id.repeat_ticket_button);
        dateLabel = find(rootView, R.id.date_label);
        dateValue = find(rootView, R.id.date_value);
        statusLabel = find(rootView, R.id.status_label);
        statusValue = find(rootView, R.id.status_value);
        stakeLabel = find(rootView, R.id.stake_label);
        stakeValue = find(rootView, R.id.stake_value);
        totalOddLabel = find(rootView, R.id.total_odd_label);
        totalOddValue = find(rootView, R.id.total_odd_value);
        combinationsGroup = find(rootView, R.id.combinations_group);
        combinationsLabel = find(rootView, R.id.combinations_label);
        combinationsValue = find(rootView, R.id.combinations_value);
        // maxPayoutGroup is looked up before minPayoutGroup even though the min fields follow, so
        // if both are missing the error names max_payout_group.
        maxPayoutGroup = find(rootView, R.id.max_payout_group);
        minPayoutGroup = find(rootView, R.id.min_payout_group);
        minPayoutLabel = find(rootView, R.id.min_payout_label);
        minPayoutValue = find(rootView, R.id.min_payout_value);
        maxPayoutLabel = find(rootView, R.id.max_payout_label);
        maxPayoutValue = find(rootView, R.id.max_payout_value);
        payoutGroup = find(rootView, R.id.payout_group);
        payoutLabel = find(rootView, R.id.payout_label);
        payoutValue = find(rootView, R.id.payout_value);
        bonusMoneyGroup = find(rootView, R.id.bonus_money_group);
        noBonusLabel = find(rootView, R.id.no_bonus_label);
        noBonusValue = find(rootView, R.id.no_bonus_value);
        bonusLabel = find(rootView, R.id.bonus_label);
        bonusValue = find(rootView, R.id.bonus_value);
        payinTaxGroup = find(rootView, R.id.payin_tax_group);
        payinTaxLabel = find(rootView, R.id.payin_tax_label);
        payinTaxValue = find(rootView, R.id.payin_tax_value);
        minPayoutTaxGroup = find(rootView, R.id.min_payout_tax_group);
        minPayoutTaxLabel = find(rootView, R.id.min_payout_tax_label);
        minPayoutTaxValue = find(rootView, R.id.min_payout_tax_value);
        maxPayoutTaxGroup = find(rootView, R.id.max_payout_tax_group);
        maxPayoutTaxLabel = find(rootView, R.id.max_payout_tax_label);
        maxPayoutTaxValue = find(rootView, R.id.max_payout_tax_value);
        cashOutLabel = find(rootView, R.id.cash_out_label);
        ticketDetails = find(rootView, R.id.ticket_details);
        viewTicketDetailsSeparator = find(rootView, R.id.view_ticket_details_separator);
        expandImage = find(rootView, R.id.expand_image);
        expandedItems = find(rootView, R.id.expanded_items);
        turboPayoutButton = find(rootView, R.id.turbo_payout_button);
        autoCashWidget = find(rootView, R.id.auto_cash_widget);
        keyboard = find(rootView, R.id.keyboard);
        // The last lookup; once it returns, all 45 view fields are set and final.
        overviewDialog = find(rootView, R.id.overview_dialog);
    }

    /** The view [id] under [root]; a missing one is named, as view binding does. */
    private static <T extends View> T find(View root, int id) {
        // findChildViewById searches beneath root, not root itself, and returns null for an absent
        // id. The throw turns that null into the message format the other bind methods use, naming
        // the resource via getResourceName, such as a package-qualified id/keyboard.
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        return view;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * rootView must be the ConstraintLayout root of the expanded row; any other type fails the
     * cast before a single child is looked up.
     */
    public static TicketExpandedBinding bind(View rootView) {
        return new TicketExpandedBinding((ConstraintLayout) rootView);
    }
}
