/*
 * Abstract data-binding type for the item_rate_by_people layout that exposes typed references to
 * thirteen of its views. The layout root is not among these fields; a generated subclass keeps it
 * privately. Every static overload passes the layout ID to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The library builds the registered implementation. Overloads without a
 * component use DataBindingUtil's default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;
import com.rennotec.customViews.ShapedDraweeView;

public abstract class ItemRateByPeopleBinding extends ViewDataBinding {
  /**
   * This is a child view taken from slot 6 of the mapped views, not the layout root.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivBgShield;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ShapedDraweeView ivReview;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RelativeLayout rlClick;

  @NonNull
  public final RelativeLayout rlMessage;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPeopleName;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvRateValueReview;

  @NonNull
  public final View viewShield;

  /**
   * Arguments arrive in field order, and the implementation maps each from its own slot.
   * _localFieldCount is the number of observed fields, which is 0 for this layout.
   */
  protected ItemRateByPeopleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ImageView ivBgShield, ImageView ivChat, ShapedDraweeView ivReview,
      RatingBar ratingBar, RelativeLayout rlClick, RelativeLayout rlMessage,
      RelativeLayout rlUser, TextView tvNumber, TextView tvPeopleName, TextView tvPosition,
      TextView tvRateValueReview, View viewShield) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.ivBgShield = ivBgShield;
    this.ivChat = ivChat;
    this.ivReview = ivReview;
    this.ratingBar = ratingBar;
    this.rlClick = rlClick;
    this.rlMessage = rlMessage;
    this.rlUser = rlUser;
    this.tvNumber = tvNumber;
    this.tvPeopleName = tvPeopleName;
    this.tvPosition = tvPosition;
    this.tvRateValueReview = tvRateValueReview;
    this.viewShield = viewShield;
  }

  @NonNull
  public static ItemRateByPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the current default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRateByPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_rate_by_people, attaches it to root only when attachToRoot is true, and
    // returns the library-built binding for it.
    return ViewDataBinding.<ItemRateByPeopleBinding>inflateInternal(inflater, R.layout.item_rate_by_people, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRateByPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the next overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRateByPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root belongs to no ViewGroup yet.
    return ViewDataBinding.<ItemRateByPeopleBinding>inflateInternal(inflater, R.layout.item_rate_by_people, null, false, component);
  }

  @NonNull
  public static ItemRateByPeopleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRateByPeopleBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an item_rate_by_people inflation; the library picks the
    // binding class from the layout ID.
    return (ItemRateByPeopleBinding)bind(component, view, R.layout.item_rate_by_people);
  }
}
