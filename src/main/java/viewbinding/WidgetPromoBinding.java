/*
 * Pairs a ConstraintLayout root with a ViewPager2, both taken from the caller as is. getRoot
 * returns the same root as the public field, typed as ConstraintLayout.
 */
package viewbinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/** Binding of widget_promo: the home promotions pager; CustomPromoViewPager builds it. */
public final class WidgetPromoBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ViewPager2 viewPagerPromo;

    public WidgetPromoBinding(ConstraintLayout root, ViewPager2 viewPagerPromo) {
        this.root = root;
        this.viewPagerPromo = viewPagerPromo;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
