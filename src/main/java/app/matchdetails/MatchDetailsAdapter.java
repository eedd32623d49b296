/*
 * Drives the match details list by mapping each MatchDetailsUI item to a numeric view type,
 * inflating a matching row layout and holder for that type, and binding each holder with its
 * neighbours. Selection groups get a one-, two-, three- or four-column selection row;
 * placeholders, the fake first item and all other items each get their own holder. Selection rows
 * look up every required child view and throw a NullPointerException naming the first missing ID.
 * The view types returned by getItemViewType and the cases in onCreateViewHolder must stay in
 * step, or items end up in the wrong layout.
 */
package app.matchdetails;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.viewbinding.ActionButtonWidget;
import app.viewbinding.DialogBankAccountBinding2;
import app.viewbinding.FakeFirstItemBinding;
import app.viewbinding.ItemPlaceholderBinding;
import app.viewbinding.ItemSelectionNineBinding;
import app.viewbinding.ItemSelectionSixBinding;
import app.viewbinding.ItemSelectionTripleBinding;
import app.jalvedor.ticket.ViewInflater;
import co.codemind.meridianbet.com.cy.R.id;
import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.EmptyBottomViewUI;
import be.evvaria.meridianbet.core.modelui.FakeFirstItem;
import be.evvaria.meridianbet.core.modelui.MatchDetailsUI;
import be.evvaria.meridianbet.core.modelui.SelectionGroupPlaceholderUI;
import be.evvaria.meridianbet.core.modelui.SelectionGroupUI;

import diff.DiffItemCallback;
import keno.ui.KenoOtherCallback;

import java.util.HashMap;
import java.util.LinkedHashSet;

public final class MatchDetailsAdapter extends ListAdapter {
    /**
     * One static instance is shared by every adapter and passed to ListAdapter, which uses it to
     * diff each submitted list against the previous one.
     */
    public static final DiffItemCallback DIFF_CALLBACK = new DiffItemCallback(24);
    /**
     * Click callback given by the creator and kept unchanged for the adapter's lifetime.
     */
    public final KenoOtherCallback clickHandler;
    /**
     * Each adapter gets its own set, which starts empty, keeps keys in insertion order and holds
     * each key only once.
     */
    public final LinkedHashSet selectedKeys;
    /**
     * Each adapter gets its own map, which starts empty.
     */
    public final HashMap lookup;
    /**
     * Drawable resource IDs for row backgrounds. They are set once in the static block below,
     * before any adapter exists.
     */
    public static final int SELECTED_BACKGROUND;
    public static final int BACKGROUND;
    public static final int DEFAULT_BACKGROUND;

    public MatchDetailsAdapter(KenoOtherCallback clickHandler) {
        super(DIFF_CALLBACK);
        this.clickHandler = clickHandler;
        this.selectedKeys = new LinkedHashSet<>();
        this.lookup = new HashMap<>();
    }

    @Override
    public int getItemViewType(int position) {
        // The item at this position decides the type. onCreateViewHolder turns each returned
        // number back into a layout, so the two methods must agree.
        MatchDetailsUI model = (MatchDetailsUI) this.getItem(position);
        if (model instanceof SelectionGroupUI) {
            SelectionGroupUI group = (SelectionGroupUI) model;
            // This check runs before the size switch, so any group reporting more than one group
            // always uses the four-column type 5. For example, a group with 2 groups and 2
            // selections returns 5, not 3.
            if (group.getNumberOfGroups() > 1) return 5;
            // Row layout depends on how many selections the group shows
            switch (group.getSelections().size()) {
                case 2:
                    return 3;
                case 3:
                    return 4;
                case 4:
                    return 5;
                // Covers 0, 1 and 5 or more selections. For example, a single group with 5
                // selections gets type 2, the one-column row.
                default:
                    return 2;
            }
        } else {
            // Type 6 for EmptyBottomViewUI has no case of its own in onCreateViewHolder, so it
            // reaches the default branch there. Any other model type falls back to 1, the header
            // row.
            if (model instanceof SelectionGroupPlaceholderUI) return 7;
            if (model instanceof EmptyBottomViewUI) return 6;
            if (model instanceof FakeFirstItem) return 16;
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder this adapter creates must be a MatchDetailsHolder, or this cast throws
        // ClassCastException.
        MatchDetailsHolder matchDetailsHolder = (MatchDetailsHolder) holder;
        // The first row has no previous item and the last row has no next item, so those
        // neighbours are passed as null. With 3 items, position 2 gets item 1 as previous and null
        // as next. A one-item list gets null on both sides.
        MatchDetailsUI previous = position > 0 ? (MatchDetailsUI) this.getItem(position - 1) : null;
        MatchDetailsUI next = position < this.getItemCount() - 1 ? (MatchDetailsUI) this.getItem(position + 1) : null;
        matchDetailsHolder.bind(previous, (MatchDetailsUI) this.getItem(position), next);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater;
        RecyclerView.ViewHolder holder;
        // Each case pairs with a value from getItemViewType. Types 1 and the default share the
        // same header inflation.
        switch (viewType) {
            case 1: {
                inflater = LayoutInflater.from(parent.getContext());
                ActionButtonWidget v = ActionButtonWidget.inflate(inflater, parent);
                holder = new GameHeaderHolder(v);
                return holder;
            }
            case 5: {
                // Four-column selection row, used for groups with 4 selections or with more than
                // one group.
                View view = ViewInflater.inflate(parent, co.codemind.meridianbet.com.cy.R.layout.row_game_multibet_selection_4, parent, false);
                View background1;
                View background2;
                View background3;
                View background4;
                TextView name1;
                TextView name2;
                TextView name3;
                TextView name4;
                TextView price1;
                TextView price2;
                TextView price3;
                TextView price4;
                int missingId;
                // The lookups run in a fixed order: backgrounds, then names, then prices. The
                // first null records its ID and stops the chain, so only the first missing child
                // is reported even if several are absent.
                if ((background1 = ViewBindings.findChildViewById(view, id.background_1)) == null) {
                    missingId = id.background_1;
                } else if ((background2 = ViewBindings.findChildViewById(view, id.background_2)) == null) {
                    missingId = id.background_2;
                } else if ((background3 = ViewBindings.findChildViewById(view, id.background_3)) == null) {
                    missingId = id.background_3;
                } else if ((background4 = ViewBindings.findChildViewById(view, id.background_4)) == null) {
                    missingId = id.background_4;
                } else if ((name1 = ViewBindings.findChildViewById(view, id.selection_name_1)) == null) {
                    missingId = id.selection_name_1;
                } else if ((name2 = ViewBindings.findChildViewById(view, id.selection_name_2)) == null) {
                    missingId = id.selection_name_2;
                } else if ((name3 = ViewBindings.findChildViewById(view, id.selection_name_3)) == null) {
                    missingId = id.selection_name_3;
                } else if ((name4 = ViewBindings.findChildViewById(view, id.selection_name_4)) == null) {
                    missingId = id.selection_name_4;
                } else if ((price1 = ViewBindings.findChildViewById(view, id.selection_price_1)) == null) {
                    missingId = id.selection_price_1;
                } else if ((price2 = ViewBindings.findChildViewById(view, id.selection_price_2)) == null) {
                    missingId = id.selection_price_2;
                } else if ((price3 = ViewBindings.findChildViewById(view, id.selection_price_3)) == null) {
                    missingId = id.selection_price_3;
                } else {
                    if ((price4 = ViewBindings.findChildViewById(view, id.selection_price_4)) != null) {
                        // The layout root must be a ConstraintLayout, or this cast throws
                        // ClassCastException.
                        DialogBankAccountBinding2 binding = new DialogBankAccountBinding2((ConstraintLayout) view, background1, background2, background3, background4, name1, name2, name3, name4, price1, price2, price3, price4);
                        // The last argument is the column count minus one: 0 for one column, 1 for
                        // two, 2 for three and 3 for four. For example, a 3-selection group gets
                        // type 4, inflates row_game_multibet_selection_3 and builds its holder
                        // with 2.
                        holder = new SelectionGroupHolder(this, binding, 3);
                        return holder;
                    }
                    missingId = id.selection_price_4;
                }

                // The resource name of the first missing ID becomes the message, so a broken
                // layout fails as soon as the holder is created rather than later during binding.
                String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
            }
            case 7: {
                inflater = LayoutInflater.from(parent.getContext());
                ItemPlaceholderBinding v = ItemPlaceholderBinding.inflate(inflater, parent);
                // Shown for SelectionGroupPlaceholderUI items while real selection data is not yet
                // present.
                holder = new PlaceholderHolder(v);
                return holder;
            }
            case 16: {
                // Inflated for the FakeFirstItem model at type 16.
                FakeFirstItemBinding binding = FakeFirstItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                holder = new EmptyDetailsHolder(binding);
                return holder;
            }
            case 2: {
                // One-column row, used for a single group whose selection count is not 2, 3 or 4.
                View view = ViewInflater.inflate(parent, co.codemind.meridianbet.com.cy.R.layout.row_game_multibet_selection_1, parent, false);
                View background1;
                TextView name1;
                TextView price1;
                int missingId;
                if ((background1 = ViewBindings.findChildViewById(view, id.background_1)) == null) {
                    missingId = id.background_1;
                } else if ((name1 = ViewBindings.findChildViewById(view, id.selection_name_1)) == null) {
                    missingId = id.selection_name_1;
                } else {
                    if ((price1 = ViewBindings.findChildViewById(view, id.selection_price_1)) != null) {
                        ItemSelectionTripleBinding binding = new ItemSelectionTripleBinding((ConstraintLayout) view, background1, name1, price1, 4);
                        holder = new SelectionGroupHolder(this, binding, 0);
                        return holder;
                    }
                    missingId = id.selection_price_1;
                }

                String missingIdString = view.getResources().getResourceName(missingId);
                String message = "Missing required view with ID: ".concat(missingIdString);
                throw new NullPointerException(message);
            }
            case 3: {
                // Two-column row for a single group with exactly 2 selections. It needs both
                // backgrounds, names and prices.
                View view = ViewInflater.inflate(parent, co.codemind.meridianbet.com.cy.R.layout.row_game_multibet_selection_2, parent, false);
                View background1;
                View background2;
                TextView name1;
                TextView name2;
                TextView price1;
                TextView price2;
                int missingId;
                if ((background1 = ViewBindings.findChildViewById(view, id.background_1)) == null) {
                    missingId = id.background_1;
                } else if ((background2 = ViewBindings.findChildViewById(view, id.background_2)) == null) {
                    missingId = id.background_2;
                } else if ((name1 = ViewBindings.findChildViewById(view, id.selection_name_1)) == null) {
                    missingId = id.selection_name_1;
                } else if ((name2 = ViewBindings.findChildViewById(view, id.selection_name_2)) == null) {
                    missingId = id.selection_name_2;
                } else if ((price1 = ViewBindings.findChildViewById(view, id.selection_price_1)) == null) {
                    missingId = id.selection_price_1;
                } else {
                    if ((price2 = ViewBindings.findChildViewById(view, id.selection_price_2)) != null) {
                        ItemSelectionSixBinding binding = new ItemSelectionSixBinding((ConstraintLayout) view, background1, background2, name1, name2, price1, price2);
                        holder = new SelectionGroupHolder(this, binding, 1);
                        return holder;
                    }
                    missingId = id.selection_price_2;
                }

                String missingIdString = view.getResources().getResourceName(missingId);
                String message = "Missing required view with ID: ".concat(missingIdString);
                throw new NullPointerException(message);
            }
            case 4: {
                // Three-column row for a single group with exactly 3 selections. It looks up nine
                // child views in total.
                View view = ViewInflater.inflate(parent, co.codemind.meridianbet.com.cy.R.layout.row_game_multibet_selection_3, parent, false);
                View background1;
                View background2;
                View background3;
                TextView name1;
                TextView name2;
                TextView name3;
                TextView price1;
                TextView price2;
                TextView price3;
                int missingId;
                if ((background1 = ViewBindings.findChildViewById(view, id.background_1)) == null) {
                    missingId = id.background_1;
                } else if ((background2 = ViewBindings.findChildViewById(view, id.background_2)) == null) {
                    missingId = id.background_2;
                } else if ((background3 = ViewBindings.findChildViewById(view, id.background_3)) == null) {
                    missingId = id.background_3;
                } else if ((name1 = ViewBindings.findChildViewById(view, id.selection_name_1)) == null) {
                    missingId = id.selection_name_1;
                } else if ((name2 = ViewBindings.findChildViewById(view, id.selection_name_2)) == null) {
                    missingId = id.selection_name_2;
                } else if ((name3 = ViewBindings.findChildViewById(view, id.selection_name_3)) == null) {
                    missingId = id.selection_name_3;
                } else if ((price1 = ViewBindings.findChildViewById(view, id.selection_price_1)) == null) {
                    missingId = id.selection_price_1;
                } else if ((price2 = ViewBindings.findChildViewById(view, id.selection_price_2)) == null) {
                    missingId = id.selection_price_2;
                } else {
                    if ((price3 = ViewBindings.findChildViewById(view, id.selection_price_3)) != null) {
                        ItemSelectionNineBinding binding = new ItemSelectionNineBinding((ConstraintLayout) view, background1, background2, background3, name1, name2, name3, price1, price2, price3, 7);
                        holder = new SelectionGroupHolder(this, binding, 2);
                        return holder;
                    }
                    missingId = id.selection_price_3;
                }

                String missingIdString = view.getResources().getResourceName(missingId);
                String message = "Missing required view with ID: ".concat(missingIdString);
                throw new NullPointerException(message);
            }
            // Reached by type 6 (EmptyBottomViewUI) and any type without a case, which all inflate
            // the same header row as type 1.
            default: {
                inflater = LayoutInflater.from(parent.getContext());
                ActionButtonWidget v = ActionButtonWidget.inflate(inflater, parent);
                holder = new GameHeaderHolder(v);
                return holder;
            }
        }
    }

    static {
        SELECTED_BACKGROUND = R.drawable.bg_row_game_multibet_selected;
        BACKGROUND = R.drawable.bg_row_game_multibet;
        // The default background is the plain, unselected row background, not the selected one.
        DEFAULT_BACKGROUND = MatchDetailsAdapter.BACKGROUND;
    }
}
