package app.missions.shop;

import android.view.View;

import be.evvaria.meridianbet.core.modelui.missions.QuickCasinoGame;
import be.evvaria.meridianbet.core.modelui.missions.QuickCasinoGameUI;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class MissionShopNavClickListener implements View.OnClickListener {
    public final int mode;
    public final QuickLaunchCasinoDialog fragment;

    public MissionShopNavClickListener(final QuickLaunchCasinoDialog fragment, final int n) {
        this.mode = n;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        final int mode = this.mode;
        final QuickLaunchCasinoDialog fragment = this.fragment;
        switch (mode) {
            // Any mode other than 0, 1 or 2 (left, right, close) confirms the current game; nothing happens if the
            // index is out of range or the list is null.
            default: {
                final List<QuickCasinoGame> properties = fragment.missionAward.getProperties();
                final QuickCasinoGame selected;
                if (properties != null) {
                    selected = CollectionsKt.getOrNull(properties, fragment.scrollPosition);
                }
                else {
                    selected = null;
                }
                if (selected != null) {
                    // Non-UI entries still close the sheet but are not reported to the selection
                    // callback.
                    if (selected instanceof QuickCasinoGameUI) {
                        fragment.callback.invoke(selected);
                    }
                    fragment.dismiss();
                }
                return;
            }
            case 1: {
                // Step forward, stopping two short of the list's size.
                final int currentIndex = fragment.scrollPosition;
                final List<QuickCasinoGame> properties2 = fragment.missionAward.getProperties();
                int limit = 0;
                if (properties2 != null) {
                    // A null list gives limit 0, so forward steps do nothing; with 6 items the
                    // index stops at 4.
                    limit = properties2.size() - 2;
                }
                if (currentIndex < limit) {
                    // Index is advanced before scrollToPosition so the page shown and the stored index
                    // agree.
                    fragment.scrollToPosition(++fragment.scrollPosition);
                }
                return;
            }
            case 0: {
                // Step back, never below index 1.
                int currentIndex2 = fragment.scrollPosition;
                if (currentIndex2 > 1) {
                    currentIndex2--;
                    fragment.scrollPosition = currentIndex2;
                    fragment.scrollToPosition(currentIndex2);
                }
                return;
            }
            case 2: {
                fragment.dismiss();
                return;
            }
        }
    }
}
