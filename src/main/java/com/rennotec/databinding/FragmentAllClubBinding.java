/*
 * Binds the fragment_all_club layout: a search field, a clear icon, an empty-state container, the
 * club list, a swipe-to-refresh wrapper and a toolbar. inflate always inflates detached,
 * optionally adds the root to the parent, and hands it to bind. bind resolves the six children in
 * declaration order and either builds the binding or throws naming the first absent view. Nothing
 * but these references and the root is stored.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;

public final class FragmentAllClubBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the view passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView rvClubs;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Reached only from bind, once all six views are non-null.
   */
  private FragmentAllClubBinding(@NonNull RelativeLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivCross, @NonNull LinearLayout llNoData, @NonNull RecyclerView rvClubs,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivCross = ivCross;
    this.llNoData = llNoData;
    this.rvClubs = rvClubs;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllClubBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the new root, not the parent. The parent is used
    // only for layout parameters.
    View root = inflater.inflate(R.layout.fragment_all_club, parent, false);
    if (attachToParent) {
      // Adds the root manually when requested; a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind validates the freshly inflated hierarchy, so a layout lacking one of the IDs fails at
    // inflation time.
    return bind(root);
  }

  @NonNull
  public static FragmentAllClubBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup first stores its ID in id, so breaking out leaves id naming the missing view. If
    // etSearch and ivCross are found but llNoData is not, the exception names R.id.llNoData and
    // later views are never searched.
    missingId: {
      id = R.id.etSearch;
      // Returns null when no view below rootView has this ID.
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivCross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.llNoData;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.rvClubs;
      // The check order fixes which view is reported when several are missing: the earliest in
      // this sequence wins.
      RecyclerView rvClubs = ViewBindings.findChildViewById(rootView, id);
      if (rvClubs == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout, so a root of another type throws ClassCastException
      // even when every child is found.
      return new FragmentAllClubBinding((RelativeLayout) rootView, etSearch, ivCross, llNoData,
          rvClubs, swipeRefreshLayout, toolbar);
    }
    // Resolves the numeric ID to its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
