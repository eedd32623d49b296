package viewbinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The views of dialog_expanded_bottom_bar.xml: the list of bottom bar items, a separator and the
 * title. ExpandedBottomBarWidget looks them up and builds it.
 */
public final class ExpandedBottomBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView title;

  public ExpandedBottomBarBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recycler,
      @NonNull View separator, @NonNull TextView title) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.separator = separator;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
