/*
 * Holds typed references to the root RelativeLayout of the fragment_team_sorting_step_two layout
 * and five required children: a TabLayout, a Toolbar, two TextViews and a NonSwipeableViewPager.
 * Both inflate overloads end in bind, which checks each id in turn and calls the private
 * constructor only when all five are found, so every field of a returned object is non-null. A
 * layout missing one of these ids makes bind throw, with that id's resource name in the message.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.rennotec.R;
import com.rennotec.utils.NonSwipeableViewPager;

public final class FragmentTeamSortingStepTwoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final NonSwipeableViewPager viewPager;

  /**
   * Private, so the only way to get an instance is through bind, after every argument has been
   * null-checked.
   */
  private FragmentTeamSortingStepTwoBinding(@NonNull RelativeLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar, @NonNull TextView tvSave,
      @NonNull TextView tvTitle, @NonNull NonSwipeableViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamSortingStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflate only uses the parent for the root's layout params and attaches nothing itself; with
   * attachToParent true the parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static FragmentTeamSortingStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_team_sorting_step_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamSortingStepTwoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // If, say, tabLayout and toolbar are found but tvSave is missing, the break leaves id set to
    // R.id.tvSave, and tvTitle and viewPager are never looked up.
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NonSwipeableViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the passed root to be a RelativeLayout; otherwise it throws
      // ClassCastException here.
      return new FragmentTeamSortingStepTwoBinding((RelativeLayout) rootView, tabLayout, toolbar,
          tvSave, tvTitle, viewPager);
    }
    // Converts the numeric id to its package:type/entry name so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
