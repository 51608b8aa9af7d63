/*
 * Declares the data-binding base type for the item_no_show_player layout: public final references
 * to eleven views, set once through the protected constructor, plus static factory methods. The
 * inflate and bind overloads that take no component fetch DataBindingUtil's default component.
 * They then forward to the deprecated variants that take the component as an Object. Those
 * variants hand R.layout.item_no_show_player to ViewDataBinding, which inflates or binds the
 * layout and returns the result cast to this type.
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

/**
 * The class is abstract, so callers get instances only from the inflate and bind factories, which
 * return whatever subclass the data-binding library creates for this layout.
 */
@SuppressWarnings("unchecked")
public abstract class ItemNoShowPlayerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivBgShield;

  @NonNull
  public final ShapedDraweeView ivUser;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RelativeLayout rlClick;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View viewShield;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. The view
   * references are stored as given, with no null checks, so the subclass must pass them in the
   * declared order.
   */
  protected ItemNoShowPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ImageView ivBgShield, ShapedDraweeView ivUser,
      RatingBar ratingBar, RelativeLayout rlClick, RelativeLayout rlUser, TextView tvPosition,
      TextView tvRating, TextView tvStatus, TextView tvUserName, View viewShield) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.ivBgShield = ivBgShield;
    this.ivUser = ivUser;
    this.ratingBar = ratingBar;
    this.rlClick = rlClick;
    this.rlUser = rlUser;
    this.tvPosition = tvPosition;
    this.tvRating = tvRating;
    this.tvStatus = tvStatus;
    this.tvUserName = tvUserName;
    this.viewShield = viewShield;
  }

  @NonNull
  public static ItemNoShowPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns the component set through DataBindingUtil.setDefaultComponent,
    // or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemNoShowPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and binds in one step, passing attachToRoot straight to
    // LayoutInflater, so the view is attached only when root is non-null and the flag is true.
    return ViewDataBinding.<ItemNoShowPlayerBinding>inflateInternal(inflater, R.layout.item_no_show_player, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNoShowPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the overload it calls passes no parent and attaches
    // nothing.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemNoShowPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no LayoutParams from a container and is not attached
    // anywhere.
    return ViewDataBinding.<ItemNoShowPlayerBinding>inflateInternal(inflater, R.layout.item_no_show_player, null, false, component);
  }

  /**
   * Binds an existing view tree that was inflated from item_no_show_player, using the default
   * component.
   */
  public static ItemNoShowPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemNoShowPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so that the data-binding library can choose which binding class to
    // create for this view. The result is then cast to this type.
    return (ItemNoShowPlayerBinding)bind(component, view, R.layout.item_no_show_player);
  }
}
