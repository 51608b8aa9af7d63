/*
 * Holds the eighteen views with ids in item_invite_game_new as public final fields: two CardViews,
 * five ImageViews, a RelativeLayout and ten TextViews. It also offers static factories for
 * inflating or binding that layout. Each overload without a component looks up DataBindingUtil's
 * default one and delegates to its deprecated twin. Every path ends in ViewDataBinding's
 * inflateInternal or bind with the item_invite_game_new layout id.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

/**
 * Data binding for the item_invite_game_new layout. The layout declares no variables, so the
 * binding only holds the views with ids, set once by ItemInviteGameNewBindingImpl.
 */
public abstract class ItemInviteGameNewBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvCreate;

  @NonNull
  public final CardView cvFlag;

  @NonNull
  public final ImageView ivGameImage;

  @NonNull
  public final ImageView ivGameType;

  @NonNull
  public final ImageView ivGlive;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivStcPay;

  @NonNull
  public final RelativeLayout lytDayTime;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDayTime;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvFlagClub;

  @NonNull
  public final TextView tvFlagClub2;

  @NonNull
  public final TextView tvInProcess;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStandBy;

  /**
   * With ten consecutive TextView parameters, a swapped argument compiles without error, so the
   * order must match the field order the subclass uses.
   */
  protected ItemInviteGameNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvCreate, CardView cvFlag, ImageView ivGameImage, ImageView ivGameType,
      ImageView ivGlive, ImageView ivShare, ImageView ivStcPay, RelativeLayout lytDayTime,
      TextView tvCash, TextView tvDate, TextView tvDayTime, TextView tvDescription,
      TextView tvDistance, TextView tvFlagClub, TextView tvFlagClub2, TextView tvInProcess,
      TextView tvPrice, TextView tvStandBy) {
    // The local field count is forwarded unchanged; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvCreate = cvCreate;
    this.cvFlag = cvFlag;
    this.ivGameImage = ivGameImage;
    this.ivGameType = ivGameType;
    this.ivGlive = ivGlive;
    this.ivShare = ivShare;
    this.ivStcPay = ivStcPay;
    this.lytDayTime = lytDayTime;
    this.tvCash = tvCash;
    this.tvDate = tvDate;
    this.tvDayTime = tvDayTime;
    this.tvDescription = tvDescription;
    this.tvDistance = tvDistance;
    this.tvFlagClub = tvFlagClub;
    this.tvFlagClub2 = tvFlagClub2;
    this.tvInProcess = tvInProcess;
    this.tvPrice = tvPrice;
    this.tvStandBy = tvStandBy;
  }

  @NonNull
  public static ItemInviteGameNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInviteGameNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the new view is added to root; if false, root only lends layout
    // parameters and may be null.
    return ViewDataBinding.<ItemInviteGameNewBinding>inflateInternal(inflater, R.layout.item_invite_game_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInviteGameNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInviteGameNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so root-level layout attributes are ignored and the caller must
    // attach the view itself.
    return ViewDataBinding.<ItemInviteGameNewBinding>inflateInternal(inflater, R.layout.item_invite_game_new, null, false, component);
  }

  public static ItemInviteGameNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInviteGameNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_invite_game_new, the layout id passed to the base bind; the
    // result is cast to this type.
    return (ItemInviteGameNewBinding)bind(component, view, R.layout.item_invite_game_new);
  }
}
