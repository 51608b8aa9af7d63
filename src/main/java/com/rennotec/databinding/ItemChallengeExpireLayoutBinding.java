/*
 * Wraps the item_challenge_expire_layout view tree, whose root is a MaterialCardView, and exposes
 * that root plus five child views as fields. inflate builds the tree without attaching, optionally
 * adds it to the parent, and then runs bind. bind finds each child by id in a fixed order and
 * throws a NullPointerException naming the first id it cannot find.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.rennotec.R;

public final class ItemChallengeExpireLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cvGame;

  @NonNull
  public final ImageView ivGame;

  @NonNull
  public final ConstraintLayout rlGameCard;

  @NonNull
  public final RecyclerView rvPlayers;

  @NonNull
  public final TextView tvHighlight;

  @NonNull
  public final TextView tvTitle;

  private ItemChallengeExpireLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvGame, @NonNull ImageView ivGame,
      @NonNull ConstraintLayout rlGameCard, @NonNull RecyclerView rvPlayers,
      @NonNull TextView tvHighlight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvGame = cvGame;
    this.ivGame = ivGame;
    this.rlGameCard = rlGameCard;
    this.rvPlayers = rvPlayers;
    this.tvHighlight = tvHighlight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChallengeExpireLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChallengeExpireLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters while attaching stays false, and addView then
    // attaches by hand; a non-null parent is therefore required whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_challenge_expire_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChallengeExpireLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so on any break it still holds the id that failed, and
    // the code after the block reports that one.
    missingId: {
      // The root itself is cvGame; this cast fails with ClassCastException if the root is not a
      // MaterialCardView.
      MaterialCardView cvGame = (MaterialCardView) rootView;

      id = R.id.ivGame;
      ImageView ivGame = ViewBindings.findChildViewById(rootView, id);
      if (ivGame == null) {
        break missingId;
      }

      id = R.id.rlGameCard;
      ConstraintLayout rlGameCard = ViewBindings.findChildViewById(rootView, id);
      if (rlGameCard == null) {
        break missingId;
      }

      id = R.id.rvPlayers;
      RecyclerView rvPlayers = ViewBindings.findChildViewById(rootView, id);
      if (rvPlayers == null) {
        break missingId;
      }

      id = R.id.tvHighlight;
      TextView tvHighlight = ViewBindings.findChildViewById(rootView, id);
      if (tvHighlight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemChallengeExpireLayoutBinding((MaterialCardView) rootView, cvGame, ivGame,
          rlGameCard, rvPlayers, tvHighlight, tvTitle);
    }
    // For example, if ivGame is found but rlGameCard is missing, id is left at R.id.rlGameCard,
    // the later lookups never run, and the message names rlGameCard.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
