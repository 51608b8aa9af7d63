/*
 * Gives typed access to the predictions matches layout: two text views and a ViewPager2 under a
 * LinearLayout root. Both inflate overloads inflate against the optional parent without attaching,
 * add the root only on request, and then call bind. bind finds each child by id in a fixed order
 * and throws a NullPointerException naming the first one missing, so a returned instance never
 * holds a null view.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.rennotec.R;

public final class FragmentPredictionsMatchesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMatches;

  @NonNull
  public final TextView tvStanding;

  @NonNull
  public final ViewPager2 vpPlaySection;

  private FragmentPredictionsMatchesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMatches, @NonNull TextView tvStanding,
      @NonNull ViewPager2 vpPlaySection) {
    this.rootView = rootView;
    this.tvMatches = tvMatches;
    this.tvStanding = tvStanding;
    this.vpPlaySection = vpPlaySection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPredictionsMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPredictionsMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_predictions_matches, parent, false);
    // If this is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPredictionsMatchesBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    // Lookups run in the order tvMatches, tvStanding, vpPlaySection, so when several are missing
    // the error names the earliest of them.
    missingId: {
      id = R.id.tvMatches;
      TextView tvMatches = ViewBindings.findChildViewById(rootView, id);
      if (tvMatches == null) {
        break missingId;
      }

      id = R.id.tvStanding;
      TextView tvStanding = ViewBindings.findChildViewById(rootView, id);
      if (tvStanding == null) {
        break missingId;
      }

      id = R.id.vpPlaySection;
      ViewPager2 vpPlaySection = ViewBindings.findChildViewById(rootView, id);
      if (vpPlaySection == null) {
        break missingId;
      }

      // The root is cast only after all three children are found. A root that is not a
      // LinearLayout throws a ClassCastException here.
      return new FragmentPredictionsMatchesBinding((LinearLayout) rootView, tvMatches, tvStanding,
          vpPlaySection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
