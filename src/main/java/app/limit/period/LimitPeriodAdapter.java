/*
 * Shows one row per day of a limit's availability schedule in a RecyclerView list: the day name,
 * the current status with its icon, colour and weekly-repeat marker, a greyed next status with the
 * time it takes effect, and an edit button. onCreateViewHolder inflates the row layout, checks
 * that each required child view exists, and packs them into a binding kept by a
 * LimitPeriodViewHolder, which also holds this adapter. onBindViewHolder reads the item at the
 * position from the list last submitted to the ListAdapter and writes the row's fields. When the
 * edit icon is tapped, it reaches the listener through the holder's adapter reference.
 */
package app.limit.period;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.limit.LimitAvailabilityPeriodUI;

import diff.DiffItemCallback;
import app.evbelor.LimitPeriodListener;
import app.ui2.ViewUtils;
import app.jalvedor.ticket.ViewInflater;
import app.viewbinding.MissionsHistoryBinding;
import sport.ResourceNames;

import com.google.android.material.card.MaterialCardView;

import java.util.Locale;

public final class LimitPeriodAdapter extends ListAdapter {
    /**
     * Item callback the ListAdapter uses to compare old and new lists when a list is submitted;
     * being static, one instance serves every adapter.
     */
    public static final DiffItemCallback DIFF_CALLBACK = new DiffItemCallback(1);
    /**
     * Receives edit taps; the click handler reads it through the holder's adapter field when the
     * tap happens.
     */
    public final LimitPeriodListener listener;

    public LimitPeriodAdapter(LimitPeriodListener listener) {
        super(DIFF_CALLBACK);
        this.listener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with the parent for its layout parameters but not attached, since
        // RecyclerView attaches item views itself.
        View view = ViewInflater.inflate(parent, co.codemind.meridianbet.com.cy.R.layout.row_availability_period_item,
                parent, false);
        int id;
        // Each lookup stores its id in id before searching; a null result breaks out of this
        // labeled block to the throw after it, so the message names the first missing view in the
        // order listed.
        missingId:
        {
            id = co.codemind.meridianbet.com.cy.R.id.cardview;
            MaterialCardView cardview = ViewBindings.findChildViewById(view, id);
            if (cardview == null) {
                break missingId;
            }

            id = co.codemind.meridianbet.com.cy.R.id.first_row;
            ConstraintLayout firstRow = ViewBindings.findChildViewById(view, id);
            if (firstRow == null) {
                break missingId;
            }

            id = co.codemind.meridianbet.com.cy.R.id.group_next;
            Group groupNext = ViewBindings.findChildViewById(view, id);
            if (groupNext == null) {
                break missingId;
            }

            id = co.codemind.meridianbet.com.cy.R.id.group_refresh_1;
            Group groupRefresh1 = ViewBindings.findChildViewById(view, id);
            if (groupRefresh1 == null) {
                break missingId;
            }

            id = co.codemind.meridianbet.com.cy.R.id.group_refresh_2;
            Group groupRefresh2 = ViewBindings.findChildViewById(view, id);
            if (groupRefresh2 == null) {
                break missingId;
            }

            id = co.codemind.meridianbet.com.cy.R.id.icon_1;
            ImageView icon1 = ViewBindings.findChildViewById(view, id);
            if (icon1 == null) {
                break missingId;
            }

            id = co.codemind.meridianbet.com.cy.R.id.icon_2;
            ImageView icon2 = ViewBindings.findChildViewById(view, id);
            if (icon2 == null) {
                break missingId;
            }

            id = co.codemind.meridianbet.com.cy.R.id.icon_refresh_1;
            ImageView iconRefresh1 = ViewBindings.findChildViewById(view, id);
            if (iconRefresh1 == null) {
                break missingId;
            }

            id = co.codemind.meridianbet.com.cy.R.id.icon_refresh_2;
            ImageView iconRefresh2 = ViewBindings.findChildViewById(view, id);
            if (iconRefresh2 == null) {
                break missingId;
            }

            id = co.codemind.meridianbet.com.cy.R.id.image_edit;
            ImageView imageEdit = ViewBindings.findChildViewById(view, id);
            if (imageEdit == null) {
                break missingId;
            }

            id = co.codemind.meridianbet.com.cy.R.id.layout;
            ConstraintLayout innerLayout = ViewBindings.findChildViewById(view, id);
            if (innerLayout == null) {
                break missingId;
            }

            id = co.codemind.meridianbet.com.cy.R.id.second_row;
            ConstraintLayout secondRow = ViewBindings.findChildViewById(view, id);
            if (secondRow == null) {
                break missingId;
            }

            id = co.codemind.meridianbet.com.cy.R.id.text_view_day;
            TextView textViewDay = ViewBindings.findChildViewById(view, id);
            if (textViewDay == null) {
                break missingId;
            }

            id = co.codemind.meridianbet.com.cy.R.id.text_view_start_from;
            TextView textViewStartFrom = ViewBindings.findChildViewById(view, id);
            if (textViewStartFrom == null) {
                break missingId;
            }

            id = co.codemind.meridianbet.com.cy.R.id.text_view_type_1;
            TextView textViewType1 = ViewBindings.findChildViewById(view, id);
            if (textViewType1 == null) {
                break missingId;
            }

            id = co.codemind.meridianbet.com.cy.R.id.text_view_type_2;
            TextView textViewType2 = ViewBindings.findChildViewById(view, id);
            if (textViewType2 == null) {
                break missingId;
            }

            id = co.codemind.meridianbet.com.cy.R.id.view_round_first_row;
            View viewRoundFirstRow = ViewBindings.findChildViewById(view, id);
            if (viewRoundFirstRow == null) {
                break missingId;
            }

            id = co.codemind.meridianbet.com.cy.R.id.view_round_first_row_refresh;
            View viewRoundFirstRowRefresh = ViewBindings.findChildViewById(view, id);
            if (viewRoundFirstRowRefresh == null) {
                break missingId;
            }

            id = co.codemind.meridianbet.com.cy.R.id.view_round_second_row;
            View viewRoundSecondRow = ViewBindings.findChildViewById(view, id);
            if (viewRoundSecondRow == null) {
                break missingId;
            }

            id = co.codemind.meridianbet.com.cy.R.id.view_round_second_row_refresh;
            View viewRoundSecondRowRefresh = ViewBindings.findChildViewById(view, id);
            if (viewRoundSecondRowRefresh == null) {
                break missingId;
            }

            // The inflated root is the row's outer view; the cast requires the layout's root
            // element to be a ConstraintLayout, otherwise it throws ClassCastException.
            ConstraintLayout rootLayout = (ConstraintLayout) view;
            MissionsHistoryBinding binding = new MissionsHistoryBinding(rootLayout, groupNext, groupRefresh1,
                    groupRefresh2, icon1, icon2, iconRefresh2, imageEdit, textViewDay, textViewStartFrom,
                    textViewType1, textViewType2, viewRoundFirstRow, viewRoundFirstRowRefresh, viewRoundSecondRow,
                    viewRoundSecondRowRefresh);
            // The holder gets this adapter so that bound rows can reach listener.
            return new LimitPeriodViewHolder(this, binding);
        }
        // Reached only through break; id still holds the id whose lookup failed, and
        // getResourceName turns it into a readable resource name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This adapter only creates LimitPeriodViewHolder instances, so the cast holds.
        LimitPeriodViewHolder viewHolder = (LimitPeriodViewHolder) holder;
        // getItem reads from the list last submitted to the ListAdapter; position must be within
        // that list's size.
        final LimitAvailabilityPeriodUI period = (LimitAvailabilityPeriodUI) getItem(position);

        MissionsHistoryBinding binding = viewHolder.binding;
        LimitPeriodAdapter adapter = viewHolder.adapter;
        // root supplies the Context for colours and drawables. Below, the day label is looked up
        // by the name "ap_" plus the lowercased day, e.g. "SUNDAY" gives "ap_sunday"; Locale.ROOT
        // keeps the lowercasing the same under every device locale. The text colour follows the
        // current status: ACTIVE_ON_SPECIFIC_TIME_FRAME is blue, ACTIVE_THROUGHOUT_THE_DAY is
        // green, and any other value gets the default colour.
        View root = (ConstraintLayout) binding.root;

        ((TextView) binding.textViewDay).setText(
                ResourceNames.getString("ap_".concat(period.getDayOfWeek().toLowerCase(Locale.ROOT))));
        ((ImageView) binding.icon1).setImageResource(
                LimitPeriodViewHolder.drawableForStatus(period.getCurrentStatusText()));
        ((TextView) binding.textViewType1).setText(period.getCurrentValueText());
        ((TextView) binding.textViewType1).setTextColor(
                root.getContext().getColor(
                        period.getCurrentStatusText().equals("ACTIVE_ON_SPECIFIC_TIME_FRAME")
                                ? R.color.limit_availabiliy_status_color_blue
                                : period.getCurrentStatusText().equals("ACTIVE_THROUGHOUT_THE_DAY")
                                ? R.color.limit_availabiliy_status_color_green
                                : R.color.limit_availabiliy_status_color));
        // The round marker uses the same three-way choice as the text colour, so the two always
        // match; e.g. INACTIVE_THROUGHOUT_THE_DAY gets bg_limit_round, just as it gets the alert
        // icon from drawableForStatus.
        binding.viewRoundFirstRow.setBackground(
                root.getContext().getDrawable(
                        period.getCurrentStatusText().equals("ACTIVE_ON_SPECIFIC_TIME_FRAME")
                                ? R.drawable.bg_limit_round_blue
                                : period.getCurrentStatusText().equals("ACTIVE_THROUGHOUT_THE_DAY")
                                ? R.drawable.bg_limit_round_green
                                : R.drawable.bg_limit_round));

        // The repeat marker shows only when the current period has a daily limit that repeats
        // every week; with no daily limit the group is hidden. Visibility is set on every bind
        // because holders are reused across rows.
        ViewUtils.setVisible((Group) binding.groupRefresh1, period.getCurrentAvailabilityPeriodDailyLimit() != null ? period.getCurrentAvailabilityPeriodDailyLimit().getRepeatsEveryWeek() : false);
        // The next-period fields below are filled whether or not this group is shown.
        ViewUtils.setVisible((Group) binding.groupNext, period.isVisibleNext());

        ((TextView) binding.textViewType2).setText(period.getNextValueText());
        ((ImageView) binding.icon2).setImageResource(
                LimitPeriodViewHolder.drawableForStatus(period.getNextStatusText()));
        ((ImageView) binding.icon2).setColorFilter(root.getContext().getColor(R.color.limit_availabiliy_disabled_text));
        ((ImageView) binding.iconRefresh2).setColorFilter(
                root.getContext().getColor(R.color.limit_availabiliy_disabled_text));
        // Same weekly-repeat rule as for the current period, using the next period's daily limit.
        // The next icon and its repeat icon are tinted with the disabled colour above. The edit
        // listener is replaced on each bind and captures this bind's period, so a tap reports the
        // item currently shown, not one from an earlier use of the holder.
        ViewUtils.setVisible((Group) binding.groupRefresh2, period.getNextAvailabilityPeriodDailyLimit() != null ? period.getNextAvailabilityPeriodDailyLimit().getRepeatsEveryWeek() : false);

        ((TextView) binding.textViewStartFrom).setText(period.getNextTimeEffective());

        ((ImageView) binding.imageEdit).setOnClickListener(
                v -> adapter.listener.onEdit(period));
    }
}
