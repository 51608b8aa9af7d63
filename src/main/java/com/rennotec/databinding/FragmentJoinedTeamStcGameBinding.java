/*
 * Declares twelve view references for the fragment_joined_team_stc_game layout and the static
 * methods that produce a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads end in
 * ViewDataBinding.bind, so the library supplies the concrete subclass. That subclass's constructor
 * must pass the views in this class's parameter order. The layout root has no field of its own;
 * callers reach it through getRoot().
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.R;

public abstract class FragmentJoinedTeamStcGameBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvPaymentInfo;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout lytSelectAll;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvCancleInvite;

  @NonNull
  public final TextView tvInviteMore;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvReceivedPayment;

  @NonNull
  public final TextView tvRemainingPayment;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvTotalPayment;

  /**
   * Parameters after the first three are matched by position to the casts in the subclass.
   * Swapping two TextView parameters would still compile, but it would silently swap fields such
   * as tvReceivedPayment and tvRemainingPayment.
   */
  protected FragmentJoinedTeamStcGameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvPaymentInfo, ImageView ivFilter, LinearLayout llTop,
      RelativeLayout lytSelectAll, RecyclerView recyclerview, TextView tvCancleInvite,
      TextView tvInviteMore, TextView tvNoData, TextView tvReceivedPayment,
      TextView tvRemainingPayment, TextView tvSelectAll, TextView tvTotalPayment) {
    // The subclass passes 0 as the local field count, so the base class watches no observables for
    // this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvPaymentInfo = cvPaymentInfo;
    this.ivFilter = ivFilter;
    this.llTop = llTop;
    this.lytSelectAll = lytSelectAll;
    this.recyclerview = recyclerview;
    this.tvCancleInvite = tvCancleInvite;
    this.tvInviteMore = tvInviteMore;
    this.tvNoData = tvNoData;
    this.tvReceivedPayment = tvReceivedPayment;
    this.tvRemainingPayment = tvRemainingPayment;
    this.tvSelectAll = tvSelectAll;
    this.tvTotalPayment = tvTotalPayment;
  }

  /**
   * Passes the default component, which is null unless one was set through
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static FragmentJoinedTeamStcGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJoinedTeamStcGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given parent and attach flag and returns the
    // binding for it.
    return ViewDataBinding.<FragmentJoinedTeamStcGameBinding>inflateInternal(inflater, R.layout.fragment_joined_team_stc_game, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the caller must add getRoot() to a hierarchy.
   */
  @NonNull
  public static FragmentJoinedTeamStcGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJoinedTeamStcGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentJoinedTeamStcGameBinding>inflateInternal(inflater, R.layout.fragment_joined_team_stc_game, null, false, component);
  }

  /**
   * Meant for a view already inflated from this layout. It hands the view to the overload below
   * with the default component.
   */
  public static FragmentJoinedTeamStcGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJoinedTeamStcGameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to return for the view. The cast
    // relies on that binding being a subclass of this class.
    return (FragmentJoinedTeamStcGameBinding)bind(component, view, R.layout.fragment_joined_team_stc_game);
  }
}
