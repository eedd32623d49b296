package ui.missions;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.viewbinding.ChooseViews;

import app.ui.LambdaDispatcher;

import sport.ResourceNames;

/**
 * Holds a category row binding plus a formatter built from the row's own context.
 */
public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public final MissionsAdapter adapter;
    public final ChooseViews binding;
    public final LambdaDispatcher formatter;

    public CategoryViewHolder(MissionsAdapter missionsAdapter, ChooseViews chooseViews) {
        super(chooseViews.root);
        this.adapter = missionsAdapter;
        this.binding = chooseViews;
        ResourceNames.Companion.getClass();
        Context context = chooseViews.root.getContext();
        this.formatter = new LambdaDispatcher(context, 10);
    }
}
