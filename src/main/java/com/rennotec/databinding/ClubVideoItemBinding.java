/*
 * Gives typed access to the views of the club_video_item layout, so callers need no lookups of
 * their own. Either inflate overload builds the view tree and passes its root to bind. bind finds
 * each of the thirteen child views by id and calls the private constructor only when all of them
 * exist, so a returned instance never holds a null view. If a lookup fails, bind throws instead of
 * returning a partly filled object. The layout root must be a FrameLayout, because bind casts it
 * to one.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.rennotec.R;
import com.rennotec.custom.loader.AVLoadingIndicatorView;
import com.like.LikeButton;

public final class ClubVideoItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clubLayout;

  @NonNull
  public final MaterialCardView cvPost;

  @NonNull
  public final ImageView ivCrown;

  @NonNull
  public final LikeButton ivLike;

  @NonNull
  public final ShapeableImageView ivVideo;

  @NonNull
  public final LinearLayout layoutLikeView;

  @NonNull
  public final AVLoadingIndicatorView progress;

  @NonNull
  public final TextView tvChallange;

  @NonNull
  public final TextView tvLikes;

  @NonNull
  public final TextView txtComment;

  @NonNull
  public final TextView txtLike;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtView;

  /**
   * Private, so the only caller is bind, and bind gets here only after every lookup has succeeded.
   */
  private ClubVideoItemBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clubLayout, @NonNull MaterialCardView cvPost,
      @NonNull ImageView ivCrown, @NonNull LikeButton ivLike, @NonNull ShapeableImageView ivVideo,
      @NonNull LinearLayout layoutLikeView, @NonNull AVLoadingIndicatorView progress,
      @NonNull TextView tvChallange, @NonNull TextView tvLikes, @NonNull TextView txtComment,
      @NonNull TextView txtLike, @NonNull TextView txtTime, @NonNull TextView txtView) {
    this.rootView = rootView;
    this.clubLayout = clubLayout;
    this.cvPost = cvPost;
    this.ivCrown = ivCrown;
    this.ivLike = ivLike;
    this.ivVideo = ivVideo;
    this.layoutLikeView = layoutLikeView;
    this.progress = progress;
    this.tvChallange = tvChallange;
    this.tvLikes = tvLikes;
    this.txtComment = txtComment;
    this.txtLike = txtLike;
    this.txtTime = txtTime;
    this.txtView = txtView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent from which to build layout params for the
    // root, and the returned view is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClubVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build matching layout params for the root.
    // Attaching is done separately with addView, and only when attachToParent is true. In that
    // case parent must be non-null.
    View root = inflater.inflate(R.layout.club_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClubVideoItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to the same error path. Because id is assigned
    // before each lookup, after a break it still holds the id of the view that was not found.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. If both ivCrown and txtTime
      // were absent, only ivCrown would be reported.
      id = R.id.clubLayout;
      ConstraintLayout clubLayout = ViewBindings.findChildViewById(rootView, id);
      if (clubLayout == null) {
        break missingId;
      }

      id = R.id.cvPost;
      MaterialCardView cvPost = ViewBindings.findChildViewById(rootView, id);
      if (cvPost == null) {
        break missingId;
      }

      id = R.id.ivCrown;
      ImageView ivCrown = ViewBindings.findChildViewById(rootView, id);
      if (ivCrown == null) {
        break missingId;
      }

      id = R.id.ivLike;
      LikeButton ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      ShapeableImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.layoutLikeView;
      LinearLayout layoutLikeView = ViewBindings.findChildViewById(rootView, id);
      if (layoutLikeView == null) {
        break missingId;
      }

      id = R.id.progress;
      AVLoadingIndicatorView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tvChallange;
      TextView tvChallange = ViewBindings.findChildViewById(rootView, id);
      if (tvChallange == null) {
        break missingId;
      }

      id = R.id.tvLikes;
      TextView tvLikes = ViewBindings.findChildViewById(rootView, id);
      if (tvLikes == null) {
        break missingId;
      }

      id = R.id.txtComment;
      TextView txtComment = ViewBindings.findChildViewById(rootView, id);
      if (txtComment == null) {
        break missingId;
      }

      id = R.id.txtLike;
      TextView txtLike = ViewBindings.findChildViewById(rootView, id);
      if (txtLike == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txtView;
      TextView txtView = ViewBindings.findChildViewById(rootView, id);
      if (txtView == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view. The FrameLayout cast throws
      // ClassCastException if the layout root is of another type.
      return new ClubVideoItemBinding((FrameLayout) rootView, clubLayout, cvPost, ivCrown, ivLike,
          ivVideo, layoutLikeView, progress, tvChallange, tvLikes, txtComment, txtLike, txtTime,
          txtView);
    }
    // getResourceName turns the int id into its "package:type/entry" name, such as one ending in
    // id/ivLike, so the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
