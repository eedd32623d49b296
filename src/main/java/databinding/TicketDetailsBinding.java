/*
 * Binds the ticket details layout into typed fields, so callers reach each of its views without
 * their own lookups. Callers either call inflate, which builds the layout and then hands its root
 * to bind, or call bind on a view tree they already hold. bind looks up every view field except
 * the root in a fixed order and passes them all to the constructor. Each id is required: the first
 * one not found stops binding with a NullPointerException naming it, so a partly filled binding is
 * never returned. An instance only holds references; it keeps no other state and sets no
 * listeners.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketAccountTypesWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketPaymentButtonWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketPaymentFieldWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.WidgetTaxOptimization;
import co.codemind.meridianbet.com.cy.R;

/**
 * View binding of res/layout/widget_ticket_details.xml.
 */
public final class TicketDetailsBinding implements ViewBinding {
    /**
     * Private, unlike the view fields, and reached only through getRoot; typed LinearLayout
     * because bind casts the root to that class.
     */
    private final LinearLayout rootView;
    /**
     * View fields are public and final: callers read and change the views directly, but cannot
     * replace a reference after bind has checked that it is non-null.
     */
    public final TextView textViewAccountType;
    public final TextView textViewAccountTypeValue;
    public final ImageView imageViewCashShowMore;
    /**
     * Bound with its own widget class, so callers use that widget's methods without casting.
     */
    public final TicketAccountTypesWidget accountTabs;
    /**
     * Container bound alongside its buttons, giving callers a handle on the container itself as
     * well as on each button.
     */
    public final LinearLayout groupPayin;
    /**
     * The five numbered stake buttons are separate fields, not a list, so code that handles them
     * must name each one; adding a sixth means a new field, a new constructor parameter and a new
     * lookup in bind.
     */
    public final Button buttonPayin1;
    public final Button buttonPayin2;
    public final Button buttonPayin3;
    public final Button buttonPayin4;
    public final Button buttonPayin5;
    public final Button buttonPayinAllIn;
    /**
     * Both this field and the next use custom widget classes, so the view under each id must be of
     * that class or a subclass for bind to succeed.
     */
    public final TicketPaymentFieldWidget inputStake;
    public final WidgetTaxOptimization taxOptimization;
    public final TextView textViewNumberOfSelections;
    public final TextView numberOfSelectionsValue;
    /**
     * Row containers are bound as LinearLayout next to their text views, so callers can act on a
     * whole container as well as on the texts.
     */
    public final LinearLayout groupCombination;
    public final TextView numberOfCombinations;
    public final TextView numberOfCombinationsValue;
    public final TextView totalOdd;
    public final TextView totalOddValue;
    public final LinearLayout groupMaxWinning;
    public final TextView maxWinnings;
    public final TextView potentialPayout;
    /**
     * imageViewExpand and groupExpandedItems are both required, so the expandable section must
     * exist in the layout even where a caller never expands it.
     */
    public final ImageView imageViewExpand;
    public final LinearLayout groupExpandedItems;
    public final LinearLayout groupMinWinning;
    public final TextView minWinnings;
    public final TextView minWinningsValue;
    public final LinearLayout groupBonus;
    public final TextView bonusValue;
    public final TextView bonusValueValue;
    public final LinearLayout groupNoBonus;
    public final TextView textNoBonusMoney;
    public final TextView textNoBonusMoneyValue;
    public final LinearLayout groupPayinTax;
    public final TextView textPayInTax;
    public final TextView payinTaxValue;
    public final TextView payoutTax;
    public final LinearLayout groupMinPayoutTax;
    public final TextView minPayoutTax;
    public final TextView minPayoutTaxValue;
    public final LinearLayout groupMaxPayoutTax;
    public final TextView maxPayoutTax;
    public final TextView maxPayoutTaxValue;
    /**
     * Typed as the AndroidX SwitchCompat; a platform Switch under accept_change would not match
     * this type and would fail the typed assignment in bind.
     */
    public final SwitchCompat acceptChange;
    public final TextView switchAcceptAllLabel;
    /**
     * These three are plain Button fields; this class sets no click listeners on them or on any
     * other view.
     */
    public final Button buttonFastBet;
    public final Button buttonFastCode;
    public final Button buttonLastTicket;
    /**
     * The submit control is a custom widget class, not a Button like the three before it.
     */
    public final TicketPaymentButtonWidget buttonSubmit;

    /**
     * Stores each argument as given, with no null check; the non-null guarantee comes from bind,
     * so code building an instance directly must supply every view itself, in this parameter
     * order.
     */
    public TicketDetailsBinding(LinearLayout rootView, TextView textViewAccountType, TextView textViewAccountTypeValue, ImageView imageViewCashShowMore, TicketAccountTypesWidget accountTabs, LinearLayout groupPayin, Button buttonPayin1, Button buttonPayin2, Button buttonPayin3, Button buttonPayin4, Button buttonPayin5, Button buttonPayinAllIn, TicketPaymentFieldWidget inputStake, WidgetTaxOptimization taxOptimization, TextView textViewNumberOfSelections, TextView numberOfSelectionsValue, LinearLayout groupCombination, TextView numberOfCombinations, TextView numberOfCombinationsValue, TextView totalOdd, TextView totalOddValue, LinearLayout groupMaxWinning, TextView maxWinnings, TextView potentialPayout, ImageView imageViewExpand, LinearLayout groupExpandedItems, LinearLayout groupMinWinning, TextView minWinnings, TextView minWinningsValue, LinearLayout groupBonus, TextView bonusValue, TextView bonusValueValue, LinearLayout groupNoBonus, TextView textNoBonusMoney, TextView textNoBonusMoneyValue, LinearLayout groupPayinTax, TextView textPayInTax, TextView payinTaxValue, TextView payoutTax, LinearLayout groupMinPayoutTax, TextView minPayoutTax, TextView minPayoutTaxValue, LinearLayout groupMaxPayoutTax, TextView maxPayoutTax, TextView maxPayoutTaxValue, SwitchCompat acceptChange, TextView switchAcceptAllLabel, Button buttonFastBet, Button buttonFastCode, Button buttonLastTicket, TicketPaymentButtonWidget buttonSubmit) {
        this.rootView = rootView;
        this.textViewAccountType = textViewAccountType;
        this.textViewAccountTypeValue = textViewAccountTypeValue;
        this.imageViewCashShowMore = imageViewCashShowMore;
        this.accountTabs = accountTabs;
        this.groupPayin = groupPayin;
        this.buttonPayin1 = buttonPayin1;
        this.buttonPayin2 = buttonPayin2;
        this.buttonPayin3 = buttonPayin3;
        this.buttonPayin4 = buttonPayin4;
        this.buttonPayin5 = buttonPayin5;
        this.buttonPayinAllIn = buttonPayinAllIn;
        this.inputStake = inputStake;
        this.taxOptimization = taxOptimization;
        this.textViewNumberOfSelections = textViewNumberOfSelections;
        this.numberOfSelectionsValue = numberOfSelectionsValue;
        this.groupCombination = groupCombination;
        this.numberOfCombinations = numberOfCombinations;
        this.numberOfCombinationsValue = numberOfCombinationsValue;
        this.totalOdd = totalOdd;
        this.totalOddValue = totalOddValue;
        this.groupMaxWinning = groupMaxWinning;
        this.maxWinnings = maxWinnings;
        this.potentialPayout = potentialPayout;
        this.imageViewExpand = imageViewExpand;
        this.groupExpandedItems = groupExpandedItems;
        this.groupMinWinning = groupMinWinning;
        this.minWinnings = minWinnings;
        this.minWinningsValue = minWinningsValue;
        this.groupBonus = groupBonus;
        this.bonusValue = bonusValue;
        this.bonusValueValue = bonusValueValue;
        this.groupNoBonus = groupNoBonus;
        this.textNoBonusMoney = textNoBonusMoney;
        this.textNoBonusMoneyValue = textNoBonusMoneyValue;
        this.groupPayinTax = groupPayinTax;
        this.textPayInTax = textPayInTax;
        this.payinTaxValue = payinTaxValue;
        this.payoutTax = payoutTax;
        this.groupMinPayoutTax = groupMinPayoutTax;
        this.minPayoutTax = minPayoutTax;
        this.minPayoutTaxValue = minPayoutTaxValue;
        this.groupMaxPayoutTax = groupMaxPayoutTax;
        this.maxPayoutTax = maxPayoutTax;
        this.maxPayoutTaxValue = maxPayoutTaxValue;
        this.acceptChange = acceptChange;
        this.switchAcceptAllLabel = switchAcceptAllLabel;
        this.buttonFastBet = buttonFastBet;
        this.buttonFastCode = buttonFastCode;
        this.buttonLastTicket = buttonLastTicket;
        this.buttonSubmit = buttonSubmit;
    }

    /**
     * Meets ViewBinding.getRoot with a narrower LinearLayout return type, so callers get the
     * layout class without a cast.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Builds the layout with the given inflater and returns its binding. With attachToParent true,
     * parent must be non-null or addView throws NullPointerException; with false, parent may be
     * null, though then the root gets no layout params from a parent.
     */
    public static TicketDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes false even when attaching, so inflate returns the layout's own root rather than
        // parent; with true it would return parent, and bind would cast and search the wrong tree.
        View root = inflater.inflate(R.layout.widget_ticket_details, parent, false);
        // Attachment is done here by hand instead, after inflation has already set the root's
        // layout params from parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, but it searches only under root, so attachment does not
        // change what it finds.
        return bind(root);
    }

    /**
     * Accepts any view that is a LinearLayout and holds all fifty required ids below it; inflate
     * uses it, and callers may use it on views built elsewhere.
     */
    public static TicketDetailsBinding bind(View rootView) {
        // One variable tracks the id being looked up, so each exception message names the id that
        // failed; the initial 0 is overwritten before any use.
        int id = 0;
        id = R.id.text_view_account_type;
        // ViewBindings.findChildViewById searches only the children of rootView, so an id set on
        // the root itself is not found; if rootView is not a ViewGroup the lookup returns null and
        // this first check throws.
        TextView textViewAccountType = ViewBindings.findChildViewById(rootView, id);
        if (textViewAccountType == null) {
            // getResourceName turns the numeric id into a name of the form
            // package:id/text_view_account_type for the message. Checks run in field order and
            // stop at the first miss: with button_payin_2 and total_odd both absent, only
            // button_payin_2 is reported.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.text_view_account_type_value;
        TextView textViewAccountTypeValue = ViewBindings.findChildViewById(rootView, id);
        if (textViewAccountTypeValue == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.image_view_cash_show_more;
        ImageView imageViewCashShowMore = ViewBindings.findChildViewById(rootView, id);
        if (imageViewCashShowMore == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.account_tabs;
        // The generic lookup casts to the type of the variable, so a view under account_tabs of
        // another class throws ClassCastException at this assignment, before the null check runs.
        TicketAccountTypesWidget accountTabs = ViewBindings.findChildViewById(rootView, id);
        if (accountTabs == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.group_payin;
        LinearLayout groupPayin = ViewBindings.findChildViewById(rootView, id);
        if (groupPayin == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.button_payin_1;
        Button buttonPayin1 = ViewBindings.findChildViewById(rootView, id);
        if (buttonPayin1 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.button_payin_2;
        Button buttonPayin2 = ViewBindings.findChildViewById(rootView, id);
        if (buttonPayin2 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.button_payin_3;
        Button buttonPayin3 = ViewBindings.findChildViewById(rootView, id);
        if (buttonPayin3 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.button_payin_4;
        Button buttonPayin4 = ViewBindings.findChildViewById(rootView, id);
        if (buttonPayin4 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.button_payin_5;
        Button buttonPayin5 = ViewBindings.findChildViewById(rootView, id);
        if (buttonPayin5 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.button_payin_all_in;
        Button buttonPayinAllIn = ViewBindings.findChildViewById(rootView, id);
        if (buttonPayinAllIn == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.input_stake;
        TicketPaymentFieldWidget inputStake = ViewBindings.findChildViewById(rootView, id);
        if (inputStake == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tax_optimization;
        WidgetTaxOptimization taxOptimization = ViewBindings.findChildViewById(rootView, id);
        if (taxOptimization == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.text_view_number_of_selections;
        TextView textViewNumberOfSelections = ViewBindings.findChildViewById(rootView, id);
        if (textViewNumberOfSelections == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.number_of_selections_value;
        TextView numberOfSelectionsValue = ViewBindings.findChildViewById(rootView, id);
        if (numberOfSelectionsValue == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.group_combination;
        LinearLayout groupCombination = ViewBindings.findChildViewById(rootView, id);
        if (groupCombination == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.number_of_combinations;
        TextView numberOfCombinations = ViewBindings.findChildViewById(rootView, id);
        if (numberOfCombinations == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.number_of_combinations_value;
        TextView numberOfCombinationsValue = ViewBindings.findChildViewById(rootView, id);
        if (numberOfCombinationsValue == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.total_odd;
        TextView totalOdd = ViewBindings.findChildViewById(rootView, id);
        if (totalOdd == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.total_odd_value;
        TextView totalOddValue = ViewBindings.findChildViewById(rootView, id);
        if (totalOddValue == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.group_max_winning;
        LinearLayout groupMaxWinning = ViewBindings.findChildViewById(rootView, id);
        if (groupMaxWinning == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.max_winnings;
        TextView maxWinnings = ViewBindings.findChildViewById(rootView, id);
        if (maxWinnings == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.potential_payout;
        TextView potentialPayout = ViewBindings.findChildViewById(rootView, id);
        if (potentialPayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.image_view_expand;
        ImageView imageViewExpand = ViewBindings.findChildViewById(rootView, id);
        if (imageViewExpand == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // Required like every other view, so a layout that leaves out the expanded section cannot
        // be bound by this class.
        id = R.id.group_expanded_items;
        LinearLayout groupExpandedItems = ViewBindings.findChildViewById(rootView, id);
        if (groupExpandedItems == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.group_min_winning;
        LinearLayout groupMinWinning = ViewBindings.findChildViewById(rootView, id);
        if (groupMinWinning == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.min_winnings;
        TextView minWinnings = ViewBindings.findChildViewById(rootView, id);
        if (minWinnings == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.min_winnings_value;
        TextView minWinningsValue = ViewBindings.findChildViewById(rootView, id);
        if (minWinningsValue == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.group_bonus;
        LinearLayout groupBonus = ViewBindings.findChildViewById(rootView, id);
        if (groupBonus == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.bonus_value;
        TextView bonusValue = ViewBindings.findChildViewById(rootView, id);
        if (bonusValue == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.bonus_value_value;
        TextView bonusValueValue = ViewBindings.findChildViewById(rootView, id);
        if (bonusValueValue == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.group_no_bonus;
        LinearLayout groupNoBonus = ViewBindings.findChildViewById(rootView, id);
        if (groupNoBonus == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.text_no_bonus_money;
        TextView textNoBonusMoney = ViewBindings.findChildViewById(rootView, id);
        if (textNoBonusMoney == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.text_no_bonus_money_value;
        TextView textNoBonusMoneyValue = ViewBindings.findChildViewById(rootView, id);
        if (textNoBonusMoneyValue == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.group_payin_tax;
        LinearLayout groupPayinTax = ViewBindings.findChildViewById(rootView, id);
        if (groupPayinTax == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.text_pay_in_tax;
        TextView textPayInTax = ViewBindings.findChildViewById(rootView, id);
        if (textPayInTax == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.payin_tax_value;
        TextView payinTaxValue = ViewBindings.findChildViewById(rootView, id);
        if (payinTaxValue == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.payout_tax;
        TextView payoutTax = ViewBindings.findChildViewById(rootView, id);
        if (payoutTax == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.group_min_payout_tax;
        LinearLayout groupMinPayoutTax = ViewBindings.findChildViewById(rootView, id);
        if (groupMinPayoutTax == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.min_payout_tax;
        TextView minPayoutTax = ViewBindings.findChildViewById(rootView, id);
        if (minPayoutTax == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.min_payout_tax_value;
        TextView minPayoutTaxValue = ViewBindings.findChildViewById(rootView, id);
        if (minPayoutTaxValue == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.group_max_payout_tax;
        LinearLayout groupMaxPayoutTax = ViewBindings.findChildViewById(rootView, id);
        if (groupMaxPayoutTax == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.max_payout_tax;
        TextView maxPayoutTax = ViewBindings.findChildViewById(rootView, id);
        if (maxPayoutTax == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.max_payout_tax_value;
        TextView maxPayoutTaxValue = ViewBindings.findChildViewById(rootView, id);
        if (maxPayoutTaxValue == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.accept_change;
        // Assigning to SwitchCompat applies the same class check as the custom widgets above: a
        // view of another class fails here.
        SwitchCompat acceptChange = ViewBindings.findChildViewById(rootView, id);
        if (acceptChange == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.switch_accept_all_label;
        TextView switchAcceptAllLabel = ViewBindings.findChildViewById(rootView, id);
        if (switchAcceptAllLabel == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.button_fast_bet;
        Button buttonFastBet = ViewBindings.findChildViewById(rootView, id);
        if (buttonFastBet == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.button_fast_code;
        Button buttonFastCode = ViewBindings.findChildViewById(rootView, id);
        if (buttonFastCode == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.button_last_ticket;
        Button buttonLastTicket = ViewBindings.findChildViewById(rootView, id);
        if (buttonLastTicket == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.button_submit;
        // Last lookup; reaching the return means all fifty views were found.
        TicketPaymentButtonWidget buttonSubmit = ViewBindings.findChildViewById(rootView, id);
        if (buttonSubmit == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The root is cast to LinearLayout only now, so a root of another class throws
        // ClassCastException after all lookups succeeded. Arguments must follow the constructor's
        // order field by field: many share the TextView type, so two swapped arguments would still
        // compile and bind the wrong views.
        return new TicketDetailsBinding((LinearLayout) rootView, textViewAccountType, textViewAccountTypeValue, imageViewCashShowMore, accountTabs, groupPayin, buttonPayin1, buttonPayin2, buttonPayin3, buttonPayin4, buttonPayin5, buttonPayinAllIn, inputStake, taxOptimization, textViewNumberOfSelections, numberOfSelectionsValue, groupCombination, numberOfCombinations, numberOfCombinationsValue, totalOdd, totalOddValue, groupMaxWinning, maxWinnings, potentialPayout, imageViewExpand, groupExpandedItems, groupMinWinning, minWinnings, minWinningsValue, groupBonus, bonusValue, bonusValueValue, groupNoBonus, textNoBonusMoney, textNoBonusMoneyValue, groupPayinTax, textPayInTax, payinTaxValue, payoutTax, groupMinPayoutTax, minPayoutTax, minPayoutTaxValue, groupMaxPayoutTax, maxPayoutTax, maxPayoutTaxValue, acceptChange, switchAcceptAllLabel, buttonFastBet, buttonFastCode, buttonLastTicket, buttonSubmit);
    }
}
