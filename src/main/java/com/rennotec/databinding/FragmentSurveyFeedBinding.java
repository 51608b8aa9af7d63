/*
 * Gives typed access to the views of the fragment_survey_feed layout. The inflate overloads
 * inflate it and pass the root to bind, which looks up three child views by id and wraps them,
 * with the root cast to ConstraintLayout, in a new binding. A binding exists only when all three
 * are found; otherwise bind throws and nothing is returned.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.rennotec.R;

public final class FragmentSurveyFeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Called only from bind once all three lookups succeeded, so no field holds null.
   */
  private FragmentSurveyFeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull ImageView imgBg, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.container = container;
    this.imgBg = imgBg;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSurveyFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurveyFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root comes back; attaching follows by hand, and
    // with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_survey_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurveyFeedBinding bind(@NonNull View rootView) {
    // Any view that is not found breaks out with its id, which is then reported.
    int id;
    // Lookups run container, imgBg, viewPager. The first null leaves id on that view's id, so if
    // both imgBg and viewPager are absent, only imgBg is named.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.imgBg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentSurveyFeedBinding((ConstraintLayout) rootView, container, imgBg,
          viewPager);
    }
    // Reached only by a break. By this point inflate may already have added the root to a parent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
