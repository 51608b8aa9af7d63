/*
 * Binds the challenge vote item layout, whose root is a MaterialCardView, and exposes its check
 * box, radio button, images, texts and selection view as fields. inflate builds the tree and hands
 * it to bind. bind looks up each child by id in turn, stops at the first miss and throws with that
 * view's resource name. cvOption is not looked up: it is the root card itself, so cvOption and
 * getRoot return the same object.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.rennotec.R;

// clang-format off
public final class ChallengeVoteItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CheckBox checkboxData;

  @NonNull
  public final ConstraintLayout clubLayout;

  @NonNull
  public final MaterialCardView cvOption;

  @NonNull
  public final ImageView imgVideo;

  @NonNull
  public final ShapeableImageView ivVideo;

  @NonNull
  public final RadioButton rbCheck;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView txtVote;

  @NonNull
  public final View viewSelection;

  /**
   * Only bind calls this, and only after each child has been checked non-null.
   */
  private ChallengeVoteItemBinding(@NonNull MaterialCardView rootView,
      @NonNull CheckBox checkboxData, @NonNull ConstraintLayout clubLayout,
      @NonNull MaterialCardView cvOption, @NonNull ImageView imgVideo,
      @NonNull ShapeableImageView ivVideo, @NonNull RadioButton rbCheck, @NonNull TextView tvName,
      @NonNull TextView txtVote, @NonNull View viewSelection) {
    this.rootView = rootView;
    this.checkboxData = checkboxData;
    this.clubLayout = clubLayout;
    this.cvOption = cvOption;
    this.imgVideo = imgVideo;
    this.ivVideo = ivVideo;
    this.rbCheck = rbCheck;
    this.tvName = tvName;
    this.txtVote = txtVote;
    this.viewSelection = viewSelection;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChallengeVoteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChallengeVoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the card itself rather than the
    // parent; a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.challenge_vote_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChallengeVoteItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still set to the missing view, and the code
    // after the block reports that view.
    missingId: {
      id = R.id.checkboxData;
      CheckBox checkboxData = ViewBindings.findChildViewById(rootView, id);
      if (checkboxData == null) {
        break missingId;
      }

      id = R.id.clubLayout;
      ConstraintLayout clubLayout = ViewBindings.findChildViewById(rootView, id);
      if (clubLayout == null) {
        break missingId;
      }

      // There is no lookup and no id update here, so cvOption can never be named in the
      // missing-view exception. A root that is not a MaterialCardView throws ClassCastException at
      // this cast, before the remaining lookups run.
      MaterialCardView cvOption = (MaterialCardView) rootView;

      id = R.id.imgVideo;
      ImageView imgVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgVideo == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      ShapeableImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.rbCheck;
      RadioButton rbCheck = ViewBindings.findChildViewById(rootView, id);
      if (rbCheck == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.txtVote;
      TextView txtVote = ViewBindings.findChildViewById(rootView, id);
      if (txtVote == null) {
        break missingId;
      }

      id = R.id.viewSelection;
      // Typed as plain View, so any view class with this id in the layout is accepted.
      View viewSelection = ViewBindings.findChildViewById(rootView, id);
      if (viewSelection == null) {
        break missingId;
      }

      return new ChallengeVoteItemBinding((MaterialCardView) rootView, checkboxData, clubLayout,
          cvOption, imgVideo, ivVideo, rbCheck, tvName, txtVote, viewSelection);
    }
    // Reached only through a break above, and resolves the recorded int id to its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
// clang-format on
