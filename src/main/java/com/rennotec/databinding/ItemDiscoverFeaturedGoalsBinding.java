/*
 * Binds the item_discover_featured_goals layout, a LinearLayout holding a RecyclerView and two
 * text views. inflate inflates the layout and passes the root to bind. bind finds the three
 * children in order and stores the root as both rootView and lytFeaturedGoals. It throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;

public final class ItemDiscoverFeaturedGoalsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lytFeaturedGoals;

  @NonNull
  public final RecyclerView rvFeaturedGoals;

  @NonNull
  public final TextView tvGoals;

  @NonNull
  public final TextView tvGoalsArrow;

  private ItemDiscoverFeaturedGoalsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lytFeaturedGoals, @NonNull RecyclerView rvFeaturedGoals,
      @NonNull TextView tvGoals, @NonNull TextView tvGoalsArrow) {
    this.rootView = rootView;
    this.lytFeaturedGoals = lytFeaturedGoals;
    this.rvFeaturedGoals = rvFeaturedGoals;
    this.tvGoals = tvGoals;
    this.tvGoalsArrow = tvGoalsArrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverFeaturedGoalsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so nothing is attached and no parent
    // layout parameters apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverFeaturedGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_discover_featured_goals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverFeaturedGoalsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // lytFeaturedGoals is the root cast to LinearLayout, not a searched child; a different root
      // type throws ClassCastException here.
      LinearLayout lytFeaturedGoals = (LinearLayout) rootView;

      id = R.id.rvFeaturedGoals;
      // The search covers the views below rootView; null means no such descendant exists.
      RecyclerView rvFeaturedGoals = ViewBindings.findChildViewById(rootView, id);
      if (rvFeaturedGoals == null) {
        break missingId;
      }

      id = R.id.tvGoals;
      TextView tvGoals = ViewBindings.findChildViewById(rootView, id);
      if (tvGoals == null) {
        break missingId;
      }

      id = R.id.tvGoalsArrow;
      TextView tvGoalsArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalsArrow == null) {
        break missingId;
      }

      // Reached only when rvFeaturedGoals, tvGoals and tvGoalsArrow were all found.
      return new ItemDiscoverFeaturedGoalsBinding((LinearLayout) rootView, lytFeaturedGoals,
          rvFeaturedGoals, tvGoals, tvGoalsArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, such as one ending in id/tvGoals when that lookup
    // failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
