/*
 * Each vertical offset the AppBarLayout reports is passed as it is to the fragment's footer view
 * model through setRetryCount, once for every offset change.
 */
package app.home2;

import app.viewmodel2.FooterViewModel;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {

    public final HomeFragment this$0;

    public AppBarOffsetListener(HomeFragment homeFragment) {
        this.this$0 = homeFragment;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, final int i) {
        final FooterViewModel viewModel = this.this$0.getFooterViewModel();
        viewModel.setRetryCount(i);
    }
}
