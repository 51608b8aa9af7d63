/*
 * Gives typed access to the views of the item_request_team_status_new layout, so callers use
 * fields instead of repeated id lookups. Both inflate overloads inflate the layout and end in
 * bind, which can also be called on a root that is already inflated. bind resolves fifteen
 * descendants by id and casts the root to ConstraintLayout. Only when every lookup succeeds does
 * it call the private constructor, which stores each reference once, so all fields point into the
 * one view tree the binding was made from.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;
import com.rennotec.customViews.ShapedDraweeView;

public final class ItemRequestTeamStatusNewBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which gives callers the root typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbSelect;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivAccept;

  @NonNull
  public final ImageView ivBgShield;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ShapedDraweeView ivPeople;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llRating;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final TextView tvLabelStatus;

  @NonNull
  public final TextView tvPeopleFullname;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvRate;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewShield;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found. Arguments are positional and several share a type, so a swap would still compile; the
   * order must match the call in bind.
   */
  private ItemRequestTeamStatusNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbSelect, @NonNull FrameLayout frameLayout,
      @NonNull ImageView ivAccept, @NonNull ImageView ivBgShield, @NonNull ImageView ivCancel,
      @NonNull ShapedDraweeView ivPeople, @NonNull LinearLayout llCancel,
      @NonNull LinearLayout llRating, @NonNull RelativeLayout rlMain, @NonNull RelativeLayout rlUser,
      @NonNull TextView tvLabelStatus, @NonNull TextView tvPeopleFullname,
      @NonNull TextView tvPosition, @NonNull TextView tvRate, @NonNull View viewShield) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.frameLayout = frameLayout;
    this.ivAccept = ivAccept;
    this.ivBgShield = ivBgShield;
    this.ivCancel = ivCancel;
    this.ivPeople = ivPeople;
    this.llCancel = llCancel;
    this.llRating = llRating;
    this.rlMain = rlMain;
    this.rlUser = rlUser;
    this.tvLabelStatus = tvLabelStatus;
    this.tvPeopleFullname = tvPeopleFullname;
    this.tvPosition = tvPosition;
    this.tvRate = tvRate;
    this.viewShield = viewShield;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRequestTeamStatusNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root's XML
    // layout attributes are not applied. Use the three-argument overload when the view goes into a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRequestTeamStatusNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand below, so parent
    // only supplies layout params here. If attachToParent is true and parent is null, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_request_team_status_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws while root is already a child of
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemRequestTeamStatusNewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this block with id still set to the id just tried, so it
    // skips the return and reaches the throw. For example, if ivCancel is absent, the checks from
    // cbSelect through ivBgShield pass and the error names ivCancel.
    missingId: {
      id = R.id.cbSelect;
      // The result is cast to the variable's type, so a view that has this id but another class
      // throws ClassCastException and does not take the missing-id path.
      AppCompatCheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ivAccept;
      ImageView ivAccept = ViewBindings.findChildViewById(rootView, id);
      if (ivAccept == null) {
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

      id = R.id.ivPeople;
      ShapedDraweeView ivPeople = ViewBindings.findChildViewById(rootView, id);
      if (ivPeople == null) {
        break missingId;
      }

      id = R.id.llCancel;
      LinearLayout llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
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

      id = R.id.tvLabelStatus;
      TextView tvLabelStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelStatus == null) {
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

      id = R.id.viewShield;
      View viewShield = ViewBindings.findChildViewById(rootView, id);
      if (viewShield == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after all fifteen children were found, so
      // a root of the wrong type surfaces as ClassCastException at this point.
      return new ItemRequestTeamStatusNewBinding((ConstraintLayout) rootView, cbSelect, frameLayout,
          ivAccept, ivBgShield, ivCancel, ivPeople, llCancel, llRating, rlMain, rlUser,
          tvLabelStatus, tvPeopleFullname, tvPosition, tvRate, viewShield);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable. The exception is a NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
