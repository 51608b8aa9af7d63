/*
 * Holds the twelve views with ids in item_invite_team_status as public final fields, among them an
 * AppCompatCheckBox and a RatingBar. It also gives static factories that inflate or bind that
 * layout. Overloads without a component take DataBindingUtil's default one and call their
 * deprecated counterparts. Those pass the item_invite_team_status layout id to ViewDataBinding's
 * inflateInternal or bind.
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

/**
 * Data binding for the item_invite_team_status layout. The layout declares no variables, so the
 * binding only holds the views with ids, set once by ItemInviteTeamStatusBindingImpl.
 */
public abstract class ItemInviteTeamStatusBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cbSelect;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivBgShield;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivPeople;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RelativeLayout rlMessage;

  @NonNull
  public final TextView tvAccepted;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvRatingValue;

  @NonNull
  public final TextView tvUname;

  @NonNull
  public final View viewShield;

  /**
   * Arguments are stored in the order given, and the four TextView and three ImageView parameters
   * can be swapped without a compile error, so the subclass must pass them in field order.
   */
  protected ItemInviteTeamStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox cbSelect, FrameLayout frameLayout, ImageView ivBgShield, ImageView ivChat,
      ImageView ivPeople, RatingBar ratingBar, RelativeLayout rlMessage, TextView tvAccepted,
      TextView tvNumber, TextView tvRatingValue, TextView tvUname, View viewShield) {
    // Forwards the local field count, which the subclass sets to 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.frameLayout = frameLayout;
    this.ivBgShield = ivBgShield;
    this.ivChat = ivChat;
    this.ivPeople = ivPeople;
    this.ratingBar = ratingBar;
    this.rlMessage = rlMessage;
    this.tvAccepted = tvAccepted;
    this.tvNumber = tvNumber;
    this.tvRatingValue = tvRatingValue;
    this.tvUname = tvUname;
    this.viewShield = viewShield;
  }

  @NonNull
  public static ItemInviteTeamStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInviteTeamStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the result to root; false only uses root for layout parameters.
    return ViewDataBinding.<ItemInviteTeamStatusBinding>inflateInternal(inflater, R.layout.item_invite_team_status, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInviteTeamStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInviteTeamStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means root-level layout attributes in the XML are not applied.
    return ViewDataBinding.<ItemInviteTeamStatusBinding>inflateInternal(inflater, R.layout.item_invite_team_status, null, false, component);
  }

  public static ItemInviteTeamStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInviteTeamStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_invite_team_status, whose layout id is handed to the base
    // bind; the result is cast to this type.
    return (ItemInviteTeamStatusBinding)bind(component, view, R.layout.item_invite_team_status);
  }
}
