/*
 * Holds typed references to the item_discover_best_videos layout: the root card and one image.
 * inflate builds the layout and hands its root to bind, which checks the single required child and
 * builds the object, or fails naming that child's id.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.rennotec.R;

public final class ItemDiscoverBestVideosBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cvBestVideo;

  @NonNull
  public final ImageView ivVideo;

  private ItemDiscoverBestVideosBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvBestVideo, @NonNull ImageView ivVideo) {
    this.rootView = rootView;
    this.cvBestVideo = cvBestVideo;
    this.ivVideo = ivVideo;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverBestVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverBestVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, so root is the inflated card; addView below
    // attaches it when asked.
    View root = inflater.inflate(R.layout.item_discover_best_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverBestVideosBinding bind(@NonNull View rootView) {
    // The root is both rootView and cvBestVideo; a root that is not a MaterialCardView throws
    // ClassCastException here.
    MaterialCardView cvBestVideo = (MaterialCardView) rootView;

    int id = R.id.ivVideo;
    ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
    // With only one child to check, the throw sits inline and needs no labeled block; the message
    // carries the resource name of ivVideo.
    if (ivVideo == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemDiscoverBestVideosBinding((MaterialCardView) rootView, cvBestVideo, ivVideo);
  }
}
