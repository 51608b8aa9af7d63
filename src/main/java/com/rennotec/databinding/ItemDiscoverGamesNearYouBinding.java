/*
 * Holds typed references for item_discover_games_near_you: its LinearLayout root and four
 * children, a RelativeLayout, a RecyclerView and two TextViews. Both inflate overloads end in
 * bind. bind looks up each child by id in a fixed order and builds the holder only when all four
 * exist; otherwise it throws, naming the first missing id.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;

public final class ItemDiscoverGamesNearYouBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; no public field refers to the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlActive;

  @NonNull
  public final RecyclerView rvActiveGames;

  @NonNull
  public final TextView tvActive;

  @NonNull
  public final TextView tvGames;

  private ItemDiscoverGamesNearYouBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlActive, @NonNull RecyclerView rvActiveGames,
      @NonNull TextView tvActive, @NonNull TextView tvGames) {
    this.rootView = rootView;
    this.rlActive = rlActive;
    this.rvActiveGames = rvActiveGames;
    this.tvActive = tvActive;
    this.tvGames = tvGames;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverGamesNearYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverGamesNearYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent can still supply layout params. When attachToParent is
    // true, the view is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_discover_games_near_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverGamesNearYouBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so reaching the code after this block names the view that
    // was missing. If rvActiveGames is absent, rlActive is found, the second lookup breaks out,
    // and the message names rvActiveGames.
    missingId: {
      id = R.id.rlActive;
      RelativeLayout rlActive = ViewBindings.findChildViewById(rootView, id);
      if (rlActive == null) {
        break missingId;
      }

      id = R.id.rvActiveGames;
      RecyclerView rvActiveGames = ViewBindings.findChildViewById(rootView, id);
      if (rvActiveGames == null) {
        break missingId;
      }

      id = R.id.tvActive;
      TextView tvActive = ViewBindings.findChildViewById(rootView, id);
      if (tvActive == null) {
        break missingId;
      }

      id = R.id.tvGames;
      TextView tvGames = ViewBindings.findChildViewById(rootView, id);
      if (tvGames == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed, so a root that is not a LinearLayout
      // throws a ClassCastException here rather than the missing-view error.
      return new ItemDiscoverGamesNearYouBinding((LinearLayout) rootView, rlActive, rvActiveGames,
          tvActive, tvGames);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
