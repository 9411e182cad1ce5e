/*
 * Gives typed access to the stoplistitem layout, which consists of one TextView. The inflate
 * overloads inflate it, attach it to the parent only when asked, and pass it to bind, which
 * null-checks and casts it. The root and txtStopName are the same TextView.
 */
package com.selsalin.nextbus.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selsalin.nextbus.lib.R;

public final class StoplistitemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView txtStopName;

  private StoplistitemBinding(@NonNull TextView rootView, @NonNull TextView txtStopName) {
    this.rootView = rootView;
    this.txtStopName = txtStopName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static StoplistitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoplistitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached gives back the TextView rather than the parent. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.stoplistitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoplistitemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The single TextView serves as both root and txtStopName; any other view type throws
    // ClassCastException.
    TextView txtStopName = (TextView) rootView;

    return new StoplistitemBinding(txtStopName, txtStopName);
  }
}
