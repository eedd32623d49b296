/*
 * Applies verification results to SumsubVerificationFragment through one Function1 whose caseIndex
 * picks the branch. Case 0 turns a check status into a status code and updates the screen, and
 * case 1 shows a request error; both end by hiding the progress bar and showing the content. Case
 * 2 launches the verification SDK with a received token. The default branch, registered as that
 * SDK's completion handler, asks the view model to check the status again.
 */
package app.account;



import app.ui2.ViewUtils;
import app.viewbinding.SumsubBinding;

import be.evvaria.meridianbet.common.util.LanguageUtil;
import be.evvaria.meridianbet.core.modelui.SumSumCheckStatusUI;

import kotlin.Unit;
import validation.errors.RequestError;
import verification.SumsubStatusMapper;

import com.ixrevan.sns.core.SNSMobileSDK;

import java.util.Locale;

import kotlin.jvm.functions.Function1;
import android.view.View;

public final class SumsubVerificationHandler implements Function1 {
    /**
     * Fixed at construction; case 2 builds a new instance with 3 so the SDK's completion reaches
     * the default branch.
     */
    public final int caseIndex;
    public final SumsubVerificationFragment fragment;

    public SumsubVerificationHandler(SumsubVerificationFragment sumsubVerificationFragment, int i) {
        this.caseIndex = i;
        this.fragment = sumsubVerificationFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unitValue = Unit.INSTANCE;
        SumsubVerificationFragment sumsubVerificationFragment = this.fragment;
        switch (this.caseIndex) {
            case 0:
                String statusCode = SumsubStatusMapper.toStatusCode((SumSumCheckStatusUI) obj);
                // This is a string switch: the hash narrows the candidates and equals confirms the
                // match, so an unlisted code whose hash collides with a listed one does nothing.
                switch (statusCode.hashCode()) {
                    // RESUBMISSION_REQUESTED, IDLE, REJECTED, REQUIRES_ACTION and
                    // DOCUMENTS_REQUESTED all call updateVerificationStatus(false); only APPROVED
                    // passes true.
                    case -1224340274:
                        if (statusCode.equals("RESUBMISSION_REQUESTED")) {
                            sumsubVerificationFragment.updateVerificationStatus(false);
                            break;
                        }
                        break;
                    case 2242516:
                        if (statusCode.equals("IDLE")) {
                            sumsubVerificationFragment.updateVerificationStatus(false);
                            break;
                        }
                        break;
                    case 35394935:
                        if (statusCode.equals("PENDING")) {
                            // PENDING alone bypasses updateVerificationStatus and sets the views
                            // directly: it hides the verification group, the first section and the
                            // status image, and shows localized pending texts with the
                            // not-verified background and colour.
                            SumsubBinding sumsubBinding = sumsubVerificationFragment.binding;
                            sumsubBinding.groupVerification.setVisibility(View.GONE);
                            sumsubBinding.layoutFirstSection.setVisibility(View.GONE);
                            sumsubBinding.textStatus.setText(sumsubVerificationFragment.getLocalizedString(be.evvaria.meridianbet.common.R.string.sumsub_status_pending));
                            sumsubBinding.textStatus.setBackgroundResource(be.evvaria.meridianbet.common.R.drawable.bg_sumsum_not_verified);
                            sumsubBinding.textStatus.setTextColor(sumsubVerificationFragment.requireContext().getColor(be.evvaria.meridianbet.common.R.color.sumsum_not_verified_color));
                            sumsubBinding.textTitle.setText(sumsubVerificationFragment.getLocalizedString(be.evvaria.meridianbet.common.R.string.sumsub_verify_your_account));
                            sumsubBinding.imageStatus.setVisibility(View.GONE);
                            sumsubBinding.textTitle.setTextColor(sumsubVerificationFragment.requireContext().getColor(be.evvaria.meridianbet.common.R.color.primary_text_color));
                            sumsubBinding.textDescription.setText(sumsubVerificationFragment.getLocalizedString(be.evvaria.meridianbet.common.R.string.sumsub_not_verified_description));
                            break;
                        }
                        break;
                    case 174130302:
                        if (statusCode.equals("REJECTED")) {
                            sumsubVerificationFragment.updateVerificationStatus(false);
                            break;
                        }
                        break;
                    case 467891175:
                        if (statusCode.equals("REQUIRES_ACTION")) {
                            sumsubVerificationFragment.updateVerificationStatus(false);
                            break;
                        }
                        break;
                    case 587376231:
                        if (statusCode.equals("DOCUMENTS_REQUESTED")) {
                            sumsubVerificationFragment.updateVerificationStatus(false);
                            break;
                        }
                        break;
                    case 1967871671:
                        if (statusCode.equals("APPROVED")) {
                            sumsubVerificationFragment.updateVerificationStatus(true);
                            break;
                        }
                        break;
                }
                // This runs for every code, including unlisted ones; those change nothing else but
                // still reveal the content.
                SumsubBinding contentBinding = sumsubVerificationFragment.binding;
                ViewUtils.setVisible(contentBinding.progressBar, false);
                ViewUtils.setVisible(contentBinding.layoutContent, true);
                return unitValue;
            case 1:
                RequestError error = (RequestError) obj;
                SumsubBinding errorBinding = sumsubVerificationFragment.binding;
                ViewUtils.setVisible(errorBinding.progressBar, false);
                ViewUtils.setVisible(errorBinding.layoutContent, true);
                // The content is made visible before the error is shown, so a failed request does
                // not leave the screen on the progress bar.
                sumsubVerificationFragment.showError(error);
                return unitValue;
            case 2:
                String str = (String) obj;
                // A null token launches nothing and leaves the screen as it is.
                if (str != null) {
                    // The SDK receives the token, an expiry handler that returns an empty string,
                    // a completion handler that re-checks the status, and a locale built from the
                    // selected app language.
                    new SNSMobileSDK.Builder(sumsubVerificationFragment.requireActivity()).withAccessToken(str, new EmptyTokenExpirationHandler()).withCompleteHandler(new SumsubVerificationHandler(sumsubVerificationFragment, 3)).withAutoCloseOnApprove(2).withLocale(new Locale(LanguageUtil.INSTANCE.selectedLanguage())).build().launch();
                }
                return unitValue;
            default:
                Unit result = (Unit) obj;
                // The Unit payload is ignored; completion only triggers a fresh status check.
                sumsubVerificationFragment.getViewModel().checkVerificationStatus();
                return unitValue;
        }
    }
}
