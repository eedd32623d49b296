/*
 * Shows mission history report rows in a RecyclerView. onCreateViewHolder inflates the row layout
 * and checks that nine child views exist before wrapping them and the root in a binding and a
 * MissionHistoryViewHolder; onBindViewHolder then fills that binding from the
 * MissionHistoryReportUI at the given position. Rows are told apart by isTypeMission, which picks
 * the icon and the one colour used for both the name and the points text.
 */
package app.missions.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import adapter.diff.UiDiffCallback;

import app.jalvedor.ticket.ViewInflater;

import app.viewbinding.ItemSelectionNineBinding;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.missions.MissionHistoryReportUI;

import sport.ResourceNames;

public final class MissionHistoryAdapter extends ListAdapter {
    /**
     * Shared callback built with the argument 3, available for callers to hand to the constructor.
     */
    public static final UiDiffCallback DIFF_CALLBACK = new UiDiffCallback(3);

    /**
     * Diffing between submitted lists uses whatever callback is passed here.
     */
    public MissionHistoryAdapter(DiffUtil.ItemCallback itemCallback) {
        super(itemCallback);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder returns only MissionHistoryViewHolder
        // instances.
        MissionHistoryViewHolder missionHistoryViewHolder = (MissionHistoryViewHolder) viewHolder;
        // The cast assumes every element of the submitted list is a MissionHistoryReportUI.
        MissionHistoryReportUI missionHistoryReportUI = (MissionHistoryReportUI) getItem(i);
        View root = missionHistoryViewHolder.binding.root;
        ItemSelectionNineBinding itemSelectionNineBinding = missionHistoryViewHolder.binding;
        // pointsValue is kept for the points text and colour set below; the three labels after it
        // are resolved again through ResourceNames on every bind, not once per holder.
        TextView pointsValue = (TextView) itemSelectionNineBinding.textViewCoinsValue;

        ((TextView) itemSelectionNineBinding.textViewCoinsLabel).setText(ResourceNames.resolveResourceName(R.string.missions_history_coins, root.getContext()));
        ((TextView) itemSelectionNineBinding.textViewDateLabel).setText(ResourceNames.resolveResourceName(R.string.label_date, root.getContext()));
        ((TextView) itemSelectionNineBinding.textViewTierLabel).setText(ResourceNames.resolveResourceName(R.string.level_label, root.getContext()));

        TextView textViewName = (TextView) itemSelectionNineBinding.textViewName;
        // A null entity name is shown as "-"; an empty name is shown as it is.
        textViewName.setText(missionHistoryReportUI.getEntityName() != null ? missionHistoryReportUI.getEntityName() : "-");
        ((TextView) itemSelectionNineBinding.textViewDateValue).setText(missionHistoryReportUI.getFormatedDate());

        ((TextView) itemSelectionNineBinding.textViewTierValue).setText(missionHistoryReportUI.getTierName());
        // Points are turned into text with String.valueOf, with no grouping or unit added.
        pointsValue.setText(String.valueOf(missionHistoryReportUI.getPoints()));
        ((ImageView) itemSelectionNineBinding.imageViewIcon).setImageResource(missionHistoryReportUI.isTypeMission() ? R.drawable.ic_mission_report : R.drawable.ic_mission_award_report);
        // Like the icon above, the name and points colour follow isTypeMission: report_mission for
        // missions, report_awards otherwise, read through each view's own context.
        textViewName.setTextColor(textViewName.getContext().getColor(missionHistoryReportUI.isTypeMission() ? R.color.report_mission : R.color.report_awards));
        pointsValue.setTextColor(pointsValue.getContext().getColor(missionHistoryReportUI.isTypeMission() ? R.color.report_mission : R.color.report_awards));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View rowView = ViewInflater.inflate(viewGroup, co.codemind.meridianbet.com.cy.R.layout.row_mission_history_report, viewGroup, false);
        // missingId always holds the id about to be looked up, so whichever lookup returns null,
        // the exception below names that view.
        int missingId = co.codemind.meridianbet.com.cy.R.id.image_view_icon;
        ImageView imageViewIcon = (ImageView) ViewBindings.findChildViewById(rowView, co.codemind.meridianbet.com.cy.R.id.image_view_icon);
        if (imageViewIcon != null) {
            missingId = co.codemind.meridianbet.com.cy.R.id.text_view_coins_label;
            TextView textViewCoinsLabel = (TextView) ViewBindings.findChildViewById(rowView, co.codemind.meridianbet.com.cy.R.id.text_view_coins_label);
            if (textViewCoinsLabel != null) {
                missingId = co.codemind.meridianbet.com.cy.R.id.text_view_coins_value;
                TextView textViewCoinsValue = (TextView) ViewBindings.findChildViewById(rowView, co.codemind.meridianbet.com.cy.R.id.text_view_coins_value);
                if (textViewCoinsValue != null) {
                    missingId = co.codemind.meridianbet.com.cy.R.id.text_view_date_label;
                    TextView textViewDateLabel = (TextView) ViewBindings.findChildViewById(rowView, co.codemind.meridianbet.com.cy.R.id.text_view_date_label);
                    if (textViewDateLabel != null) {
                        missingId = co.codemind.meridianbet.com.cy.R.id.text_view_date_value;
                        TextView textViewDateValue = (TextView) ViewBindings.findChildViewById(rowView, co.codemind.meridianbet.com.cy.R.id.text_view_date_value);
                        if (textViewDateValue != null) {
                            missingId = co.codemind.meridianbet.com.cy.R.id.text_view_name;
                            TextView textViewName = (TextView) ViewBindings.findChildViewById(rowView, co.codemind.meridianbet.com.cy.R.id.text_view_name);
                            if (textViewName != null) {
                                missingId = co.codemind.meridianbet.com.cy.R.id.text_view_tier_label;
                                TextView textViewTierLabel = (TextView) ViewBindings.findChildViewById(rowView, co.codemind.meridianbet.com.cy.R.id.text_view_tier_label);
                                if (textViewTierLabel != null) {
                                    missingId = co.codemind.meridianbet.com.cy.R.id.text_view_tier_value;
                                    TextView textViewTierValue = (TextView) ViewBindings.findChildViewById(rowView, co.codemind.meridianbet.com.cy.R.id.text_view_tier_value);
                                    if (textViewTierValue != null) {
                                        missingId = co.codemind.meridianbet.com.cy.R.id.view;
                                        View separatorView = ViewBindings.findChildViewById(rowView, co.codemind.meridianbet.com.cy.R.id.view);
                                        if (separatorView != null) {
                                            // The root is cast to ConstraintLayout, so the row
                                            // layout's top element must be one.
                                            return new MissionHistoryViewHolder(new ItemSelectionNineBinding((ConstraintLayout) rowView, imageViewIcon, textViewCoinsLabel, textViewCoinsValue, textViewDateLabel, textViewDateValue, textViewName, textViewTierLabel, textViewTierValue, separatorView));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup fails; for example, if text_view_date_label is absent, missingId
        // was set to it just before its lookup, and the message ends with that view's resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(rowView.getResources().getResourceName(missingId)));
    }
}
