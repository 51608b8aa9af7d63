/*
 * Wraps the item_spinner_rtl layout, whose top view is a single TextView with no children. Both
 * inflate overloads end in bind, which casts the view and keeps it as the root that getRoot
 * returns.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennotec.R;

@SuppressWarnings("PMD")
public final class ItemSpinnerRtlBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemSpinnerRtlBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerRtlBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated TextView gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerRtlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attachment
    // is left to addView below, so the view is added once. A true attachToParent with a null
    // parent throws on addView.
    View root = inflater.inflate(R.layout.item_spinner_rtl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerRtlBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with ClassCastException, since no child lookup
    // happens.
    return new ItemSpinnerRtlBinding((TextView) rootView);
  }
}
