/*
 * Binds the item_discover_clubs layout, a LinearLayout with two text views and a ViewPager2.
 * inflate builds the layout from resources and hands the root to bind. bind resolves the three
 * children in order and either returns the references or throws naming the first missing id.
 * lytTeams is the root itself, not a child.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.rennotec.R;

public final class ItemDiscoverClubsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lytTeams;

  @NonNull
  public final TextView tvTeams;

  @NonNull
  public final TextView tvTeamsArrow;

  @NonNull
  public final ViewPager2 viewClubAccount;

  private ItemDiscoverClubsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lytTeams, @NonNull TextView tvTeams, @NonNull TextView tvTeamsArrow,
      @NonNull ViewPager2 viewClubAccount) {
    this.rootView = rootView;
    this.lytTeams = lytTeams;
    this.tvTeams = tvTeams;
    this.tvTeamsArrow = tvTeamsArrow;
    this.viewClubAccount = viewClubAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverClubsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverClubsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False lets parent shape the layout parameters without attaching; addView below handles
    // attachment.
    View root = inflater.inflate(R.layout.item_discover_clubs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverClubsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The root doubles as lytTeams; a root that is not a LinearLayout throws ClassCastException
      // before any lookup.
      LinearLayout lytTeams = (LinearLayout) rootView;

      id = R.id.tvTeams;
      TextView tvTeams = ViewBindings.findChildViewById(rootView, id);
      if (tvTeams == null) {
        break missingId;
      }

      id = R.id.tvTeamsArrow;
      TextView tvTeamsArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamsArrow == null) {
        break missingId;
      }

      id = R.id.viewClubAccount;
      // Checked last, so when both tvTeamsArrow and viewClubAccount are absent the message names
      // tvTeamsArrow.
      ViewPager2 viewClubAccount = ViewBindings.findChildViewById(rootView, id);
      if (viewClubAccount == null) {
        break missingId;
      }

      return new ItemDiscoverClubsBinding((LinearLayout) rootView, lytTeams, tvTeams, tvTeamsArrow,
          viewClubAccount);
    }
    // Only reachable through a break, with id holding the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
