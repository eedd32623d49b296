/*
 * A plain holder for a limit chooser row: the constructor stores the five views it is given, and
 * getRoot returns the row's ConstraintLayout. Nothing is looked up or checked here, so the caller
 * must find the views, and a null passed in stays null.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.shared.ui.view.widget.inputs.SharedCustomEditText2;

/** Binding of a limit chooser's row (row_input_chose_exclusion): the field, its tap area and arrow, the options list. */
public final class RowInputChoseExclusionBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Typed as plain View, so any view class can be passed as the tap area.
     */
    public final View clickableView;
    public final SharedCustomEditText2 customEditText;
    public final ImageView imageViewArrow;
    public final RecyclerView recyclerViewItems;

    public RowInputChoseExclusionBinding(ConstraintLayout rootView, View clickableView, SharedCustomEditText2 customEditText,
                                         ImageView imageViewArrow, RecyclerView recyclerViewItems) {
        this.rootView = rootView;
        this.clickableView = clickableView;
        this.customEditText = customEditText;
        this.imageViewArrow = imageViewArrow;
        this.recyclerViewItems = recyclerViewItems;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
