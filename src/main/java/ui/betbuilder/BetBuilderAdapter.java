/*
 * Shows bet builder selections as a vertical list of rows joined by connecting lines, each row
 * with a trash icon. onCreateViewHolder inflates the row and binds its five child views, failing
 * fast if one is missing. onBindViewHolder fills a row from the item at its position, styles the
 * selection part of the label, and wires the trash icon. A tap on the icon hands that row's
 * BetBuilderRequest to the listener given at construction, which decides what removal means.
 */
package ui.betbuilder;

import app.braratro.ItemDiffCallback;
import app.jalvedor.ticket.ViewInflater;
import app.ui2.ViewUtils;
import app.viewbinding.RowBetbuilderBinding;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.api.dto.request.betbuilder.BetBuilderRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.TextJoiner;

public final class BetBuilderAdapter extends ListAdapter {
    /**
     * Shared by every adapter instance and given to ListAdapter to compare old and new lists when
     * one is submitted.
     */
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(24);
    /**
     * Receives the request whose trash icon was tapped.
     */
    public final Function1<BetBuilderRequest, Unit> listener;

    public BetBuilderAdapter(Function1<BetBuilderRequest, Unit> lambdaDispatcher) {
        super(DIFF_CALLBACK);
        this.listener = lambdaDispatcher;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        BetBuilderViewHolder betBuilderViewHolder = (BetBuilderViewHolder) holder;
        BetBuilderRequest betBuilderRequest = (BetBuilderRequest) getItem(i);
        RowBetbuilderBinding paymentSessionHolder = betBuilderViewHolder.binding;
        BetBuilderAdapter adapter = betBuilderViewHolder.adapter;
        // The connecting lines are hidden above the first row and below the last one.
        ViewUtils.setVisible(paymentSessionHolder.viewLineUp, i > 0);
        // With three items, row 0 hides the upper line, row 2 hides the lower one and row 1 shows
        // both. A single item hides both.
        ViewUtils.setVisible(paymentSessionHolder.viewLineDown, i < adapter.getItemCount() - 1);
        // The game name and a comma form the unstyled prefix, and the selection name and handicap
        // value follow it.
        String prefix = TextJoiner.concat(betBuilderRequest.getGameName(), ", ");
        String text = TextJoiner.concat(prefix, TextJoiner.join(betBuilderRequest.getSelectionName(), " ", betBuilderRequest.getHandicapValue()));
        SpannableString spannableString = new SpannableString(text);
        // Both spans run from the prefix length to the text length, end exclusive. For a 9-char
        // prefix in a 20-char text, indexes 9 to 19 turn white and bold.
        spannableString.setSpan(new ForegroundColorSpan(paymentSessionHolder.root.getContext().getColor(R.color.custom_white_color)), prefix.length(), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), prefix.length(), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        paymentSessionHolder.textViewSelectionName.setText(spannableString);
        // Reset on every bind, so a recycled holder reports the item it now shows, not an earlier
        // one.
        paymentSessionHolder.imageViewTrash.setOnClickListener(v -> adapter.listener.invoke(betBuilderRequest));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = ViewInflater.inflate(viewGroup, co.codemind.meridianbet.com.cy.R.layout.row_betbuilder, viewGroup, false);
        // Updated before each lookup, so the exception below names the first child view that was
        // not found.
        int missingId = co.codemind.meridianbet.com.cy.R.id.image_view_trash;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, co.codemind.meridianbet.com.cy.R.id.image_view_trash);
        if (imageView != null) {
            missingId = co.codemind.meridianbet.com.cy.R.id.text_view_selection_name;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, co.codemind.meridianbet.com.cy.R.id.text_view_selection_name);
            if (textView != null) {
                missingId = co.codemind.meridianbet.com.cy.R.id.view_circle;
                View findChildViewById = ViewBindings.findChildViewById(view, co.codemind.meridianbet.com.cy.R.id.view_circle);
                if (findChildViewById != null) {
                    missingId = co.codemind.meridianbet.com.cy.R.id.view_line_down;
                    View findChildViewById2 = ViewBindings.findChildViewById(view, co.codemind.meridianbet.com.cy.R.id.view_line_down);
                    if (findChildViewById2 != null) {
                        missingId = co.codemind.meridianbet.com.cy.R.id.view_line_up;
                        View findChildViewById3 = ViewBindings.findChildViewById(view, co.codemind.meridianbet.com.cy.R.id.view_line_up);
                        if (findChildViewById3 != null) {
                            return new BetBuilderViewHolder(this, new RowBetbuilderBinding((ConstraintLayout) view, imageView, textView, findChildViewById, findChildViewById2, findChildViewById3));
                        }
                    }
                }
            }
        }
        // Thrown when the inflated row lacks any required child, instead of binding a partial row.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
