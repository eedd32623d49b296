/*
 * Drives a RecyclerView list of bottom-bar menu entries. onCreateViewHolder inflates the row
 * layout and checks that the icon and name views exist, then wraps them in a BottomBarItemBinding
 * and a holder. onBindViewHolder fills a holder from the BottomBarItemUI at the position and
 * colours it by its selected and casino flags. Taps are routed to the onItemClick callback, and
 * list diffing goes through the shared DIFF_CALLBACK.
 */
package app.ui.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.braratro.ItemDiffCallback;
import app.jalvedor.ticket.ViewInflater;
import app.viewbinding.BottomBarItemBinding;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.BottomBarItemUI;

public final class BottomBarAdapter extends ListAdapter {
    
    /**
     * The callback is invoked with the tapped BottomBarItemUI; its return value is ignored.
     */
    public final kotlin.jvm.functions.Function1<BottomBarItemUI, ?> onItemClick;

    public BottomBarAdapter(
            kotlin.jvm.functions.Function1<BottomBarItemUI, ?> onItemClick
    ) {
        super(DIFF_CALLBACK);
        this.onItemClick = onItemClick;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View root = ViewInflater.inflate(parent, co.codemind.meridianbet.com.cy.R.layout.row_other_bottom_bar_item, parent, false);
        // missingId is set to each view just before that view is looked up, so the exception names
        // the first absent child: the icon if it is missing, otherwise the name view.
        int missingId = co.codemind.meridianbet.com.cy.R.id.image_view_icon;
        ImageView iconView = (ImageView) ViewBindings.findChildViewById(root,
                co.codemind.meridianbet.com.cy.R.id.image_view_icon);
        if (iconView != null) {
            missingId = co.codemind.meridianbet.com.cy.R.id.text_view_menu_item_name;
            TextView nameView = (TextView) ViewBindings.findChildViewById(root,
                    co.codemind.meridianbet.com.cy.R.id.text_view_menu_item_name);
            if (nameView != null) {
                ConstraintLayout layout = (ConstraintLayout) root;
                final BottomBarItemBinding binding = new BottomBarItemBinding(layout, iconView, nameView, 8);
                return new BottomBarItemViewHolder(this, binding);
            }
        }
        // This line is reached only when a child lookup returned null; the message carries the
        // full resource name of missingId.
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders come from onCreateViewHolder, so the cast holds; the click lambda reaches the
        // callback through the holder's adapter.
        final BottomBarItemViewHolder viewHolder = (BottomBarItemViewHolder) holder;
        final BottomBarItemBinding binding = viewHolder.binding;
        final BottomBarAdapter adapter = viewHolder.adapter;

        final BottomBarItemUI item = (BottomBarItemUI) getItem(position);
        
        binding.nameView.setText(item.getDisplayName());
        binding.iconView.setImageResource(item.getIcon());

        // The listener is replaced on every bind, so a recycled row reports the item at its latest
        // position.
        binding.rootLayout.setOnClickListener(v -> {
            adapter.onItemClick.invoke(item);
        });

        // Unselected entries get green text and icon when the entry is casino, and light grey
        // otherwise. A selected entry overrides both with black and takes the selected background;
        // for example, a selected casino item gets black text, a black icon tint and the selected
        // background.
        final int color = item.isCasino() ? R.color.green_17BB00 : R.color.grey_light_A1ABAE;
        binding.nameView.setTextColor(binding.rootLayout.getContext().getColor(item.isSelected() ? R.color.black : color));
        binding.rootLayout.setBackground(binding.rootLayout.getContext().getDrawable(item.isSelected() ? R.drawable.background_other_bottom_bar_item_selected : R.drawable.background_other_bottom_bar_item));
        binding.iconView.setColorFilter(binding.rootLayout.getContext().getColor(item.isSelected() ? R.color.black : color));
    }

    /**
     * Because this is static, every BottomBarAdapter instance shares one diff callback.
     */
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(21);
}
