/*
 * Holds typed references to the views of the player list layout, so callers reach them without
 * repeated lookups. Callers either call inflate, which builds R.layout.fragment_player_list and
 * hands the tree to bind, or call bind directly on a tree they already inflated. bind resolves
 * eleven required children by ID and throws if any is absent, so a returned instance always has
 * every field set. Apart from those public view fields, the only state is the LinearLayout root,
 * and nothing is reassigned after construction.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.rennotec.R;
import com.rennotec.ui.promotions.OnlyVerticalSwipeRefreshLayout;

public final class FragmentPlayerListBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so the layout's top element has to be one or
   * binding fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cvFilter;

  @NonNull
  public final Space emptyView;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayout llNoDataFilter;

  @NonNull
  public final RecyclerView rvPlayers;

  @NonNull
  public final OnlyVerticalSwipeRefreshLayout swipeRefreshLayout;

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

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private FragmentPlayerListBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cvFilter, @NonNull Space emptyView,
      @NonNull LinearLayout llNoData, @NonNull LinearLayout llNoDataFilter,
      @NonNull RecyclerView rvPlayers, @NonNull OnlyVerticalSwipeRefreshLayout swipeRefreshLayout,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvNoDataSecond,
      @NonNull TextView tvTitle, @NonNull ViewFlipper viewFilpper, @NonNull View viewTool) {
    this.rootView = rootView;
    this.cvFilter = cvFilter;
    this.emptyView = emptyView;
    this.llNoData = llNoData;
    this.llNoDataFilter = llNoDataFilter;
    this.rvPlayers = rvPlayers;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.tvNoDataSecond = tvNoDataSecond;
    this.tvTitle = tvTitle;
    this.viewFilpper = viewFilpper;
    this.viewTool = viewTool;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received.
    return rootView;
  }

  @NonNull
  public static FragmentPlayerListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand below keeps the inflated root, not the parent, as
    // the value handed to bind, while the parent is still used to build layout params.
    View root = inflater.inflate(R.layout.fragment_player_list, parent, false);
    // attachToParent set to true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out with id still holding the ID that failed, so the code after
    // the block can name it.
    missingId: {
      // Lookup order only decides which ID is reported: if cvFilter and rvPlayers are both absent,
      // id is R.id.cvFilter when the break happens.
      id = R.id.cvFilter;
      MaterialCardView cvFilter = ViewBindings.findChildViewById(rootView, id);
      if (cvFilter == null) {
        break missingId;
      }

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

      id = R.id.llNoDataFilter;
      LinearLayout llNoDataFilter = ViewBindings.findChildViewById(rootView, id);
      if (llNoDataFilter == null) {
        break missingId;
      }

      id = R.id.rvPlayers;
      RecyclerView rvPlayers = ViewBindings.findChildViewById(rootView, id);
      if (rvPlayers == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      OnlyVerticalSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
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
      // Kept as a plain View, so a view of any type with this ID satisfies the lookup, unlike the
      // typed fields above.
      View viewTool = ViewBindings.findChildViewById(rootView, id);
      if (viewTool == null) {
        break missingId;
      }

      // The children were found beneath the root; this cast checks the root itself.
      return new FragmentPlayerListBinding((LinearLayout) rootView, cvFilter, emptyView, llNoData,
          llNoDataFilter, rvPlayers, swipeRefreshLayout, toolbar, tvNoDataSecond, tvTitle,
          viewFilpper, viewTool);
    }
    // Reached only through a break. The full resource name, such as
    // "com.rennotec:id/rvPlayers", makes the error point at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so the failure surfaces at the inflate or bind call without any throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
