/*
 * Opens one of four footer links in the browser. The index given at construction picks terms and
 * conditions, rulebook, privacy policy or responsible gaming. The link is read from the footer
 * item at click time, and the context comes from the placeholder binding's root view.
 */
package eventlist;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import be.evvaria.meridianbet.common.util.ExstensionKt;
import be.evvaria.meridianbet.core.modelui.EventUI;
import be.evvaria.meridianbet.core.modelui.KeFooterModelUI;

import app.viewbinding.EventPlaceholderBinding;

public final class KeFooterClickListener implements View.OnClickListener {
    // selects which footer link is opened
    public final int index;
    public final EventPlaceholderBinding holder;
    public final EventUI ui;

    public KeFooterClickListener(EventPlaceholderBinding holder, EventUI ui, int index) {
	this.index = index;
	this.holder = holder;
	this.ui = ui;
    }

    @Override
    public final void onClick(View it) {
        // 0 gives terms and conditions, 1 the rulebook and 2 the privacy policy. Every other
        // value, including negative ones, opens the responsible gaming link.
        switch (this.index) {
            case 0: {
                // The root view must be a ConstraintLayout and the item a KeFooterModelUI; either
                // cast throws ClassCastException otherwise.
                Context context = ((ConstraintLayout) this.holder.root).getContext();
                String link = ((KeFooterModelUI) this.ui).getTermsAndConditions().getLink();
                ExstensionKt.openLinkInBrowser(context, link);
                return;
            }
            case 1: {
                Context context = ((ConstraintLayout) this.holder.root).getContext();
                String link = ((KeFooterModelUI) this.ui).getRulebook().getLink();
                ExstensionKt.openLinkInBrowser(context, link);
                return;
            }
            case 2: {
                Context context = ((ConstraintLayout) this.holder.root).getContext();
                String link = ((KeFooterModelUI) this.ui).getPrivacyPolicy().getLink();
                ExstensionKt.openLinkInBrowser(context, link);
                return;
            }
            default: {
                Context context = ((ConstraintLayout) this.holder.root).getContext();
                String link = ((KeFooterModelUI) this.ui).getResponsableGaming().getLink();
                ExstensionKt.openLinkInBrowser(context, link);
                return;
            }
        }
    }
}
