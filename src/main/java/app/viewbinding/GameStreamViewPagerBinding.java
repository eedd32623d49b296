/*
 * Holds the stream pager's root, its page dots and its RecyclerView as public final fields. The
 * constructor stores them exactly as given, with no lookup or null check, so the caller must pass
 * views from one inflated layout; getRoot returns the stored root.
 */
package app.viewbinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.shared.ui.view.match.stream.widget.DotLayout;

/** Binding of widget_game_stream_pager (the paged games of a stream, with their dots); GameStreamViewPagerWidget builds it. */
public final class GameStreamViewPagerBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final DotLayout dotLayout;
    public final RecyclerView viewPager;

    public GameStreamViewPagerBinding(ConstraintLayout root, DotLayout dotLayout, RecyclerView viewPager) {
        this.root = root;
        this.dotLayout = dotLayout;
        this.viewPager = viewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
