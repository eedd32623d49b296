/*
 * Turns a list of MatchDetailsUI items into RecyclerView rows: selection groups laid out by how
 * many selections or sub-groups they hold, two kinds of player-market rows, first-ball-colour
 * rows, placeholders and plain filler rows. updateMatches hands each new list to ListAdapter for
 * diffing and, in the same call, records every position under its item's gCollapsedId in
 * positionsByGroupId. getItemViewType reduces each item to an integer code, and onCreateViewHolder
 * maps that code to a layout, a binding and a holder, throwing with the resource name of the first
 * required child view it cannot find. onBindViewHolder then gives each holder its item plus the
 * items just before and after it. The holders for selection, player-market, first-ball-colour and
 * event-placeholder rows are built with the adapter itself, so they can reach its public fields
 * and click callback.
 */
package app.matchdetails;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.EmptyBottomViewUI;
import be.evvaria.meridianbet.core.modelui.FakeFirstItem;
import be.evvaria.meridianbet.core.modelui.MatchDetailsUI;
import be.evvaria.meridianbet.core.modelui.SelectionGroupPlaceholderUI;
import be.evvaria.meridianbet.core.modelui.SelectionGroupUI;
import be.evvaria.meridianbet.core.modelui.SelectionLuckySixGroupFirstBallColorUI;
import be.evvaria.meridianbet.core.modelui.SelectionPlayerMarketGroupUI;

import co.codemind.meridianbet.com.cy.R.id;
import co.codemind.meridianbet.com.cy.R.layout;

import diff.DiffItemCallback;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import databinding.SelectionGroupSingleBinding;
import app.viewbinding.EventPlaceholderBinding;
import app.viewbinding.FakeFirstItemBinding;
import databinding.SelectionGroupPlayerMarketBinding;
import app.viewbinding.ItemPlaceholderBinding;
import databinding.SelectionGroupExtendedBinding;
import app.viewbinding.ScreenVariantBinding;
import databinding.SelectionGroupTripleBinding;
import databinding.SelectionGroupDoubleBinding;

import app.jalvedor.ticket.ViewInflater;

/**
 * Extends the raw ListAdapter type, so getItem returns Object and every read in this class casts
 * it to MatchDetailsUI. A list holding any other element type fails with ClassCastException in
 * updateMatches, getItemViewType or onBindViewHolder, whichever touches it first.
 */
public final class MatchSelectionAdapter extends ListAdapter {
    /**
     * One static callback shared by every instance. ListAdapter uses it to compare each submitted
     * list with the one on screen, so which rows are rebound, moved or animated depends on how it
     * judges two MatchDetailsUI items to be the same or equal.
     */
    public static final DiffItemCallback diffCallback = new DiffItemCallback(23);

    /**
     * Kotlin one-argument function supplied by whoever creates the adapter. No method here calls
     * it; holders that receive the adapter can reach it through this public field.
     */
    public final Function1 onSelectionClick;
    /**
     * isCompact and isSelectable are set once by the constructor and cannot change for the
     * adapter's lifetime. No method here reads them, so any effect they have comes from code that
     * reads these public fields, such as holders given the adapter.
     */
    public final boolean isCompact;
    public final boolean isSelectable;
    /**
     * Starts false by Java's default and is not written by any method here.
     */
    public boolean isDirty;
    /**
     * The constructor sets this to -1 rather than leaving Java's default of 0, so code comparing
     * against it must treat -1 as the starting state.
     */
    public long lastSelectedId;
    /**
     * Insertion-ordered set returned by getGroupCache. Iteration follows the order in which ids
     * were first added, and adding an id that is already present leaves its place unchanged.
     */
    public final LinkedHashSet expandedGroupIds;
    /**
     * The last list passed to updateMatches, held by reference. It starts as Kotlin's read-only
     * empty list, so it is never null, and while ListAdapter is still diffing it can already
     * describe a newer list than the one getItem reads.
     */
    public List items;
    /**
     * Maps each gCollapsedId to the ascending positions of the items that carry it, rebuilt from
     * scratch on every updateMatches call and returned by getItemCache. For items whose ids are A,
     * A, B it holds A to [0, 1] and B to [2].
     */
    public final HashMap positionsByGroupId;
    /**
     * Created empty by the constructor; no method here adds to it. Being a HashMap, it keeps no
     * iteration order, unlike the two LinkedHashSet fields.
     */
    public final HashMap expandedPositions;
    /**
     * A separate insertion-ordered set from expandedGroupIds. getGroupCache hands out the other
     * set, not this one, so changes made through that getter never show up here.
     */
    public final LinkedHashSet collapsedGroupIds;
    /** Set by the single event screen (SingleEventFragment) for its list. */
    public boolean isSingleEvent;

    /** The single event screen's names for the recorded positions and the collapsed groups, both cleared when another event opens. */
    public final HashMap getItemCache() { return positionsByGroupId; }
    /**
     * Returns the live expandedGroupIds set, not a copy, so a caller that clears it or adds to it
     * changes this adapter's state directly.
     */
    public final LinkedHashSet getGroupCache() { return expandedGroupIds; }

    /**
     * These constants are color resource ids from R.color, not ARGB values, and must be resolved
     * through Resources or a Context before they can be applied to a view.
     */
    public static final int selectionTextInTicketColor = R.color.selection_text_in_ticket;

    public static final int selectionTextDefaultColor = R.color.selection_text_default;

    public static final int selectionNotActiveTextColor = R.color.selection_not_active_text;

    public static final int selectionTextPriceDefaultColor = R.color.selection_text_price_default;

    /**
     * selectionSelectedLowerTabColor and trendLowerTabColor are distinct resources; lowerTabColor
     * below aliases the trend one, not this one.
     */
    public static final int selectionSelectedLowerTabColor = R.color.selection_selected_lower_tab;

    public static final int trendLowerTabColor = R.color.trend_lower_tab;

    public static final int luckySixDialogHeaderColor = R.color.lucky_six_dialog_header;

    /**
     * Reads trendLowerTabColor through the class name, which Java's forward-reference check does
     * not catch. If the R value is not a compile-time constant, this line must stay below that
     * field's declaration, or static initialisation would copy 0 instead of the resource id.
     */
    public static final int lowerTabColor = MatchSelectionAdapter.trendLowerTabColor;

    /**
     * Every instance hands the same static diffCallback to ListAdapter. The three arguments are
     * stored in final fields, while the two sets and two maps are created here, empty, for this
     * adapter alone.
     */
    public MatchSelectionAdapter(boolean isCompact, boolean isSelectable, Function1 onSelectionClick) {
        super(diffCallback);
        this.isCompact = isCompact;
        this.isSelectable = isSelectable;
        this.onSelectionClick = onSelectionClick;
        this.lastSelectedId = -1L;
        this.expandedGroupIds = new LinkedHashSet<>();
        // Kotlin's emptyList is read-only, so anything that tries to add to items before the first
        // updateMatches call gets UnsupportedOperationException.
        this.items = CollectionsKt.emptyList();
        this.collapsedGroupIds = new LinkedHashSet<>();
        this.positionsByGroupId = new HashMap<>();
        this.expandedPositions = new HashMap<>();
    }

    // Submits the list and records each item's position under its collapsed-group id.
    public final void updateMatches(List items) {
        // ListAdapter may finish diffing this list after the call returns, so for a while getItem
        // can still show the previous list while items and positionsByGroupId below already
        // describe this one. Passing the very same list instance again makes ListAdapter skip the
        // diff, but the map below is still rebuilt.
        submitList(items);
        // Keeps the caller's reference. ListAdapter expects a submitted list to stay unchanged,
        // and any later change to it would also shift the positions recorded below without
        // rebuilding them.
        this.items = items;
        // Cleared before the rebuild so positions from the previous list cannot linger. Without
        // it, an id present in both lists would get its new positions appended after the old ones,
        // for example [0, 1] from before followed by [0, 1, 5] from now.
        this.positionsByGroupId.clear();
        Iterator iterator = items.iterator();
        // Position counter kept beside the iterator; counting from 0 makes each recorded value
        // equal to the item's adapter position in the submitted list.
        int index = 0;
        // Ends only when the iterator runs out. An empty list returns at once, leaving the map
        // empty and submitList already done.
        while (true) {
            if (!iterator.hasNext()) {
                return;
            }
            Object item = iterator.next();
            // index can only go negative after wrapping past Integer.MAX_VALUE; the Kotlin helper
            // then throws instead of letting negative positions be recorded.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            // Every element must be a MatchDetailsUI. Anything else throws ClassCastException
            // here, after submitList has already taken the list and with the map only partly
            // rebuilt.
            MatchDetailsUI uiItem = (MatchDetailsUI) item;

            String gCollapsedId = uiItem.getGCollapsedId();
            // An id seen before gets the current position appended, so each list stays in
            // ascending order. Tracing ids A, B, A gives A to [0], then B to [1], then A to [0,
            // 2]; items with one id need not be adjacent. A null id is grouped like any other key,
            // since HashMap accepts null.
            if (this.positionsByGroupId.containsKey(gCollapsedId)) {
                java.util.Map posMap = this.positionsByGroupId;
                // The getter is called again rather than reusing gCollapsedId; both reads agree
                // only as long as getGCollapsedId returns the same value each time it is called.
                Object cachedGroup = posMap.get(uiItem.getGCollapsedId());
                // For a key that containsKey just found, get cannot return null, because the only
                // values ever put in this map are the non-null lists created below.
                if (cachedGroup != null) {
                    java.util.List groupPositions = (java.util.List) cachedGroup;
                    groupPositions.add(Integer.valueOf(index));
                }
            } else {
                java.util.Map posMap = this.positionsByGroupId;
                // A new mutable list seeded with the current index, so the first item of an id is
                // recorded without a separate add, and later items of that id can be appended to
                // it.
                java.util.List newGroup = CollectionsKt.mutableListOf(new Integer[]{index});
                posMap.put(uiItem.getGCollapsedId(), newGroup);
            }
            // Incremented only after the position is recorded, so the first item is stored under 0
            // and the last under size minus one.
            index = index + 1;
        }
    }

    /**
     * Reduces each item to a view-type code for onCreateViewHolder. RecyclerView only reuses a
     * holder for rows with the same code, so every item sharing a code must fit the same layout
     * and holder. The instanceof checks run top to bottom and the first match wins; an item
     * matching none of them gets 1.
     */
    @Override
    public final int getItemViewType(final int position) {
        // getItem reads the list ListAdapter is currently displaying, not the items field, so the
        // code always matches the row being laid out.
        MatchDetailsUI next = (MatchDetailsUI) getItem(position);
        // First-ball-colour items are tested before every other class, so if such an item also
        // belonged to a later type it would still get 13.
        if (next instanceof SelectionLuckySixGroupFirstBallColorUI) return 13;
        else if (next instanceof SelectionGroupPlaceholderUI) return 7;
        else if (next instanceof SelectionPlayerMarketGroupUI) {
            // Combination player-market items get 15 and the rest get 14. Both tests sit before
            // the SelectionGroupUI branch, so a player-market item that is also a SelectionGroupUI
            // never reaches the size-based codes below.
            if (((SelectionPlayerMarketGroupUI) next).isCombination()) return 15;
            else return 14;
        } else if (next instanceof SelectionGroupUI) {
            final SelectionGroupUI selectionGroup = (SelectionGroupUI) next;
            // More than one sub-group overrides the selection count: an item with numberOfGroups 2
            // gets 5 even with a single selection, and so shares code 5, and its recycled holders,
            // with four-selection groups.
            if (selectionGroup.getNumberOfGroups() > 1) return 5;
            // Selection counts 1 to 4 map to codes 2 to 5 in step; three selections, for example,
            // give 4, which onCreateViewHolder turns into the three-selection layout.
            switch (selectionGroup.getSelections().size()) {
                case 1:
                    return 2;
                case 2:
                    return 3;
                case 3:
                    return 4;
                case 4:
                    return 5;
                // Zero selections, or more than four, fall back to 2, so a single-group item with
                // six selections gets the one-selection layout.
                default:
                    return 2;
            }
        } else if (next instanceof EmptyBottomViewUI) {
            // EmptyBottomViewUI rows get 6 and FakeFirstItem rows get 16; both turn into
            // PlainRowViewHolder instances in onCreateViewHolder.
            return 6;
        } else if (next instanceof FakeFirstItem) return 16;
        // Anything not matched above, including a MatchDetailsUI of no listed subclass, gets 1,
        // the event-placeholder row.
        return 1;
    }

    /**
     * Passes each holder its item together with the items directly before and after it in the
     * displayed list. The first row gets null as prev and the last gets null as next: with three
     * items, position 0 binds (null, item0, item1) and position 2 binds (item1, item2, null),
     * while a one-item list gets null on both sides. Every holder from onCreateViewHolder must be
     * a BaseMatchViewHolder, or the cast throws ClassCastException.
     */
    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Neighbours are read only at bind time, so a row whose neighbour changes is rebound only
        // if ListAdapter's diff marks that row itself as changed.
        MatchDetailsUI prev = position > 0 ? (MatchDetailsUI) getItem(position - 1) : null;
        // getItemCount() - 1 is the last valid index, so the last row always receives null as next
        // rather than reading past the end.
        MatchDetailsUI next = position < getItemCount() - 1 ? (MatchDetailsUI) getItem(position + 1) : null;
        ((BaseMatchViewHolder) holder).bind(prev, (MatchDetailsUI) getItem(position), next);
    }

    /**
     * Builds the layout, binding and holder for one view-type code. The seven cases that end in
     * break inflate a layout and then look up each required child by id, nesting one null check
     * per view; only when every lookup succeeds is the binding built and a holder returned. A
     * failed lookup falls out of the nest and the break leads to the throw after the switch.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewTypename) {
        View view;
        // Java's definite-assignment rule makes every case that can break set both view and
        // missingId first, because the throw after the switch reads them; a new breaking case that
        // skips either will not compile.
        int missingId;
        // Each case label must match a code returned by getItemViewType; a code with no case here
        // falls to default and gets the event-placeholder row.
        switch (viewTypename) {
            // Code 15, combination player-market items: a layout with three selection groups, two
            // content guidelines plus the limit guideline, and limit price and title views.
            case 15: {
                view = ViewInflater.inflate(parent, layout.row_game_new_selection_player_market_with_ou, parent, false);
                // Each lookup first stores its id in missingId, so if findChildViewById returns
                // null the exception names exactly that view. The order of lookups therefore
                // decides which absent view gets reported when several are absent.
                missingId = id.group_limit;
                // findChildViewById searches the inflated row's descendants and returns null when
                // none has the id. A view that exists under the id but has another type fails the
                // cast with ClassCastException instead of reaching the message at the end.
                Group group = (Group) ViewBindings.findChildViewById(view, missingId);
                if (group != null) {
                    missingId = id.guideline_1;
                    Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, missingId);
                    if (guideline != null) {
                        missingId = id.guideline_2;
                        Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(view, missingId);
                        if (guideline2 != null) {
                            missingId = id.guideline_limit;
                            Guideline guideline3 = (Guideline) ViewBindings.findChildViewById(view, missingId);
                            if (guideline3 != null) {
                                missingId = id.image_view_quote_down2;
                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, missingId);
                                if (imageView != null) {
                                    missingId = id.image_view_quote_down3;
                                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, missingId);
                                    if (imageView2 != null) {
                                        missingId = id.image_view_quote_up2;
                                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, missingId);
                                        if (imageView3 != null) {
                                            missingId = id.image_view_quote_up3;
                                            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, missingId);
                                            if (imageView4 != null) {
                                                missingId = id.selection_1;
                                                Group group2 = (Group) ViewBindings.findChildViewById(view, missingId);
                                                if (group2 != null) {
                                                    missingId = id.selection_2;
                                                    Group group3 = (Group) ViewBindings.findChildViewById(view, missingId);
                                                    if (group3 != null) {
                                                        missingId = id.selection_3;
                                                        Group group4 = (Group) ViewBindings.findChildViewById(view, missingId);
                                                        if (group4 != null) {
                                                            missingId = id.text_view_limit_price;
                                                            TextView textView = (TextView) ViewBindings.findChildViewById(view, missingId);
                                                            if (textView != null) {
                                                                missingId = id.text_view_limit_title;
                                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, missingId);
                                                                if (textView2 != null) {
                                                                    // Required by the layout but not kept in the binding.
                                                                    missingId = id.text_view_selection_custom;
                                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, missingId);
                                                                    if (textView3 != null) {
                                                                        missingId = id.text_view_selection_custom2;
                                                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, missingId);
                                                                        if (textView4 != null) {
                                                                            missingId = id.text_view_selection_custom3;
                                                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, missingId);
                                                                            if (textView5 != null) {
                                                                                missingId = id.text_view_selection_name;
                                                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(view, missingId);
                                                                                if (textView6 != null) {
                                                                                    missingId = id.text_view_selection_name2;
                                                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(view, missingId);
                                                                                    if (textView7 != null) {
                                                                                        missingId = id.text_view_selection_name3;
                                                                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(view, missingId);
                                                                                        if (textView8 != null) {
                                                                                            missingId = id.text_view_selection_price2;
                                                                                            TextView textView9 = (TextView) ViewBindings.findChildViewById(view, missingId);
                                                                                            if (textView9 != null) {
                                                                                                missingId = id.text_view_selection_price3;
                                                                                                TextView textView10 = (TextView) ViewBindings.findChildViewById(view, missingId);
                                                                                                if (textView10 != null) {
                                                                                                    missingId = id.view_separator_1;
                                                                                                    View view2 = ViewBindings.findChildViewById(view, missingId);
                                                                                                    if (view2 != null) {
                                                                                                        missingId = id.view_separator_2;
                                                                                                        View view3 = ViewBindings.findChildViewById(view, missingId);
                                                                                                        if (view3 != null) {
                                                                                                            missingId = id.view_separator_bottom;
                                                                                                            View view4 = ViewBindings.findChildViewById(view, missingId);
                                                                                                            if (view4 != null) {
                                                                                                                missingId = id.view_separator_limit;
                                                                                                                View view5 = ViewBindings.findChildViewById(view, missingId);
                                                                                                                if (view5 != null) {
                                                                                                                    ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                                                                                    // Argument order must follow the binding's
                                                                                                                    // constructor: after the ConstraintLayout root come
                                                                                                                    // group_limit, the three guidelines, four quote
                                                                                                                    // images, three selection groups, limit price and
                                                                                                                    // title, then custom2 and custom3, the three names,
                                                                                                                    // price2 and price3, and the four separators. The
                                                                                                                    // row root must itself be a ConstraintLayout, or the
                                                                                                                    // cast above throws.
                                                                                                                    SelectionGroupPlayerMarketBinding binding = new SelectionGroupPlayerMarketBinding(rootLayout, group, guideline, guideline2, guideline3, imageView, imageView2, imageView3, imageView4, group2, group3, group4, textView, textView2, textView4, textView5, textView6, textView7, textView8, textView9, textView10, view2, view3, view4, view5);
                                                                                                                    // The trailing int differs for each
                                                                                                                    // SelectionGroupViewHolderBinder built in this
                                                                                                                    // method, 4 here and 3, 2, 1 and 0 in the extended,
                                                                                                                    // three, two and one-selection cases; together with
                                                                                                                    // the binding type, it is what sets these binders
                                                                                                                    // apart.
                                                                                                                    return new SelectionGroupViewHolderBinder(this, binding, 4);
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when one of the lookups above returned null; the switch then ends
                // and the throw after it reports the id held in missingId.
                break;
            }
            // Code 14, player-market items that are not combinations. Compared with case 15 its
            // layout has two selection groups, an image_triangle_down view, and no guideline_2,
            // limit title or third name and price.
            case 14: {
                // Inflated the same way as case 15, but from row_game_new_selection_player_market,
                // so both layouts must keep every id looked up below.
                view = ViewInflater.inflate(parent, layout.row_game_new_selection_player_market, parent, false);
                missingId = id.group_limit;
                Group group12 = (Group) ViewBindings.findChildViewById(view, missingId);
                if (group12 != null) {
                    missingId = id.guideline_1;
                    Guideline guideline4 = (Guideline) ViewBindings.findChildViewById(view, missingId);
                    if (guideline4 != null) {
                        missingId = id.guideline_limit;
                        Guideline guideline5 = (Guideline) ViewBindings.findChildViewById(view, missingId);
                        if (guideline5 != null) {
                            missingId = id.image_triangle_down;
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, missingId);
                            if (imageView2 != null) {
                                missingId = id.image_view_quote_down2;
                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, missingId);
                                if (imageView3 != null) {
                                    missingId = id.image_view_quote_up2;
                                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, missingId);
                                    if (imageView4 != null) {
                                        missingId = id.selection_1;
                                        Group group2 = (Group) ViewBindings.findChildViewById(view, missingId);
                                        if (group2 != null) {
                                            missingId = id.selection_2;
                                            Group group3 = (Group) ViewBindings.findChildViewById(view, missingId);
                                            if (group3 != null) {
                                                missingId = id.text_view_limit_price;
                                                TextView textView = (TextView) ViewBindings.findChildViewById(view, missingId);
                                                if (textView != null) {
                                                    // Required by the layout but not kept in the binding.
                                                    missingId = id.text_view_selection_custom;
                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, missingId);
                                                    if (textView2 != null) {
                                                        missingId = id.text_view_selection_custom2;
                                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, missingId);
                                                        if (textView4 != null) {
                                                            missingId = id.text_view_selection_name;
                                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, missingId);
                                                            if (textView5 != null) {
                                                                missingId = id.text_view_selection_name2;
                                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(view, missingId);
                                                                if (textView6 != null) {
                                                                    missingId = id.text_view_selection_price2;
                                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(view, missingId);
                                                                    if (textView7 != null) {
                                                                        missingId = id.view_separator_1;
                                                                        View view2 = ViewBindings.findChildViewById(view, missingId);
                                                                        if (view2 != null) {
                                                                            missingId = id.view_separator_bottom;
                                                                            View view3 = ViewBindings.findChildViewById(view, missingId);
                                                                            if (view3 != null) {
                                                                                missingId = id.view_separator_limit;
                                                                                View view4 = ViewBindings.findChildViewById(view, missingId);
                                                                                if (view4 != null) {
                                                                                    ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                                                    // After the limit price the binding receives
                                                                                    // custom2, the two names and price2, in that order;
                                                                                    // image_triangle_down comes right after the two
                                                                                    // guidelines. Unlike the other selection cases, this
                                                                                    // one hands its binding to a
                                                                                    // SelectionPlayerMarketViewHolder rather than the
                                                                                    // shared SelectionGroupViewHolderBinder.
                                                                                    ScreenVariantBinding binding = new ScreenVariantBinding(rootLayout, group12, guideline4, guideline5, imageView2, imageView3, imageView4, group2, group3, textView, textView4, textView5, textView6, textView7, view2, view3, view4);
                                                                                    return new SelectionPlayerMarketViewHolder(this, binding);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Same fall-through as the other breaking cases: the first null lookup above leads
                // here and on to the throw.
                break;
            }
            // Code 13, first-ball-colour items: a layout of eight image views, image_view_1 to
            // image_view_8, all required, with no text views.
            case 13: {
                view = ViewInflater.inflate(parent, layout.row_first_ball_color, parent, false);
                missingId = id.image_view_1;
                ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, missingId);
                if (imageView5 != null) {
                    missingId = id.image_view_2;
                    ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(view, missingId);
                    if (imageView6 != null) {
                        missingId = id.image_view_3;
                        ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(view, missingId);
                        if (imageView7 != null) {
                            missingId = id.image_view_4;
                            ImageView imageView8 = (ImageView) ViewBindings.findChildViewById(view, missingId);
                            if (imageView8 != null) {
                                missingId = id.image_view_5;
                                ImageView imageView9 = (ImageView) ViewBindings.findChildViewById(view, missingId);
                                if (imageView9 != null) {
                                    missingId = id.image_view_6;
                                    ImageView imageView10 = (ImageView) ViewBindings.findChildViewById(view, missingId);
                                    if (imageView10 != null) {
                                        missingId = id.image_view_7;
                                        ImageView imageView11 = (ImageView) ViewBindings.findChildViewById(view, missingId);
                                        if (imageView11 != null) {
                                            missingId = id.image_view_8;
                                            ImageView imageView12 = (ImageView) ViewBindings.findChildViewById(view, missingId);
                                            if (imageView12 != null) {
                                                ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                // The eight images go to EventPlaceholderBinding in
                                                // id order. The same binding class also backs code 1
                                                // and default, where it is created through its
                                                // inflate method instead of from looked-up views.
                                                EventPlaceholderBinding binding2 = new EventPlaceholderBinding(rootLayout, imageView5, imageView6, imageView7, imageView8, imageView9, imageView10, imageView11, imageView12);
                                                // FirstBallColorViewHolder receives the adapter
                                                // along with the binding, like the selection and
                                                // event-placeholder holders.
                                                return new FirstBallColorViewHolder(this, binding2);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Any of the eight images absent from row_first_ball_color ends here and is
                // reported by the throw after the switch.
                break;
            }
            // Code 16, FakeFirstItem rows. This case and codes 7, 1 and default inflate through
            // the binding's own inflate method and perform no id lookups here, so they never reach
            // the throw after the switch.
            case 16: {
                LayoutInflater inflater4 = LayoutInflater.from(parent.getContext());
                FakeFirstItemBinding binding3 = FakeFirstItemBinding.inflate(inflater4, parent);
                // PlainRowViewHolder gets 1 here and 0 for the empty-view row below; both hold a
                // FakeFirstItemBinding, so this int is the only thing that differs between the two
                // constructions.
                return new PlainRowViewHolder(binding3, 1);
            }
            // Code 7, placeholder items; PlaceholderViewHolder receives only its binding, not the
            // adapter.
            case 7: {
                LayoutInflater inflater5 = LayoutInflater.from(parent.getContext());
                // ItemPlaceholderBinding is inflated against parent, so the row takes its layout
                // parameters from the RecyclerView.
                ItemPlaceholderBinding binding4 = ItemPlaceholderBinding.inflate(inflater5, parent);
                return new PlaceholderViewHolder(binding4);
            }
            // Code 6, EmptyBottomViewUI rows, built by hand from row_game_empty_view rather than
            // through a binding's inflate method.
            case 6: {
                view = ViewInflater.inflate(parent, layout.row_game_empty_view, parent, false);
                // Guards the cast below: if ViewInflater.inflate gives null, this throws
                // NullPointerException with the message rootView before any binding is built.
                if (view == null) {
                    throw new NullPointerException("rootView");
                }
                ConstraintLayout rootLayout = (ConstraintLayout) view;
                // Wraps the empty-view layout in a FakeFirstItemBinding built from its root, so
                // row_game_empty_view's root must be a ConstraintLayout or the cast above throws
                // ClassCastException; the int argument is passed through as is.
                FakeFirstItemBinding binding5 = new FakeFirstItemBinding(rootLayout, 4);
                // The 0 here, against 1 for code 16, is what separates this PlainRowViewHolder
                // from the FakeFirstItem one.
                return new PlainRowViewHolder(binding5, 0);
            }
            // Code 5, reached both by four-selection groups and by any group with more than one
            // sub-group. Its layout is the largest: the three-selection set plus
            // text_view_limit_price_up and text_view_limit_title_down, thirty required child views
            // in all.
            case 5: {
                // Inflated from row_game_new_selection_4; every one of the thirty ids looked up
                // below must exist in that layout with the type it is cast to.
                view = ViewInflater.inflate(parent, layout.row_game_new_selection_4, parent, false);
                missingId = id.group_limit;
                Group group2 = (Group) ViewBindings.findChildViewById(view, missingId);
                if (group2 != null) {
                    missingId = id.guideline_1;
                    Guideline guideline6 = (Guideline) ViewBindings.findChildViewById(view, missingId);
                    if (guideline6 != null) {
                        missingId = id.guideline_2;
                        Guideline guideline7 = (Guideline) ViewBindings.findChildViewById(view, missingId);
                        if (guideline7 != null) {
                            missingId = id.guideline_limit;
                            Guideline guideline8 = (Guideline) ViewBindings.findChildViewById(view, missingId);
                            if (guideline8 != null) {
                                missingId = id.image_view_quote_down;
                                ImageView imageView13 = (ImageView) ViewBindings.findChildViewById(view, missingId);
                                if (imageView13 != null) {
                                    missingId = id.image_view_quote_down2;
                                    ImageView imageView14 = (ImageView) ViewBindings.findChildViewById(view, missingId);
                                    if (imageView14 != null) {
                                        missingId = id.image_view_quote_down3;
                                        ImageView imageView15 = (ImageView) ViewBindings.findChildViewById(view, missingId);
                                        if (imageView15 != null) {
                                            missingId = id.image_view_quote_up;
                                            ImageView imageView16 = (ImageView) ViewBindings.findChildViewById(view, missingId);
                                            if (imageView16 != null) {
                                                missingId = id.image_view_quote_up2;
                                                ImageView imageView17 = (ImageView) ViewBindings.findChildViewById(view, missingId);
                                                if (imageView17 != null) {
                                                    missingId = id.image_view_quote_up3;
                                                    ImageView imageView18 = (ImageView) ViewBindings.findChildViewById(view, missingId);
                                                    if (imageView18 != null) {
                                                        missingId = id.selection_1;
                                                        Group group4 = (Group) ViewBindings.findChildViewById(view, missingId);
                                                        if (group4 != null) {
                                                            missingId = id.selection_2;
                                                            Group group5 = (Group) ViewBindings.findChildViewById(view, missingId);
                                                            if (group5 != null) {
                                                                missingId = id.selection_3;
                                                                Group group6 = (Group) ViewBindings.findChildViewById(view, missingId);
                                                                if (group6 != null) {
                                                                    missingId = id.text_view_limit_price;
                                                                    TextView textView8 = (TextView) ViewBindings.findChildViewById(view, missingId);
                                                                    if (textView8 != null) {
                                                                        missingId = id.text_view_limit_price_up;
                                                                        TextView textView9 = (TextView) ViewBindings.findChildViewById(view, missingId);
                                                                        if (textView9 != null) {
                                                                            missingId = id.text_view_limit_title;
                                                                            TextView textView10 = (TextView) ViewBindings.findChildViewById(view, missingId);
                                                                            if (textView10 != null) {
                                                                                missingId = id.text_view_limit_title_down;
                                                                                TextView textView11 = (TextView) ViewBindings.findChildViewById(view, missingId);
                                                                                if (textView11 != null) {
                                                                                    missingId = id.text_view_selection_custom;
                                                                                    TextView textView12 = (TextView) ViewBindings.findChildViewById(view, missingId);
                                                                                    if (textView12 != null) {
                                                                                        missingId = id.text_view_selection_custom2;
                                                                                        TextView textView13 = (TextView) ViewBindings.findChildViewById(view, missingId);
                                                                                        if (textView13 != null) {
                                                                                            missingId = id.text_view_selection_custom3;
                                                                                            TextView textView14 = (TextView) ViewBindings.findChildViewById(view, missingId);
                                                                                            if (textView14 != null) {
                                                                                                missingId = id.text_view_selection_name;
                                                                                                TextView textView15 = (TextView) ViewBindings.findChildViewById(view, missingId);
                                                                                                if (textView15 != null) {
                                                                                                    missingId = id.text_view_selection_name2;
                                                                                                    TextView textView16 = (TextView) ViewBindings.findChildViewById(view, missingId);
                                                                                                    if (textView16 != null) {
                                                                                                        missingId = id.text_view_selection_name3;
                                                                                                        TextView textView17 = (TextView) ViewBindings.findChildViewById(view, missingId);
                                                                                                        if (textView17 != null) {
                                                                                                            missingId = id.text_view_selection_price;
                                                                                                            TextView textView18 = (TextView) ViewBindings.findChildViewById(view, missingId);
                                                                                                            if (textView18 != null) {
                                                                                                                missingId = id.text_view_selection_price2;
                                                                                                                TextView textView19 = (TextView) ViewBindings.findChildViewById(view, missingId);
                                                                                                                if (textView19 != null) {
                                                                                                                    missingId = id.text_view_selection_price3;
                                                                                                                    TextView textView20 = (TextView) ViewBindings.findChildViewById(view, missingId);
                                                                                                                    if (textView20 != null) {
                                                                                                                        missingId = id.view_separator_1;
                                                                                                                        View view5 = ViewBindings.findChildViewById(view, missingId);
                                                                                                                        if (view5 != null) {
                                                                                                                            missingId = id.view_separator_2;
                                                                                                                            View view6 = ViewBindings.findChildViewById(view, missingId);
                                                                                                                            if (view6 != null) {
                                                                                                                                missingId = id.view_separator_bottom;
                                                                                                                                View view7 = ViewBindings.findChildViewById(view, missingId);
                                                                                                                                if (view7 != null) {
                                                                                                                                    missingId = id.view_separator_limit;
                                                                                                                                    View view8 = ViewBindings.findChildViewById(view, missingId);
                                                                                                                                    if (view8 != null) {
                                                                                                                                        ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                                                                                                        // All thirty views go into the binding in lookup
                                                                                                                                        // order; unlike the two player-market cases, nothing
                                                                                                                                        // that is looked up is left out.
                                                                                                                                        SelectionGroupExtendedBinding binding6 = new SelectionGroupExtendedBinding(rootLayout, group2, guideline6, guideline7, guideline8, imageView13, imageView14, imageView15, imageView16, imageView17, imageView18, group4, group5, group6, textView8, textView9, textView10, textView11, textView12, textView13, textView14, textView15, textView16, textView17, textView18, textView19, textView20, view5, view6, view7, view8);
                                                                                                                                        // Trailing int 3 for this layout, distinct from the
                                                                                                                                        // other four SelectionGroupViewHolderBinder values
                                                                                                                                        // in this method.
                                                                                                                                        return new SelectionGroupViewHolderBinder(this, binding6, 3);
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The first absent view among the thirty ends the nest here and is named by the
                // throw after the switch.
                break;
            }
            // Code 4, three-selection groups: the same views as code 5 minus the two extra limit
            // texts, twenty-eight in all, every one passed to the binding.
            case 4: {
                // Inflated from row_game_new_selection_3, which must keep all twenty-eight ids
                // looked up below.
                view = ViewInflater.inflate(parent, layout.row_game_new_selection_3, parent, false);
                missingId = id.group_limit;
                Group group3 = (Group) ViewBindings.findChildViewById(view, missingId);
                if (group3 != null) {
                    missingId = id.guideline_1;
                    Guideline guideline9 = (Guideline) ViewBindings.findChildViewById(view, missingId);
                    if (guideline9 != null) {
                        missingId = id.guideline_2;
                        Guideline guideline10 = (Guideline) ViewBindings.findChildViewById(view, missingId);
                        if (guideline10 != null) {
                            missingId = id.guideline_limit;
                            Guideline guideline11 = (Guideline) ViewBindings.findChildViewById(view, missingId);
                            if (guideline11 != null) {
                                missingId = id.image_view_quote_down;
                                ImageView imageView19 = (ImageView) ViewBindings.findChildViewById(view, missingId);
                                if (imageView19 != null) {
                                    missingId = id.image_view_quote_down2;
                                    ImageView imageView20 = (ImageView) ViewBindings.findChildViewById(view, missingId);
                                    if (imageView20 != null) {
                                        missingId = id.image_view_quote_down3;
                                        ImageView imageView21 = (ImageView) ViewBindings.findChildViewById(view, missingId);
                                        if (imageView21 != null) {
                                            missingId = id.image_view_quote_up;
                                            ImageView imageView22 = (ImageView) ViewBindings.findChildViewById(view, missingId);
                                            if (imageView22 != null) {
                                                missingId = id.image_view_quote_up2;
                                                ImageView imageView23 = (ImageView) ViewBindings.findChildViewById(view, missingId);
                                                if (imageView23 != null) {
                                                    missingId = id.image_view_quote_up3;
                                                    ImageView imageView24 = (ImageView) ViewBindings.findChildViewById(view, missingId);
                                                    if (imageView24 != null) {
                                                        missingId = id.selection_1;
                                                        Group group7 = (Group) ViewBindings.findChildViewById(view, missingId);
                                                        if (group7 != null) {
                                                            missingId = id.selection_2;
                                                            Group group8 = (Group) ViewBindings.findChildViewById(view, missingId);
                                                            if (group8 != null) {
                                                                missingId = id.selection_3;
                                                                Group group9 = (Group) ViewBindings.findChildViewById(view, missingId);
                                                                if (group9 != null) {
                                                                    missingId = id.text_view_limit_price;
                                                                    TextView textView21 = (TextView) ViewBindings.findChildViewById(view, missingId);
                                                                    if (textView21 != null) {
                                                                        missingId = id.text_view_limit_title;
                                                                        TextView textView22 = (TextView) ViewBindings.findChildViewById(view, missingId);
                                                                        if (textView22 != null) {
                                                                            missingId = id.text_view_selection_custom;
                                                                            TextView textView23 = (TextView) ViewBindings.findChildViewById(view, missingId);
                                                                            if (textView23 != null) {
                                                                                missingId = id.text_view_selection_custom2;
                                                                                TextView textView24 = (TextView) ViewBindings.findChildViewById(view, missingId);
                                                                                if (textView24 != null) {
                                                                                    missingId = id.text_view_selection_custom3;
                                                                                    TextView textView25 = (TextView) ViewBindings.findChildViewById(view, missingId);
                                                                                    if (textView25 != null) {
                                                                                        missingId = id.text_view_selection_name;
                                                                                        TextView textView26 = (TextView) ViewBindings.findChildViewById(view, missingId);
                                                                                        if (textView26 != null) {
                                                                                            missingId = id.text_view_selection_name2;
                                                                                            TextView textView27 = (TextView) ViewBindings.findChildViewById(view, missingId);
                                                                                            if (textView27 != null) {
                                                                                                missingId = id.text_view_selection_name3;
                                                                                                TextView textView28 = (TextView) ViewBindings.findChildViewById(view, missingId);
                                                                                                if (textView28 != null) {
                                                                                                    missingId = id.text_view_selection_price;
                                                                                                    TextView textView29 = (TextView) ViewBindings.findChildViewById(view, missingId);
                                                                                                    if (textView29 != null) {
                                                                                                        missingId = id.text_view_selection_price2;
                                                                                                        TextView textView30 = (TextView) ViewBindings.findChildViewById(view, missingId);
                                                                                                        if (textView30 != null) {
                                                                                                            missingId = id.text_view_selection_price3;
                                                                                                            TextView textView31 = (TextView) ViewBindings.findChildViewById(view, missingId);
                                                                                                            if (textView31 != null) {
                                                                                                                missingId = id.view_separator_1;
                                                                                                                View view9 = ViewBindings.findChildViewById(view, missingId);
                                                                                                                if (view9 != null) {
                                                                                                                    missingId = id.view_separator_2;
                                                                                                                    View view10 = ViewBindings.findChildViewById(view, missingId);
                                                                                                                    if (view10 != null) {
                                                                                                                        missingId = id.view_separator_bottom;
                                                                                                                        View view11 = ViewBindings.findChildViewById(view, missingId);
                                                                                                                        if (view11 != null) {
                                                                                                                            missingId = id.view_separator_limit;
                                                                                                                            View view12 = ViewBindings.findChildViewById(view, missingId);
                                                                                                                            if (view12 != null) {
                                                                                                                                ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                                                                                                // Argument order follows lookup order: limit group,
                                                                                                                                // three guidelines, six quote images, three
                                                                                                                                // selection groups, limit price and title, three
                                                                                                                                // customs, three names, three prices and four
                                                                                                                                // separators.
                                                                                                                                SelectionGroupTripleBinding binding7 = new SelectionGroupTripleBinding(rootLayout, group3, guideline9, guideline10, guideline11, imageView19, imageView20, imageView21, imageView22, imageView23, imageView24, group7, group8, group9, textView21, textView22, textView23, textView24, textView25, textView26, textView27, textView28, textView29, textView30, textView31, view9, view10, view11, view12);
                                                                                                                                // Trailing int 2 for the three-selection layout.
                                                                                                                                return new SelectionGroupViewHolderBinder(this, binding7, 2);
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when any of the twenty-eight lookups above returned null.
                break;
            }
            // Code 3, two-selection groups: one content guideline plus the limit guideline, four
            // quote images, two selection groups, two each of custom, name and price views, the
            // limit price and title, and three separators, twenty views in all.
            case 3: {
                // Inflated from row_game_new_selection_2; it has no guideline_2 or
                // view_separator_2, unlike the three-selection layout.
                view = ViewInflater.inflate(parent, layout.row_game_new_selection_2, parent, false);
                missingId = id.group_limit;
                Group group12 = (Group) ViewBindings.findChildViewById(view, missingId);
                if (group12 != null) {
                    missingId = id.guideline_1;
                    Guideline guideline12 = (Guideline) ViewBindings.findChildViewById(view, missingId);
                    if (guideline12 != null) {
                        missingId = id.guideline_limit;
                        Guideline guideline13 = (Guideline) ViewBindings.findChildViewById(view, missingId);
                        if (guideline13 != null) {
                            missingId = id.image_view_quote_down;
                            ImageView imageView25 = (ImageView) ViewBindings.findChildViewById(view, missingId);
                            if (imageView25 != null) {
                                missingId = id.image_view_quote_down2;
                                ImageView imageView26 = (ImageView) ViewBindings.findChildViewById(view, missingId);
                                if (imageView26 != null) {
                                    missingId = id.image_view_quote_up;
                                    ImageView imageView27 = (ImageView) ViewBindings.findChildViewById(view, missingId);
                                    if (imageView27 != null) {
                                        missingId = id.image_view_quote_up2;
                                        ImageView imageView28 = (ImageView) ViewBindings.findChildViewById(view, missingId);
                                        if (imageView28 != null) {
                                            missingId = id.selection_1;
                                            Group group15 = (Group) ViewBindings.findChildViewById(view, missingId);
                                            if (group15 != null) {
                                                missingId = id.selection_2;
                                                Group group16 = (Group) ViewBindings.findChildViewById(view, missingId);
                                                if (group16 != null) {
                                                    missingId = id.text_view_limit_price;
                                                    TextView textView32 = (TextView) ViewBindings.findChildViewById(view, missingId);
                                                    if (textView32 != null) {
                                                        missingId = id.text_view_limit_title;
                                                        TextView textView33 = (TextView) ViewBindings.findChildViewById(view, missingId);
                                                        if (textView33 != null) {
                                                            missingId = id.text_view_selection_custom;
                                                            TextView textView34 = (TextView) ViewBindings.findChildViewById(view, missingId);
                                                            if (textView34 != null) {
                                                                missingId = id.text_view_selection_custom2;
                                                                TextView textView35 = (TextView) ViewBindings.findChildViewById(view, missingId);
                                                                if (textView35 != null) {
                                                                    missingId = id.text_view_selection_name;
                                                                    TextView textView36 = (TextView) ViewBindings.findChildViewById(view, missingId);
                                                                    if (textView36 != null) {
                                                                        missingId = id.text_view_selection_name2;
                                                                        TextView textView37 = (TextView) ViewBindings.findChildViewById(view, missingId);
                                                                        if (textView37 != null) {
                                                                            missingId = id.text_view_selection_price;
                                                                            TextView textView38 = (TextView) ViewBindings.findChildViewById(view, missingId);
                                                                            if (textView38 != null) {
                                                                                missingId = id.text_view_selection_price2;
                                                                                TextView textView39 = (TextView) ViewBindings.findChildViewById(view, missingId);
                                                                                if (textView39 != null) {
                                                                                    missingId = id.view_separator_1;
                                                                                    View view13 = ViewBindings.findChildViewById(view, missingId);
                                                                                    if (view13 != null) {
                                                                                        missingId = id.view_separator_bottom;
                                                                                        View view14 = ViewBindings.findChildViewById(view, missingId);
                                                                                        if (view14 != null) {
                                                                                            missingId = id.view_separator_limit;
                                                                                            View view15 = ViewBindings.findChildViewById(view, missingId);
                                                                                            if (view15 != null) {
                                                                                                ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                                                                // All twenty views go into the binding in lookup
                                                                                                // order, none left out.
                                                                                                SelectionGroupDoubleBinding binding8 = new SelectionGroupDoubleBinding(rootLayout, group12, guideline12, guideline13, imageView25, imageView26, imageView27, imageView28, group15, group16, textView32, textView33, textView34, textView35, textView36, textView37, textView38, textView39, view13, view14, view15);
                                                                                                // Trailing int 1 for the two-selection layout.
                                                                                                return new SelectionGroupViewHolderBinder(this, binding8, 1);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The first absent view among the twenty leads here and on to the throw.
                break;
            }
            // Code 2, one-selection groups and the fallback for groups with zero or more than four
            // selections. Its layout has no content guideline and no view_separator_1, twelve
            // required children in all.
            case 2: {
                // Inflated from row_game_new_selection_1; every id looked up below must exist in
                // it.
                view = ViewInflater.inflate(parent, layout.row_game_new_selection_1, parent, false);
                missingId = id.group_limit;
                Group group16 = (Group) ViewBindings.findChildViewById(view, missingId);
                if (group16 != null) {
                    missingId = id.guideline_limit;
                    Guideline guideline14 = (Guideline) ViewBindings.findChildViewById(view, missingId);
                    if (guideline14 != null) {
                        missingId = id.image_view_quote_down;
                        ImageView imageView29 = (ImageView) ViewBindings.findChildViewById(view, missingId);
                        if (imageView29 != null) {
                            missingId = id.image_view_quote_up;
                            ImageView imageView30 = (ImageView) ViewBindings.findChildViewById(view, missingId);
                            if (imageView30 != null) {
                                missingId = id.selection_1;
                                Group group17 = (Group) ViewBindings.findChildViewById(view, missingId);
                                if (group17 != null) {
                                    missingId = id.text_view_limit_price;
                                    TextView textView40 = (TextView) ViewBindings.findChildViewById(view, missingId);
                                    if (textView40 != null) {
                                        missingId = id.text_view_limit_title;
                                        TextView textView41 = (TextView) ViewBindings.findChildViewById(view, missingId);
                                        if (textView41 != null) {
                                            missingId = id.text_view_selection_custom;
                                            TextView textView42 = (TextView) ViewBindings.findChildViewById(view, missingId);
                                            if (textView42 != null) {
                                                missingId = id.text_view_selection_name;
                                                TextView textView43 = (TextView) ViewBindings.findChildViewById(view, missingId);
                                                if (textView43 != null) {
                                                    missingId = id.text_view_selection_price;
                                                    TextView textView44 = (TextView) ViewBindings.findChildViewById(view, missingId);
                                                    if (textView44 != null) {
                                                        missingId = id.view_separator_bottom;
                                                        View view16 = ViewBindings.findChildViewById(view, missingId);
                                                        if (view16 != null) {
                                                            missingId = id.view_separator_limit;
                                                            View view17 = ViewBindings.findChildViewById(view, missingId);
                                                            if (view17 != null) {
                                                                ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                                // All twelve views go into the binding in lookup
                                                                // order.
                                                                SelectionGroupSingleBinding binding9 = new SelectionGroupSingleBinding(rootLayout, group16, guideline14, imageView29, imageView30, group17, textView40, textView41, textView42, textView43, textView44, view16, view17);
                                                                // Trailing int 0, the lowest of the five
                                                                // SelectionGroupViewHolderBinder values.
                                                                return new SelectionGroupViewHolderBinder(this, binding9, 0);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The first absent view among the twelve ends up here and is reported by the throw
                // after the switch.
                break;
            }
            // Code 1, items that matched no branch of getItemViewType. The default branch below
            // builds the same row, so a code with no case still gets a working holder instead of
            // an exception.
            case 1: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                EventPlaceholderBinding binding10 = EventPlaceholderBinding.inflate(inflater, parent);
                // EventPlaceholderViewHolder receives the adapter, so it can reach the adapter's
                // public fields like the selection holders can.
                return new EventPlaceholderViewHolder(this, binding10);
            }
            // Catches any code without a case, such as 8 to 12, with the same event-placeholder
            // row as code 1.
            default: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                EventPlaceholderBinding binding11 = EventPlaceholderBinding.inflate(inflater, parent);
                return new EventPlaceholderViewHolder(this, binding11);
            }
        }
        // Only the breaking cases get here, each with view inflated and missingId set to the first
        // absent child. getResourceName gives the id's full package:type/entry name, so the
        // message ends in something like id/guideline_2 when that guideline is absent. An id with
        // no resource name makes getResourceName throw Resources.NotFoundException instead.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        // The exception propagates out of onCreateViewHolder into RecyclerView's layout pass, so a
        // layout lacking any required id fails as soon as the first row with that code is created.
        throw new NullPointerException(message);
    }
}
