/*
 * Inflates or binds the drawer layout and keeps typed references to its views. Both inflate
 * overloads end in bind, which looks up each required child by id. If a child is absent, bind
 * throws with that id's resource name. The included content is bound through ActivityMainBinding,
 * so its own required views are checked there as well.
 */
package be.evvaria.meridianbet.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import be.evvaria.meridianbet.ui.R;

/**
 * HomeActivity's layout activity_drawer_layout: a DrawerLayout holding the main content (the
 * included activity_main, id content) and the left and right drawer containers.
 */
public final class ActivityDrawerLayoutBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ActivityMainBinding content;

  /**
   * This is the same object as rootView, since bind casts the root itself.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout drawerLeft;

  @NonNull
  public final FrameLayout drawerRight;

  private ActivityDrawerLayoutBinding(@NonNull DrawerLayout rootView, @NonNull ActivityMainBinding content,
      @NonNull DrawerLayout drawerLayout, @NonNull FrameLayout drawerLeft, @NonNull FrameLayout drawerRight) {
    this.rootView = rootView;
    this.content = content;
    this.drawerLayout = drawerLayout;
    this.drawerLeft = drawerLeft;
    this.drawerRight = drawerRight;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so the returned view is its own root, which bind
    // needs; with attachToParent true the root is added by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_drawer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrawerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on leaving this block it holds the first id that was not
    // found.
    missingId: {
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // The include's root is the content view itself, so the nested binding is built from it.
      ActivityMainBinding binding_content = ActivityMainBinding.bind(content);

      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.drawer_left;
      FrameLayout drawerLeft = ViewBindings.findChildViewById(rootView, id);
      if (drawerLeft == null) {
        break missingId;
      }

      id = R.id.drawer_right;
      FrameLayout drawerRight = ViewBindings.findChildViewById(rootView, id);
      if (drawerRight == null) {
        break missingId;
      }

      return new ActivityDrawerLayoutBinding((DrawerLayout) rootView, binding_content, drawerLayout,
          drawerLeft, drawerRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
