/*
 * Abstract activity base that also listens for popup-window dismissal; it declares no members.
 */
package app.banner;

import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

public abstract class BaseBannerDialogFragment extends FragmentActivity implements PopupWindow.OnDismissListener {
}
