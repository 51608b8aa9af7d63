/*
 * Gives typed access to the eight views of the item_user_videos layout, each looked up once by id.
 * Both inflate overloads build the view tree and pass its root to bind. bind can also be called on
 * a tree inflated elsewhere. bind finds each child view and hands them, with the root, to the
 * private constructor. A missing child makes bind throw, so every field of a returned binding is
 * non-null.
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

public final class ItemUserVideosBinding implements ViewBinding {
  /**
   * The same view object that was passed to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivComments;

  @NonNull
  public final ImageView ivLikes;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ImageView ivViews;

  @NonNull
  public final TextView tvComments;

  @NonNull
  public final TextView tvLikes;

  @NonNull
  public final TextView tvViews;

  /**
   * Private, so instances come only from bind, and only after every view has been found.
   */
  private ItemUserVideosBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivComments,
      @NonNull ImageView ivLikes, @NonNull ImageView ivMenu, @NonNull ImageView ivVideo,
      @NonNull ImageView ivViews, @NonNull TextView tvComments, @NonNull TextView tvLikes,
      @NonNull TextView tvViews) {
    this.rootView = rootView;
    this.ivComments = ivComments;
    this.ivLikes = ivLikes;
    this.ivMenu = ivMenu;
    this.ivVideo = ivVideo;
    this.ivViews = ivViews;
    this.tvComments = tvComments;
    this.tvLikes = tvLikes;
    this.tvViews = tvViews;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserVideosBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot resolve the root's layout_ attributes against a
    // container, and the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false lets the inflater build layout params for that parent
    // without adding the view; adding is done by hand below.
    View root = inflater.inflate(R.layout.item_user_videos, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserVideosBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivComments;
      ImageView ivComments = ViewBindings.findChildViewById(rootView, id);
      if (ivComments == null) {
        break missingId;
      }

      id = R.id.ivLikes;
      ImageView ivLikes = ViewBindings.findChildViewById(rootView, id);
      if (ivLikes == null) {
        break missingId;
      }

      id = R.id.ivMenu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.ivViews;
      ImageView ivViews = ViewBindings.findChildViewById(rootView, id);
      if (ivViews == null) {
        break missingId;
      }

      id = R.id.tvComments;
      TextView tvComments = ViewBindings.findChildViewById(rootView, id);
      if (tvComments == null) {
        break missingId;
      }

      id = R.id.tvLikes;
      TextView tvLikes = ViewBindings.findChildViewById(rootView, id);
      if (tvLikes == null) {
        break missingId;
      }

      id = R.id.tvViews;
      TextView tvViews = ViewBindings.findChildViewById(rootView, id);
      if (tvViews == null) {
        break missingId;
      }

      // Requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here, even after all lookups succeed.
      return new ItemUserVideosBinding((RelativeLayout) rootView, ivComments, ivLikes, ivMenu,
          ivVideo, ivViews, tvComments, tvLikes, tvViews);
    }
    // Reached only through a break, with id still set to the view that was not found. For example,
    // an absent ivMenu produces a message that ends with its full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
