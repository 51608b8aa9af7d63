/*
 * View binding for a video ad layout whose root is a FrameLayout. It gives access to a media3
 * PlayerView, a play image, a loader image, placeholder views and a clickable overlay. bind finds
 * the six children in a fixed order and builds the binding only after every lookup succeeds. The
 * first one missing stops it with an exception naming that ID. Both inflate overloads inflate
 * detached and then call bind.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;

public final class LayoutVideoAdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView ivPlaceHolder;

  @NonNull
  public final ImageView loader;

  @NonNull
  public final FrameLayout lytClickable;

  @NonNull
  public final FrameLayout lytPlaceHolder;

  @NonNull
  public final PlayerView playerView;

  private LayoutVideoAdBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgPlay,
      @NonNull ImageView ivPlaceHolder, @NonNull ImageView loader,
      @NonNull FrameLayout lytClickable, @NonNull FrameLayout lytPlaceHolder,
      @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.imgPlay = imgPlay;
    this.ivPlaceHolder = ivPlaceHolder;
    this.loader = loader;
    this.lytClickable = lytClickable;
    this.lytPlaceHolder = lytPlaceHolder;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoAdBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated with no parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation. If attachToParent is true, parent must be non-null for the
    // addView call.
    View root = inflater.inflate(R.layout.layout_video_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoAdBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup for the error message.
    int id;
    // Checks run from imgPlay to playerView. If loader and playerView were both missing, only
    // loader would be reported.
    missingId: {
      id = R.id.imgPlay;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.ivPlaceHolder;
      ImageView ivPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceHolder == null) {
        break missingId;
      }

      id = R.id.loader;
      ImageView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.lytClickable;
      FrameLayout lytClickable = ViewBindings.findChildViewById(rootView, id);
      if (lytClickable == null) {
        break missingId;
      }

      id = R.id.lytPlaceHolder;
      FrameLayout lytPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (lytPlaceHolder == null) {
        break missingId;
      }

      id = R.id.playerView;
      // The resolved type must be a PlayerView, which comes from the media3 UI library.
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException.
      return new LayoutVideoAdBinding((FrameLayout) rootView, imgPlay, ivPlaceHolder, loader,
          lytClickable, lytPlaceHolder, playerView);
    }
    // Only a break reaches this point. Its resource name gives a readable error instead of a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
