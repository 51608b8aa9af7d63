/*
 * Wraps the item_attendance_player layout, whose ConstraintLayout root holds a checkbox, images,
 * text views and nested containers, and exposes each child as a final field. Both inflate
 * overloads end in bind, which looks every view up by id in a fixed order and builds the object
 * only when all of them are found. The first missing view stops the lookup and raises a
 * NullPointerException naming that id, so no field of a built instance is null. Instances never
 * change after construction.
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

public final class ItemAttendancePlayerBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbSelect;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivBgShield;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivNoShow;

  @NonNull
  public final ShapedDraweeView ivPeople;

  @NonNull
  public final LinearLayout llEnd;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final TextView tvPaymentStatus;

  @NonNull
  public final TextView tvPeopleFullname;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final View view;

  /**
   * Private, so bind is the only way to create an instance, and the root and all fourteen child
   * views have been found before any of these assignments run.
   */
  private ItemAttendancePlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbSelect, @NonNull FrameLayout frameLayout,
      @NonNull ImageView ivBgShield, @NonNull ImageView ivChat, @NonNull ImageView ivNoShow,
      @NonNull ShapedDraweeView ivPeople, @NonNull LinearLayout llEnd,
      @NonNull RelativeLayout rlMain, @NonNull RelativeLayout rlUser,
      @NonNull TextView tvPaymentStatus, @NonNull TextView tvPeopleFullname,
      @NonNull TextView tvPosition, @NonNull TextView tvRate, @NonNull View view) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.frameLayout = frameLayout;
    this.ivBgShield = ivBgShield;
    this.ivChat = ivChat;
    this.ivNoShow = ivNoShow;
    this.ivPeople = ivPeople;
    this.llEnd = llEnd;
    this.rlMain = rlMain;
    this.rlUser = rlUser;
    this.tvPaymentStatus = tvPaymentStatus;
    this.tvPeopleFullname = tvPeopleFullname;
    this.tvPosition = tvPosition;
    this.tvRate = tvRate;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttendancePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttendancePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can build matching layout params, and always passes
    // false; attaching happens just below, so bind receives the inflated root in both cases.
    View root = inflater.inflate(R.layout.item_attendance_player, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttendancePlayerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // Each break jumps past the return to the throw below, leaving id set to the view that was not
    // found.
    missingId: {
      id = R.id.cbSelect;
      // findChildViewById looks for the id among rootView's child views; a null result means the
      // inflated layout has no view with this id.
      AppCompatCheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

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

      id = R.id.ivChat;
      ImageView ivChat = ViewBindings.findChildViewById(rootView, id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.ivNoShow;
      ImageView ivNoShow = ViewBindings.findChildViewById(rootView, id);
      if (ivNoShow == null) {
        break missingId;
      }

      id = R.id.ivPeople;
      ShapedDraweeView ivPeople = ViewBindings.findChildViewById(rootView, id);
      if (ivPeople == null) {
        break missingId;
      }

      id = R.id.llEnd;
      LinearLayout llEnd = ViewBindings.findChildViewById(rootView, id);
      if (llEnd == null) {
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

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Casts rootView to ConstraintLayout, so binding a root of another type throws
      // ClassCastException here, even after every child lookup has succeeded.
      return new ItemAttendancePlayerBinding((ConstraintLayout) rootView, cbSelect, frameLayout,
          ivBgShield, ivChat, ivNoShow, ivPeople, llEnd, rlMain, rlUser, tvPaymentStatus,
          tvPeopleFullname, tvPosition, tvRate, view);
    }
    // Converts the numeric id into its resource name for the message; getResourceName throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, never as a null return, so callers
    // never see a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
