/*
 * Pages a locally held donator list into a RecyclerView, fifty rows at a time. donators holds the
 * full list and page counts how many pages have been submitted. loadNextPage submits a growing
 * prefix of the list, plus a trailing loading row while items remain. onBindViewHolder turns that
 * row into an underlined, clickable text and restores plain styling for donator rows.
 */
package app.donation;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.DonatorsUI;

import sport.ResourceNames;

import app.viewbinding.DonatorItemBinding;

import java.util.ArrayList;
import java.util.List;

import app.ui2.ViewUtils;

import app.jalvedor.ticket.ViewInflater;

import adapter.diff.UiDiffCallback;

import listeners.ButtonClickListener;

import kotlin.collections.CollectionsKt;

public final class DonatorsAdapter extends ListAdapter {
    public static final UiDiffCallback DIFF_CALLBACK = new UiDiffCallback(14);
    /**
     * Counts pages already submitted. Only loadNextPage changes it, so assigning a new donators
     * list keeps the old count.
     */
    public int page;
    public List donators = CollectionsKt.emptyList();
    public final int pageSize;

    public DonatorsAdapter() {
        super(DIFF_CALLBACK);
        pageSize = 50;
    }

    /**
     * Rebuilds from index 0 on every call. With 120 donators, page 0 gives a limit of 50, so 50
     * rows plus a loading row are shown and page becomes 1. The next call shows 100 rows plus a
     * loading row. The call after that shows min(150, 120) = 120 rows with no loading row, and
     * page becomes 3. An empty list submits an empty list and leaves page unchanged.
     */
    public final void loadNextPage() {
        int limit = (this.page + 1) * this.pageSize;
        ArrayList<Object> arrayList = new ArrayList<>();
        int min = Math.min(limit, this.donators.size());
        for (int index = 0; index < min; index++) {
            arrayList.add(this.donators.get(index));
        }
        if (!arrayList.isEmpty()) {
            this.page++;
            // A trailing loading row lets the user request the next page.
            if (arrayList.size() < this.donators.size()) {
                arrayList.add(new DonatorsUI(0L, null, null, null, null, true));
            }
        }
        submitList(arrayList);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DonatorViewHolder donatorViewHolder = (DonatorViewHolder) holder;
        DonatorsUI donatorsUI = (DonatorsUI) getItem(position);
        DonatorItemBinding donatorItemBinding = donatorViewHolder.binding;
        DonatorsAdapter donatorsAdapter = donatorViewHolder.adapter;
        if (donatorsUI.isLoading()) {
            TextView textView = donatorItemBinding.textViewName;
            ResourceNames resourceNames = ResourceNames.instance;
            textView.setText(ResourceNames.applyOverride("load_more_items"));
            donatorItemBinding.textViewMoney.setText("");
            // The listener captures the holder's adapter; 8 is passed to ButtonClickListener
            // unchanged.
            textView.setOnClickListener(new ButtonClickListener(donatorsAdapter, 8));
            textView.setTextColor(donatorItemBinding.root.getContext().getColor(R.color.green_17BB00));
            ViewUtils.underline(textView);
            return;
        }
        ViewInflater.setJoinedText(donatorsUI.getFirstName(), " ", donatorsUI.getLastName(), donatorItemBinding.textViewName);
        ViewInflater.setJoinedText(donatorsUI.getMoney(), " ", donatorsUI.getCurrency(), donatorItemBinding.textViewMoney);
        // Clearing the listener stops a recycled loading row's click from firing on a donator's
        // name.
        donatorItemBinding.textViewName.setOnClickListener((View.OnClickListener) null);
        donatorItemBinding.textViewName.setTextColor(donatorItemBinding.root.getContext().getColor(R.color.donation_description));
        Paint paint = donatorItemBinding.textViewName.getPaint();
        // Checks the paint for null before turning off any underline left by a previous
        // loading-row bind.
        if (paint != null) {
            paint.setUnderlineText(false);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = ViewInflater.inflate(viewGroup, co.codemind.meridianbet.com.cy.R.layout.row_item_donator, viewGroup, false);
        // missingId names the next view to find, so the exception reports text_view_money if that
        // view is absent, and otherwise text_view_name.
        int missingId = co.codemind.meridianbet.com.cy.R.id.text_view_money;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, co.codemind.meridianbet.com.cy.R.id.text_view_money);
        if (textView != null) {
            missingId = co.codemind.meridianbet.com.cy.R.id.text_view_name;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, co.codemind.meridianbet.com.cy.R.id.text_view_name);
            if (textView2 != null) {
                return new DonatorViewHolder(this, new DonatorItemBinding((ConstraintLayout) inflate, textView, textView2, 2));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
