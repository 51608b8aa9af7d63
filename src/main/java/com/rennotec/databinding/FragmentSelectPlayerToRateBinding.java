/*
 * Binds the views of fragment_select_player_to_rate into final fields for direct access: a
 * RelativeLayout root with two ImageViews, a RecyclerView, a Toolbar and a TextView. Both inflate
 * overloads lead to bind. bind looks up each child by id and returns a binding only when all five
 * are present. Otherwise it throws, naming the first missing id. getRoot returns the same
 * RelativeLayout that bind was given.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;

public final class FragmentSelectPlayerToRateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNextPlayer;

  @NonNull
  public final ImageView ivPreviousPlayer;

  @NonNull
  public final RecyclerView rvPlayers;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvFinishRating;

  private FragmentSelectPlayerToRateBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivNextPlayer, @NonNull ImageView ivPreviousPlayer,
      @NonNull RecyclerView rvPlayers, @NonNull Toolbar toolbar, @NonNull TextView tvFinishRating) {
    this.rootView = rootView;
    this.ivNextPlayer = ivNextPlayer;
    this.ivPreviousPlayer = ivPreviousPlayer;
    this.rvPlayers = rvPlayers;
    this.toolbar = toolbar;
    this.tvFinishRating = tvFinishRating;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectPlayerToRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent and no attach, so the root has no container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectPlayerToRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so inflate returns the layout root itself rather than the parent.
    // The root is then added by hand when attachToParent is set, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_select_player_to_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectPlayerToRateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order ivNextPlayer, ivPreviousPlayer, rvPlayers, toolbar, tvFinishRating.
    // When several views are absent, only the first in this order is reported, because the first
    // failed check leaves the block with id still set to it.
    missingId: {
      id = R.id.ivNextPlayer;
      ImageView ivNextPlayer = ViewBindings.findChildViewById(rootView, id);
      if (ivNextPlayer == null) {
        break missingId;
      }

      id = R.id.ivPreviousPlayer;
      ImageView ivPreviousPlayer = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviousPlayer == null) {
        break missingId;
      }

      id = R.id.rvPlayers;
      RecyclerView rvPlayers = ViewBindings.findChildViewById(rootView, id);
      if (rvPlayers == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvFinishRating;
      TextView tvFinishRating = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishRating == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views; the cast means bind accepts only a
      // RelativeLayout root.
      return new FragmentSelectPlayerToRateBinding((RelativeLayout) rootView, ivNextPlayer,
          ivPreviousPlayer, rvPlayers, toolbar, tvFinishRating);
    }
    // getResourceName turns the numeric id into its resource name for the message. The failure is
    // raised as a NullPointerException, so handlers for other exception types will not catch it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
