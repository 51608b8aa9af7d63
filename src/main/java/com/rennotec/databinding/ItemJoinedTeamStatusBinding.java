/*
 * Holds final references to the sixteen views of a joined-team status row and creates instances
 * for the item_joined_team_status layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload ends in the base bind, and the library
 * then builds the binding whose constructor fills these fields. The overloads without a component
 * argument only supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;
import com.rennotec.customViews.ShapedDraweeView;

public abstract class ItemJoinedTeamStatusBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cbSelect;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivBgShield;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ShapedDraweeView ivPeople;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RelativeLayout rlMessage;

  /**
   * rlOwner is the row's root view; ItemJoinedTeamStatusBindingImpl fills it from slot 0 of its
   * mapped views.
   */
  @NonNull
  public final RelativeLayout rlOwner;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPosCode;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvRatingValue;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvUname;

  @NonNull
  public final View viewShield;

  /**
   * Parameters follow alphabetical order of field name and each is stored unchanged;
   * _localFieldCount tells the base class how many observable fields to track, and
   * ItemJoinedTeamStatusBindingImpl passes 0.
   */
  protected ItemJoinedTeamStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox cbSelect, FrameLayout frameLayout, ImageView ivBgShield, ImageView ivChat,
      ShapedDraweeView ivPeople, RatingBar ratingBar, RelativeLayout rlMessage,
      RelativeLayout rlOwner, RelativeLayout rlUser, TextView tvNumber, TextView tvPosCode,
      TextView tvPosition, TextView tvRatingValue, TextView tvReject, TextView tvUname,
      View viewShield) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.frameLayout = frameLayout;
    this.ivBgShield = ivBgShield;
    this.ivChat = ivChat;
    this.ivPeople = ivPeople;
    this.ratingBar = ratingBar;
    this.rlMessage = rlMessage;
    this.rlOwner = rlOwner;
    this.rlUser = rlUser;
    this.tvNumber = tvNumber;
    this.tvPosCode = tvPosCode;
    this.tvPosition = tvPosition;
    this.tvRatingValue = tvRatingValue;
    this.tvReject = tvReject;
    this.tvUname = tvUname;
    this.viewShield = viewShield;
  }

  @NonNull
  public static ItemJoinedTeamStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params on the root are not resolved against a parent and
    // the view is left detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJoinedTeamStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemJoinedTeamStatusBinding>inflateInternal(inflater, R.layout.item_joined_team_status, null, false, component);
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller adds the view itself.
   */
  @NonNull
  public static ItemJoinedTeamStatusBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJoinedTeamStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_joined_team_status into root and returns its binding.
    return ViewDataBinding.<ItemJoinedTeamStatusBinding>inflateInternal(inflater, R.layout.item_joined_team_status, root, attachToRoot, component);
  }

  @NonNull
  public static ItemJoinedTeamStatusBinding bind(@NonNull View view) {
    // For a view that was inflated elsewhere; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemJoinedTeamStatusBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from item_joined_team_status.
    return (ItemJoinedTeamStatusBinding)bind(component, view, R.layout.item_joined_team_status);
  }
}
