/*
 * Binds the item_discover_challenge_sub layout, a card whose children include an image, title
 * texts, and three LinearLayout groups with the text views txtHrs, txtMints and txtSec. inflate
 * inflates the layout and passes its root to bind. bind checks fifteen children in a fixed order
 * and either returns an object holding them or throws a NullPointerException naming the first id
 * it cannot find. The root card is kept twice, as rootView and as cvGame.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.rennotec.R;

public final class ItemDiscoverChallengeSubBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout clGameTitle;

  /**
   * Same object as rootView; bind assigns the cast root rather than searching for it.
   */
  @NonNull
  public final MaterialCardView cvGame;

  @NonNull
  public final ImageView ivGame;

  @NonNull
  public final LinearLayout layoutHrs;

  @NonNull
  public final LinearLayout layoutMints;

  @NonNull
  public final LinearLayout layoutSeconds;

  @NonNull
  public final ConstraintLayout layoutTimeChallenge;

  @NonNull
  public final ConstraintLayout rlFriends;

  @NonNull
  public final ConstraintLayout rlGameCard;

  @NonNull
  public final TextView tvFriends;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideos;

  @NonNull
  public final TextView txtHrs;

  @NonNull
  public final TextView txtMints;

  @NonNull
  public final TextView txtSec;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private; bind is the only caller and passes only references it has already checked for null.
   */
  private ItemDiscoverChallengeSubBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout clGameTitle, @NonNull MaterialCardView cvGame,
      @NonNull ImageView ivGame, @NonNull LinearLayout layoutHrs,
      @NonNull LinearLayout layoutMints, @NonNull LinearLayout layoutSeconds,
      @NonNull ConstraintLayout layoutTimeChallenge, @NonNull ConstraintLayout rlFriends,
      @NonNull ConstraintLayout rlGameCard, @NonNull TextView tvFriends,
      @NonNull TextView tvTitle, @NonNull TextView tvVideos, @NonNull TextView txtHrs,
      @NonNull TextView txtMints, @NonNull TextView txtSec, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.clGameTitle = clGameTitle;
    this.cvGame = cvGame;
    this.ivGame = ivGame;
    this.layoutHrs = layoutHrs;
    this.layoutMints = layoutMints;
    this.layoutSeconds = layoutSeconds;
    this.layoutTimeChallenge = layoutTimeChallenge;
    this.rlFriends = rlFriends;
    this.rlGameCard = rlGameCard;
    this.tvFriends = tvFriends;
    this.tvTitle = tvTitle;
    this.tvVideos = tvVideos;
    this.txtHrs = txtHrs;
    this.txtMints = txtMints;
    this.txtSec = txtSec;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverChallengeSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverChallengeSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False stops the inflater from attaching, so the returned view is the layout root and not
    // parent.
    View root = inflater.inflate(R.layout.item_discover_challenge_sub, parent, false);
    // Passing true with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverChallengeSubBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // Each lookup sets id before searching, so a break leaves id pointing at the child that was
    // not found, and the code after the block can name it.
    missingId: {
      id = R.id.clGameTitle;
      ConstraintLayout clGameTitle = ViewBindings.findChildViewById(rootView, id);
      if (clGameTitle == null) {
        break missingId;
      }

      // The cast comes after the clGameTitle lookup: a root missing clGameTitle reports that id,
      // while a root of the wrong type that has clGameTitle fails here with ClassCastException.
      MaterialCardView cvGame = (MaterialCardView) rootView;

      id = R.id.ivGame;
      ImageView ivGame = ViewBindings.findChildViewById(rootView, id);
      if (ivGame == null) {
        break missingId;
      }

      // Lookup order decides the message when several children are absent: with layoutMints and
      // txtSec both missing, the error names layoutMints because it is checked first.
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

      id = R.id.layoutTimeChallenge;
      ConstraintLayout layoutTimeChallenge = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimeChallenge == null) {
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

      // Reached only after all fifteen lookups succeed, so no field is null.
      return new ItemDiscoverChallengeSubBinding((MaterialCardView) rootView, clGameTitle, cvGame,
          ivGame, layoutHrs, layoutMints, layoutSeconds, layoutTimeChallenge, rlFriends, rlGameCard,
          tvFriends, tvTitle, tvVideos, txtHrs, txtMints, txtSec, txtTitle);
    }
    // getResourceName returns the package:type/entry name, for example one ending in id/txtTitle,
    // which the exception message appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
