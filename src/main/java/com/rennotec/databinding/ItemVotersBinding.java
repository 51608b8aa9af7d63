/*
 * Declares the typed view fields for the item_voters layout and the static inflate and bind entry
 * points. ItemVotersBindingImpl extends this class and fills every field from its mapped view
 * tree. Each inflate overload ends in inflateInternal with R.layout.item_voters, and each bind
 * overload ends in the base bind with that layout id. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemVotersBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivBgShield;

  @NonNull
  public final ShapedDraweeView ivReview;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RelativeLayout rlMessage;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final TextView tvPeopleName;

  @NonNull
  public final TextView tvRateValueReview;

  @NonNull
  public final View viewShield;

  /**
   * Stores the nine views the subclass passes in; their order must match the field declarations,
   * and ItemVotersBindingImpl passes 0 observable fields.
   */
  protected ItemVotersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ImageView ivBgShield, ShapedDraweeView ivReview, RatingBar ratingBar,
      RelativeLayout rlMessage, RelativeLayout rlUser, TextView tvPeopleName,
      TextView tvRateValueReview, View viewShield) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.ivBgShield = ivBgShield;
    this.ivReview = ivReview;
    this.ratingBar = ratingBar;
    this.rlMessage = rlMessage;
    this.rlUser = rlUser;
    this.tvPeopleName = tvPeopleName;
    this.tvRateValueReview = tvRateValueReview;
    this.viewShield = viewShield;
  }

  @NonNull
  public static ItemVotersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, layout params are resolved against the parent without
    // adding the view, as a list item needs.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVotersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVotersBinding>inflateInternal(inflater, R.layout.item_voters, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVotersBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is returned detached and its layout params are not resolved
    // against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVotersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach flag mean the caller must add the returned root itself.
    return ViewDataBinding.<ItemVotersBinding>inflateInternal(inflater, R.layout.item_voters, null, false, component);
  }

  public static ItemVotersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVotersBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base bind build the binding for item_voters; the result is cast to
    // this type.
    return (ItemVotersBinding)bind(component, view, R.layout.item_voters);
  }
}
