/*
 * Holds the six views of a mission category, root included, as public final fields. There is no
 * inflate or bind, so the constructor is the only way in, and it stores whatever it is given
 * without null checks.
 */
package app.viewbinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** View binding of layout widget_mission_category (MissionCategoryView looks the views up and passes them in). */
public final class WidgetMissionCategoryBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout categoryContainer;
    public final RecyclerView recyclerViewMissions;
    public final TextView textViewCategoryDescription;
    public final TextView textViewCategoryName;
    public final TextView textViewMissionsCount;

    /**
     * Argument order matters: description comes before name and count, and all three are TextView,
     * so swapping them compiles but binds the wrong text.
     */
    public WidgetMissionCategoryBinding(ConstraintLayout root, ConstraintLayout categoryContainer, RecyclerView recyclerViewMissions,
                                        TextView textViewCategoryDescription, TextView textViewCategoryName, TextView textViewMissionsCount) {
        this.root = root;
        this.categoryContainer = categoryContainer;
        this.recyclerViewMissions = recyclerViewMissions;
        this.textViewCategoryDescription = textViewCategoryDescription;
        this.textViewCategoryName = textViewCategoryName;
        this.textViewMissionsCount = textViewMissionsCount;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
