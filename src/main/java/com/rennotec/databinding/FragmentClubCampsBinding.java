/*
 * Binds the club camps screen, whose root is a ViewFlipper, to six required descendants: the
 * rvCamps RecyclerView, a swipe-refresh wrapper, two TextViews, the llNoData layout and a Space.
 * inflate expands the layout and delegates to bind, which checks each id in turn and throws a
 * NullPointerException naming the first one missing; the private constructor only stores the
 * results. The root is exposed twice, through getRoot and through the public viewFilpper field.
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

public final class FragmentClubCampsBinding implements ViewBinding {
  /**
   * Same object as viewFilpper; both come from casting the one view given to bind.
   */
  @NonNull
  private final ViewFlipper rootView;

  @NonNull
  public final Space emptyView;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView rvCamps;

  @NonNull
  public final OnlyVerticalSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvNoDataSecond;

  /**
   * Not looked up by id: it is the root itself, so it is present whenever bind succeeds.
   */
  @NonNull
  public final ViewFlipper viewFilpper;

  private FragmentClubCampsBinding(@NonNull ViewFlipper rootView, @NonNull Space emptyView,
      @NonNull LinearLayout llNoData, @NonNull RecyclerView rvCamps,
      @NonNull OnlyVerticalSwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvCount,
      @NonNull TextView tvNoDataSecond, @NonNull ViewFlipper viewFilpper) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.llNoData = llNoData;
    this.rvCamps = rvCamps;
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
  public static FragmentClubCampsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClubCampsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so the inflater returns the inflated root instead of the parent while
    // still giving it layout params suited to the parent; attaching, if asked, happens next and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_club_camps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClubCampsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each lookup sets id first, so a break leaves the id of the first missing view; e.g. with
      // only tvCount absent, emptyView through swipeRefreshLayout pass and the message names
      // tvCount.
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

      id = R.id.rvCamps;
      RecyclerView rvCamps = ViewBindings.findChildViewById(rootView, id);
      if (rvCamps == null) {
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

      // The flipper is the root, not a descendant, so it is cast rather than searched for; the
      // cast throws ClassCastException if bind is given a root of another type.
      ViewFlipper viewFilpper = (ViewFlipper) rootView;

      return new FragmentClubCampsBinding((ViewFlipper) rootView, emptyView, llNoData, rvCamps,
          swipeRefreshLayout, tvCount, tvNoDataSecond, viewFilpper);
    }
    // Converts the number back to its package:type/entry resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
