/*
 * View binding for the scrollable team status layout, whose root is a NestedScrollView. The
 * inflate overloads end in bind. bind looks up each required child by ID in a fixed order and
 * builds the binding only once every lookup succeeds. The first lookup that comes back null stops
 * the sequence and throws with that view's resource name. No state is shared beyond the final view
 * references that the constructor stores.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;

public final class LayoutRecyclerviewTeamStatusNewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatCheckBox cbSelectAll;

  @NonNull
  public final ConstraintLayout clStcPay;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayout llTop;

  /**
   * This is not a child: bind fills it with the root view itself.
   */
  @NonNull
  public final NestedScrollView nested;

  @NonNull
  public final ConstraintLayout rlJoinedCount;

  @NonNull
  public final RecyclerView rvJoinedPlayers;

  @NonNull
  public final AppCompatSeekBar seekPayment;

  @NonNull
  public final TextView tvCancleInvite;

  @NonNull
  public final TextView tvInviteMore;

  @NonNull
  public final TextView tvJoinedCount;

  @NonNull
  public final TextView tvNoDataSecond;

  @NonNull
  public final TextView tvPlayersTitle;

  @NonNull
  public final TextView tvReceived;

  @NonNull
  public final TextView tvRemaining;

  @NonNull
  public final TextView tvSelectCaptains;

  @NonNull
  public final TextView tvTotalPayment;

  @NonNull
  public final TextView tvTotalPaymentValue;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * non-null.
   */
  private LayoutRecyclerviewTeamStatusNewBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatCheckBox cbSelectAll, @NonNull ConstraintLayout clStcPay,
      @NonNull LinearLayout llNoData, @NonNull LinearLayout llTop,
      @NonNull NestedScrollView nested, @NonNull ConstraintLayout rlJoinedCount,
      @NonNull RecyclerView rvJoinedPlayers, @NonNull AppCompatSeekBar seekPayment,
      @NonNull TextView tvCancleInvite, @NonNull TextView tvInviteMore,
      @NonNull TextView tvJoinedCount, @NonNull TextView tvNoDataSecond,
      @NonNull TextView tvPlayersTitle, @NonNull TextView tvReceived, @NonNull TextView tvRemaining,
      @NonNull TextView tvSelectCaptains, @NonNull TextView tvTotalPayment,
      @NonNull TextView tvTotalPaymentValue) {
    this.rootView = rootView;
    this.cbSelectAll = cbSelectAll;
    this.clStcPay = clStcPay;
    this.llNoData = llNoData;
    this.llTop = llTop;
    this.nested = nested;
    this.rlJoinedCount = rlJoinedCount;
    this.rvJoinedPlayers = rvJoinedPlayers;
    this.seekPayment = seekPayment;
    this.tvCancleInvite = tvCancleInvite;
    this.tvInviteMore = tvInviteMore;
    this.tvJoinedCount = tvJoinedCount;
    this.tvNoDataSecond = tvNoDataSecond;
    this.tvPlayersTitle = tvPlayersTitle;
    this.tvReceived = tvReceived;
    this.tvRemaining = tvRemaining;
    this.tvSelectCaptains = tvSelectCaptains;
    this.tvTotalPayment = tvTotalPayment;
    this.tvTotalPaymentValue = tvTotalPaymentValue;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecyclerviewTeamStatusNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated view is neither attached nor given a parent's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecyclerviewTeamStatusNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the view can be added explicitly below. A true
    // attachToParent with a null parent fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_recyclerview_team_status_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecyclerviewTeamStatusNewBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names exactly the view that was
    // missing.
    int id;
    // Labelled block: each null lookup breaks out to the throw after it. Reaching the end returns
    // the finished binding.
    missingId: {
      id = R.id.cbSelectAll;
      // Searches the views under rootView for this ID. It returns null when none matches, and that
      // is the only failure case checked here.
      AppCompatCheckBox cbSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.clStcPay;
      ConstraintLayout clStcPay = ViewBindings.findChildViewById(rootView, id);
      if (clStcPay == null) {
        break missingId;
      }

      id = R.id.llNoData;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      // The root itself is the scroll view, so this is a cast with no null check. A root of any
      // other type throws ClassCastException here.
      NestedScrollView nested = (NestedScrollView) rootView;

      id = R.id.rlJoinedCount;
      ConstraintLayout rlJoinedCount = ViewBindings.findChildViewById(rootView, id);
      if (rlJoinedCount == null) {
        break missingId;
      }

      id = R.id.rvJoinedPlayers;
      RecyclerView rvJoinedPlayers = ViewBindings.findChildViewById(rootView, id);
      if (rvJoinedPlayers == null) {
        break missingId;
      }

      id = R.id.seekPayment;
      AppCompatSeekBar seekPayment = ViewBindings.findChildViewById(rootView, id);
      if (seekPayment == null) {
        break missingId;
      }

      id = R.id.tvCancleInvite;
      TextView tvCancleInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvCancleInvite == null) {
        break missingId;
      }

      id = R.id.tvInviteMore;
      TextView tvInviteMore = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteMore == null) {
        break missingId;
      }

      id = R.id.tvJoinedCount;
      TextView tvJoinedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinedCount == null) {
        break missingId;
      }

      id = R.id.tvNoDataSecond;
      TextView tvNoDataSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataSecond == null) {
        break missingId;
      }

      id = R.id.tvPlayersTitle;
      TextView tvPlayersTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayersTitle == null) {
        break missingId;
      }

      id = R.id.tvReceived;
      TextView tvReceived = ViewBindings.findChildViewById(rootView, id);
      if (tvReceived == null) {
        break missingId;
      }

      id = R.id.tvRemaining;
      TextView tvRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvRemaining == null) {
        break missingId;
      }

      id = R.id.tvSelectCaptains;
      TextView tvSelectCaptains = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCaptains == null) {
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

      // rootView is passed twice, once for getRoot and once for the nested field.
      return new LayoutRecyclerviewTeamStatusNewBinding((NestedScrollView) rootView, cbSelectAll,
          clStcPay, llNoData, llTop, nested, rlJoinedCount, rvJoinedPlayers, seekPayment,
          tvCancleInvite, tvInviteMore, tvJoinedCount, tvNoDataSecond, tvPlayersTitle, tvReceived,
          tvRemaining, tvSelectCaptains, tvTotalPayment, tvTotalPaymentValue);
    }
    // Turns the numeric ID into its full resource name, for example a missing seekPayment reports
    // the name for R.id.seekPayment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
