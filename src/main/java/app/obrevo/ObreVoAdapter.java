/*
 * Shows a RecyclerView list of live sport filters with a single selected row, tracked by id in
 * selectedId. onCreateViewHolder inflates the row layout and binds its three child views by hand.
 * onBindViewHolder fills in the name, a direction arrow and a selected or unselected mark. Tapping
 * a row stores its id and rebinds every row, so the mark on the old selection is cleared.
 */
package app.obrevo;


import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.jalvedor.ticket.ViewInflater;
import app.viewbinding.PaymentProviderRowBinding;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.LiveSportFilterUI;

import diff.DiffItemCallback;

import sport.ResourceNames;

public final class ObreVoAdapter extends ListAdapter {

    public static final DiffItemCallback DIFF_CALLBACK = new DiffItemCallback(5);

    /**
     * Holds an item id, not a position. It starts at 0, so an item whose id is 0 shows as selected
     * before any tap.
     */
    public int selectedId;

    public ObreVoAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        LiveSportFilterUI liveSportFilterUI = (LiveSportFilterUI) getItem(position);
        ObreVoViewHolder obreVoViewHolder = (ObreVoViewHolder) viewHolder;
        PaymentProviderRowBinding filterRowItemBinding = obreVoViewHolder.binding;
        ObreVoAdapter obreVoAdapter = obreVoViewHolder.adapter;
        // The name is resolved through ResourceNames before display rather than shown as it is.
        filterRowItemBinding.label.setText(ResourceNames.resolveResourceName(liveSportFilterUI.getName()));
        // Direction 1 shows the up arrow; any other value, such as 0 or -1, shows the down arrow.
        filterRowItemBinding.firstImage.setImageResource(liveSportFilterUI.getDirection() == 1 ? R.drawable.ic_filter_up : R.drawable.ic_filter_down);
        obreVoViewHolder.binding.secondImage.setImageResource(liveSportFilterUI.getId() == obreVoAdapter.selectedId ? R.drawable.ic_live_filter_selected : R.drawable.ic_live_filter_unselected);
        // ClickDispatcher2 kind 8 (left out with its holder), run as the row's own click: the tapped row becomes the selected one.
        filterRowItemBinding.root.setOnClickListener(v -> {
            obreVoAdapter.selectedId = liveSportFilterUI.getId();
            // Updates the tapped row at once; notifyDataSetChanged then rebinds all rows against
            // the new id.
            obreVoViewHolder.binding.secondImage.setImageResource(liveSportFilterUI.getId() == obreVoViewHolder.adapter.selectedId ? R.drawable.ic_live_filter_selected : R.drawable.ic_live_filter_unselected);
            obreVoAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View inflateNoAttach = ViewInflater.inflateNoAttach(parent,co.codemind.meridianbet.com.cy.R.layout.row_choose_filer_live, parent, false);
        // i2 follows the id being looked up, so the exception below names the first view that was
        // missing.
        int i2 = co.codemind.meridianbet.com.cy.R.id.image_direction;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflateNoAttach, co.codemind.meridianbet.com.cy.R.id.image_direction);
        if (imageView != null) {
            i2 = co.codemind.meridianbet.com.cy.R.id.image_selected;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflateNoAttach, co.codemind.meridianbet.com.cy.R.id.image_selected);
            if (imageView2 != null) {
                i2 = co.codemind.meridianbet.com.cy.R.id.text_view_name;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflateNoAttach, co.codemind.meridianbet.com.cy.R.id.text_view_name);
                if (textView != null) {
                    return new ObreVoViewHolder(this, new PaymentProviderRowBinding((ConstraintLayout) inflateNoAttach,imageView, imageView2, textView, 2));
                }
            }
        }
        // Reached only if one of the three views is absent from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflateNoAttach.getResources().getResourceName(i2)));
    }
}
