/*
 * Row holder for the missions list that keeps its owning MissionsAdapter, the row's view binding
 * and a translator built from the row's context.
 */
package ui.missions;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.viewbinding.RowMissionBinding;

import kotlin.jvm.functions.Function1;

import sport.ResourceNames;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public final MissionsAdapter adapter;
    public final RowMissionBinding binding;
    public final Function1<Integer, String> translator;

    public CategoryViewHolder(MissionsAdapter missionsAdapter, RowMissionBinding chooseViews) {
        super(chooseViews.root);
        this.adapter = missionsAdapter;
        this.binding = chooseViews;
        Context context = chooseViews.root.getContext();
        // Built once when the holder is created, not on every bind.
        this.translator = ResourceNames.translator(context);
    }
}
