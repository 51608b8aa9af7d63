/*
 * Declares the typed view fields and factory methods for the item_joined_stc_game_team_status
 * layout under the data binding library, which can also hold observable variables and run binding
 * expressions. The class is abstract, so every inflate and bind overload goes through
 * ViewDataBinding, which creates the concrete binding registered for this layout ID. The result is
 * then returned as this type. The non-deprecated overloads only fill in DataBindingUtil's default
 * component and delegate to their deprecated counterparts.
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

public abstract class ItemJoinedStcGameTeamStatusBinding extends ViewDataBinding {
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
  public final ImageView ivStcPay;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RelativeLayout rlMessage;

  @NonNull
  public final RelativeLayout rlOwner;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPosCode;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvRatingValue;

  @NonNull
  public final TextView tvUname;

  @NonNull
  public final View viewShield;

  /**
   * Callable only from a subclass. _localFieldCount goes to ViewDataBinding as the number of
   * observable fields it tracks, and each view argument is stored in its matching field.
   */
  protected ItemJoinedStcGameTeamStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox cbSelect, FrameLayout frameLayout,
      ImageView ivBgShield, ImageView ivChat, ShapedDraweeView ivPeople, ImageView ivStcPay,
      RatingBar ratingBar, RelativeLayout rlMessage, RelativeLayout rlOwner, RelativeLayout rlUser,
      TextView tvAction, TextView tvCount, TextView tvNumber, TextView tvPosCode,
      TextView tvPosition, TextView tvRatingValue, TextView tvUname, View viewShield) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.frameLayout = frameLayout;
    this.ivBgShield = ivBgShield;
    this.ivChat = ivChat;
    this.ivPeople = ivPeople;
    this.ivStcPay = ivStcPay;
    this.ratingBar = ratingBar;
    this.rlMessage = rlMessage;
    this.rlOwner = rlOwner;
    this.rlUser = rlUser;
    this.tvAction = tvAction;
    this.tvCount = tvCount;
    this.tvNumber = tvNumber;
    this.tvPosCode = tvPosCode;
    this.tvPosition = tvPosition;
    this.tvRatingValue = tvRatingValue;
    this.tvUname = tvUname;
    this.viewShield = viewShield;
  }

  @NonNull
  public static ItemJoinedStcGameTeamStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJoinedStcGameTeamStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and binds it with the given component; when
    // attachToRoot is true and root is non-null, the inflated layout is added to root.
    return ViewDataBinding.<ItemJoinedStcGameTeamStatusBinding>inflateInternal(inflater, R.layout.item_joined_stc_game_team_status, root, attachToRoot, component);
  }

  @NonNull
  public static ItemJoinedStcGameTeamStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJoinedStcGameTeamStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attaching, so the result's root gets no parent-derived LayoutParams
    // until it is added to a container.
    return ViewDataBinding.<ItemJoinedStcGameTeamStatusBinding>inflateInternal(inflater, R.layout.item_joined_stc_game_team_status, null, false, component);
  }

  /**
   * The view should be the root of this layout for the lookup and cast in the overload below to
   * succeed.
   */
  public static ItemJoinedStcGameTeamStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemJoinedStcGameTeamStatusBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's static bind finds the binding for this layout ID, and the cast narrows the
    // result to this type.
    return (ItemJoinedStcGameTeamStatusBinding)bind(component, view, R.layout.item_joined_stc_game_team_status);
  }
}
