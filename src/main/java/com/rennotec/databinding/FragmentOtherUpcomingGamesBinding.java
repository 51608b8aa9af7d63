/*
 * Gives typed access to eight views of the fragment_other_upcoming_games layout, whose root is a
 * RelativeLayout. Both inflate overloads inflate the layout and pass its root to bind. bind looks
 * up each child by ID and calls the private constructor only when all of them are found. A caller
 * that already has the inflated view can call bind directly.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.rennotec.R;

public final class FragmentOtherUpcomingGamesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Space emptyView;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView rvGames;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvNoDataSecond;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewFlipper viewFilpper;

  @NonNull
  public final View viewTool;

  private FragmentOtherUpcomingGamesBinding(@NonNull RelativeLayout rootView,
      @NonNull Space emptyView, @NonNull LinearLayout llNoData, @NonNull RecyclerView rvGames,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvNoDataSecond,
      @NonNull TextView tvTitle, @NonNull ViewFlipper viewFilpper, @NonNull View viewTool) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.llNoData = llNoData;
    this.rvGames = rvGames;
    this.toolbar = toolbar;
    this.tvNoDataSecond = tvNoDataSecond;
    this.tvTitle = tvTitle;
    this.viewFilpper = viewFilpper;
    this.viewTool = viewTool;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtherUpcomingGamesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root, so its layout_
    // attributes are not applied until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtherUpcomingGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create fitting layout params, and attaching is
    // left to the next step. When attachToParent is true, parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_other_upcoming_games, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtherUpcomingGamesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID it is about to search for before looking it up. So when a lookup
    // returns null and breaks out of this block, id names the first missing view in this order,
    // and the code after the block reports it.
    missingId: {
      id = R.id.emptyView;
      // The result of findChildViewById is cast to the declared type at this assignment. A view
      // with this ID but another class throws ClassCastException here.
      Space emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.llNoData;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.rvGames;
      RecyclerView rvGames = ViewBindings.findChildViewById(rootView, id);
      if (rvGames == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvNoDataSecond;
      TextView tvNoDataSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataSecond == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewFilpper;
      ViewFlipper viewFilpper = ViewBindings.findChildViewById(rootView, id);
      if (viewFilpper == null) {
        break missingId;
      }

      id = R.id.viewTool;
      View viewTool = ViewBindings.findChildViewById(rootView, id);
      if (viewTool == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new FragmentOtherUpcomingGamesBinding((RelativeLayout) rootView, emptyView, llNoData,
          rvGames, toolbar, tvNoDataSecond, tvTitle, viewFilpper, viewTool);
    }
    // getResourceName gives the ID in package:type/name form, so the exception message names the
    // view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
