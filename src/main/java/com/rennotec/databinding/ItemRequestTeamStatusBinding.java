/*
 * Declares typed references to the fourteen id'd views of item_request_team_status, plus static
 * factories that produce them. The inflate overloads build a new view tree from that layout
 * resource. The bind overloads wrap a tree that already exists. Each route calls a ViewDataBinding
 * helper keyed on R.layout.item_request_team_status and returns the result typed as this class.
 * The fields are final and are filled only through the protected constructor. Overloads without a
 * component argument pass in DataBindingUtil's default component.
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
 * Data binding for the item_request_team_status layout. The layout declares no variables, so the
 * binding only holds the views with ids, set once by ItemRequestTeamStatusBindingImpl.
 */
public abstract class ItemRequestTeamStatusBinding extends ViewDataBinding {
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
  public final TextView tvAccept;

  @NonNull
  public final TextView tvDecline;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvRatingValue;

  @NonNull
  public final TextView tvUname;

  @NonNull
  public final View viewShield;

  /**
   * Takes views that a subclass has already located, in the same order as the fields.
   * _localFieldCount is the number of observable fields the subclass tracks, and it is passed on
   * to ViewDataBinding unchanged.
   */
  protected ItemRequestTeamStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox cbSelect, FrameLayout frameLayout, ImageView ivBgShield, ImageView ivChat,
      ImageView ivPeople, RatingBar ratingBar, RelativeLayout rlMessage, TextView tvAccept,
      TextView tvDecline, TextView tvNumber, TextView tvPosition, TextView tvRatingValue,
      TextView tvUname, View viewShield) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.frameLayout = frameLayout;
    this.ivBgShield = ivBgShield;
    this.ivChat = ivChat;
    this.ivPeople = ivPeople;
    this.ratingBar = ratingBar;
    this.rlMessage = rlMessage;
    this.tvAccept = tvAccept;
    this.tvDecline = tvDecline;
    this.tvNumber = tvNumber;
    this.tvPosition = tvPosition;
    this.tvRatingValue = tvRatingValue;
    this.tvUname = tvUname;
    this.viewShield = viewShield;
  }

  @NonNull
  public static ItemRequestTeamStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. Unless attachToRoot is true, root only supplies layout
    // parameters for the new root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRequestTeamStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which resource is inflated. The result arrives already typed through
    // the explicit type argument.
    return ViewDataBinding.<ItemRequestTeamStatusBinding>inflateInternal(inflater, R.layout.item_request_team_status, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRequestTeamStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which passes no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRequestTeamStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached to anything and gets no
    // parent layout parameters.
    return ViewDataBinding.<ItemRequestTeamStatusBinding>inflateInternal(inflater, R.layout.item_request_team_status, null, false, component);
  }

  public static ItemRequestTeamStatusBinding bind(@NonNull View view) {
    // The default component is fetched on every call rather than cached here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRequestTeamStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_request_team_status tree. The base bind returns a
    // general binding, which is cast to this type.
    return (ItemRequestTeamStatusBinding)bind(component, view, R.layout.item_request_team_status);
  }
}
