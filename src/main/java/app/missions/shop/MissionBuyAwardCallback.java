/*
 * Handles the result of buying a mission award for MissionShopDialog: mode 0 is the success path
 * and any other mode is the failure path. On success it shows the success group, hides loading,
 * runs the dialog's award-bought callback and copies the award's name and image onto the result.
 * For casino awards it then closes the dialog and passes the result to loggedIn. On failure it
 * fills the error text when the error is ApiError2 and shows the error group.
 */
package app.missions.shop;

import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import be.evvaria.meridianbet.core.modelui.missions.MissionAwardsPerTypeUI;
import be.evvaria.meridianbet.core.modelui.missions.MissionBuyAwardUI;

import validation.errors.ApiError2;
import validation.errors.RequestError;

import app.viewbinding.MissionShopBinding;

import app.ui2.ViewUtils;

import vb.CashOutInfo;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.functions.Function1;

public final class MissionBuyAwardCallback implements Function1 {
    public final int mode;
    public final MissionShopDialog fragment;

    public MissionBuyAwardCallback(final MissionShopDialog fragment, final int n) {
        this.mode = n;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object o) {
        final int mode = this.mode;
        final MissionShopDialog fragment = this.fragment;
        switch (mode) {
            case 0: {
                final MissionBuyAwardUI missionBuyAwardUI = (MissionBuyAwardUI)o;
                final MissionShopBinding shopBinding = fragment.shopBinding;
                final MissionAwardsPerTypeUI missionAwards = fragment.missionAwards;
                // The loading view is hidden with 8, the value of View.GONE.
                ViewUtils.setVisible((Group)shopBinding.groupSuccess, true);
                fragment.shopBinding.loadingView.setVisibility(8);
                // The callback is optional; when it is null it is simply skipped.
                final AwardBoughtCallback callback = fragment.filterBinding;
                if (callback != null) {
                    callback.invoke();
                }
                // The result may be null; name and image are copied only when it is present, and a
                // null result never reaches the casino branch.
                if (missionBuyAwardUI != null) {
                    missionBuyAwardUI.setMissionAwardName(missionAwards.getName());
                }
                if (missionBuyAwardUI != null) {
                    missionBuyAwardUI.setImageUrl(missionAwards.getImageUrl());
                }
                if (missionBuyAwardUI != null && missionBuyAwardUI.isAwardCasinoType()) {
                    // The dialog is dismissed before loggedIn receives the result.
                    fragment.dismiss();
                    fragment.loggedIn.invoke(missionBuyAwardUI);
                }
                return b00.c0_2.a;
            }
            default: {
                final RequestError apiError3 = (RequestError)o;
                if (apiError3 instanceof ApiError2) {
                    final TextView textView = fragment.shopBinding.textViewError;
                    final CashOutInfo errorResponse = ((ApiError2)apiError3).errorResponse;
                    final Collection errors = errorResponse.getErrors();
                    String c;
                    // The first entry of the errors list wins: for ["A", "B"] the text is "A", and
                    // a null entry becomes an empty string. An empty or null list falls back to
                    // the response's message.
                    if (errors != null && !errors.isEmpty()) {
                        final ArrayList errorList = errorResponse.getErrors();
                        if (errorList != null) {
                            c = (String)errorList.get(0);
                            if (c == null) {
                                c = "";
                            }
                        }
                        else {
                            c = "";
                        }
                    }
                    else {
                        c = errorResponse.getMessage();
                    }
                    textView.setText(c);
                }
                // Any other RequestError leaves the error text as it was but still shows the error
                // group.
                ViewUtils.setVisible((Group)fragment.shopBinding.groupError, true);
                fragment.shopBinding.loadingView.setVisibility(8);
                return b00.c0_2.a;
            }
        }
    }
}
