/*
 * Holds direct references to the views of the activity_search_new layout, so callers can use them
 * without repeated lookups. Both inflate overloads inflate that layout and hand the root to bind.
 * bind looks up ten required children by id and builds the binding only if every one is found;
 * otherwise it throws, naming the first missing id. All references are final and set once in the
 * private constructor, so a binding never changes which views it points to.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.rennotec.R;

public final class ActivitySearchNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final MaterialCardView cvSearch;

  @NonNull
  public final View dummyView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View tabViewLine;

  @NonNull
  public final ViewPager2 vpPlaySection;

  private ActivitySearchNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull MaterialCardView cvSearch,
      @NonNull View dummyView, @NonNull EditText etSearch, @NonNull ImageView ivBack,
      @NonNull ImageView ivCross, @NonNull ImageView ivSearch, @NonNull TabLayout tabLayout,
      @NonNull View tabViewLine, @NonNull ViewPager2 vpPlaySection) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.cvSearch = cvSearch;
    this.dummyView = dummyView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivCross = ivCross;
    this.ivSearch = ivSearch;
    this.tabLayout = tabLayout;
    this.tabViewLine = tabViewLine;
    this.vpPlaySection = vpPlaySection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root's XML layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and then added by hand. When attachToParent is true,
    // parent must be non-null or addView throws NullPointerException; when it is false, parent
    // only supplies layout params during inflation.
    View root = inflater.inflate(R.layout.activity_search_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchNewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so a break leaves id holding the first view that
    // was not found. The checks run in field order, so if both ivBack and tabLayout are absent,
    // the error names ivBack and not tabLayout.
    missingId: {
      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.cvSearch;
      MaterialCardView cvSearch = ViewBindings.findChildViewById(rootView, id);
      if (cvSearch == null) {
        break missingId;
      }

      id = R.id.dummyView;
      View dummyView = ViewBindings.findChildViewById(rootView, id);
      if (dummyView == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabViewLine;
      View tabViewLine = ViewBindings.findChildViewById(rootView, id);
      if (tabViewLine == null) {
        break missingId;
      }

      id = R.id.vpPlaySection;
      ViewPager2 vpPlaySection = ViewBindings.findChildViewById(rootView, id);
      if (vpPlaySection == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded, so every @NonNull field receives a real view.
      return new ActivitySearchNewBinding((ConstraintLayout) rootView, clTop, cvSearch, dummyView,
          etSearch, ivBack, ivCross, ivSearch, tabLayout, tabViewLine, vpPlaySection);
    }
    // getResourceName turns the numeric id into its readable "package:type/entry" form, so the
    // exception message names the missing view instead of showing an int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
