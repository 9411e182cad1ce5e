/*
 * Gives typed access to the startactivity layout, whose root is a RelativeLayout. Both inflate
 * overloads inflate the layout, optionally add it to the parent, and pass it to bind, which
 * null-checks and casts the root. The LinearLayout1 field holds that same RelativeLayout root.
 */
package com.selsalin.nextbus.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selsalin.nextbus.lib.R;

public final class StartactivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout LinearLayout1;

  private StartactivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout LinearLayout1) {
    this.rootView = rootView;
    this.LinearLayout1 = LinearLayout1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StartactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StartactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so the method gets the layout root back.
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.startactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StartactivityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException unless the given view is a RelativeLayout.
    RelativeLayout LinearLayout1 = (RelativeLayout) rootView;

    return new StartactivityBinding(LinearLayout1, LinearLayout1);
  }
}
