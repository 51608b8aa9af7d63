/*
 * Exposes the fourteen named children of the item_other_audio layout, plus its RelativeLayout
 * root, as final fields. inflate produces the view tree and delegates to bind. bind checks each
 * child in turn, from frameLayout through view, and only a full set of non-null views reaches the
 * private constructor. When any child is absent, bind throws a NullPointerException carrying the
 * resource name of the first missing id, so a caller never sees a half-bound instance.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;
import com.rennotec.customViews.ShapedDraweeView;

public final class ItemOtherAudioBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to RelativeLayout, so the layout's top-level
   * element must be one or a ClassCastException follows.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivBgShield;

  @NonNull
  public final ShapedDraweeView ivLocation;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final RelativeLayout rlUser;

  /**
   * Typed as AppCompatSeekBar; the assignment in bind casts the found view. A view with this id of
   * an incompatible type therefore throws ClassCastException, not the missing-view error.
   */
  @NonNull
  public final AppCompatSeekBar speedRed;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as plain View, so any widget carrying this id satisfies bind.
   */
  @NonNull
  public final View view;

  /**
   * Private: bind is the only caller and has already rejected null for every argument.
   */
  private ItemOtherAudioBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ImageView ivBgShield,
      @NonNull ShapedDraweeView ivLocation, @NonNull ImageView ivPlay, @NonNull ImageView ivStatus,
      @NonNull ImageView ivTip, @NonNull ProgressBar loader, @NonNull RelativeLayout rlUser,
      @NonNull AppCompatSeekBar speedRed, @NonNull TextView tvDate, @NonNull TextView tvMessage,
      @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull View view) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.ivBgShield = ivBgShield;
    this.ivLocation = ivLocation;
    this.ivPlay = ivPlay;
    this.ivStatus = ivStatus;
    this.ivTip = ivTip;
    this.loader = loader;
    this.rlUser = rlUser;
    this.speedRed = speedRed;
    this.tvDate = tvDate;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; layout parameters declared on the root are not applied
    // until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so the returned View is always the inflated
    // root and not parent, which is what bind needs.
    View root = inflater.inflate(R.layout.item_other_audio, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherAudioBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path, with id already
    // set to the missing view. For example, if loader is absent, rlUser through view are never
    // searched and the message names loader.
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ivBgShield;
      ImageView ivBgShield = ViewBindings.findChildViewById(rootView, id);
      if (ivBgShield == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ShapedDraweeView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ivTip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.rlUser;
      RelativeLayout rlUser = ViewBindings.findChildViewById(rootView, id);
      if (rlUser == null) {
        break missingId;
      }

      id = R.id.speedRed;
      AppCompatSeekBar speedRed = ViewBindings.findChildViewById(rootView, id);
      if (speedRed == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ItemOtherAudioBinding((RelativeLayout) rootView, frameLayout, ivBgShield,
          ivLocation, ivPlay, ivStatus, ivTip, loader, rlUser, speedRed, tvDate, tvMessage, tvName,
          tvTime, view);
    }
    // Converts the numeric id to its package:type/entry form so the thrown message names the view
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
