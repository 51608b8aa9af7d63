/*
 * Wraps the inflated challenge video item layout, whose root is a MaterialCardView, and keeps
 * direct references to its child views so callers skip repeated lookups. Either inflate creates
 * the view tree and passes it to bind, or bind is called on a view inflated elsewhere. bind
 * resolves each child by id and builds an instance only when every lookup succeeds. The fields are
 * final and set once in the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.rennotec.R;

// clang-format off
public final class ChallengeVideoItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout clubLayout;

  @NonNull
  public final ShapeableImageView ivVideo;

  @NonNull
  public final ImageView ivVideo1;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final TextView txtVote;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ChallengeVideoItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout clubLayout, @NonNull ShapeableImageView ivVideo,
      @NonNull ImageView ivVideo1, @NonNull TextView txtUserName, @NonNull TextView txtVote) {
    this.rootView = rootView;
    this.clubLayout = clubLayout;
    this.ivVideo = ivVideo;
    this.ivVideo1 = ivVideo1;
    this.txtUserName = txtUserName;
    this.txtVote = txtVote;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChallengeVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChallengeVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given: the parent still supplies layout
    // params, but the returned view is the item root itself, which bind needs to cast. Attaching
    // is then done by hand below.
    View root = inflater.inflate(R.layout.challenge_video_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChallengeVideoItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id that failed,
    // and falls through to the throw below; success returns from inside the block.
    missingId: {
      id = R.id.clubLayout;
      ConstraintLayout clubLayout = ViewBindings.findChildViewById(rootView, id);
      if (clubLayout == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      ShapeableImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      ImageView ivVideo1 = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo1 == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.txtVote;
      TextView txtVote = ViewBindings.findChildViewById(rootView, id);
      if (txtVote == null) {
        break missingId;
      }

      // The cast assumes the layout root is a MaterialCardView; any other root type throws
      // ClassCastException here.
      return new ChallengeVideoItemBinding((MaterialCardView) rootView, clubLayout, ivVideo,
          ivVideo1, txtUserName, txtVote);
    }
    // getResourceName turns the failing int id into its full resource name, so a missing txtVote
    // is reported by name rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
// clang-format on
