/*
 * Gives typed access to the item_challenge_layout tree: a MaterialCardView root plus twenty-four
 * descendants found by id, all stored as final fields. inflate always inflates detached, attaches
 * by hand if asked, and then calls bind, which is the only place that resolves views. bind checks
 * the ids one by one in a fixed order, stops at the first missing view and throws a
 * NullPointerException naming it, so a binding is only built with every field non-null. The
 * private constructor only copies arguments, so the fields, the constructor parameters and bind's
 * final call must stay in the same order.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.rennotec.R;
import com.rennotec.customViews.ShapedDraweeView;

public final class ItemChallengeLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind supplies the root view for this field and for cvGame, so the two
   * always refer to the same card.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout clGameTitle;

  @NonNull
  public final MaterialCardView cvGame;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivGame;

  @NonNull
  public final ImageView ivPremium;

  @NonNull
  public final ShapedDraweeView ivReview;

  @NonNull
  public final LinearLayout layoutDays;

  @NonNull
  public final LinearLayout layoutHrs;

  @NonNull
  public final LinearLayout layoutMints;

  @NonNull
  public final LinearLayout layoutSeconds;

  @NonNull
  public final RelativeLayout layoutShield;

  @NonNull
  public final ConstraintLayout layoutTimeChallenge;

  @NonNull
  public final RelativeLayout lytUser;

  @NonNull
  public final ConstraintLayout rlFriends;

  @NonNull
  public final ConstraintLayout rlGameCard;

  @NonNull
  public final RecyclerView rvPlayers;

  @NonNull
  public final TextView tvFriends;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideos;

  @NonNull
  public final TextView txtDays;

  @NonNull
  public final TextView txtHrs;

  @NonNull
  public final TextView txtMints;

  @NonNull
  public final TextView txtSec;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View view;

  /**
   * Only bind calls this; it stores each argument as-is and does no checking, relying on bind
   * having rejected any null.
   */
  private ItemChallengeLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout clGameTitle, @NonNull MaterialCardView cvGame,
      @NonNull FrameLayout frameLayout, @NonNull ImageView ivGame, @NonNull ImageView ivPremium,
      @NonNull ShapedDraweeView ivReview, @NonNull LinearLayout layoutDays,
      @NonNull LinearLayout layoutHrs, @NonNull LinearLayout layoutMints,
      @NonNull LinearLayout layoutSeconds, @NonNull RelativeLayout layoutShield,
      @NonNull ConstraintLayout layoutTimeChallenge, @NonNull RelativeLayout lytUser,
      @NonNull ConstraintLayout rlFriends, @NonNull ConstraintLayout rlGameCard,
      @NonNull RecyclerView rvPlayers, @NonNull TextView tvFriends, @NonNull TextView tvTitle,
      @NonNull TextView tvVideos, @NonNull TextView txtDays, @NonNull TextView txtHrs,
      @NonNull TextView txtMints, @NonNull TextView txtSec, @NonNull TextView txtTitle,
      @NonNull View view) {
    this.rootView = rootView;
    this.clGameTitle = clGameTitle;
    this.cvGame = cvGame;
    this.frameLayout = frameLayout;
    this.ivGame = ivGame;
    this.ivPremium = ivPremium;
    this.ivReview = ivReview;
    this.layoutDays = layoutDays;
    this.layoutHrs = layoutHrs;
    this.layoutMints = layoutMints;
    this.layoutSeconds = layoutSeconds;
    this.layoutShield = layoutShield;
    this.layoutTimeChallenge = layoutTimeChallenge;
    this.lytUser = lytUser;
    this.rlFriends = rlFriends;
    this.rlGameCard = rlGameCard;
    this.rvPlayers = rvPlayers;
    this.tvFriends = tvFriends;
    this.tvTitle = tvTitle;
    this.tvVideos = tvVideos;
    this.txtDays = txtDays;
    this.txtHrs = txtHrs;
    this.txtMints = txtMints;
    this.txtSec = txtSec;
    this.txtTitle = txtTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChallengeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so root layout attributes that need one are not applied and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChallengeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false even when attachToParent is true, so the inflated card, not the
    // parent, is what gets bound; addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_challenge_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChallengeLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the code after the labeled block can name the view that was
    // missing.
    int id;
    missingId: {
      // clGameTitle is checked before the root is cast, so a missing clGameTitle is reported as a
      // missing id even when the root is not a MaterialCardView.
      id = R.id.clGameTitle;
      ConstraintLayout clGameTitle = ViewBindings.findChildViewById(rootView, id);
      if (clGameTitle == null) {
        break missingId;
      }

      // Not looked up: the root is reused as cvGame, and a root of another class throws
      // ClassCastException here.
      MaterialCardView cvGame = (MaterialCardView) rootView;

      id = R.id.frameLayout;
      // findChildViewById searches the descendants of rootView; the result type is inferred from
      // the variable, so a view of another class under this id fails with ClassCastException.
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ivGame;
      ImageView ivGame = ViewBindings.findChildViewById(rootView, id);
      if (ivGame == null) {
        break missingId;
      }

      id = R.id.ivPremium;
      ImageView ivPremium = ViewBindings.findChildViewById(rootView, id);
      if (ivPremium == null) {
        break missingId;
      }

      id = R.id.ivReview;
      // ivReview must be a ShapedDraweeView in the layout for this assignment to succeed.
      ShapedDraweeView ivReview = ViewBindings.findChildViewById(rootView, id);
      if (ivReview == null) {
        break missingId;
      }

      id = R.id.layoutDays;
      // The four LinearLayouts layoutDays, layoutHrs, layoutMints and layoutSeconds are resolved
      // in that order; if layoutHrs is missing, id stays at R.id.layoutHrs and the message names
      // it.
      LinearLayout layoutDays = ViewBindings.findChildViewById(rootView, id);
      if (layoutDays == null) {
        break missingId;
      }

      id = R.id.layoutHrs;
      LinearLayout layoutHrs = ViewBindings.findChildViewById(rootView, id);
      if (layoutHrs == null) {
        break missingId;
      }

      id = R.id.layoutMints;
      LinearLayout layoutMints = ViewBindings.findChildViewById(rootView, id);
      if (layoutMints == null) {
        break missingId;
      }

      id = R.id.layoutSeconds;
      LinearLayout layoutSeconds = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeconds == null) {
        break missingId;
      }

      id = R.id.layoutShield;
      RelativeLayout layoutShield = ViewBindings.findChildViewById(rootView, id);
      if (layoutShield == null) {
        break missingId;
      }

      id = R.id.layoutTimeChallenge;
      ConstraintLayout layoutTimeChallenge = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimeChallenge == null) {
        break missingId;
      }

      id = R.id.lytUser;
      RelativeLayout lytUser = ViewBindings.findChildViewById(rootView, id);
      if (lytUser == null) {
        break missingId;
      }

      id = R.id.rlFriends;
      ConstraintLayout rlFriends = ViewBindings.findChildViewById(rootView, id);
      if (rlFriends == null) {
        break missingId;
      }

      id = R.id.rlGameCard;
      ConstraintLayout rlGameCard = ViewBindings.findChildViewById(rootView, id);
      if (rlGameCard == null) {
        break missingId;
      }

      id = R.id.rvPlayers;
      // rvPlayers is only found here; this class sets no adapter or layout manager on it.
      RecyclerView rvPlayers = ViewBindings.findChildViewById(rootView, id);
      if (rvPlayers == null) {
        break missingId;
      }

      id = R.id.tvFriends;
      TextView tvFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvFriends == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVideos;
      TextView tvVideos = ViewBindings.findChildViewById(rootView, id);
      if (tvVideos == null) {
        break missingId;
      }

      id = R.id.txtDays;
      // txtDays, txtHrs, txtMints and txtSec follow the same stop-at-first-missing rule as the
      // layouts above.
      TextView txtDays = ViewBindings.findChildViewById(rootView, id);
      if (txtDays == null) {
        break missingId;
      }

      id = R.id.txtHrs;
      TextView txtHrs = ViewBindings.findChildViewById(rootView, id);
      if (txtHrs == null) {
        break missingId;
      }

      id = R.id.txtMints;
      TextView txtMints = ViewBindings.findChildViewById(rootView, id);
      if (txtMints == null) {
        break missingId;
      }

      id = R.id.txtSec;
      TextView txtSec = ViewBindings.findChildViewById(rootView, id);
      if (txtSec == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view;
      // Typed as plain View, so any view class under R.id.view passes; only its absence stops the
      // bind.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups succeed; the arguments must keep the
      // constructor's order, since several neighbours share a type and a swap would still compile.
      return new ItemChallengeLayoutBinding((MaterialCardView) rootView, clGameTitle, cvGame,
          frameLayout, ivGame, ivPremium, ivReview, layoutDays, layoutHrs, layoutMints, layoutSeconds,
          layoutShield, layoutTimeChallenge, lytUser, rlFriends, rlGameCard, rvPlayers, tvFriends,
          tvTitle, tvVideos, txtDays, txtHrs, txtMints, txtSec, txtTitle, view);
    }
    // getResourceName gives the full resource name in package:id/entry form, so the exception text
    // identifies the exact id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never get a partly
    // built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
