/*
 * Wraps the item_audio_self layout, whose LinearLayout root holds an avatar, play and status
 * images, a progress bar, a seek bar and date, message and time text. inflate builds the view tree
 * and passes it to bind, which resolves each child by id in declaration order and throws as soon
 * as one is absent. A built instance therefore has all thirteen children non-null, and its fields
 * stay fixed afterwards.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class ItemAudioSelfBinding implements ViewBinding {
  /**
   * Private, with getRoot returning it typed as LinearLayout, the class bind casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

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
  public final LinearLayout llBg;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final AppCompatSeekBar speedRed;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View view;

  /**
   * Only bind calls this, after confirming each of the thirteen child views exists.
   */
  private ItemAudioSelfBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ImageView ivBgShield,
      @NonNull ShapedDraweeView ivLocation, @NonNull ImageView ivPlay, @NonNull ImageView ivStatus,
      @NonNull LinearLayout llBg, @NonNull ProgressBar loader, @NonNull RelativeLayout rlUser,
      @NonNull AppCompatSeekBar speedRed, @NonNull TextView tvDate, @NonNull TextView tvMessage,
      @NonNull TextView tvTime, @NonNull View view) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.ivBgShield = ivBgShield;
    this.ivLocation = ivLocation;
    this.ivPlay = ivPlay;
    this.ivStatus = ivStatus;
    this.llBg = llBg;
    this.loader = loader;
    this.rlUser = rlUser;
    this.speedRed = speedRed;
    this.tvDate = tvDate;
    this.tvMessage = tvMessage;
    this.tvTime = tvTime;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioSelfBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, so the root's layout params come from the layout
    // file alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the inflater from attaching; the explicit addView below does it
    // instead, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.item_audio_self, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioSelfBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // A labeled block: every failed lookup breaks out of it to the throw at the end, with id
    // naming the absent view.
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
      // The variable's type fixes the class findChildViewById returns; a view with this id of an
      // unrelated class throws ClassCastException on this assignment.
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

      id = R.id.llBg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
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
      // speedRed must be an AppCompatSeekBar in the layout, since the lookup result is assigned to
      // that type.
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

      // Casting the root to LinearLayout fails with ClassCastException if bind is given a root of
      // another type.
      return new ItemAudioSelfBinding((LinearLayout) rootView, frameLayout, ivBgShield, ivLocation,
          ivPlay, ivStatus, llBg, loader, rlUser, speedRed, tvDate, tvMessage, tvTime, view);
    }
    // Looks up the name of the id that failed so the message is readable rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // The lookup order decides which id is named: if several views are missing, only the first one
    // in declaration order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
