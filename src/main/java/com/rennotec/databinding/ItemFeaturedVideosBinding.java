/*
 * Wraps the item_featured_videos layout, whose RelativeLayout root holds an image, a nested
 * RelativeLayout, two text views and a plain View. inflate creates the layout and passes it to
 * bind, which checks five ids in order and throws an exception naming the first absent one. The
 * root is cast rather than looked up, and is kept as both getRoot and lytMain.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;

public final class ItemFeaturedVideosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivVideo;

  /**
   * A child RelativeLayout found by id, separate from the root that lytMain holds.
   */
  @NonNull
  public final RelativeLayout lytLive;

  /**
   * The root itself, not a child found by id; getRoot() returns the same object.
   */
  @NonNull
  public final RelativeLayout lytMain;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so the view under this id may be any class and only the View API is
   * available.
   */
  @NonNull
  public final View view;

  private ItemFeaturedVideosBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivVideo,
      @NonNull RelativeLayout lytLive, @NonNull RelativeLayout lytMain, @NonNull TextView tvLive,
      @NonNull TextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.ivVideo = ivVideo;
    this.lytLive = lytLive;
    this.lytMain = lytMain;
    this.tvLive = tvLive;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeaturedVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params during inflation. The root is attached only by the addView
   * call below, only when attachToParent is true, and that case needs a non-null parent.
   */
  @NonNull
  public static ItemFeaturedVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_featured_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if tvTitle is missing, ivVideo, lytLive and tvLive are found, id is R.id.tvTitle at
   * the break, and the exception names it.
   */
  @NonNull
  public static ItemFeaturedVideosBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below names the missing view.
    int id;
    missingId: {
      id = R.id.ivVideo;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.lytLive;
      RelativeLayout lytLive = ViewBindings.findChildViewById(rootView, id);
      if (lytLive == null) {
        break missingId;
      }

      // Cast after two lookups, so a root that is not a RelativeLayout throws ClassCastException
      // only once ivVideo and lytLive have been found.
      RelativeLayout lytMain = (RelativeLayout) rootView;

      id = R.id.tvLive;
      TextView tvLive = ViewBindings.findChildViewById(rootView, id);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ItemFeaturedVideosBinding((RelativeLayout) rootView, ivVideo, lytLive, lytMain,
          tvLive, tvTitle, view);
    }
    // getResourceName maps the numeric id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
