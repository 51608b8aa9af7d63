/*
 * Binds the views of the fragment_club_post layout, whose root is a ViewFlipper, to typed final
 * fields. inflate passes the inflated root to bind, which finds five children by id in order and
 * throws a NullPointerException naming the first absent one. viewFilpper is not looked up; it is
 * the root itself, so it and getRoot() are the same object.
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

public final class FragmentClubPostBinding implements ViewBinding {
  /**
   * Same object as viewFilpper; getRoot returns it typed as ViewFlipper.
   */
  @NonNull
  private final ViewFlipper rootView;

  /**
   * Typed as android.widget.Space, so the view under R.id.emptyView must be a Space or bind throws
   * ClassCastException.
   */
  @NonNull
  public final Space emptyView;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView rvGames;

  @NonNull
  public final OnlyVerticalSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvNoDataSecond;

  /**
   * Set from the root, not found among the children, so switching or animating it acts on the
   * whole inflated layout.
   */
  @NonNull
  public final ViewFlipper viewFilpper;

  private FragmentClubPostBinding(@NonNull ViewFlipper rootView, @NonNull Space emptyView,
      @NonNull LinearLayout llNoData, @NonNull RecyclerView rvGames,
      @NonNull OnlyVerticalSwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvNoDataSecond,
      @NonNull ViewFlipper viewFilpper) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.llNoData = llNoData;
    this.rvGames = rvGames;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvNoDataSecond = tvNoDataSecond;
    this.viewFilpper = viewFilpper;
  }

  @Override
  @NonNull
  public ViewFlipper getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClubPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the root to parent only when attachToParent is true.
   * That path needs a non-null parent, or addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentClubPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_club_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClubPostBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // A break leaves id on the first missing view. For example, with emptyView and llNoData
    // present but rvGames absent, id holds R.id.rvGames when the throw is reached.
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

      id = R.id.tvNoDataSecond;
      TextView tvNoDataSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataSecond == null) {
        break missingId;
      }

      // The cast runs only after all five lookups pass, so a missing child's NullPointerException
      // wins. With every child present, a root that is not a ViewFlipper throws ClassCastException
      // here.
      ViewFlipper viewFilpper = (ViewFlipper) rootView;

      return new FragmentClubPostBinding((ViewFlipper) rootView, emptyView, llNoData, rvGames,
          swipeRefreshLayout, tvNoDataSecond, viewFilpper);
    }
    // Looks up the full resource name of the id that caused the break, so the message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
