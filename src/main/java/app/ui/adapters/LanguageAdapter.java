/*
 * Lists selectable languages in a RecyclerView. onCreateViewHolder inflates the language row and
 * checks, in a fixed order, that five child views exist. It then wraps the image, text and mask
 * views together with the root in a FallbackRowBinding. onBindViewHolder shows each LanguageUI's
 * display name and icon and forwards taps to onItemClick, while DIFF_CALLBACK handles list
 * diffing.
 */
package app.ui.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.braratro.ItemDiffCallback;
import app.jalvedor.ticket.ViewInflater;
import app.viewbinding.FallbackRowBinding;

import be.evvaria.meridianbet.common.util.LanguageUtil;
import be.evvaria.meridianbet.core.modelui.LanguageUI;

import co.codemind.meridianbet.com.cy.R;

import kotlin.jvm.functions.Function1;

import sport.ResourceNames;

public final class LanguageAdapter extends ListAdapter {
    
    /**
     * This is a raw Function1; each bind invokes it with the tapped LanguageUI.
     */
    public final Function1 onItemClick;

    public LanguageAdapter(
            Function1 onItemClick
    ) {
        super(DIFF_CALLBACK);
        this.onItemClick = onItemClick;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View root = ViewInflater.inflate(parent, R.layout.row_language, parent, false);
        // missingId is advanced before each lookup, in the order card, second card, image, text,
        // mask. For example, if only the text view is absent, the exception carries the resource
        // name of text_view_language.
        int missingId = R.id.card_view_language;
        // The two card views are only checked for presence; they are not stored in the binding.
        if ((CardView) ViewBindings.findChildViewById(root, R.id.card_view_language) != null) {
            missingId = R.id.card_view_language2;
            if ((ConstraintLayout) ViewBindings.findChildViewById(root, R.id.card_view_language2) != null) {
                missingId = R.id.image_view_language;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, R.id.image_view_language);
                if (imageView != null) {
                    missingId = R.id.text_view_language;
                    TextView textView = (TextView) ViewBindings.findChildViewById(root, R.id.text_view_language);
                    if (textView != null) {
                        missingId = R.id.view_mask;
                        View mask = ViewBindings.findChildViewById(root, R.id.view_mask);
                        if (mask != null) {
                            ConstraintLayout layout = (ConstraintLayout) root;
                            final FallbackRowBinding binding = new FallbackRowBinding(layout, imageView, textView, mask, 1);
                            return new LanguageViewHolder(this, binding);
                        }
                    }
                }
            }
        }
        // This line is reached only when one of the five lookups returned null.
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final LanguageViewHolder viewHolder = (LanguageViewHolder) holder;
        final FallbackRowBinding binding = viewHolder.binding;
        final LanguageAdapter adapter = viewHolder.adapter;

        // getItem returns the raw list element, so the item is cast to LanguageUI.
        final LanguageUI item = (LanguageUI) getItem(position);
        
        // The name from LanguageUtil goes through ResourceNames.applyOverride before it is
        // displayed.
        binding.textView.setText(ResourceNames.applyOverride(LanguageUtil.INSTANCE.getDisplayName(item.getLanguage())));
        binding.imageView.setImageResource(item.getIcon());

        // The listener is set again on every bind, so a recycled row reports its current item.
        binding.rootLayout.setOnClickListener(v ->
                adapter.onItemClick.invoke(item));
    }

    /**
     * Because this is static, all LanguageAdapter instances share one diff callback.
     */
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(18);
}
