/*
 * Pairs a ConstraintLayout root with one AppCompatImageView, both handed in by the caller with no
 * lookup or check. The root field is public, and getRoot returns that same object widened to View.
 */
package viewbinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Binding of widget_login_header_image (LoginHeaderImageWidget): the root and its header_image. */
public final class WidgetLoginHeaderImageBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView headerImage;

    public WidgetLoginHeaderImageBinding(ConstraintLayout rootView, AppCompatImageView headerImage) {
        this.rootView = rootView;
        this.headerImage = headerImage;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
