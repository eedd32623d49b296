/*
 * Opens a keno screen from a tapped view on KenoFragment. Variants 0, 1 and 2 all show the keno
 * balls screen with the fragment's number selections, game selections and the view's tag. Any
 * other variant shows the screen registered under KENO_OTHER_FRAGMENT.
 */
package keno.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import keno.KenoFragment;

import navigation.NavigationController;

public final class TagClickListener implements View.OnClickListener {
    public final int variant;
    public final KenoFragment fragment;

    public TagClickListener(KenoFragment resumableSourceHost, int i) {
        variant = i;
        this.fragment = resumableSourceHost;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        switch (variant) {
            case 0:
                KenoFragment resumableSourceHost = this.fragment;
                NavigationController navigator2 = resumableSourceHost.navigator;
                if (navigator2 == null) {
                    navigator2 = null;
                }
                // The tag is read from the clicked view at click time, so whatever the view
                // carries then is what the balls screen receives.
                navigator2.showKenoBalls(resumableSourceHost.numberSelections, resumableSourceHost.gameSelections, it.getTag());
                return;
            case 1:
                KenoFragment resumableSourceHost2 = this.fragment;
                NavigationController navigator22 = resumableSourceHost2.navigator;
                if (navigator22 == null) {
                    navigator22 = null;
                }
                navigator22.showKenoBalls(resumableSourceHost2.numberSelections, resumableSourceHost2.gameSelections, it.getTag());
                return;
            case 2:
                KenoFragment resumableSourceHost3 = this.fragment;
                NavigationController navigator23 = resumableSourceHost3.navigator;
                if (navigator23 == null) {
                    navigator23 = null;
                }
                navigator23.showKenoBalls(resumableSourceHost3.numberSelections, resumableSourceHost3.gameSelections, it.getTag());
                return;
            default:
                NavigationController navigator24 = this.fragment.navigator;
                if (navigator24 == null) {
                    navigator24 = null;
                }
                it.getTag();
                // Looking up the tag first lets a fragment the fragment manager already holds be
                // shown again. A new KenoOtherFragment is created only when the lookup returns
                // null.
                Fragment existing = navigator24.getFragmentManager().findFragmentByTag("KENO_OTHER_FRAGMENT");
                // The same tag string is used for the lookup and for showing, so the shown
                // fragment can be found by the next click.
                navigator24.showFragment(existing == null ? new KenoOtherFragment() : existing, "KENO_OTHER_FRAGMENT", true);
                return;
        }
    }
}
