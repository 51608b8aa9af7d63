/*
 * Holds typed references to the views of the item_no_show_player_new layout so callers can reach
 * them without their own lookups. Each inflate method ends in bind, and bind can also be given a
 * root that was inflated elsewhere. bind finds each required child by id and builds an instance
 * only when every one is present; otherwise it throws and names the first id it could not find.
 * All fields are final and set once in the private constructor, so an instance never changes after
 * bind returns.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;
import com.rennotec.customViews.ShapedDraweeView;

public final class ItemNoShowPlayerNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbSelect;

  /**
   * Not found by a child lookup: bind takes it from the root view itself, so it and rootView are
   * one object.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ShapedDraweeView ivPeople;

  @NonNull
  public final LinearLayout llPosition;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View view;

  private ItemNoShowPlayerNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbSelect, @NonNull ConstraintLayout clMain,
      @NonNull FrameLayout frameLayout, @NonNull ShapedDraweeView ivPeople,
      @NonNull LinearLayout llPosition, @NonNull RelativeLayout rlUser, @NonNull TextView tvPosition,
      @NonNull TextView tvRate, @NonNull TextView tvStatus, @NonNull TextView tvUserName,
      @NonNull View view) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.clMain = clMain;
    this.frameLayout = frameLayout;
    this.ivPeople = ivPeople;
    this.llPosition = llPosition;
    this.rlUser = rlUser;
    this.tvPosition = tvPosition;
    this.tvRate = tvRate;
    this.tvStatus = tvStatus;
    this.tvUserName = tvUserName;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoShowPlayerNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoShowPlayerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attaching is
    // always done in the step below; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_no_show_player_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in a fixed order, cbSelect through view, and the first null jumps out of
   * the labelled block to the throw, so only that id is reported even if later ones are missing
   * too.
   */
  @NonNull
  public static ItemNoShowPlayerNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.cbSelect;
      AppCompatCheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, so no id is recorded here and a root of
      // another type fails with a cast error instead of the missing-view message.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ivPeople;
      ShapedDraweeView ivPeople = ViewBindings.findChildViewById(rootView, id);
      if (ivPeople == null) {
        break missingId;
      }

      id = R.id.llPosition;
      LinearLayout llPosition = ViewBindings.findChildViewById(rootView, id);
      if (llPosition == null) {
        break missingId;
      }

      id = R.id.rlUser;
      RelativeLayout rlUser = ViewBindings.findChildViewById(rootView, id);
      if (rlUser == null) {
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

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view.
      return new ItemNoShowPlayerNewBinding((ConstraintLayout) rootView, cbSelect, clMain,
          frameLayout, ivPeople, llPosition, rlUser, tvPosition, tvRate, tvStatus, tvUserName,
          view);
    }
    // For example, a missing tvRate gives "Missing required view with ID:
    // com.rennotec:id/tvRate".
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a caller never receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
