/*
 * Holds typed references to the TabLayout and ViewPager2 of the fragment_my_activities layout,
 * whose root must be a LinearLayout. Instances come only from bind, reached directly or through
 * inflate. bind checks the tab layout first and the pager second, and throws NullPointerException
 * naming the first id not found, so neither field is ever null.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.rennotec.R;

public final class FragmentMyActivitiesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayoutActivities;

  @NonNull
  public final ViewPager2 vpMyActivities;

  private FragmentMyActivitiesBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayoutActivities, @NonNull ViewPager2 vpMyActivities) {
    this.rootView = rootView;
    this.tabLayoutActivities = tabLayoutActivities;
    this.vpMyActivities = vpMyActivities;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it supply layout params without adding the view; the explicit
    // addView below attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_activities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyActivitiesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tabLayoutActivities;
      TabLayout tabLayoutActivities = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutActivities == null) {
        break missingId;
      }

      id = R.id.vpMyActivities;
      ViewPager2 vpMyActivities = ViewBindings.findChildViewById(rootView, id);
      if (vpMyActivities == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new FragmentMyActivitiesBinding((LinearLayout) rootView, tabLayoutActivities,
          vpMyActivities);
    }
    // If both views are missing, the message names tabLayoutActivities, since its lookup runs
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
