/*
 * Binds the fragment_club_tryout layout, whose root is itself a ViewFlipper holding a Space, a
 * LinearLayout, a RecyclerView, an OnlyVerticalSwipeRefreshLayout and two TextViews. inflate
 * always goes through bind, which resolves the six children by id in field order and throws on the
 * first one that is missing. Because the root is the flipper, rootView and viewFilpper refer to
 * the same object, so changing the displayed child through either one changes the same view.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;
import com.rennotec.ui.promotions.OnlyVerticalSwipeRefreshLayout;

public final class FragmentClubTryoutBinding implements ViewBinding {
  @NonNull
  private final ViewFlipper rootView;

  @NonNull
  public final Space emptyView;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView rvGames;

  @NonNull
  public final OnlyVerticalSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvNoDataSecond;

  @NonNull
  public final ViewFlipper viewFilpper;

  private FragmentClubTryoutBinding(@NonNull ViewFlipper rootView, @NonNull Space emptyView,
      @NonNull LinearLayout llNoData, @NonNull RecyclerView rvGames,
      @NonNull OnlyVerticalSwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvCount,
      @NonNull TextView tvNoDataSecond, @NonNull ViewFlipper viewFilpper) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.llNoData = llNoData;
    this.rvGames = rvGames;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvCount = tvCount;
    this.tvNoDataSecond = tvNoDataSecond;
    this.viewFilpper = viewFilpper;
  }

  @Override
  @NonNull
  public ViewFlipper getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClubTryoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClubTryoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach set to false so the inflater returns the flipper itself,
    // which bind needs because it casts that very view.
    View root = inflater.inflate(R.layout.fragment_club_tryout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClubTryoutBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // Lookups run in the order listed, so a layout missing both llNoData and tvCount reports
    // llNoData, because the first failure ends the block.
    missingId: {
      id = R.id.emptyView;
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

      id = R.id.swipeRefreshLayout;
      OnlyVerticalSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvNoDataSecond;
      TextView tvNoDataSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataSecond == null) {
        break missingId;
      }

      // The flipper gets no lookup: findChildViewById searches only the children, and the flipper
      // is the root. The root itself is therefore cast, and a non-ViewFlipper root fails here with
      // ClassCastException before construction.
      ViewFlipper viewFilpper = (ViewFlipper) rootView;

      return new FragmentClubTryoutBinding((ViewFlipper) rootView, emptyView, llNoData, rvGames,
          swipeRefreshLayout, tvCount, tvNoDataSecond, viewFilpper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
