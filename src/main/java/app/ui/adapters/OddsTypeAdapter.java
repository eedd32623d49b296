/*
 * Lists odds-format names, held as plain strings, in a RecyclerView. Each row needs only a
 * text_view_odd child, which onCreateViewHolder checks. Binding turns the item into a label key
 * and resolves it through ResourceNames.applyOverride. A tap passes the raw string to the
 * SettingsOddTypesObserver.
 */
package app.ui.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.braratro.ItemDiffCallback;
import app.jalvedor.ticket.ViewInflater;
import leftmenu.SettingsOddTypesObserver;
import app.viewbinding.ActionButtonWidget;

import co.codemind.meridianbet.com.cy.R;

import java.util.List;
import java.util.Locale;

import odds.OddsTypesConstants;

import sport.ResourceNames;

public final class OddsTypeAdapter extends ListAdapter {
    
    /**
     * The observer receives the unmodified odds-type string of the tapped row.
     */
    public final SettingsOddTypesObserver onItemClick;

    public OddsTypeAdapter(
            SettingsOddTypesObserver onItemClick
    ) {
        super(DIFF_CALLBACK);
        this.onItemClick = onItemClick;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View root = ViewInflater.inflate(parent, R.layout.row_odds_type, parent, false);
        TextView textView = (TextView) ViewBindings.findChildViewById(root, R.id.text_view_odd);
        // Creation fails at once with the missing view's resource name rather than producing a row
        // with no text.
        if (textView == null) {
            String message = "Missing required view with ID: "
                    .concat(root.getResources().getResourceName(R.id.text_view_odd));
            throw new NullPointerException(message);
        }
        ConstraintLayout layout = (ConstraintLayout) root;
        final ActionButtonWidget binding = new ActionButtonWidget(layout, textView, 6);

        return new OddsTypeViewHolder(this, binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final OddsTypeViewHolder viewHolder = (OddsTypeViewHolder) holder;
        final ActionButtonWidget binding = viewHolder.binding;
        final OddsTypeAdapter adapter = viewHolder.adapter;

        // Items must be non-null Strings; otherwise the cast or toLowerCase below fails.
        final String item = (String) getItem(position);
        ResourceNames resourceNames = ResourceNames.INSTANCE;
        List oddsTypes = OddsTypesConstants.ODDS_TYPES;
        
        // The key is "label_" plus the lower-cased item, and Locale.ROOT keeps it the same on
        // every device locale. For example, "Decimal" becomes "label_decimal".
        binding.textView.setText(ResourceNames.applyOverride("label_".concat(item.toLowerCase(Locale.ROOT))));

        // onItemClick gets the original string, not the lower-cased key.
        binding.rootLayout.setOnClickListener(v -> adapter.onItemClick.invoke(item));
    }

    /**
     * Because this is static, all OddsTypeAdapter instances share one diff callback.
     */
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(20);
}
