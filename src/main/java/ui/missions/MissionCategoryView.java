/*
 * Custom view that shows one mission category: its name, description, mission count, a background
 * chosen by category and a nested list of missions. The constructor inflates the category layout
 * into itself and builds a binding only after confirming that each required child exists.
 * bindCategory fills the texts and background, creates the missions adapter on first use and
 * submits the category's missions. setExpanded later switches whether rows are clickable and
 * redraws them, and it relies on bindCategory having run first, because the adapter exists only
 * after that.
 */
package ui.missions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import be.evvaria.meridianbet.core.modelui.missions.MissionsCategoriesPerTierUI;

import app.viewbinding.WidgetMissionCategoryBinding;

import app.viewmodel2.UiActionHandler;

import adapter.diff.UiDiffCallback;

import co.codemind.meridianbet.com.cy.R;

import java.util.List;

import kotlin.jvm.functions.Function1;

import sport.ResourceNames;

public final class MissionCategoryView extends ConstraintLayout {

    public final WidgetMissionCategoryBinding binding;
    public Function1 onCtaLinkClick;
    /**
     * Maps an integer key to a string; built once from this view's context in the constructor.
     */
    public final Function1<Integer, String> translator;

    private final WidgetMissionCategoryBinding getBinding() {
        return this.binding;
    }

    public final Function1 getTranslator() {
        return this.translator;
    }

    public final Function1 getOnCtaLinkClick() {
        return this.onCtaLinkClick;
    }

    public final void setOnCtaLinkClick(Function1 function1) {
        this.onCtaLinkClick = function1;
    }

    public MissionCategoryView(Context context) {
        super(context, null, 0);
        this.translator = ResourceNames.translator(getContext());
        // Inflated without attaching and then added explicitly, so the inflated root becomes the
        // one child added here.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.widget_mission_category, this, false);
        addView(inflate);
        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
        // missingId always holds the id about to be looked up, so the exception names the first
        // absent child; for example, if the guideline and recycler view exist but the description
        // text does not, it names text_view_category_description.
        int missingId = R.id.guideline;
        // The guideline is only checked for presence; it is not stored in the binding.
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(inflate, R.id.guideline);
        if (guideline != null) {
            missingId = R.id.recycler_view_missions;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recycler_view_missions);
            if (recyclerView != null) {
                missingId = R.id.text_view_category_description;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.text_view_category_description);
                if (textView != null) {
                    missingId = R.id.text_view_category_name;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.text_view_category_name);
                    if (textView2 != null) {
                        missingId = R.id.text_view_missions_count;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.text_view_missions_count);
                        if (textView3 != null) {
                            WidgetMissionCategoryBinding widgetMissionCategoryBinding = new WidgetMissionCategoryBinding(constraintLayout, constraintLayout, recyclerView, textView, textView2, textView3);
                            this.binding = widgetMissionCategoryBinding;
                            return;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    public final void bindCategory(MissionsCategoriesPerTierUI missionsCategoriesPerTierUI, boolean expanded) {
        int backgroundOther;
        List list;
        // The adapter is created on the first bind only, with actions from UiActionHandler(this,
        // 15); clickable is taken from expanded only at that moment, so later changes must go
        // through setExpanded.
        if (getBinding().recyclerViewMissions.getAdapter() == null) {
            RecyclerView recyclerView = getBinding().recyclerViewMissions;
            UiActionHandler uiActionHandler = new UiActionHandler(this, 15);
            UiDiffCallback uiDiffCallback = MissionsAdapter.DIFF_CALLBACK;
            MissionsAdapter missionsAdapter = new MissionsAdapter(uiDiffCallback);
            missionsAdapter.actions = uiActionHandler;
            recyclerView.setAdapter(missionsAdapter);
            ((MissionsAdapter) getBinding().recyclerViewMissions.getAdapter()).clickable = expanded;
        }
        WidgetMissionCategoryBinding widgetMissionCategoryBinding = getBinding();
        widgetMissionCategoryBinding.textViewCategoryName.setText(missionsCategoriesPerTierUI.getCategoryName());
        widgetMissionCategoryBinding.textViewCategoryDescription.setText(missionsCategoriesPerTierUI.getCategoryDescription());
        widgetMissionCategoryBinding.textViewMissionsCount.setText(String.valueOf(missionsCategoriesPerTierUI.getNumberOfMissions()));
        View view = widgetMissionCategoryBinding.categoryContainer;
        String category = missionsCategoriesPerTierUI.getCategory();
        // A Java switch on a null string throws NullPointerException, so getCategory must return a
        // value; any unlisted value, such as "LOTTO", gets the other-category background.
        switch (category) {
            case "SPORT":
                backgroundOther = be.evvaria.meridianbet.common.R.drawable.background_mission_sport_category;
                break;
            case "CASINO":
                backgroundOther = be.evvaria.meridianbet.common.R.drawable.background_mission_casino_category;
                break;
            case "DEPOSIT":
                backgroundOther = be.evvaria.meridianbet.common.R.drawable.background_mission_deposit_category;
                break;
            default:
                backgroundOther = be.evvaria.meridianbet.common.R.drawable.background_mission_other_category;
                break;
        }
        view.setBackgroundResource(backgroundOther);
        RecyclerView.Adapter adapter = widgetMissionCategoryBinding.recyclerViewMissions.getAdapter();
        // If the adapter is not a MissionsAdapter, the missions are not submitted, although the
        // texts and background have already been updated.
        MissionsAdapter currentAdapter = adapter instanceof MissionsAdapter ? (MissionsAdapter) adapter : null;
        if (currentAdapter != null) {
            list = (List) missionsCategoriesPerTierUI.getMissions();
            currentAdapter.submitList(list);
        }
    }

    /**
     * Must run after bindCategory, because the adapter is null until then and setting the field
     * would throw; notifyDataSetChanged rebinds every row so existing rows pick up the new
     * clickable value.
     */
    public final void setExpanded(boolean expanded) {
        ((MissionsAdapter) getBinding().recyclerViewMissions.getAdapter()).clickable = expanded;
        ((MissionsAdapter) getBinding().recyclerViewMissions.getAdapter()).notifyDataSetChanged();
    }
}
