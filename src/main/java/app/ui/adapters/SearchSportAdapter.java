/*
 * Shows SportUI items as selectable sport rows and reports the chosen sport id through the
 * navController callback. onCreateViewHolder looks up each required child view and builds a
 * SearchSportHolder that keeps a reference to this adapter. onBindViewHolder sets the icon, name,
 * colours and badge from whether the row's id equals selectedSportId. A click on an unselected row
 * changes selectedSportId, calls the callback and rebinds every row. That makes selectedSportId
 * the single state all rows share.
 */
package app.ui.adapters;

import app.braratro.ItemDiffCallback;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.common.util.ExstensionKt;
import be.evvaria.meridianbet.core.modelui.SportUI;

import app.jalvedor.ticket.ViewInflater;
import app.viewbinding.ItemPlaceholderBinding;
import sport.ResourceNames;
import sport.SportData;

public final class SearchSportAdapter extends ListAdapter {
    /**
     * A single instance shared by every adapter and handed to ListAdapter, which uses it to diff
     * submitted lists.
     */
    public static final ItemDiffCallback DIFF_CALLBACK;
    static {
        DIFF_CALLBACK = new ItemDiffCallback(23);
    }

    public final Function1<Long, Unit> navController;
    /**
     * Starts at 58, so the row whose id is 58 shows as selected until a click changes it. The
     * callback is not invoked for this starting value.
     */
    public long selectedSportId;

    public SearchSportAdapter(Function1<Long, Unit> navController) {
        super(DIFF_CALLBACK);
        this.navController = navController;
        this.selectedSportId = 58;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        SearchSportHolder holder = (SearchSportHolder) viewHolder;
        SportUI obj = (SportUI) getItem(i);
        ItemPlaceholderBinding itemPlaceholderBinding = holder.binding;
        // This is the same adapter as this one, since onCreateViewHolder passes this to every
        // holder it creates.
        SearchSportAdapter adapter = holder.adapter;
        Long[] sports = SportData.featuredIds;
        // The icon is resolved by sport id.
        int sportIcon = SportData.getSportIcon(obj.getId());
        ImageView imageView = (ImageView) itemPlaceholderBinding.imageViewSport;
        TextView textView = (TextView) itemPlaceholderBinding.textViewCount;
        imageView.setImageResource(sportIcon);
        long sportSelectedId = adapter.selectedSportId;
        long sportId = obj.getId();
        // Tints the icon and shows the selected marker only on the row whose id matches the
        // current selection.
        holder.setSelectedState(sportSelectedId == sportId);
        TextView textView2 = (TextView) itemPlaceholderBinding.textViewName;
        String name = obj.getName();
        // The shown text comes from ExstensionKt.orSet, given the item's name and the
        // override-applied name that SportData holds for this id.
        textView2.setText(ExstensionKt.orSet(name, ResourceNames.applyOverride(SportData.getSportName(obj.getId()))));
        // 1 marks the selected row, drawn in yellow. 0 gives the custom white colour.
        int textColor = obj.getId() == adapter.selectedSportId ? 1 : 0;
        ItemPlaceholderBinding nameBinding = holder.binding;
        ((TextView) nameBinding.textViewName)
                .setTextColor(nameBinding.root.getContext()
                .getColor(textColor != 0 ? R.color.yellow_FACC01 : R.color.my_custom_white_color));
        // A fresh listener is attached on every bind. It captures this row's item and holder, so
        // recycled views never fire with stale data.
        itemPlaceholderBinding.viewClickable.setOnClickListener(v -> {
            // Tapping the row that is already selected does nothing, so the callback fires only on
            // a change. Example: selectedSportId is 58 and the row with id 4 is tapped. Its text
            // turns yellow, selectedSportId becomes 4, the callback receives 4, and
            // notifyDataSetChanged rebinds every row, so row 58 goes back to white.
            if (adapter.selectedSportId != obj.getId()) {
                ((TextView) holder.binding.textViewName).setTextColor(holder.binding.root.getContext().getColor(R.color.yellow_FACC01));
                adapter.selectedSportId = obj.getId();
                adapter.navController.invoke(adapter.selectedSportId);
                adapter.notifyDataSetChanged();
                // Applied at once, so the tapped row looks selected even before the rebind
                // requested above takes place.
                holder.setSelectedState(true);
            }
        });
        // The count badge is always hidden here. Its colour and background are
        // still set to match the selection state.
        textView.setVisibility(View.GONE);
        textView.setTextColor(itemPlaceholderBinding.root.getContext()
                .getColor(adapter.selectedSportId == obj.getId() ? R.color.primary_inverse_text_color : R.color.primary_text_color));
        textView.setBackgroundResource(adapter.selectedSportId == obj.getId() ? R.drawable.bg_searched_sport_count_selected
                : R.drawable.bg_searched_sport_count);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View obj = ViewInflater.inflate(viewGroup, co.codemind.meridianbet.com.cy.R.layout.row_search_sport_item, viewGroup, false);
        // missingId is set to each ID just before that view is looked up, so on failure it names
        // the first one not found. For example, if text_view_sport_count is absent, the exception
        // names that ID.
        int missingId = co.codemind.meridianbet.com.cy.R.id.image_view_rectangle;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(obj,
                co.codemind.meridianbet.com.cy.R.id.image_view_rectangle);
        if (imageView != null) {
            missingId = co.codemind.meridianbet.com.cy.R.id.image_view_sport;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(obj,
                    co.codemind.meridianbet.com.cy.R.id.image_view_sport);
            if (imageView2 != null) {
                missingId = co.codemind.meridianbet.com.cy.R.id.text_view_sport_count;
                TextView textView = (TextView) ViewBindings.findChildViewById(obj,
                        co.codemind.meridianbet.com.cy.R.id.text_view_sport_count);
                if (textView != null) {
                    missingId = co.codemind.meridianbet.com.cy.R.id.text_view_sport_name;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(obj,
                            co.codemind.meridianbet.com.cy.R.id.text_view_sport_name);
                    if (textView2 != null) {
                        missingId = co.codemind.meridianbet.com.cy.R.id.view_background;
                        View view = ViewBindings.findChildViewById(obj,
                                co.codemind.meridianbet.com.cy.R.id.view_background);
                        if (view != null) {
                            missingId = co.codemind.meridianbet.com.cy.R.id.view_bottom_selected;
                            View bottomView = ViewBindings.findChildViewById(obj,
                                    co.codemind.meridianbet.com.cy.R.id.view_bottom_selected);
                            if (bottomView != null) {
                                missingId = co.codemind.meridianbet.com.cy.R.id.view_clickable;
                                View view2 = ViewBindings.findChildViewById(obj,
                                        co.codemind.meridianbet.com.cy.R.id.view_clickable);
                                if (view2 != null) {
                                    // The inflated root must be a ConstraintLayout, or this cast
                                    // throws ClassCastException.
                                    ConstraintLayout layout = (ConstraintLayout) obj;
                                    // The eight found views are passed in lookup order. This
                                    // binding is built once per holder and reused on every bind.
                                    ItemPlaceholderBinding itemBinding = new ItemPlaceholderBinding(layout, imageView, imageView2, textView, textView2, view, bottomView, view2);
                                    return new SearchSportHolder(this, itemBinding);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. The NullPointerException message carries
        // the full resource name of missingId.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Missing required view with ID: ");
        stringBuilder.append(obj.getResources().getResourceName(missingId));
        String str = stringBuilder.toString();
        NullPointerException nullPointerException = new NullPointerException(str);
        throw nullPointerException;
    }

}
