/*
 * Holds typed references to the views of the main activity layout, so callers reach them through
 * fields instead of repeated id lookups. Both inflate overloads end in bind, which looks up each
 * required view under the inflated root, including the children of the included app bar. bind
 * fails with a NullPointerException naming the first id it cannot find. The private constructor is
 * reached only from bind, so a returned binding never holds a null field.
 */
package be.evvaria.meridianbet.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import be.evvaria.meridianbet.shared.ui.view.widget.bottombar.BottomBarWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.bottombar.ExpandedBottomBarWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.cookie.AcceptCookieWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.FloatingButtonBudgeWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.ToolbarBalanceButton;
import be.evvaria.meridianbet.shared.ui.view.widget.ticket.ButtonTicketWidget;
import be.evvaria.meridianbet.ui.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.livechatinc.inappchat.ChatWindowViewImpl;

import viewbinding.AppBarLayoutWidgetBinding;

/**
 * A binding is created only by bind, either directly or through inflate; its fields are final, so
 * each instance stays tied to one inflated view tree.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding over the included app bar, built inside bind from views resolved under the app
   * bar rather than under the root.
   */
  @NonNull
  public final AppBarLayoutWidgetBinding appBarLayout;

  @NonNull
  public final BottomBarWidget bottomBar;

  @NonNull
  public final FloatingButtonBudgeWidget buttonChat;

  @NonNull
  public final ButtonTicketWidget buttonTicket;

  /**
   * This is the root layout itself, cast in bind without a lookup, so it refers to the same object
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutActivity;

  @NonNull
  public final ChatWindowViewImpl embeddedChatWindow;

  /**
   * A constraint Group over the expanded bottom bar views; Group is found by id like any other
   * view here, and a missing Group fails bind just as a missing widget does.
   */
  @NonNull
  public final Group expandedBottomBarGroup;

  @NonNull
  public final ExpandedBottomBarWidget expandedBottomBarWidget;

  @NonNull
  public final ConstraintLayout forbiddenLayout;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Group for the home views; bind requires it even though the binding does not decide when it is
   * shown.
   */
  @NonNull
  public final Group groupHome;

  /**
   * Group for the splash views, looked up next to the splash labels and logos below.
   */
  @NonNull
  public final Group groupSplash;

  /**
   * Plain View references; bind only checks that views with these ids exist and does not check
   * their concrete type.
   */
  @NonNull
  public final View maskAboveExpandedBar;

  @NonNull
  public final View maskBellowExpandedBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CircularProgressIndicator progressCircular;

  /**
   * Held as a plain View, so any view type placed at this id satisfies bind.
   */
  @NonNull
  public final View splashFragment;

  /**
   * The splash labels are five separate required ids; removing any one of them from the layout
   * makes bind throw.
   */
  @NonNull
  public final TextView splashLabel;

  @NonNull
  public final TextView splashLabel1;

  @NonNull
  public final TextView splashLabel2;

  @NonNull
  public final TextView splashLabel3;

  @NonNull
  public final TextView splashLabel4;

  @NonNull
  public final TextView splashLabelVersion;

  @NonNull
  public final ImageView splashLogo;

  @NonNull
  public final ImageView splashLogo2;

  /**
   * Last view bind checks, so its id is the one reported only when every earlier lookup succeeded.
   */
  @NonNull
  public final AcceptCookieWidget widgetAcceptCookie;

  /**
   * Stores the arguments unchanged; non-null arguments are guaranteed only because bind checks
   * each lookup before calling here.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayoutWidgetBinding appBarLayout, @NonNull BottomBarWidget bottomBar,
      @NonNull FloatingButtonBudgeWidget buttonChat, @NonNull ButtonTicketWidget buttonTicket,
      @NonNull ConstraintLayout constraintLayoutActivity,
      @NonNull ChatWindowViewImpl embeddedChatWindow, @NonNull Group expandedBottomBarGroup,
      @NonNull ExpandedBottomBarWidget expandedBottomBarWidget,
      @NonNull ConstraintLayout forbiddenLayout, @NonNull FrameLayout frameLayout,
      @NonNull Group groupHome, @NonNull Group groupSplash, @NonNull View maskAboveExpandedBar,
      @NonNull View maskBellowExpandedBar, @NonNull ProgressBar progressBar,
      @NonNull CircularProgressIndicator progressCircular, @NonNull View splashFragment,
      @NonNull TextView splashLabel, @NonNull TextView splashLabel1, @NonNull TextView splashLabel2,
      @NonNull TextView splashLabel3, @NonNull TextView splashLabel4,
      @NonNull TextView splashLabelVersion, @NonNull ImageView splashLogo,
      @NonNull ImageView splashLogo2, @NonNull AcceptCookieWidget widgetAcceptCookie) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomBar = bottomBar;
    this.buttonChat = buttonChat;
    this.buttonTicket = buttonTicket;
    this.constraintLayoutActivity = constraintLayoutActivity;
    this.embeddedChatWindow = embeddedChatWindow;
    this.expandedBottomBarGroup = expandedBottomBarGroup;
    this.expandedBottomBarWidget = expandedBottomBarWidget;
    this.forbiddenLayout = forbiddenLayout;
    this.frameLayout = frameLayout;
    this.groupHome = groupHome;
    this.groupSplash = groupSplash;
    this.maskAboveExpandedBar = maskAboveExpandedBar;
    this.maskBellowExpandedBar = maskBellowExpandedBar;
    this.progressBar = progressBar;
    this.progressCircular = progressCircular;
    this.splashFragment = splashFragment;
    this.splashLabel = splashLabel;
    this.splashLabel1 = splashLabel1;
    this.splashLabel2 = splashLabel2;
    this.splashLabel3 = splashLabel3;
    this.splashLabel4 = splashLabel4;
    this.splashLabelVersion = splashLabelVersion;
    this.splashLogo = splashLogo;
    this.splashLogo2 = splashLogo2;
    this.widgetAcceptCookie = widgetAcceptCookie;
  }

  /**
   * Returns the root ConstraintLayout that bind received, which is the same object as
   * constraintLayoutActivity.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attachment, so the caller must add the returned root to a
   * window or view tree itself.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Callers passing attachToParent as true must also pass a non-null parent, since the root is
   * added to it with addView.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off even when attachToParent is true; passing parent still lets the
    // inflater build layout params that match the parent type.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Attaches by hand after inflation, so the view handed to bind is the inflated layout root and
    // not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be the activity layout root and a ConstraintLayout, because bind casts
   * it without checking; any other type throws ClassCastException.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so when a lookup fails the error message can
    // name that id.
    int id;
    // Any break out of this labelled block skips the return and reaches the throw at its end,
    // which reports the missing id through the root's resources.
    missingId: {
      // The app bar is resolved first because its children are searched under it and not under the
      // root.
      id = R.id.app_bar_layout;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Children of the included app bar are resolved against the app bar itself
      missingAppBarChildId: {
        // App bar child ids come from a separate resource class, so their resource names are
        // resolved through the app bar's resources when one of them is missing.
        id = co.codemind.meridianbet.com.cy.R.id.button_deposit;
        ToolbarBalanceButton buttonDeposit = ViewBindings.findChildViewById(appBarLayout, id);
        if (buttonDeposit == null) {
          break missingAppBarChildId;
        }

        id = co.codemind.meridianbet.com.cy.R.id.button_login;
        Button buttonLogin = ViewBindings.findChildViewById(appBarLayout, id);
        if (buttonLogin == null) {
          break missingAppBarChildId;
        }

        id = co.codemind.meridianbet.com.cy.R.id.button_register;
        Button buttonRegister = ViewBindings.findChildViewById(appBarLayout, id);
        if (buttonRegister == null) {
          break missingAppBarChildId;
        }

        // Required even though it is not passed into the nested binding; if it is absent, bind
        // still fails at this point.
        id = co.codemind.meridianbet.com.cy.R.id.circle_progress;
        ProgressBar circleProgress = ViewBindings.findChildViewById(appBarLayout, id);
        if (circleProgress == null) {
          break missingAppBarChildId;
        }

        id = co.codemind.meridianbet.com.cy.R.id.image_profile;
        ImageView imageProfile = ViewBindings.findChildViewById(appBarLayout, id);
        if (imageProfile == null) {
          break missingAppBarChildId;
        }

        id = co.codemind.meridianbet.com.cy.R.id.image_view_notification;
        ImageView imageViewNotification = ViewBindings.findChildViewById(appBarLayout, id);
        if (imageViewNotification == null) {
          break missingAppBarChildId;
        }

        id = co.codemind.meridianbet.com.cy.R.id.layout_profile_image;
        View layoutProfileImage = ViewBindings.findChildViewById(appBarLayout, id);
        if (layoutProfileImage == null) {
          break missingAppBarChildId;
        }

        // The side bar icon and its icon source are separate required ids; the plain View is
        // passed on, while the ImageView source is only checked for presence.
        id = co.codemind.meridianbet.com.cy.R.id.left_side_bar_icon;
        View leftSideBarIcon = ViewBindings.findChildViewById(appBarLayout, id);
        if (leftSideBarIcon == null) {
          break missingAppBarChildId;
        }

        id = co.codemind.meridianbet.com.cy.R.id.left_side_bar_icon_source;
        ImageView leftSideBarIconSource = ViewBindings.findChildViewById(appBarLayout, id);
        if (leftSideBarIconSource == null) {
          break missingAppBarChildId;
        }

        id = co.codemind.meridianbet.com.cy.R.id.logo;
        ImageView logo = ViewBindings.findChildViewById(appBarLayout, id);
        if (logo == null) {
          break missingAppBarChildId;
        }

        // The guidelines, toolbar and toolbar layout that follow are only checked for presence;
        // their absence from the layout stops bind as for any other view.
        id = co.codemind.meridianbet.com.cy.R.id.lower_guideline;
        Guideline lowerGuideline = ViewBindings.findChildViewById(appBarLayout, id);
        if (lowerGuideline == null) {
          break missingAppBarChildId;
        }

        id = co.codemind.meridianbet.com.cy.R.id.toolbar;
        Toolbar toolbar = ViewBindings.findChildViewById(appBarLayout, id);
        if (toolbar == null) {
          break missingAppBarChildId;
        }

        id = co.codemind.meridianbet.com.cy.R.id.toolbar_layout;
        ConstraintLayout toolbarLayout = ViewBindings.findChildViewById(appBarLayout, id);
        if (toolbarLayout == null) {
          break missingAppBarChildId;
        }

        id = co.codemind.meridianbet.com.cy.R.id.upper_guideline;
        Guideline upperGuideline = ViewBindings.findChildViewById(appBarLayout, id);
        if (upperGuideline == null) {
          break missingAppBarChildId;
        }

        id = co.codemind.meridianbet.com.cy.R.id.verification_circle;
        View verificationCircle = ViewBindings.findChildViewById(appBarLayout, id);
        if (verificationCircle == null) {
          break missingAppBarChildId;
        }

        // Throws ClassCastException if the view found at the app bar id is not an AppBarLayout;
        // only ten of the resolved app bar views are handed to the nested binding.
        AppBarLayoutWidgetBinding binding_appBarLayout = new AppBarLayoutWidgetBinding(
            (AppBarLayout) appBarLayout, buttonDeposit, buttonLogin, buttonRegister, imageProfile,
            imageViewNotification, layoutProfileImage, leftSideBarIcon, logo, verificationCircle);

        // Root lookups sit inside the app bar block only so that the local variables above stay in
        // scope; a failure here breaks to missingId, skipping the app bar error path.
        id = R.id.bottom_bar;
        BottomBarWidget bottomBar = ViewBindings.findChildViewById(rootView, id);
        if (bottomBar == null) {
          break missingId;
        }

        id = R.id.button_chat;
        FloatingButtonBudgeWidget buttonChat = ViewBindings.findChildViewById(rootView, id);
        if (buttonChat == null) {
          break missingId;
        }

        id = R.id.button_ticket;
        ButtonTicketWidget buttonTicket = ViewBindings.findChildViewById(rootView, id);
        if (buttonTicket == null) {
          break missingId;
        }

        // No lookup is needed here: the root doubles as this field, and the same cast is repeated
        // for rootView when the binding is built.
        ConstraintLayout constraintLayoutActivity = (ConstraintLayout) rootView;

        // The chat window view lives in the root layout and is required like the others, so a
        // layout without it cannot be bound.
        id = R.id.embedded_chat_window;
        ChatWindowViewImpl embeddedChatWindow = ViewBindings.findChildViewById(rootView, id);
        if (embeddedChatWindow == null) {
          break missingId;
        }

        id = R.id.expanded_bottom_bar_group;
        Group expandedBottomBarGroup = ViewBindings.findChildViewById(rootView, id);
        if (expandedBottomBarGroup == null) {
          break missingId;
        }

        // The expanded bar widget and its Group have separate ids; both must be present for bind
        // to succeed.
        id = R.id.expanded_bottom_bar_widget;
        ExpandedBottomBarWidget expandedBottomBarWidget = ViewBindings.findChildViewById(rootView, id);
        if (expandedBottomBarWidget == null) {
          break missingId;
        }

        id = R.id.forbidden_layout;
        ConstraintLayout forbiddenLayout = ViewBindings.findChildViewById(rootView, id);
        if (forbiddenLayout == null) {
          break missingId;
        }

        id = R.id.frame_layout;
        FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
        if (frameLayout == null) {
          break missingId;
        }

        id = R.id.group_home;
        Group groupHome = ViewBindings.findChildViewById(rootView, id);
        if (groupHome == null) {
          break missingId;
        }

        // The checks from here to the end follow the same pattern: each failed lookup leaves its
        // id in id for the error message.
        id = R.id.group_splash;
        Group groupSplash = ViewBindings.findChildViewById(rootView, id);
        if (groupSplash == null) {
          break missingId;
        }

        id = R.id.mask_above_expanded_bar;
        View maskAboveExpandedBar = ViewBindings.findChildViewById(rootView, id);
        if (maskAboveExpandedBar == null) {
          break missingId;
        }

        id = R.id.mask_bellow_expanded_bar;
        View maskBellowExpandedBar = ViewBindings.findChildViewById(rootView, id);
        if (maskBellowExpandedBar == null) {
          break missingId;
        }

        id = R.id.progress_bar;
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null) {
          break missingId;
        }

        id = R.id.progress_circular;
        CircularProgressIndicator progressCircular = ViewBindings.findChildViewById(rootView, id);
        if (progressCircular == null) {
          break missingId;
        }

        // Held as a plain View here, so only the presence of this id is checked and not the view's
        // class.
        id = R.id.splash_fragment;
        View splashFragment = ViewBindings.findChildViewById(rootView, id);
        if (splashFragment == null) {
          break missingId;
        }

        // The splash labels are checked in numeric order, so with several of them missing the
        // lowest-numbered one is reported first.
        id = R.id.splash_label;
        TextView splashLabel = ViewBindings.findChildViewById(rootView, id);
        if (splashLabel == null) {
          break missingId;
        }

        id = R.id.splash_label_1;
        TextView splashLabel1 = ViewBindings.findChildViewById(rootView, id);
        if (splashLabel1 == null) {
          break missingId;
        }

        id = R.id.splash_label_2;
        TextView splashLabel2 = ViewBindings.findChildViewById(rootView, id);
        if (splashLabel2 == null) {
          break missingId;
        }

        id = R.id.splash_label_3;
        TextView splashLabel3 = ViewBindings.findChildViewById(rootView, id);
        if (splashLabel3 == null) {
          break missingId;
        }

        id = R.id.splash_label_4;
        TextView splashLabel4 = ViewBindings.findChildViewById(rootView, id);
        if (splashLabel4 == null) {
          break missingId;
        }

        id = R.id.splash_label_version;
        TextView splashLabelVersion = ViewBindings.findChildViewById(rootView, id);
        if (splashLabelVersion == null) {
          break missingId;
        }

        id = R.id.splash_logo;
        ImageView splashLogo = ViewBindings.findChildViewById(rootView, id);
        if (splashLogo == null) {
          break missingId;
        }

        id = R.id.splash_logo_2;
        ImageView splashLogo2 = ViewBindings.findChildViewById(rootView, id);
        if (splashLogo2 == null) {
          break missingId;
        }

        // Once this lookup succeeds every required id has been found and construction cannot fail.
        id = R.id.widget_accept_cookie;
        AcceptCookieWidget widgetAcceptCookie = ViewBindings.findChildViewById(rootView, id);
        if (widgetAcceptCookie == null) {
          break missingId;
        }

        // The root is passed twice, once as rootView and once as constraintLayoutActivity, so both
        // fields share one object.
        return new ActivityMainBinding((ConstraintLayout) rootView, binding_appBarLayout, bottomBar,
            buttonChat, buttonTicket, constraintLayoutActivity, embeddedChatWindow,
            expandedBottomBarGroup, expandedBottomBarWidget, forbiddenLayout, frameLayout, groupHome,
            groupSplash, maskAboveExpandedBar, maskBellowExpandedBar, progressBar, progressCircular,
            splashFragment, splashLabel, splashLabel1, splashLabel2, splashLabel3, splashLabel4,
            splashLabelVersion, splashLogo, splashLogo2, widgetAcceptCookie);
      }
      // Reached only when an app bar child lookup breaks out; the name is resolved through the app
      // bar's resources, which hold the ids of its separate resource class.
      String missingChildId = appBarLayout.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingChildId));
    }
    // Reached when the app bar itself or any root-level view is missing; getResourceName turns the
    // stored id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
