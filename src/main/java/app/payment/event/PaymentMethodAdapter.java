/*
 * Lists payment providers as rows built from PaymentMethodUI items. onCreateViewHolder inflates a
 * row and pairs its binding with this adapter in a PaymentMethodViewHolder. onBindViewHolder loads
 * the logo with Picasso, sets the name and a tinted arrow, and attaches a ClickHandler given the
 * item and the holder's adapter, which carries onItemClick.
 */
package app.payment.event;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.PaymentMethodUI;

import adapter.diff.UiDiffCallback;

import app.ui.handlers.ClickHandler;

import app.viewbinding.PaymentProviderRowBinding;

import kotlin.jvm.functions.Function1;

import com.squareup.picasso.Picasso;

public final class PaymentMethodAdapter extends ListAdapter {

    public static final UiDiffCallback DIFF_CALLBACK = new UiDiffCallback(2);

    /**
     * Click callback kept for the row handlers, which receive this adapter.
     */
    public final Function1 onItemClick;

    public PaymentMethodAdapter(Function1 function1) {
        super(DIFF_CALLBACK);
        this.onItemClick = function1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        PaymentMethodViewHolder paymentMethodViewHolder = (PaymentMethodViewHolder) viewHolder;
        PaymentMethodUI paymentMethodUI = (PaymentMethodUI) getItem(i);
        PaymentProviderRowBinding paymentProviderRowBinding = paymentMethodViewHolder.binding;
        PaymentMethodAdapter paymentMethodAdapter = paymentMethodViewHolder.adapter;
        Picasso.get().load(paymentMethodUI.getImage()).into(paymentProviderRowBinding.imageViewLogo, null);
        paymentProviderRowBinding.textViewName.setText(paymentMethodUI.getDisplayName());
        ImageView arrowImageView = paymentProviderRowBinding.imageViewArrow;
        // The arrow is set and tinted on each bind, with primary_text_color read from the arrow's
        // own context.
        arrowImageView.setImageResource(R.drawable.ic_payment_arrow_right);
        arrowImageView.setColorFilter(arrowImageView.getContext().getColor(R.color.primary_text_color));
        // A new listener is set on every bind, so a recycled row points at its current item and
        // not the one it showed before.
        paymentProviderRowBinding.root.setOnClickListener(new ClickHandler(19, paymentMethodUI, paymentMethodAdapter));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row is inflated against the parent for layout params but not attached, leaving that
        // to the RecyclerView.
        return new PaymentMethodViewHolder(this, PaymentProviderRowBinding.bind(LayoutInflater.from(viewGroup.getContext()).inflate(co.codemind.meridianbet.com.cy.R.layout.row_payment_provider, viewGroup, false)));
    }
}
