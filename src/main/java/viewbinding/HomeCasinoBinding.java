/*
 * Holds a casino home widget's views as five numbered slots, each made of a Group, a RecyclerView
 * and a TextView with the same number. The binding does no lookup of its own: whoever constructs
 * it supplies every view, and getRoot returns the ConstraintLayout passed in.
 */
package viewbinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** Binding of home_casino_widget: five category slots (group, game list, name); HomeCasinoWidget builds it. */
public final class HomeCasinoBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * A ConstraintLayout Group applies its visibility to every view it references; which views
     * each group references is set in the layout, not here.
     */
    public final Group group1;
    public final Group group2;
    public final Group group3;
    public final Group group4;
    public final Group group5;
    public final RecyclerView recycler1;
    public final RecyclerView recycler2;
    public final RecyclerView recycler3;
    public final RecyclerView recycler4;
    public final RecyclerView recycler5;
    public final TextView category1;
    public final TextView category2;
    public final TextView category3;
    public final TextView category4;
    public final TextView category5;

    /**
     * Arguments are grouped by kind: all five groups, then the five recyclers, then the five
     * category labels, each in slot order 1 to 5, so a swapped argument still compiles but binds
     * the wrong slot.
     */
    public HomeCasinoBinding(ConstraintLayout root, Group group1, Group group2, Group group3, Group group4, Group group5, RecyclerView recycler1, RecyclerView recycler2, RecyclerView recycler3, RecyclerView recycler4, RecyclerView recycler5, TextView category1, TextView category2, TextView category3, TextView category4, TextView category5) {
        this.root = root;
        this.group1 = group1;
        this.group2 = group2;
        this.group3 = group3;
        this.group4 = group4;
        this.group5 = group5;
        this.recycler1 = recycler1;
        this.recycler2 = recycler2;
        this.recycler3 = recycler3;
        this.recycler4 = recycler4;
        this.recycler5 = recycler5;
        this.category1 = category1;
        this.category2 = category2;
        this.category3 = category3;
        this.category4 = category4;
        this.category5 = category5;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
