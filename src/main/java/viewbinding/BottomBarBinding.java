package viewbinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The views of widget_bottom_bar.xml: its root layout, which is also the container of the five
 * BottomBarItemWidget tabs (item0, item_1, item1, item2, item3). BottomBarWidget builds it.
 */
public final class BottomBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemContainer;

  public BottomBarBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout itemContainer) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
