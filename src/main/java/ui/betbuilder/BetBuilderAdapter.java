package ui.betbuilder;

import app.braratro.ItemDiffCallback;
import app.jalvedor.ticket.ViewInflater;
import app.ui.LambdaDispatcher;
import app.ui2.ViewUtils;
import app.viewbinding.PaymentSessionHolder;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.g2_2;
import androidx.recyclerview.widget.s0_2;
import androidx.viewbinding.ViewBindings;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.api.dto.request.betbuilder.BetBuilderRequest;

import com.ixrevan.sns.internal.features.presentation.country.picker.f_2;

import unnamed.TextJoiner;

public final class BetBuilderAdapter extends s0_2 {
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(24);
    public final LambdaDispatcher listener;

    public BetBuilderAdapter(LambdaDispatcher lambdaDispatcher) {
        super(DIFF_CALLBACK);
        this.listener = lambdaDispatcher;
    }

    @Override
    public final void onBindViewHolder(g2_2 holder, int i) {
        BetBuilderViewHolder betBuilderViewHolder = (BetBuilderViewHolder) holder;
        BetBuilderRequest betBuilderRequest = (BetBuilderRequest) getItem(i);
        PaymentSessionHolder paymentSessionHolder = betBuilderViewHolder.binding;
        s0_2 adapter = betBuilderViewHolder.adapter;
        // The connecting lines are hidden above the first row and below the last one.
        ViewUtils.setVisible(paymentSessionHolder.viewLineUp, i > 0);
        ViewUtils.setVisible(paymentSessionHolder.viewLineDown, i < adapter.getItemCount() - 1);
        String prefix = TextJoiner.concat(betBuilderRequest.getGameName(), ", ");
        String text = TextJoiner.concat(prefix, TextJoiner.join(betBuilderRequest.getSelectionName(), " ", betBuilderRequest.getHandicapValue()));
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new ForegroundColorSpan(paymentSessionHolder.root.getContext().getColor(R.color.custom_white_color)), prefix.length(), text.length(), 33);
        spannableString.setSpan(new StyleSpan(1), prefix.length(), text.length(), 33);
        paymentSessionHolder.textViewSelectionName.setText(spannableString);
        paymentSessionHolder.imageViewTrash.setOnClickListener(new f_2(18, adapter, betBuilderRequest));
    }

    @Override
    public final g2_2 onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = ViewInflater.inflate(viewGroup, co.codemind.meridianbet.com.cy.R.layout.row_betbuilder, viewGroup, false);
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
                            return new BetBuilderViewHolder(this, new PaymentSessionHolder((ConstraintLayout) view, imageView, textView, findChildViewById, findChildViewById2, findChildViewById3));
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
