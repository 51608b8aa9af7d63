/*
 * Wraps the view_shield_for_ground layout, whose root is a FrameLayout, with typed references to
 * that root, a position TextView and a view named viewDisable. Both inflate methods route to bind.
 * bind looks up the two children by id and throws with the missing id's resource name if either is
 * absent.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;

public final class ViewShieldForGroundBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final View viewDisable;

  private ViewShieldForGroundBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull TextView tvPosition, @NonNull View viewDisable) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.tvPosition = tvPosition;
    this.viewDisable = viewDisable;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShieldForGroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShieldForGroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_shield_for_ground, parent, false);
    // A null parent with attachToParent true throws when addView is called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShieldForGroundBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as frameLayout, so no lookup is needed for it, and rootView and
      // frameLayout end up as the same object. The cast fails with ClassCastException if the root
      // is not a FrameLayout.
      FrameLayout frameLayout = (FrameLayout) rootView;

      // Lookups run in the order tvPosition, then viewDisable, so if both are missing the
      // exception names tvPosition.
      id = R.id.tvPosition;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.viewDisable;
      View viewDisable = ViewBindings.findChildViewById(rootView, id);
      if (viewDisable == null) {
        break missingId;
      }

      return new ViewShieldForGroundBinding((FrameLayout) rootView, frameLayout, tvPosition,
          viewDisable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
