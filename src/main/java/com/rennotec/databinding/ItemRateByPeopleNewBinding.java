/*
 * Holds typed references to the views of the item_rate_by_people_new layout, and offers static
 * ways to get them, either by inflating that layout or by binding a view already inflated from it.
 * Every inflate overload leads into inflateInternal with the same layout id, and both bind
 * overloads lead into ViewDataBinding.bind. Callers that pass no component get DataBindingUtil's
 * default one. The concrete subclass finds the views and hands them to the protected constructor,
 * which stores each one once in a final field.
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

public abstract class ItemRateByPeopleNewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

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
   * Receives every view already located in the tree. _localFieldCount goes straight to
   * ViewDataBinding as the number of observable fields this binding tracks.
   */
  protected ItemRateByPeopleNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ImageView ivChat, ShapedDraweeView ivReview, RatingBar ratingBar,
      RelativeLayout rlClick, RelativeLayout rlMessage, RelativeLayout rlUser, TextView tvNumber,
      TextView tvPeopleName, TextView tvPosition, TextView tvRateValueReview, View viewShield) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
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
  public static ItemRateByPeopleNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a parent and attachToRoot false, LayoutInflater uses the parent to build layout params
   * for the row but does not add the row to it.
   */
  @NonNull
  public static ItemRateByPeopleNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRateByPeopleNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRateByPeopleNewBinding>inflateInternal(inflater, R.layout.item_rate_by_people_new, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  @Deprecated
  public static ItemRateByPeopleNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRateByPeopleNewBinding>inflateInternal(inflater, R.layout.item_rate_by_people_new, null, false, component);
  }

  public static ItemRateByPeopleNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the view was inflated from item_rate_by_people_new, since bind looks
   * the binding up by that layout id.
   */
  @Deprecated
  public static ItemRateByPeopleNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRateByPeopleNewBinding)bind(component, view, R.layout.item_rate_by_people_new);
  }
}
