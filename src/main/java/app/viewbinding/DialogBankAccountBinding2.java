package app.viewbinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.shared.ui.view.widget.sport.SportTabFilter;
import be.evvaria.meridianbet.shared.ui.view.widget.sport.SportTimeFilter;

/**
 * One binding shape (a ConstraintLayout with up to twelve child views) shared by several layouts; each layout's callers
 * name the slots their own way and read them through the getters below. A sport's screen (fragment_sport2,
 * app.viewmodel.SportFragment), slots 1-12: imageViewYellowLine1..3, recyclerViewEvents, recyclerViewPositions,
 * recyclerViewSport, sportTabFilter, sportTimeFilter, topView, viewSeparator2..4. Add the names, constructors and
 * inflate/bind of your layouts.
 */
public final class DialogBankAccountBinding2 implements ViewBinding {
    public final ConstraintLayout root;
    public final View[] slots;

    public DialogBankAccountBinding2(ConstraintLayout root, View first, View second, View third, View fourth, View fifth,
                                     View sixth, View seventh, View eighth, View ninth, View tenth, View eleventh, View twelfth) {
        this.root = root;
        this.slots = new View[]{first, second, third, fourth, fifth, sixth, seventh, eighth, ninth, tenth, eleventh, twelfth};
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public ImageView getImageViewYellowLine1() { return (ImageView) slots[0]; }
    public ImageView getImageViewYellowLine2() { return (ImageView) slots[1]; }
    public ImageView getImageViewYellowLine3() { return (ImageView) slots[2]; }
    public RecyclerView getRecyclerViewEvents() { return (RecyclerView) slots[3]; }
    public RecyclerView getRecyclerViewPositions() { return (RecyclerView) slots[4]; }
    public RecyclerView getRecyclerViewSport() { return (RecyclerView) slots[5]; }
    public SportTabFilter getSportTabFilter() { return (SportTabFilter) slots[6]; }
    public SportTimeFilter getSportTimeFilter() { return (SportTimeFilter) slots[7]; }
    public View getTopView() { return slots[8]; }
    public View getViewSeparator2() { return slots[9]; }
    public View getViewSeparator3() { return slots[10]; }
    public View getViewSeparator4() { return slots[11]; }
}
