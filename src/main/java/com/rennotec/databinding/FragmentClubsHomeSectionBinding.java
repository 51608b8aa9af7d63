/*
 * Binds the fragment_clubs_home_section layout: a ConstraintLayout root with a nested
 * ConstraintLayout, a MaterialCardView, a TabLayout, a plain View and a ViewPager2. Callers go
 * through inflate or bind. bind finds the five children in a fixed order and builds the holder
 * only once all of them are present; otherwise it throws a NullPointerException naming the first
 * missing id. The TabLayout and ViewPager2 are only exposed here, and nothing in this class links
 * them to each other.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.rennotec.R;

public final class FragmentClubsHomeSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final MaterialCardView cvSearch;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View tabViewLine;

  @NonNull
  public final ViewPager2 vpClubs;

  private FragmentClubsHomeSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull MaterialCardView cvSearch,
      @NonNull TabLayout tabLayout, @NonNull View tabViewLine, @NonNull ViewPager2 vpClubs) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.cvSearch = cvSearch;
    this.tabLayout = tabLayout;
    this.tabViewLine = tabViewLine;
    this.vpClubs = vpClubs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClubsHomeSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the returned root is detached and its layout_
    // attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClubsHomeSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root proper layout params while keeping the
    // inflated root as the value handed to bind.
    View root = inflater.inflate(R.layout.fragment_clubs_home_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClubsHomeSectionBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // Assignment order matters: id is updated before each lookup, so after a break it names
    // exactly the view that failed, for example tabLayout when clTop and cvSearch were both found.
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

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabViewLine;
      // Typed as plain View, so whatever widget class carries this id satisfies the lookup.
      View tabViewLine = ViewBindings.findChildViewById(rootView, id);
      if (tabViewLine == null) {
        break missingId;
      }

      id = R.id.vpClubs;
      ViewPager2 vpClubs = ViewBindings.findChildViewById(rootView, id);
      if (vpClubs == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout; any other class throws
      // ClassCastException here.
      return new FragmentClubsHomeSectionBinding((ConstraintLayout) rootView, clTop, cvSearch,
          tabLayout, tabViewLine, vpClubs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
