/*
 * Binds the views of the item_joined_player_new layout to typed, final fields so callers can reach
 * them without their own lookups. Both inflate overloads build the view tree from the layout and
 * pass its root to bind. bind looks up each required child by id in a fixed order and calls the
 * private constructor only when all of them are found. Otherwise it throws a NullPointerException
 * that names the first id it could not find, so no instance is ever created with a missing view.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;
import com.rennotec.customViews.ShapedDraweeView;

public final class ItemJoinedPlayerNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivBgShield;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ShapedDraweeView ivPeople;

  @NonNull
  public final LinearLayout llEnd;

  @NonNull
  public final LinearLayout llRating;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final TextView tvAccepted;

  @NonNull
  public final TextView tvLabelStatus;

  @NonNull
  public final TextView tvPaymentStatus;

  @NonNull
  public final TextView tvPeopleFullname;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final View viewDot;

  @NonNull
  public final View viewShield;

  /**
   * Only bind calls this constructor, and only after every lookup has returned non-null, so none
   * of the fields can hold null.
   */
  private ItemJoinedPlayerNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ImageView ivBgShield, @NonNull ImageView ivCancel,
      @NonNull ImageView ivChat, @NonNull ShapedDraweeView ivPeople, @NonNull LinearLayout llEnd,
      @NonNull LinearLayout llRating, @NonNull RelativeLayout rlMain,
      @NonNull RelativeLayout rlUser, @NonNull TextView tvAccepted, @NonNull TextView tvLabelStatus,
      @NonNull TextView tvPaymentStatus, @NonNull TextView tvPeopleFullname,
      @NonNull TextView tvPosition, @NonNull TextView tvRate, @NonNull TextView tvReject,
      @NonNull View viewDot, @NonNull View viewShield) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.ivBgShield = ivBgShield;
    this.ivCancel = ivCancel;
    this.ivChat = ivChat;
    this.ivPeople = ivPeople;
    this.llEnd = llEnd;
    this.llRating = llRating;
    this.rlMain = rlMain;
    this.rlUser = rlUser;
    this.tvAccepted = tvAccepted;
    this.tvLabelStatus = tvLabelStatus;
    this.tvPaymentStatus = tvPaymentStatus;
    this.tvPeopleFullname = tvPeopleFullname;
    this.tvPosition = tvPosition;
    this.tvRate = tvRate;
    this.tvReject = tvReject;
    this.viewDot = viewDot;
    this.viewShield = viewShield;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJoinedPlayerNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the LayoutInflater ignores the layout_ attributes on the
    // layout's root, because there is no parent to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJoinedPlayerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false so that root is always the layout's own root view. A
    // given parent is still used to create its LayoutParams, and the view is attached by hand
    // afterwards.
    View root = inflater.inflate(R.layout.item_joined_player_new, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJoinedPlayerNewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Each step sets id before it searches, so the break leaves id at the view that failed.
    // Because the checks run in declaration order, if both tvRate and viewDot were absent, the
    // error would name tvRate.
    missingId: {
      id = R.id.frameLayout;
      // The result's type is taken from the variable. A child with this id but of another class
      // fails with a ClassCastException here rather than returning null.
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ivBgShield;
      ImageView ivBgShield = ViewBindings.findChildViewById(rootView, id);
      if (ivBgShield == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ivChat;
      ImageView ivChat = ViewBindings.findChildViewById(rootView, id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.ivPeople;
      // ivPeople must be a ShapedDraweeView; a plain ImageView with this id would not match the
      // cast.
      ShapedDraweeView ivPeople = ViewBindings.findChildViewById(rootView, id);
      if (ivPeople == null) {
        break missingId;
      }

      id = R.id.llEnd;
      LinearLayout llEnd = ViewBindings.findChildViewById(rootView, id);
      if (llEnd == null) {
        break missingId;
      }

      id = R.id.llRating;
      LinearLayout llRating = ViewBindings.findChildViewById(rootView, id);
      if (llRating == null) {
        break missingId;
      }

      id = R.id.rlMain;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.rlUser;
      RelativeLayout rlUser = ViewBindings.findChildViewById(rootView, id);
      if (rlUser == null) {
        break missingId;
      }

      id = R.id.tvAccepted;
      TextView tvAccepted = ViewBindings.findChildViewById(rootView, id);
      if (tvAccepted == null) {
        break missingId;
      }

      id = R.id.tvLabelStatus;
      TextView tvLabelStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelStatus == null) {
        break missingId;
      }

      id = R.id.tvPaymentStatus;
      TextView tvPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentStatus == null) {
        break missingId;
      }

      id = R.id.tvPeopleFullname;
      TextView tvPeopleFullname = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleFullname == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tvRate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tvReject;
      TextView tvReject = ViewBindings.findChildViewById(rootView, id);
      if (tvReject == null) {
        break missingId;
      }

      id = R.id.viewDot;
      // viewDot and viewShield are typed as plain View, so any kind of view with these ids is
      // accepted.
      View viewDot = ViewBindings.findChildViewById(rootView, id);
      if (viewDot == null) {
        break missingId;
      }

      id = R.id.viewShield;
      View viewShield = ViewBindings.findChildViewById(rootView, id);
      if (viewShield == null) {
        break missingId;
      }

      // The root cast happens only after every child is found. A root that is not a
      // ConstraintLayout throws a ClassCastException here instead of the missing-view error.
      return new ItemJoinedPlayerNewBinding((ConstraintLayout) rootView, frameLayout, ivBgShield,
          ivCancel, ivChat, ivPeople, llEnd, llRating, rlMain, rlUser, tvAccepted, tvLabelStatus,
          tvPaymentStatus, tvPeopleFullname, tvPosition, tvRate, tvReject, viewDot, viewShield);
    }
    // getResourceName gives the full package:type/entry form, so a missing tvRate is reported as
    // "com.rennotec:id/tvRate".
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
