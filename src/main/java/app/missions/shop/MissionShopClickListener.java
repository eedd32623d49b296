/*
 * Click handler for the buttons of MissionShopDialog, with behaviour chosen by mode. Mode 1 starts
 * buying the dialog's current award through its MissionsViewModel, while 0 and every other value
 * dismiss the dialog.
 */
package app.missions.shop;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import be.evvaria.meridianbet.core.modelui.missions.MissionAwardsPerTypeUI;

import app.viewmodel2.MissionsViewModel;
import app.viewmodel2.ViewModelCoroutine;

import y20.d0_2;
import y20.CoroutineLauncher;
import y20.s0_2;

public final class MissionShopClickListener implements View.OnClickListener {
    public final int mode;
    public final MissionShopDialog fragment;

    public MissionShopClickListener(final MissionShopDialog fragment, final int n) {
        this.mode = n;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        final int mode = this.mode;
        final MissionShopDialog fragment = this.fragment;
        switch (mode) {
            default: {
                fragment.dismiss();
                return;
            }
            case 1: {
                // The buy button is made unclickable before the purchase starts, so repeated taps
                // cannot start a second one; nothing here turns it back on.
                fragment.shopBinding.buttonBuy.setClickable(false);
                final MissionsViewModel viewModel = fragment.getViewModel();
                final MissionAwardsPerTypeUI missionAwards = fragment.missionAwards;
                // Calling getClass throws a NullPointerException if the view model is null, before
                // its scope is used.
                viewModel.getClass();
                // Launches the award purchase in the view model's scope.
                final d0_2 viewModelScope = ViewModelKt.getViewModelScope(viewModel);
                final f30.e_2 dispatcher = s0_2.a;
                // The ViewModelCoroutine for this award runs in viewModelScope, so it is cancelled
                // when the view model is cleared.
                CoroutineLauncher.launch(viewModelScope, f30.d_2.d, null, new ViewModelCoroutine(viewModel, missionAwards, null, 0), 2);
                return;
            }
            case 0: {
                fragment.dismiss();
                return;
            }
        }
    }
}
