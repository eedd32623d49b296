/*
 * Feeds a casino-promotion progress list into a RecyclerView with three kinds of row: header,
 * progress item and empty placeholder. getItemViewType maps each item's class to a view type, and
 * onCreateViewHolder builds the matching PromotionViewHolder subclass. onBindViewHolder then
 * passes the item to that holder's bind, which checks the item's class again itself. The header
 * and item holders keep a reference to this adapter for their click listeners.
 */
package app.casino5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import adapter.diff.UiDiffCallback;

import app.account.ItemListHandler;
import app.jalvedor.ticket.ViewInflater;
import app.viewbinding.DialogBankAccountBinding2;
import app.viewbinding.EventHeaderBinding;
import app.viewbinding.FakeFirstItemBinding;

import be.evvaria.meridianbet.core.modelui.CasinoPromotionProgresHeaderUI;
import be.evvaria.meridianbet.core.modelui.CasinoPromotionProgressItemUI;
import be.evvaria.meridianbet.core.modelui.CasinoPromotionProgressUI;
import be.evvaria.meridianbet.core.modelui.EmptyPlaceholder;

import co.codemind.meridianbet.com.cy.R;

public final class PromotionListAdapter extends ListAdapter {

    public final ItemListHandler listener;
    /**
     * The field is static, so all instances share it, and the constructor gives it to ListAdapter.
     */
    public static final UiDiffCallback diffCallback = new UiDiffCallback(4);

    public PromotionListAdapter(ItemListHandler listener) {
        super(diffCallback);
        this.listener = listener;

    }

    @Override
    public final int getItemViewType(int position) {
        // Anything that is not a header or a placeholder, including an unknown subtype, is treated
        // as a progress item of type 2.
        CasinoPromotionProgressUI item = (CasinoPromotionProgressUI) getItem(position);
        if (item instanceof CasinoPromotionProgresHeaderUI) {
            return 1;
        }
        if (item instanceof CasinoPromotionProgressItemUI) {
            return 2;
        }
        if (item instanceof EmptyPlaceholder) {
            return 3;
        }
        return 2;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1: {
                View view = ViewInflater.inflate(parent, R.layout.row_casino_promotion_progress_title, parent, false);
                // missingId is updated before each lookup, so the exception names the first
                // required child that is absent.
                int missingId = R.id.image_view_status_icon;
                ImageView imageViewStatusIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.image_view_status_icon);
                if (imageViewStatusIcon != null) {
                    ConstraintLayout rootView = (ConstraintLayout) view;
                    missingId = R.id.text_view_status;
                    TextView textViewStatus = (TextView) ViewBindings.findChildViewById(view, R.id.text_view_status);
                    if (textViewStatus != null) {
                        missingId = R.id.text_view_title;
                        TextView textViewTitle = (TextView) ViewBindings.findChildViewById(view, R.id.text_view_title);
                        if (textViewTitle != null) {
                            missingId = R.id.view_status;
                            ConstraintLayout viewStatus = (ConstraintLayout) ViewBindings.findChildViewById(view,
                                    R.id.view_status);
                            if (viewStatus != null) {
                                // The inflated root, cast to ConstraintLayout, goes into the
                                // binding twice, in the first and third positions.
                                EventHeaderBinding binding1 = new EventHeaderBinding(rootView, imageViewStatusIcon, rootView,
                                        textViewStatus, textViewTitle, viewStatus, 9);
                                return new CasinoPromotionHeaderViewHolder(this, binding1);
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            case 2:
                DialogBankAccountBinding2 binding2 = DialogBankAccountBinding2.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new CasinoPromotionItemViewHolder(this, binding2);
            case 3:
                FakeFirstItemBinding binding3 = FakeFirstItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new PromotionPlaceholderViewHolder(binding3);
            // Unknown view types fall back to a progress-item holder, which matches the default in
            // getItemViewType.
            default:
                DialogBankAccountBinding2 defaultBinding = DialogBankAccountBinding2.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new CasinoPromotionItemViewHolder(this, defaultBinding);
        }
    }

    /**
     * The cast holds because every holder created above extends PromotionViewHolder, and each bind
     * ignores items of the wrong class.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((PromotionViewHolder) holder).bind((CasinoPromotionProgressUI) getItem(position));
    }
}
