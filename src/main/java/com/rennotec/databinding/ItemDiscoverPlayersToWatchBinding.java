/*
 * Binds the item_discover_players_to_watch layout, whose LinearLayout root holds two TextViews and
 * a ViewPager2. inflate builds the tree, and bind resolves the three children by id, throwing with
 * the name of the first missing one. The root itself is used as lytTopPlayers rather than looked
 * up.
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

/**
 * The private constructor makes bind the only way in, so all four fields are set together from one
 * lookup pass.
 */
public final class ItemDiscoverPlayersToWatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lytTopPlayers;

  @NonNull
  public final TextView tvTopPlayers;

  @NonNull
  public final TextView tvTopPlayersArrow;

  @NonNull
  public final ViewPager2 viewPagerTopPlayers;

  private ItemDiscoverPlayersToWatchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lytTopPlayers, @NonNull TextView tvTopPlayers,
      @NonNull TextView tvTopPlayersArrow, @NonNull ViewPager2 viewPagerTopPlayers) {
    this.rootView = rootView;
    this.lytTopPlayers = lytTopPlayers;
    this.tvTopPlayers = tvTopPlayers;
    this.tvTopPlayersArrow = tvTopPlayersArrow;
    this.viewPagerTopPlayers = viewPagerTopPlayers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverPlayersToWatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverPlayersToWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for that parent; the
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_discover_players_to_watch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverPlayersToWatchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root doubles as lytTopPlayers; a root that is not a LinearLayout fails this cast
      // before any id is set, so it never reaches the missing-id path.
      LinearLayout lytTopPlayers = (LinearLayout) rootView;

      id = R.id.tvTopPlayers;
      TextView tvTopPlayers = ViewBindings.findChildViewById(rootView, id);
      if (tvTopPlayers == null) {
        break missingId;
      }

      id = R.id.tvTopPlayersArrow;
      TextView tvTopPlayersArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvTopPlayersArrow == null) {
        break missingId;
      }

      id = R.id.viewPagerTopPlayers;
      ViewPager2 viewPagerTopPlayers = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerTopPlayers == null) {
        break missingId;
      }

      return new ItemDiscoverPlayersToWatchBinding((LinearLayout) rootView, lytTopPlayers,
          tvTopPlayers, tvTopPlayersArrow, viewPagerTopPlayers);
    }
    // id holds the last value assigned before the break, so the message names the first of the
    // three children that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
