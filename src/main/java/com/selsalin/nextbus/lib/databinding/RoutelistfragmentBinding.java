/*
 * Gives typed access to the routelistfragment layout, whose root is a LinearLayout. Either inflate
 * overload inflates the layout, adds it to the parent only when asked, and passes it to bind,
 * which null-checks and casts the root. The root and routeListLayout refer to one view.
 */
package com.selsalin.nextbus.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selsalin.nextbus.lib.R;

public final class RoutelistfragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout routeListLayout;

  private RoutelistfragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout routeListLayout) {
    this.rootView = rootView;
    this.routeListLayout = routeListLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoutelistfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoutelistfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the layout root, not the parent, is returned. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.routelistfragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoutelistfragmentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view that is not a LinearLayout makes this cast throw ClassCastException.
    LinearLayout routeListLayout = (LinearLayout) rootView;

    return new RoutelistfragmentBinding(routeListLayout, routeListLayout);
  }
}
