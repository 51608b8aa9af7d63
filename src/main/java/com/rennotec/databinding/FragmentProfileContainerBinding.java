/*
 * Binds a layout whose root view is itself the ViewPager2, so rootView and vpProfile hold the same
 * object. bind does no child lookup: it checks for null and casts, and fails with a
 * ClassCastException if the view is not a ViewPager2.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.rennotec.R;

public final class FragmentProfileContainerBinding implements ViewBinding {
  @NonNull
  private final ViewPager2 rootView;

  /**
   * Same instance as the root, exposed under the layout's id name.
   */
  @NonNull
  public final ViewPager2 vpProfile;

  private FragmentProfileContainerBinding(@NonNull ViewPager2 rootView,
      @NonNull ViewPager2 vpProfile) {
    this.rootView = rootView;
    this.vpProfile = vpProfile;
  }

  @Override
  @NonNull
  public ViewPager2 getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileContainerBinding bind(@NonNull View rootView) {
    // A null argument fails at once with the message "rootView", rather than at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

      ViewPager2 vpProfile = (ViewPager2) rootView;

    // Both constructor arguments are the one view passed in, cast twice.
    return new FragmentProfileContainerBinding((ViewPager2) rootView, vpProfile);
  }
}
