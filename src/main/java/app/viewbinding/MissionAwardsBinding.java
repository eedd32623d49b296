/*
 * Holds the views of one mission shop award section: the type name, a description, an awards count
 * and a RecyclerView listing the awards. The caller creates the views and passes them to the
 * constructor. getRoot is declared to return View, so code that needs the ConstraintLayout reads
 * the public rootView field instead.
 */
package app.viewbinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** Binding of widget_mission_shop_award (app.missions.shop.MissionShopAwardView builds it by hand): one award type and its awards. */
public final class MissionAwardsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView recyclerViewAwards;
    public final TextView textViewAwardDescription;
    public final TextView textViewAwardsCount;
    public final TextView textViewName;

    public MissionAwardsBinding(ConstraintLayout rootView, RecyclerView recyclerViewAwards, TextView textViewAwardDescription,
                                TextView textViewAwardsCount, TextView textViewName) {
        this.rootView = rootView;
        this.recyclerViewAwards = recyclerViewAwards;
        this.textViewAwardDescription = textViewAwardDescription;
        this.textViewAwardsCount = textViewAwardsCount;
        this.textViewName = textViewName;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
