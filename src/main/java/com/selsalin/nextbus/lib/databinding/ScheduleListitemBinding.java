/*
 * Gives typed access to the schedule_listitem layout, which is a single TextView. The inflate
 * overloads inflate it, attach it to the parent only on request, and pass it to bind, which
 * null-checks and casts it. The root and txtTime are that same TextView.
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

public final class ScheduleListitemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView txtTime;

  private ScheduleListitemBinding(@NonNull TextView rootView, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the TextView itself rather than the parent. Asking to attach
    // with a null parent fails when addView is called.
    View root = inflater.inflate(R.layout.schedule_listitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleListitemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Because the whole layout is one TextView, the root cast doubles as txtTime. Any other view
    // type throws ClassCastException.
    TextView txtTime = (TextView) rootView;

    return new ScheduleListitemBinding(txtTime, txtTime);
  }
}
