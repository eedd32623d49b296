/*
 * Holds ten app bar views as public final fields, each set from the constructor's argument of the
 * same name. The class looks nothing up itself. getRoot returns the AppBarLayout passed first, so
 * that object is both the root and the appBar field.
 */
package viewbinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.shared.ui.view.widget.inputs.ToolbarBalanceButton;

import com.google.android.material.appbar.AppBarLayout;

/**
 * The app bar included in activity_main (id app_bar_layout): logo, menu, balance, login/register,
 * profile and notification buttons. ActivityMainBinding looks the views up and builds it.
 */
public final class AppBarLayoutWidgetBinding implements ViewBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ToolbarBalanceButton balanceButton;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final Button registerButton;

  @NonNull
  public final ImageView imageProfile;

  @NonNull
  public final ImageView notificationsButton;

  /**
   * Typed as plain View, so any view class with this role in the layout fits; only its View
   * members are reachable without a cast.
   */
  @NonNull
  public final View profileButton;

  @NonNull
  public final View menuButton;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final View verifiedProfileCircle;

  public AppBarLayoutWidgetBinding(@NonNull AppBarLayout appBar, @NonNull ToolbarBalanceButton balanceButton,
      @NonNull Button loginButton, @NonNull Button registerButton, @NonNull ImageView imageProfile,
      @NonNull ImageView notificationsButton, @NonNull View profileButton, @NonNull View menuButton,
      @NonNull ImageView logo, @NonNull View verifiedProfileCircle) {
    this.appBar = appBar;
    this.balanceButton = balanceButton;
    this.loginButton = loginButton;
    this.registerButton = registerButton;
    this.imageProfile = imageProfile;
    this.notificationsButton = notificationsButton;
    this.profileButton = profileButton;
    this.menuButton = menuButton;
    this.logo = logo;
    this.verifiedProfileCircle = verifiedProfileCircle;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    // Returns the same object held in appBar; no separate root field is kept.
    return appBar;
  }
}
