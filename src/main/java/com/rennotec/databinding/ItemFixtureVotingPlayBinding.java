/*
 * Gives typed access to the root LinearLayout, a MaterialCardView, an ImageView and four TextViews
 * of the item_fixture_voting_play layout. The inflate overloads inflate the layout and pass the
 * root to bind. bind looks the six children up in a fixed order and constructs the binding only
 * when each one is present. The first missing child is reported in a NullPointerException.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.rennotec.R;

/**
 * View binding for the item_fixture_voting_play layout. Every field is resolved once in bind(), so a binding
 * either holds all of its views or is never created.
 */
public final class ItemFixtureVotingPlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cvGame;

  @NonNull
  public final ImageView ivGame;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvGameTitle;

  @NonNull
  public final TextView tvLocationNameCard;

  /**
   * Private, with bind as the only caller. The four TextView parameters must stay in the order of
   * bind's final call, because swapping them would still compile.
   */
  private ItemFixtureVotingPlayBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cvGame, @NonNull ImageView ivGame, @NonNull TextView tvDate,
      @NonNull TextView tvDistance, @NonNull TextView tvGameTitle,
      @NonNull TextView tvLocationNameCard) {
    this.rootView = rootView;
    this.cvGame = cvGame;
    this.ivGame = ivGame;
    this.tvDate = tvDate;
    this.tvDistance = tvDistance;
    this.tvGameTitle = tvGameTitle;
    this.tvLocationNameCard = tvLocationNameCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFixtureVotingPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFixtureVotingPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout root that bind
    // expects; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_fixture_voting_play, parent, false);
    if (attachToParent) {
      // parent must be non-null if attachToParent is true, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFixtureVotingPlayBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    // Any failed lookup breaks out of this block with id naming that child, so the code after it
    // reports exactly the first missing view.
    missingId: {
      id = R.id.cvGame;
      // The declared local type is the cast target of the generic lookup, so a view of another
      // class under cvGame's id throws ClassCastException here.
      MaterialCardView cvGame = ViewBindings.findChildViewById(rootView, id);
      if (cvGame == null) {
        break missingId;
      }

      id = R.id.ivGame;
      ImageView ivGame = ViewBindings.findChildViewById(rootView, id);
      if (ivGame == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvGameTitle;
      TextView tvGameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGameTitle == null) {
        break missingId;
      }

      id = R.id.tvLocationNameCard;
      TextView tvLocationNameCard = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationNameCard == null) {
        break missingId;
      }

      // All six lookups succeeded; rootView must also be a LinearLayout or the cast throws.
      return new ItemFixtureVotingPlayBinding((LinearLayout) rootView, cvGame, ivGame, tvDate,
          tvDistance, tvGameTitle, tvLocationNameCard);
    }
    // Converts the failing id back to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
