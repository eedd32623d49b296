/*
 * Lists recommended bet selections in a RecyclerView and diffs updates with a shared
 * DiffItemCallback. onCreateViewHolder inflates one row and binds its views into an
 * ItemSelectionNineBinding held by a RecommendedSelectionViewHolder. onBindViewHolder fills that
 * row from a RecommendedSelectionUI. Rows whose id is in NotificationState.seenKeys get different
 * text colours, background and price colour, and each row's tap goes to a ClickHandler with the
 * selection id and this adapter.
 */
package ticket.recommender;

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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.RecommendedSelectionUI;

import sport.AmountFormatter;
import diff.DiffItemCallback;
import app.viewbinding.ItemSelectionNineBinding;
import app.ui2.ImageLoader;
import app.cache.NotificationState;
import app.jalvedor.ticket.ViewInflater;
import app.ui.handlers.ClickHandler;
import unnamed.TextJoiner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class RecommendedSelectionAdapter extends ListAdapter {

    /**
     * Static, so every adapter instance shares one diff callback.
     */
    public static final DiffItemCallback DIFF_CALLBACK = new DiffItemCallback(26);
    /**
     * Takes a selection id string; set once at construction.
     */
    public final kotlin.jvm.functions.Function1<String, kotlin.Unit> selectionListener;

    public RecommendedSelectionAdapter(kotlin.jvm.functions.Function1<String, kotlin.Unit> selectionListener) {
        super(DIFF_CALLBACK);
        this.selectionListener = selectionListener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String join;
        String join2;
        RecommendedSelectionViewHolder recommendedSelectionViewHolder = (RecommendedSelectionViewHolder) holder;
        // getItem returns the element of the currently submitted list at this position; the cast
        // is needed because the adapter is raw.
        RecommendedSelectionUI recommendedSelectionUI = (RecommendedSelectionUI) getItem(position);
        String selectionId = recommendedSelectionUI.getId();
        // Selections already on the ticket are drawn highlighted
        boolean contains = NotificationState.seenKeys.contains(selectionId);
        ItemSelectionNineBinding itemSelectionNineBinding = recommendedSelectionViewHolder.binding;
        ((TextView) itemSelectionNineBinding.textViewLeagueName).setText(recommendedSelectionUI.getLeagueName());
        ((TextView) itemSelectionNineBinding.textViewAwayTeam).setText(recommendedSelectionUI.getAway());
        ((TextView) itemSelectionNineBinding.textViewHomeTeam).setText(recommendedSelectionUI.getHome());
        // The icon is chosen from the sport id, region slug and league id.
        ImageLoader.loadIcon(recommendedSelectionUI.getSportId(), (ImageView) itemSelectionNineBinding.imageView, recommendedSelectionUI.getRegionSlug(), recommendedSelectionUI.getLeagueId(), 16);
        TextView textView = (TextView) itemSelectionNineBinding.textViewDate;
        long eventStartTime = recommendedSelectionUI.getEventStartTime();
        // Start time is in epoch milliseconds. "dd.MM" in the default locale and time zone gives
        // only day and month, so the 7th of March shows as "07.03"; the time text comes from
        // AmountFormatter instead.
        String format = new SimpleDateFormat("dd.MM", Locale.getDefault()).format(Long.valueOf(eventStartTime));
        textView.setText(format);
        TextView textView2 = (TextView) itemSelectionNineBinding.textViewTime;
        Date date = new Date(recommendedSelectionUI.getEventStartTime());
        textView2.setText(AmountFormatter.formatDate(date));
        ((TextView) itemSelectionNineBinding.textViewPrice).setText(String.valueOf(recommendedSelectionUI.getPrice()));
        // Over/under takes priority over handicap. With neither, an empty string is used, so the
        // name is followed by a space.
        Object overUnder = recommendedSelectionUI.getOverUnder();
        if (overUnder == null && (overUnder = recommendedSelectionUI.getHandicap()) == null) {
            overUnder = "";
        }
        // join is the market prefix and join2 appends the selection text to it. The spans below
        // assume join2 starts with join, so join.length() marks where the selection part begins.
        join = TextJoiner.join(recommendedSelectionUI.getMarketName(), " > ");
        join2 = TextJoiner.join(join, recommendedSelectionUI.getName() + " " + overUnder);
        SpannableString spannableString = new SpannableString(join2);
        View view = itemSelectionNineBinding.root;
        // The range covers only the selection part after the
        // market prefix.
        spannableString.setSpan(new ForegroundColorSpan(view.getContext().getColor(contains ? R.color.black : R.color.my_custom_white_color)), join.length(), join2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Bold applies to the same selection part.
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), join.length(), join2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The prefix gets the same colour but no bold, so the whole line follows the on-ticket
        // colour and only the selection part stands out in weight.
        spannableString.setSpan(new ForegroundColorSpan(view.getContext().getColor(contains ? R.color.black : R.color.my_custom_white_color)), 0, join.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ((TextView) itemSelectionNineBinding.textViewMarketName).setText(spannableString);
        ((ConstraintLayout) itemSelectionNineBinding.constraintSelection).setBackgroundResource(contains ? R.drawable.background_recommended_selection_on_ticket : R.drawable.button_transparent_no_radius);
        ((TextView) itemSelectionNineBinding.textViewPrice).setTextColor(view.getContext().getColor(contains ? R.color.black : R.color.yellow_FACC01));
        ((ConstraintLayout) itemSelectionNineBinding.constraintSelection).setOnClickListener(new ClickHandler(1, recommendedSelectionUI.getId(), recommendedSelectionViewHolder.adapter));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated without attaching, since RecyclerView attaches item views itself.
        View inflate = ViewInflater.inflate(viewGroup, co.codemind.meridianbet.com.cy.R.layout.row_ticket_recommender_item, viewGroup, false);
        // missingId tracks the lookup in progress, so if any view is absent the exception names
        // it.
        int missingId = co.codemind.meridianbet.com.cy.R.id.constraint_selection;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, missingId);
        if (constraintLayout != null) {
            missingId = co.codemind.meridianbet.com.cy.R.id.guideline;
            // The guideline is checked only for presence and is not kept in the binding.
            if (((Guideline) ViewBindings.findChildViewById(inflate, missingId)) != null) {
                missingId = co.codemind.meridianbet.com.cy.R.id.image_view;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, missingId);
                if (imageView != null) {
                    missingId = co.codemind.meridianbet.com.cy.R.id.text_view_away_team;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, missingId);
                    if (textView != null) {
                        missingId = co.codemind.meridianbet.com.cy.R.id.text_view_date;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, missingId);
                        if (textView2 != null) {
                            missingId = co.codemind.meridianbet.com.cy.R.id.text_view_home_team;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, missingId);
                            if (textView3 != null) {
                                missingId = co.codemind.meridianbet.com.cy.R.id.text_view_league_name;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, missingId);
                                if (textView4 != null) {
                                    missingId = co.codemind.meridianbet.com.cy.R.id.text_view_market_name;
                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, missingId);
                                    if (textView5 != null) {
                                        missingId = co.codemind.meridianbet.com.cy.R.id.text_view_price;
                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, missingId);
                                        if (textView6 != null) {
                                            missingId = co.codemind.meridianbet.com.cy.R.id.text_view_time;
                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, missingId);
                                            if (textView7 != null) {
                                                // The root and all nine child views go into the
                                                // binding, and the holder also keeps this adapter.
                                                ItemSelectionNineBinding itemSelectionNineBinding = new ItemSelectionNineBinding((ConstraintLayout) inflate, constraintLayout, imageView, textView, textView2, textView3, textView4, textView5, textView6, textView7);
                                                return new RecommendedSelectionViewHolder(this, itemSelectionNineBinding);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
