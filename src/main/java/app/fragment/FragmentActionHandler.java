/*
 * One Function1 callback class serves a SplashFragment, and actionType picks its behaviour. Code 0
 * handles success by opening home, 1 handles an error from the start-up request, 2 goes to the
 * casino and finishes the activity, and any other code reports the error and retries. The
 * fragment's retryCount is shared state: success paths reset it to 0, while error paths pass it to
 * scheduleRetry and then raise it by one.
 */
package app.fragment;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import app.dialogs.BaseActivity;

import validation.errors.RequestError;
import validation.errors.EmptyResult;
import apierrors.UserStateError;

import kotlin.jvm.functions.Function1;

import navigation.NavigationController;

import kotlin.Unit;
import splash.SplashFragment;

public final class FragmentActionHandler implements Function1 {
    public final SplashFragment fragment;
    public final int actionType;

    public FragmentActionHandler(SplashFragment fragment, int actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.actionType) {
            case 0: {
                final SplashFragment fragment = this.fragment;
                fragment.retryCount = 0;
                FragmentActivity activity = fragment.getActivity();
                // getActivity may return null or another activity type; in either case these calls
                // are skipped.
                BaseActivity launcher = activity instanceof BaseActivity ? (BaseActivity) activity : null;
                if (launcher != null) {
                    launcher.openHome(true);
                }
                FragmentActivity activity1 = fragment.getActivity();
                BaseActivity launcher1 = activity1 instanceof BaseActivity ? (BaseActivity) activity1 : null;
                if (launcher1 != null) {
                    launcher1.addDrawerFragments();
                }
                // The splash screen is hidden even when the activity is not a BaseActivity.
                fragment.navigator.activity.hideSplashScreen();
                return Unit.INSTANCE;
            }
            case 1: {
                // obj must be a RequestError here; anything else throws ClassCastException.
                RequestError apiError = (RequestError) obj;
                final SplashFragment fragment = this.fragment;
                if (apiError instanceof EmptyResult) {
                    FragmentActivity activity = fragment.getActivity();
                    BaseActivity launcher = activity instanceof BaseActivity ? (BaseActivity) activity : null;
                    if (launcher != null) {
                        launcher.showForbiddenScreen();
                    }
                } else if (apiError instanceof UserStateError) {
                    fragment.userViewModel.getValue().clearUser();
                    fragment.retryCount = 0;
                    // A user-state error clears the user and retries from zero without counting.
                    // For example, retryCount 3 becomes 0 and scheduleRetry gets 0.
                    fragment.getRetryHandler().scheduleRetry(fragment.retryCount);
                } else {
                    fragment.handleError(apiError);
                }
                if (!(apiError instanceof UserStateError)) {
                    // The retry uses the count before the increment. With retryCount 2, an empty
                    // result or any other error schedules retry 2 and leaves the count at 3.
                    fragment.getRetryHandler().scheduleRetry(fragment.retryCount);
                    fragment.retryCount++;
                }
                return Unit.INSTANCE;
            }
            case 2: {
                final SplashFragment fragment1 = this.fragment;
                fragment1.retryCount = 0;
                NavigationController navigator = fragment1.navigator;
                navigator.navigateToCasino(1);
                Activity activity = fragment1.getActivity();
                if (activity != null) {
                    // The activity is finished only after navigateToCasino has been called, and
                    // this step is skipped if the fragment is detached.
                    activity.finish();
                }
                return Unit.INSTANCE;
            }
            default: {
                RequestError apiError3 = (RequestError) obj;
                // Unlike case 1, every error goes to handleError here, with no special screen and
                // no clearing of the user.
                fragment.handleError(apiError3);
                if (!(apiError3 instanceof UserStateError)) {
                    fragment.getRetryHandler().scheduleRetry(fragment.retryCount);
                    fragment.retryCount++;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
