/*
 * Wraps a layout whose RelativeLayout root is the only view exposed. inflate builds it from
 * R.layout.fragment_winner, and bind only casts it, so no child id is checked.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennotec.R;

public final class FragmentWinnerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FragmentWinnerBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent for the addView below; otherwise the parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_winner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWinnerBinding bind(@NonNull View rootView) {
    // A root of any other type throws ClassCastException here.
    return new FragmentWinnerBinding((RelativeLayout) rootView);
  }
}
