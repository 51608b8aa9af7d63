/*
 * Binds the upload-video card layout, exposing its image, friends area and three labels as typed
 * fields. The inflate overloads create the tree and pass it to bind, which walks the five children
 * in a fixed order. cvUpload and rootView end up referring to the same card.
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
import com.rennotec.R;

public final class ItemDiscoverUploadVideoSubBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cvUpload;

  @NonNull
  public final ImageView ivUpload;

  @NonNull
  public final ConstraintLayout rlFriends;

  @NonNull
  public final TextView tvFriends;

  @NonNull
  public final TextView tvUpload;

  @NonNull
  public final TextView tvYour;

  private ItemDiscoverUploadVideoSubBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvUpload, @NonNull ImageView ivUpload,
      @NonNull ConstraintLayout rlFriends, @NonNull TextView tvFriends, @NonNull TextView tvUpload,
      @NonNull TextView tvYour) {
    this.rootView = rootView;
    this.cvUpload = cvUpload;
    this.ivUpload = ivUpload;
    this.rlFriends = rlFriends;
    this.tvFriends = tvFriends;
    this.tvUpload = tvUpload;
    this.tvYour = tvYour;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverUploadVideoSubBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view unattached, with no parent to resolve its root layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverUploadVideoSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false whatever attachToParent says, so the inflated root is returned
    // rather than the parent, and addView below does the attaching.
    View root = inflater.inflate(R.layout.item_discover_upload_video_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverUploadVideoSubBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Casting first makes a root that is not a MaterialCardView fail with ClassCastException
      // before any child is searched.
      MaterialCardView cvUpload = (MaterialCardView) rootView;

      // Each search sets id first. A null result breaks out of the labeled block with id naming
      // that view, so only the first missing view is ever reported.
      id = R.id.ivUpload;
      ImageView ivUpload = ViewBindings.findChildViewById(rootView, id);
      if (ivUpload == null) {
        break missingId;
      }

      id = R.id.rlFriends;
      ConstraintLayout rlFriends = ViewBindings.findChildViewById(rootView, id);
      if (rlFriends == null) {
        break missingId;
      }

      id = R.id.tvFriends;
      TextView tvFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvFriends == null) {
        break missingId;
      }

      id = R.id.tvUpload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      id = R.id.tvYour;
      TextView tvYour = ViewBindings.findChildViewById(rootView, id);
      if (tvYour == null) {
        break missingId;
      }

      return new ItemDiscoverUploadVideoSubBinding((MaterialCardView) rootView, cvUpload, ivUpload,
          rlFriends, tvFriends, tvUpload, tvYour);
    }
    // Reached only through a break, never after the return above. The id is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
