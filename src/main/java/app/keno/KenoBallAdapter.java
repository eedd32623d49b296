/*
 * Shows keno balls in a RecyclerView list. onCreateViewHolder inflates row_keno_ball and wraps its
 * keno_ball view in a holder. onBindViewHolder then draws each KenoBallUI's number, colour and
 * background according to its selected flag. A tap reports a SelectedKenoBall to the listener.
 */
package app.keno;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.braratro.ItemDiffCallback;
import app.jalvedor.ticket.ViewInflater;
import app.viewbinding.EventHeaderPlaceholderBinding;

import be.evvaria.meridianbet.core.modelui.KenoBallUI;
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.OutlineTextView;

import co.codemind.meridianbet.com.cy.R;

import keno.ui.KenoBallSelectionListener;

public final class KenoBallAdapter extends ListAdapter {
    public static final ItemDiffCallback diffCallback = new ItemDiffCallback(13);
    public final KenoBallSelectionListener onBallSelected;
    /**
     * Sent with every selection as its second value, which SelectedKenoBall stores as
     * maxSelectedBalls.
     */
    public final int spanCount;

    public KenoBallAdapter(int i, KenoBallSelectionListener kenoBallSelectionListener) {
        super(diffCallback);
        this.spanCount = i;
        this.onBallSelected = kenoBallSelectionListener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        KenoBallViewHolder holder = (KenoBallViewHolder) viewHolder;
        KenoBallUI kenoBallUI = (KenoBallUI) getItem(i);
        EventHeaderPlaceholderBinding binding = holder.binding;
        // The adapter is read from the holder, so the click below uses that adapter's listener and
        // spanCount.
        KenoBallAdapter adapter = holder.adapter;
        OutlineTextView outlineTextView = (OutlineTextView) binding.guideline;
        outlineTextView.setText(String.valueOf(kenoBallUI.getNumber()));
        // Selected balls use getTextColorSelected and the others use getTextColor; the id is
        // resolved through Resources.getColor with a null theme.
        outlineTextView.setTextColor(binding.root.getContext().getResources().getColor(kenoBallUI.getSelected() ? kenoBallUI.getTextColorSelected() : kenoBallUI.getTextColor(), null));
        // The background switches the same way, between getSelectedBg and getBackgroundColor, and
        // both are loaded as drawable ids.
        outlineTextView.setBackground(kenoBallUI.getSelected() ? binding.root.getContext().getDrawable(kenoBallUI.getSelectedBg()) : binding.root.getContext().getDrawable(kenoBallUI.getBackgroundColor()));
        // The lambda captures this item, and a recycled view gets a new listener on each bind;
        // ball 7 with spanCount 10 sends SelectedKenoBall(7, 10).
        outlineTextView.setOnClickListener(v -> adapter.onBallSelected.invoke(new SelectedKenoBall(kenoBallUI.getNumber(), adapter.spanCount)));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = ViewInflater.inflate(viewGroup, R.layout.row_keno_ball, viewGroup, false);
        // If the inflated layout lacks keno_ball, the code below throws a NullPointerException
        // naming that id's resource name.
        OutlineTextView outlineTextView = (OutlineTextView) ViewBindings.findChildViewById(inflate, R.id.keno_ball);
        if (outlineTextView != null) {
            return new KenoBallViewHolder(this, new EventHeaderPlaceholderBinding((ConstraintLayout) inflate, outlineTextView, 1));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.keno_ball)));
    }
}
