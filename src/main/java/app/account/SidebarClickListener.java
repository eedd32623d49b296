/*
 * Handles clicks on SumsubVerificationFragment views, with caseIndex picking the action. Cases 0
 * and 1 each toggle a collapsible section, case 2 closes the fragment, and any other value asks
 * the view model for a verification token.
 */
package app.account;

import android.view.View;


import be.evvaria.meridianbet.common.R;

import app.ui2.ViewUtils;
import app.viewbinding.SumsubBinding;
import app.viewmodel2.SumsubVerificationViewModel;

public final class SidebarClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final SumsubVerificationFragment fragment;

    public SidebarClickListener(SumsubVerificationFragment sumsubVerificationFragment, int i) {
        this.caseIndex = i;
        this.fragment = sumsubVerificationFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                SumsubVerificationFragment sumsubVerificationFragment = this.fragment;
                // isInitialLoad acts as the first section's expanded flag: when it goes from false
                // to true, the section shows and the arrow switches to the open icon, and a second
                // click reverses both.
                sumsubVerificationFragment.isInitialLoad = !sumsubVerificationFragment.isInitialLoad;
                SumsubBinding sumsubBinding = sumsubVerificationFragment.binding;
                ViewUtils.setVisible(sumsubBinding.layoutFirstSection, sumsubVerificationFragment.isInitialLoad);
                sumsubBinding.imageFirstArrow.setImageResource(sumsubVerificationFragment.isInitialLoad ? R.drawable.ic_arrow_sidebar_open : R.drawable.ic_arrow_sidebar_close);
                return;
            case 1:
                SumsubVerificationFragment secondSectionFragment = this.fragment;
                // isVerified plays the same role for the second section, so this toggle also
                // changes that flag for any other fragment code that reads it.
                secondSectionFragment.isVerified = !secondSectionFragment.isVerified;
                SumsubBinding secondSectionBinding = secondSectionFragment.binding;
                ViewUtils.setVisible(secondSectionBinding.layoutSecondSection, secondSectionFragment.isVerified);
                secondSectionBinding.imageSecondArrow.setImageResource(secondSectionFragment.isVerified ? R.drawable.ic_arrow_sidebar_open : R.drawable.ic_arrow_sidebar_close);
                return;
            case 2:
                this.fragment.dismiss();
                return;
            default:
                SumsubVerificationViewModel viewModel = this.fragment.getViewModel();
                // The token request runs in the view model scope and is not tied to this view.
                viewModel.requestSumSubToken();
                return;
        }
    }
}
