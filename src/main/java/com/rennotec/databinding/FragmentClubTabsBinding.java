/*
 * Binds the fragment_club_tabs layout, whose ConstraintLayout root contains a LinearLayout, a
 * RecyclerView, an OnlyVerticalSwipeRefreshLayout and a TextView. Both inflate overloads funnel
 * into bind, which resolves the four children by id in that order. It fails before construction if
 * any of them is absent, so callers can read the public fields without null checks.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;
import com.rennotec.ui.promotions.OnlyVerticalSwipeRefreshLayout;

public final class FragmentClubTabsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView rvClubs;

  @NonNull
  public final OnlyVerticalSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvNoDataSecond;

  private FragmentClubTabsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llNoData, @NonNull RecyclerView rvClubs,
      @NonNull OnlyVerticalSwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvNoDataSecond) {
    this.rootView = rootView;
    this.llNoData = llNoData;
    this.rvClubs = rvClubs;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvNoDataSecond = tvNoDataSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClubTabsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes have nothing to build layout params from,
    // and the caller must attach and size the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClubTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent is passed only so it can create layout params; attaching is left to the addView
    // call below, so that the inflated root, not parent, reaches bind.
    View root = inflater.inflate(R.layout.fragment_club_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClubTabsBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.llNoData;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.rvClubs;
      RecyclerView rvClubs = ViewBindings.findChildViewById(rootView, id);
      if (rvClubs == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // The project's OnlyVerticalSwipeRefreshLayout is the target type here, so the view with
      // this id must be that class or a subclass. Otherwise the assignment from the generic lookup
      // throws ClassCastException.
      OnlyVerticalSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvNoDataSecond;
      TextView tvNoDataSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataSecond == null) {
        break missingId;
      }

      return new FragmentClubTabsBinding((ConstraintLayout) rootView, llNoData, rvClubs,
          swipeRefreshLayout, tvNoDataSecond);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
