/*
 * Custom view showing one mission's award summary: name, description, number of awards and a list
 * of award types. The constructor inflates its layout and binds the child views by hand, throwing
 * at once if a required view is missing. bindMission fills the texts and submits the mission's
 * per-type awards to a MissionAwardsAdapter. That adapter is created on the first bind only, so
 * later binds reuse it.
 */
package app.missions.shop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import sport.ResourceNames;

import be.evvaria.meridianbet.core.modelui.missions.MissionAwardsUI;

import co.codemind.meridianbet.com.cy.R;

import app.viewbinding.MissionAwardsBinding;

import java.util.List;

import kotlin.jvm.functions.Function1;

import app.viewmodel2.UiActionHandler;

public final class MissionShopAwardView extends ConstraintLayout
{
    /**
     * Replaced on every bindMission call, so it holds the handler from the latest bind.
     */
    public MissionsEventHandler listener;
    public final Function1<Integer, String> translator;
    public final MissionAwardsBinding binding;

    public MissionShopAwardView(final Context context) {
        super(context, null, 0);
        final ResourceNames mode = ResourceNames.instance;
        this.translator = ResourceNames.translator(this.getContext());
        // Inflated without attaching and then added, so the layout root becomes this view's single
        // child.
        final View inflate = LayoutInflater.from(this.getContext()).inflate(R.layout.widget_mission_shop_award, this, false);
        this.addView(inflate);
        // Holds the ID currently being looked up, moved forward at each successful check, so a
        // failed lookup still names the missing view in the exception below.
        int missingId = R.id.guideline;
        if ((Guideline)ViewBindings.findChildViewById(inflate, R.id.guideline) != null) {
            missingId = R.id.recycler_view_awards;
            final RecyclerView recyclerViewAwards = (RecyclerView)ViewBindings.findChildViewById(inflate, R.id.recycler_view_awards);
            if (recyclerViewAwards != null) {
                missingId = R.id.text_view_award_description;
                final TextView textViewAwardDescription = (TextView)ViewBindings.findChildViewById(inflate, R.id.text_view_award_description);
                if (textViewAwardDescription != null) {
                    missingId = R.id.text_view_awards_count;
                    final TextView textViewAwardsCount = (TextView)ViewBindings.findChildViewById(inflate, R.id.text_view_awards_count);
                    if (textViewAwardsCount != null) {
                        missingId = R.id.text_view_name;
                        final TextView textViewName = (TextView)ViewBindings.findChildViewById(inflate, R.id.text_view_name);
                        if (textViewName != null) {
                            // Reached only when all five views are found; the return skips the
                            // throw.
                            this.binding = new MissionAwardsBinding((ConstraintLayout)inflate, recyclerViewAwards, textViewAwardDescription, textViewAwardsCount, textViewName);
                            return;
                        }
                    }
                }
            }
        }
        // Example: if text_view_awards_count is absent, missingId still holds that ID and its
        // resource name goes into the message. The guideline is required but is not kept in the
        // binding.
        final String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    private final MissionAwardsBinding getBinding() {
        return this.binding;
    }

    public final Function1 getTranslator() {
        return this.translator;
    }

    public final void bindMission(final MissionAwardsUI mission, final MissionsEventHandler listener, final String sectionKey) {
        this.listener = listener;
        // The adapter, together with this call's sectionKey and handler, is fixed at the first
        // bind; sectionKey values passed on later calls are not used.
        if (getBinding().recyclerViewAwards.getAdapter() == null) {
            getBinding().recyclerViewAwards.setAdapter(new MissionAwardsAdapter(new UiActionHandler(this, 17), sectionKey));
        }
        final MissionAwardsBinding binding = getBinding();
        binding.textViewName.setText(mission.getName());
        binding.textViewAwardDescription.setText(mission.getDescription());
        // The award count is shown as a plain decimal number with no translation or formatting.
        binding.textViewAwardsCount.setText(String.valueOf(mission.getNumberOfAwards()));
        final RecyclerView.Adapter adapter = binding.recyclerViewAwards.getAdapter();
        final ListAdapter awardsAdapter;
        // If the RecyclerView holds some other adapter, the awards list is not submitted at all.
        if (adapter instanceof MissionAwardsAdapter) {
            awardsAdapter = (MissionAwardsAdapter)adapter;
        }
        else {
            awardsAdapter = null;
        }
        if (awardsAdapter != null) {
            // submitList diffs the new list against the previous one off the main thread and
            // updates only the rows that changed.
            awardsAdapter.submitList((List)mission.getAwardsPerType());
        }
    }
}
