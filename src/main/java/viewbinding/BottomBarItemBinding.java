package viewbinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The views of widget_bottom_bar_item.xml (one bottom bar tab): the "more" arrow, the icon, the
 * yellow underline of the selected tab and the title. BottomBarItemWidget looks them up and builds it.
 */
public final class BottomBarItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView moreImage;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView yellowLine;

  @NonNull
  public final TextView title;

  public BottomBarItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView moreImage,
      @NonNull ImageView icon, @NonNull ImageView yellowLine, @NonNull TextView title) {
    this.rootView = rootView;
    this.moreImage = moreImage;
    this.icon = icon;
    this.yellowLine = yellowLine;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
