/*
 * Binds the header row of a search result for one event. The row shows a sport, region and league
 * icon, a title built from the two rivals with a trailing arrow image, and a time line. A live
 * event shows its period and match time in green, with the match time in bold. Any other event
 * shows its formatted start date and time in a custom white colour, or nothing if it has no start
 * time. Tapping the row hands the event to the onClick function.
 */
package app.ui.adapters;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui2.ImageLoader;
import app.viewbinding.HeaderItemBinding;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.common.util.TextUtil;
import be.evvaria.meridianbet.core.modelui.EventUI;
import be.evvaria.meridianbet.core.modelui.SearchBetHeaderUI;

import java.util.Date;

import kotlin.jvm.functions.Function1;

import sport.AmountFormatter;

import unnamed.TextJoiner;

public final class SearchBetHeaderViewHolder extends BaseEventHolder {
    public final HeaderItemBinding binding;
    public final Function1 onClick;

    public SearchBetHeaderViewHolder(
            HeaderItemBinding binding,
            Function1 onClick
    ) {
        super(binding);
        this.binding = binding;
        this.onClick = onClick;
    }

    @Override
    public final void bind(EventUI event, int position) {
        // An EventUI of any other type leaves the row unchanged.
        if (!(event instanceof SearchBetHeaderUI)) return;
        SearchBetHeaderUI item = (SearchBetHeaderUI) event;

        // A missing sport or sport id sends -1L to the icon loader.
        Long sportId = item.getSport() != null && item.getSport().getSportId() != null ? item.getSport().getSportId() : -1L;
        View root = (ConstraintLayout) binding.rootLayout;
        // The region icon name and the league id are passed as null when the region or the league
        // is absent.
        ImageLoader.loadIcon(
                sportId,
                (ImageView) binding.iconView,
                item.getRegion() != null ? item.getRegion().getIconName() : null,
                item.getLeague() != null ? item.getLeague().getLeagueId() : null,
                16
        );

        // The first rival is used as is, or "" when the list is null or empty.
        String rival1 = item.getRivals() != null && !item.getRivals().isEmpty() ? item.getRivals().get(0) : "";
        // The second rival counts only when the list has two entries and the second is non-null.
        String rival2 = (item.getRivals() != null && item.getRivals().size() > 1 && item.getRivals().get(1) != null) ? item.getRivals().get(1) : "";
        // The " - " prefix is added only to a non-empty second rival. For example, rivals [A, B]
        // give the parts A and " - B", and [A] gives A and "".
        rival2 = rival2.length() > 0 ? " - " + rival2 : "";

        String titleText = TextJoiner.join(rival1, rival2);

        CharSequence dateText;

        if (item.isLive()) {
            String leftPart = item.getPeriodDescription() != null ? item.getPeriodDescription() : "";
            String rightPart = item.getMatchTime() != null ? item.getMatchTime() : "";
            // A null period or match time is replaced with an empty string, and the two parts are
            // joined with a single space.
            dateText = TextJoiner.join(leftPart, " ", rightPart);

            SpannableString fullText = new SpannableString(dateText);

            // The first occurrence of the match time is found. If the joined text is "2nd half
            // 67'", then "67'" starts at 9 and the bold span runs to 12.
            int startIndex = ((String) dateText).indexOf(rightPart);
            int endIndex = startIndex + rightPart.length();

            // indexOf returns -1 when the match time is not in the text, and then no bold span is
            // added.
            if (startIndex >= 0) {
                StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                fullText.setSpan(boldSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            dateText = fullText;
        } else {
            // java.util.Date reads tsStart as milliseconds since the epoch.
            if (item.getTsStart() != null) {
                Date date = new Date(item.getTsStart().longValue());
                dateText = TextJoiner.join(AmountFormatter.formatDate(date), " ", AmountFormatter.formatTime(date));
            } else {
                // With no start time, the time view is left blank.
                dateText = "";
            }
        }

        ((TextView) binding.timeView).setText(dateText);
        ((TextView) binding.timeView).setTextColor(root.getContext().getColor(item.isLive() ? R.color.green : R.color.my_custom_white_color));
        ((TextView) binding.titleView).setText(TextUtil.INSTANCE.mergeTextAndImage(titleText, R.drawable.ic_yellow_arrow_right_point, root.getContext()));

        // The lambda passes the original event argument, which is the same object as item.
        root.setOnClickListener(v -> onClick.invoke(event));
    }
}
