package app.viewbinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** Binding of widget_dot_layout (the page dots of the stream pager); DotLayout builds it. */
public final class DotLayoutBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView recyclerViewDots;

    public DotLayoutBinding(ConstraintLayout root, RecyclerView recyclerViewDots) {
        this.root = root;
        this.recyclerViewDots = recyclerViewDots;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
