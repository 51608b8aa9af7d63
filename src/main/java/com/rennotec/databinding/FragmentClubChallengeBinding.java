/*
 * Binds the club challenge list screen to its views with the same flow as the camps binding above:
 * inflate expands the challenge layout and calls bind, bind resolves six required descendants by
 * id and fails with a NullPointerException on the first one missing, and the private constructor
 * stores them. The ViewFlipper root doubles as the viewFilpper field, and the list is
 * rvCampsChallenge.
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

public final class FragmentClubChallengeBinding implements ViewBinding {
  /**
   * Holds the very object also published as viewFilpper; getRoot returns it.
   */
  @NonNull
  private final ViewFlipper rootView;

  @NonNull
  public final Space emptyView;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView rvCampsChallenge;

  @NonNull
  public final OnlyVerticalSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvNoDataSecond;

  @NonNull
  public final ViewFlipper viewFilpper;

  /**
   * Only bind calls this, after every lookup has returned a non-null view, which keeps the NonNull
   * annotations true.
   */
  private FragmentClubChallengeBinding(@NonNull ViewFlipper rootView, @NonNull Space emptyView,
      @NonNull LinearLayout llNoData, @NonNull RecyclerView rvCampsChallenge,
      @NonNull OnlyVerticalSwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvCount,
      @NonNull TextView tvNoDataSecond, @NonNull ViewFlipper viewFilpper) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.llNoData = llNoData;
    this.rvCampsChallenge = rvCampsChallenge;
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
  public static FragmentClubChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClubChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that the returned view is the layout's root even when a
    // parent is supplied; the parent only shapes its layout params here.
    View root = inflater.inflate(R.layout.fragment_club_challenge, parent, false);
    // Manual attach; passing true with a null parent throws a NullPointerException here before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClubChallengeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Order matters for the message: the first missing id in this sequence is the one reported,
    // e.g. emptyView and rvCampsChallenge both absent yields emptyView.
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

      id = R.id.rvCampsChallenge;
      RecyclerView rvCampsChallenge = ViewBindings.findChildViewById(rootView, id);
      if (rvCampsChallenge == null) {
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

      // Taken from the root directly since it is not a descendant; a root of another type fails
      // here with ClassCastException.
      ViewFlipper viewFilpper = (ViewFlipper) rootView;

      return new FragmentClubChallengeBinding((ViewFlipper) rootView, emptyView, llNoData,
          rvCampsChallenge, swipeRefreshLayout, tvCount, tvNoDataSecond, viewFilpper);
    }
    // The numeric id still held in id is translated to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
