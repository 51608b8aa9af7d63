/*
 * Binds item_discover_image_test, a layout whose only referenced view is its CardView root. bind
 * therefore needs no child lookups and exposes the root twice, through getRoot and through
 * cvChallenges.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.rennotec.R;

public final class ItemDiscoverImageTestBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvChallenges;

  private ItemDiscoverImageTestBinding(@NonNull CardView rootView, @NonNull CardView cvChallenges) {
    this.rootView = rootView;
    this.cvChallenges = cvChallenges;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverImageTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverImageTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent can still supply layout params; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_discover_image_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverImageTestBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast below, which accepts null, and the result
    // would be a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a CardView fails here with a ClassCastException.
    CardView cvChallenges = (CardView) rootView;

    return new ItemDiscoverImageTestBinding((CardView) rootView, cvChallenges);
  }
}
