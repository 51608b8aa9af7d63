/*
 * Wraps an inflated fragment_my_camps view tree so its views can be reached as typed fields
 * without repeated lookups. Each inflate overload builds the tree and hands it to bind. bind finds
 * the RecyclerView child by id and reuses the root itself as the SwipeRefreshLayout, so swipe and
 * getRoot return the same object.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;

public final class FragmentMyCampsBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvCamps;

  @NonNull
  public final SwipeRefreshLayout swipe;

  private FragmentMyCampsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView rvCamps, @NonNull SwipeRefreshLayout swipe) {
    this.rootView = rootView;
    this.rvCamps = rvCamps;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyCampsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCampsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so parent still supplies layout
    // params. When attachToParent is true, parent must be non-null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.fragment_my_camps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyCampsBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of this labelled block to the shared error path below, which
    // reports the resource name of the id that was not found.
    missingId: {
      id = R.id.rvCamps;
      RecyclerView rvCamps = ViewBindings.findChildViewById(rootView, id);
      if (rvCamps == null) {
        break missingId;
      }

      // The root doubles as the swipe view. A root of any other type fails here with a
      // ClassCastException.
      SwipeRefreshLayout swipe = (SwipeRefreshLayout) rootView;

      return new FragmentMyCampsBinding((SwipeRefreshLayout) rootView, rvCamps, swipe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
