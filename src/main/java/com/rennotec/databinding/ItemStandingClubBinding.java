/*
 * Wraps the item_standing_club layout, whose root is a LinearLayout and which has no children
 * looked up by id. Both inflate overloads end in bind, which casts and stores that root for
 * getRoot.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennotec.R;

@SuppressWarnings("PMD")
public final class ItemStandingClubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemStandingClubBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStandingClubBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStandingClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView below does the single attachment. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_standing_club, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStandingClubBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's top view is not a LinearLayout.
    return new ItemStandingClubBinding((LinearLayout) rootView);
  }
}
