/*
 * Holds typed references to the views the code uses in the fragment_attendance layout: a
 * RelativeLayout root with two check boxes, a seek bar, a toolbar, a player list and several text
 * views. The two inflate methods create the view tree and pass its root to bind. bind looks up
 * each child by id and hands them all to the private constructor, so it is the one place where
 * lookups happen. If any required id is absent, no binding is built and bind throws, so a caller
 * that gets an instance can use every field without null checks.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.rennotec.R;

/**
 * Implements ViewBinding so owners can treat it uniformly through getRoot. Instances come only
 * from the static inflate and bind methods, because the constructor is private.
 */
public final class FragmentAttendanceBinding implements ViewBinding {
  /**
   * The inflated layout root, which is the same object that rlMain holds, since bind passes the
   * one root cast for each.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbNoShow;

  @NonNull
  public final AppCompatCheckBox cbPaidCash;

  @NonNull
  public final ConstraintLayout clStcPay;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCheckBox;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlPlayerCount;

  @NonNull
  public final RecyclerView rvPlayers;

  @NonNull
  public final AppCompatSeekBar seekPayment;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvCashAmount;

  @NonNull
  public final TextView tvJoinedCount;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvOnlineAmount;

  @NonNull
  public final TextView tvReceived;

  @NonNull
  public final TextView tvRemainingAmount;

  @NonNull
  public final TextView tvTotalPayment;

  @NonNull
  public final TextView tvTotalPaymentValue;

  @NonNull
  public final View viewTool;

  /**
   * Only stores the views. bind has already found and null-checked every argument, which is why
   * every field can be declared NonNull.
   */
  private FragmentAttendanceBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox cbNoShow, @NonNull AppCompatCheckBox cbPaidCash,
      @NonNull ConstraintLayout clStcPay, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llCheckBox, @NonNull RelativeLayout rlMain,
      @NonNull RelativeLayout rlPlayerCount, @NonNull RecyclerView rvPlayers,
      @NonNull AppCompatSeekBar seekPayment, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvCashAmount, @NonNull TextView tvJoinedCount, @NonNull TextView tvMark,
      @NonNull TextView tvOnlineAmount, @NonNull TextView tvReceived,
      @NonNull TextView tvRemainingAmount, @NonNull TextView tvTotalPayment,
      @NonNull TextView tvTotalPaymentValue, @NonNull View viewTool) {
    this.rootView = rootView;
    this.cbNoShow = cbNoShow;
    this.cbPaidCash = cbPaidCash;
    this.clStcPay = clStcPay;
    this.llBottom = llBottom;
    this.llCheckBox = llCheckBox;
    this.rlMain = rlMain;
    this.rlPlayerCount = rlPlayerCount;
    this.rvPlayers = rvPlayers;
    this.seekPayment = seekPayment;
    this.toolbar = toolbar;
    this.tvCashAmount = tvCashAmount;
    this.tvJoinedCount = tvJoinedCount;
    this.tvMark = tvMark;
    this.tvOnlineAmount = tvOnlineAmount;
    this.tvReceived = tvReceived;
    this.tvRemainingAmount = tvRemainingAmount;
    this.tvTotalPayment = tvTotalPayment;
    this.tvTotalPaymentValue = tvTotalPaymentValue;
    this.viewTool = viewTool;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent layout params and stays unattached.
   */
  @NonNull
  public static FragmentAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false makes LayoutInflater return the layout's own root rather
   * than the parent, and bind needs that root. The parent is still passed so the root receives
   * layout params from it. When attachToParent is true, parent must not be null, since addView is
   * called on it.
   */
  @NonNull
  public static FragmentAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_attendance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated tree. rootView must be a RelativeLayout, because it is cast to one
   * for both rootView and rlMain.
   */
  @NonNull
  public static FragmentAttendanceBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in a fixed order and stop at the first absent view, so only one missing id is
    // reported even when several are missing.
    missingId: {
      id = R.id.cbNoShow;
      AppCompatCheckBox cbNoShow = ViewBindings.findChildViewById(rootView, id);
      if (cbNoShow == null) {
        break missingId;
      }

      id = R.id.cbPaidCash;
      AppCompatCheckBox cbPaidCash = ViewBindings.findChildViewById(rootView, id);
      if (cbPaidCash == null) {
        break missingId;
      }

      id = R.id.clStcPay;
      ConstraintLayout clStcPay = ViewBindings.findChildViewById(rootView, id);
      if (clStcPay == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llCheckBox;
      LinearLayout llCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (llCheckBox == null) {
        break missingId;
      }

      // rlMain is not looked up because it is the root itself, so there is no id to check; the
      // cast throws ClassCastException if the root is another type.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.rlPlayerCount;
      RelativeLayout rlPlayerCount = ViewBindings.findChildViewById(rootView, id);
      if (rlPlayerCount == null) {
        break missingId;
      }

      id = R.id.rvPlayers;
      RecyclerView rvPlayers = ViewBindings.findChildViewById(rootView, id);
      if (rvPlayers == null) {
        break missingId;
      }

      id = R.id.seekPayment;
      AppCompatSeekBar seekPayment = ViewBindings.findChildViewById(rootView, id);
      if (seekPayment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCashAmount;
      TextView tvCashAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCashAmount == null) {
        break missingId;
      }

      id = R.id.tvJoinedCount;
      TextView tvJoinedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinedCount == null) {
        break missingId;
      }

      id = R.id.tvMark;
      TextView tvMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.tvOnlineAmount;
      TextView tvOnlineAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineAmount == null) {
        break missingId;
      }

      id = R.id.tvReceived;
      TextView tvReceived = ViewBindings.findChildViewById(rootView, id);
      if (tvReceived == null) {
        break missingId;
      }

      id = R.id.tvRemainingAmount;
      TextView tvRemainingAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingAmount == null) {
        break missingId;
      }

      id = R.id.tvTotalPayment;
      TextView tvTotalPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPayment == null) {
        break missingId;
      }

      id = R.id.tvTotalPaymentValue;
      TextView tvTotalPaymentValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPaymentValue == null) {
        break missingId;
      }

      id = R.id.viewTool;
      View viewTool = ViewBindings.findChildViewById(rootView, id);
      if (viewTool == null) {
        break missingId;
      }

      return new FragmentAttendanceBinding((RelativeLayout) rootView, cbNoShow, cbPaidCash,
          clStcPay, llBottom, llCheckBox, rlMain, rlPlayerCount, rvPlayers, seekPayment, toolbar,
          tvCashAmount, tvJoinedCount, tvMark, tvOnlineAmount, tvReceived, tvRemainingAmount,
          tvTotalPayment, tvTotalPaymentValue, viewTool);
    }
    // getResourceName turns the int id into its full resource name. For example, a missing tvMark
    // gives a message ending in id/tvMark rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
