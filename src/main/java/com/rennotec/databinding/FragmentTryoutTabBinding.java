/*
 * View binding for fragment_tryout_tab that exposes two cards with their labels, a list, a
 * swipe-refresh container and an empty-state layout as non-null fields. inflate builds the view
 * tree and hands it to bind, which looks up each child by id in a fixed order. bind either builds
 * the binding or throws, naming the first id it could not find. The constructor is private, so
 * instances come only from bind.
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

import com.google.android.material.card.MaterialCardView;
import com.rennotec.R;
import com.rennotec.ui.promotions.OnlyVerticalSwipeRefreshLayout;

public final class FragmentTryoutTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvExpired;

  @NonNull
  public final MaterialCardView cvUpcoming;

  @NonNull
  public final LinearLayout llNoDataFilter;

  @NonNull
  public final RecyclerView rvTryouts;

  @NonNull
  public final OnlyVerticalSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvExpired;

  @NonNull
  public final TextView tvUpcoming;

  private FragmentTryoutTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvExpired, @NonNull MaterialCardView cvUpcoming,
      @NonNull LinearLayout llNoDataFilter, @NonNull RecyclerView rvTryouts,
      @NonNull OnlyVerticalSwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvExpired,
      @NonNull TextView tvUpcoming) {
    this.rootView = rootView;
    this.cvExpired = cvExpired;
    this.cvUpcoming = cvUpcoming;
    this.llNoDataFilter = llNoDataFilter;
    this.rvTryouts = rvTryouts;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvExpired = tvExpired;
    this.tvUpcoming = tvUpcoming;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root, a narrower type than the View that ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static FragmentTryoutTabBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false means the view gets no parent layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTryoutTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it; attaching is done
    // separately below, so this call always passes false.
    View root = inflater.inflate(R.layout.fragment_tryout_tab, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTryoutTabBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a failed lookup breaks out to the throw below, while success returns from
    // inside the block.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that was not
      // found.
      id = R.id.cvExpired;
      MaterialCardView cvExpired = ViewBindings.findChildViewById(rootView, id);
      if (cvExpired == null) {
        break missingId;
      }

      id = R.id.cvUpcoming;
      MaterialCardView cvUpcoming = ViewBindings.findChildViewById(rootView, id);
      if (cvUpcoming == null) {
        break missingId;
      }

      id = R.id.llNoDataFilter;
      LinearLayout llNoDataFilter = ViewBindings.findChildViewById(rootView, id);
      if (llNoDataFilter == null) {
        break missingId;
      }

      id = R.id.rvTryouts;
      RecyclerView rvTryouts = ViewBindings.findChildViewById(rootView, id);
      if (rvTryouts == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      OnlyVerticalSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvExpired;
      TextView tvExpired = ViewBindings.findChildViewById(rootView, id);
      if (tvExpired == null) {
        break missingId;
      }

      id = R.id.tvUpcoming;
      TextView tvUpcoming = ViewBindings.findChildViewById(rootView, id);
      if (tvUpcoming == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view.
      return new FragmentTryoutTabBinding((ConstraintLayout) rootView, cvExpired, cvUpcoming,
          llNoDataFilter, rvTryouts, swipeRefreshLayout, tvExpired, tvUpcoming);
    }
    // Turns the failing id into its resource name for the message, for example the full name of
    // cvExpired if that card is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
