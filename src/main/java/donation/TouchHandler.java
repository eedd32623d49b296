/*
 * Touch listener for MakeDonationFragment that hides the soft keyboard through the fragment's
 * scroll view; both action codes do the same thing.
 */
package donation;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.o0_2;

import app.ui2.ViewUtils;

public final class TouchHandler implements View.OnTouchListener {
    public final int action;
    public final MakeDonationFragment fragment;

    public TouchHandler(MakeDonationFragment makeDonationFragment, int i) {
        this.action = i;
        this.fragment = makeDonationFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = this.action;
        MakeDonationFragment makeDonationFragment = this.fragment;
        switch (i) {
            case 0:
                o0_2 activity = makeDonationFragment.getActivity();
                // getActivity is null once the fragment is detached, and then the keyboard is left
                // as it is.
                if (activity != null) {
                    ViewUtils.hideKeyboard(activity, (NestedScrollView) makeDonationFragment.binding.scrollView);
                }
                // Returning false leaves the touch unconsumed, so the touched view still handles
                // it as usual.
                return false;
            default:
                o0_2 activity2 = makeDonationFragment.getActivity();
                if (activity2 != null) {
                    ViewUtils.hideKeyboard(activity2, (NestedScrollView) makeDonationFragment.binding.scrollView);
                }
                return false;
        }
    }
}
