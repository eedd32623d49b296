/*
 * Stores a ConstraintLayout root and twelve child views in one array and lets callers read the
 * array through typed getters named for each layout that uses it. The constructor and the inflate
 * methods fix which view goes in which slot. The getter families then read fixed indices and cast,
 * so only the family that matches the layout that built the binding returns meaningful views. The
 * two inflate overloads pick different layouts by argument count.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.codemind.meridianbet.com.cy.R;

import be.evvaria.meridianbet.shared.ui.view.widget.sport.SportTabFilter;
import be.evvaria.meridianbet.shared.ui.view.widget.sport.SportTimeFilter;

/**
 * One binding shape (a ConstraintLayout with up to twelve child views) shared by several layouts; each layout's callers
 * name the slots their own way and read them through the getters below. A sport's screen (fragment_sport2,
 * app.viewmodel.SportFragment), slots 1-12: imageViewYellowLine1..3, recyclerViewEvents, recyclerViewPositions,
 * recyclerViewSport, sportTabFilter, sportTimeFilter, topView, viewSeparator2..4. Add the names, constructors and
 * inflate/bind of your layouts.
 */
public final class DialogBankAccountBinding2 implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * Index i holds the constructor's (i+1)-th view. Nulls are kept, so a layout with fewer views
     * leaves the trailing slots null.
     */
    public final View[] slots;

    public DialogBankAccountBinding2(ConstraintLayout root, View first, View second, View third, View fourth, View fifth,
                                     View sixth, View seventh, View eighth, View ninth, View tenth, View eleventh, View twelfth) {
        this.root = root;
        // The array is built once; the getters read it on each call and never write it.
        this.slots = new View[]{first, second, third, fourth, fifth, sixth, seventh, eighth, ninth, tenth, eleventh, twelfth};
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /** MatchDetailsAdapter's four-column market row (row_game_multibet_selection_4), slots 1-12: background_1..4, selection_name_1..4, selection_price_1..4. */
    public View getBackground(int column) { return slots[column]; }
    /**
     * column is zero-based, 0 to 3: getSelectionName(2) reads slots[6] and getSelectionPrice(2)
     * reads slots[10]. column 4 makes the price getter throw ArrayIndexOutOfBoundsException
     * because the array has indices 0 to 11.
     */
    public TextView getSelectionName(int column) { return (TextView) slots[4 + column]; }
    public TextView getSelectionPrice(int column) { return (TextView) slots[8 + column]; }

    /**
     * The getter families overlap: this reads slots[0], the same slot as getBackground(0),
     * getBalkanWidget and getQuitButton. Each getter casts as its own layout expects, so calling
     * one on another layout's binding can throw ClassCastException.
     */
    public ImageView getImageViewYellowLine1() { return (ImageView) slots[0]; }
    public ImageView getImageViewYellowLine2() { return (ImageView) slots[1]; }
    public ImageView getImageViewYellowLine3() { return (ImageView) slots[2]; }
    public RecyclerView getRecyclerViewEvents() { return (RecyclerView) slots[3]; }
    public RecyclerView getRecyclerViewPositions() { return (RecyclerView) slots[4]; }
    public RecyclerView getRecyclerViewSport() { return (RecyclerView) slots[5]; }
    public SportTabFilter getSportTabFilter() { return (SportTabFilter) slots[6]; }
    public SportTimeFilter getSportTimeFilter() { return (SportTimeFilter) slots[7]; }
    public View getTopView() { return slots[8]; }
    public View getViewSeparator2() { return slots[9]; }
    public View getViewSeparator3() { return slots[10]; }
    public View getViewSeparator4() { return slots[11]; }

    /** The add-bank-account sheet (AddBankAccountDialog, layout dialog_add_bank_account): its views in the slots, in this order. */
    public static DialogBankAccountBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // Inflated unattached and added by hand, so the constructor receives the layout's root
        // rather than parent. attach true with a null parent throws.
        View view = inflater.inflate(R.layout.dialog_add_bank_account, parent, false);
        if (attach) {
            parent.addView(view);
        }
        // findViewById results go in unchecked, so a missing id leaves a null slot instead of
        // failing. The eleventh and twelfth slots are always null for this layout.
        return new DialogBankAccountBinding2((ConstraintLayout) view, view.findViewById(R.id.balkan_widget), view.findViewById(R.id.eu_widget),
                view.findViewById(R.id.primary_group), view.findViewById(R.id.header_text), view.findViewById(R.id.title_text),
                view.findViewById(R.id.primary_text), view.findViewById(R.id.save_button), view.findViewById(R.id.cancel_button),
                view.findViewById(R.id.primary_image), view.findViewById(R.id.progress), null, null);
    }

    public ConstraintLayout getBalkanWidget() { return (ConstraintLayout) slots[0]; }
    public ConstraintLayout getEuWidget() { return (ConstraintLayout) slots[1]; }
    public View getPrimaryGroup() { return slots[2]; }
    public TextView getHeaderText() { return (TextView) slots[3]; }
    public TextView getTitleText() { return (TextView) slots[4]; }
    public TextView getPrimaryText() { return (TextView) slots[5]; }
    public Button getSaveButton() { return (Button) slots[6]; }
    public Button getCancelButton() { return (Button) slots[7]; }
    public ImageView getPrimaryImage() { return (ImageView) slots[8]; }
    /**
     * getProgress reads slots[9] as a plain View with no cast, so it never fails on type.
     */
    public View getProgress() { return slots[9]; }
    /** A casino promotion row (PromotionListAdapter, layout row_casino_promotion_progress_item), slots 1-11 in this order. */
    public static DialogBankAccountBinding2 inflate(LayoutInflater inflater, ViewGroup parent) {
        // Never attached: parent only supplies layout params, and the row is left for whoever
        // holds it to add.
        View view = inflater.inflate(R.layout.row_casino_promotion_progress_item, parent, false);
        return new DialogBankAccountBinding2((ConstraintLayout) view, view.findViewById(R.id.quit_button), view.findViewById(R.id.progress_item),
                view.findViewById(R.id.rollover_item), view.findViewById(R.id.bonus_item), view.findViewById(R.id.valid_until_item),
                view.findViewById(R.id.start_date_item), view.findViewById(R.id.status_item), view.findViewById(R.id.released_funds_text),
                view.findViewById(R.id.details_group), view.findViewById(R.id.actions_group), view.findViewById(R.id.achieved_win_label), null);
    }

    public Button getQuitButton() { return (Button) slots[0]; }
    /**
     * Calls ItemSelectionTripleBinding.bind on the slot's view each time it is called rather than
     * keeping the result.
     */
    public ItemSelectionTripleBinding getProgressItem() { return ItemSelectionTripleBinding.bind(slots[1]); }
    public ItemSelectionTripleBinding getRolloverItem() { return ItemSelectionTripleBinding.bind(slots[2]); }
    public ItemSelectionTripleBinding getBonusItem() { return ItemSelectionTripleBinding.bind(slots[3]); }
    public ItemSelectionTripleBinding getValidUntilItem() { return ItemSelectionTripleBinding.bind(slots[4]); }
    public ItemSelectionTripleBinding getStartDateItem() { return ItemSelectionTripleBinding.bind(slots[5]); }
    public ItemSelectionTripleBinding getStatusItem() { return ItemSelectionTripleBinding.bind(slots[6]); }
    public TextView getReleasedFundsText() { return (TextView) slots[7]; }
    public View getDetailsGroup() { return slots[8]; }
    public View getActionsGroup() { return slots[9]; }
    /**
     * This row fills eleven slots; index 11 stays null, and no getter of this row's family reads
     * it.
     */
    public TextView getAchievedWinLabel() { return (TextView) slots[10]; }
}
