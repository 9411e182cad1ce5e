/*
 * Gives typed access to the favactivity layout, whose root is a RelativeLayout. Both inflate
 * overloads inflate the layout, optionally add it to the parent, and pass it to bind, which
 * null-checks and casts the root. The layout exposes no views besides that root.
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

public final class FavactivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FavactivityBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here so that the layout's own root comes back rather than the
    // parent, while passing parent still lets its layout params apply.
    View root = inflater.inflate(R.layout.favactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavactivityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FavactivityBinding((RelativeLayout) rootView);
  }
}
