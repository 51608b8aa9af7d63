/*
 * Gives typed references to six child views of the item_discover_success_story_new layout, whose
 * root must be a LinearLayout. Both inflate overloads inflate the layout, may attach it to a
 * parent, and pass the root to bind, which is the only caller of the private constructor. bind
 * looks children up in a fixed order. It either returns a complete binding or throws, naming the
 * first missing id.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.rennotec.R;
import com.rennotec.customViews.ShapedDraweeView;

/**
 * View binding for the item_discover_success_story_new layout. Every field is resolved once in bind(), so a binding
 * either holds all of its views or is never created.
 */
public final class ItemDiscoverSuccessStoryNewBinding implements ViewBinding {
  /**
   * Holds the same view that was passed to bind, narrowed to LinearLayout; getRoot is its only
   * accessor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cvBestVideo;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ShapedDraweeView ivPlayer;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final View viewShield;

  /**
   * Arguments are positional, so they must follow the order in which bind passes them.
   */
  private ItemDiscoverSuccessStoryNewBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cvBestVideo, @NonNull FrameLayout frameLayout,
      @NonNull ShapedDraweeView ivPlayer, @NonNull ImageView ivVideo,
      @NonNull RelativeLayout rlMain, @NonNull View viewShield) {
    this.rootView = rootView;
    this.cvBestVideo = cvBestVideo;
    this.frameLayout = frameLayout;
    this.ivPlayer = ivPlayer;
    this.ivVideo = ivVideo;
    this.rlMain = rlMain;
    this.viewShield = viewShield;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverSuccessStoryNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build LayoutParams from, so the root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverSuccessStoryNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_discover_success_story_new, parent, false);
    // A true flag needs a non-null parent, or addView throws; the view is added before bind runs,
    // so a bind failure still leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverSuccessStoryNewBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    // Example: if ivPlayer is absent, cvBestVideo and frameLayout resolve, id is left at
    // R.id.ivPlayer, and the break skips the return.
    missingId: {
      id = R.id.cvBestVideo;
      MaterialCardView cvBestVideo = ViewBindings.findChildViewById(rootView, id);
      if (cvBestVideo == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ivPlayer;
      ShapedDraweeView ivPlayer = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayer == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.rlMain;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.viewShield;
      View viewShield = ViewBindings.findChildViewById(rootView, id);
      if (viewShield == null) {
        break missingId;
      }

      // A root of any other type throws ClassCastException here.
      return new ItemDiscoverSuccessStoryNewBinding((LinearLayout) rootView, cvBestVideo,
          frameLayout, ivPlayer, ivVideo, rlMain, viewShield);
    }
    // getResourceName expands the last id tried into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
