/*
 * Declares the typed handle for the item_promotion layout. It holds ten child views as public
 * final fields and has static factories that either inflate the layout or wrap a view inflated
 * earlier. Each factory without a component argument passes DataBindingUtil.getDefaultComponent()
 * to its deprecated overload. That overload hands the layout id to ViewDataBinding's
 * inflateInternal or bind. The data binding library then creates the concrete
 * ItemPromotionBindingImpl, whose constructor fills the fields.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

/**
 * Data binding for the item_promotion layout. The layout declares no variables, so the binding
 * only holds the views with ids, set once by ItemPromotionBindingImpl.
 */
public abstract class ItemPromotionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBook;

  @NonNull
  public final ImageView ivPromo;

  @NonNull
  public final TextView tvDateFrom;

  @NonNull
  public final TextView tvDateTo;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvFieldName;

  @NonNull
  public final TextView tvPromoCode;

  @NonNull
  public final TextView tvTap;

  /**
   * _localFieldCount is how many observable fields the subclass tracks, and
   * ItemPromotionBindingImpl passes 0. Eight of the ten views are TextViews, so two of them passed
   * in swapped order still compile and bind to the wrong fields.
   */
  protected ItemPromotionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBook, ImageView ivPromo, TextView tvDateFrom, TextView tvDateTo, TextView tvDes,
      TextView tvDescription, TextView tvDiscount, TextView tvFieldName, TextView tvPromoCode,
      TextView tvTap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBook = btnBook;
    this.ivPromo = ivPromo;
    this.tvDateFrom = tvDateFrom;
    this.tvDateTo = tvDateTo;
    this.tvDes = tvDes;
    this.tvDescription = tvDescription;
    this.tvDiscount = tvDiscount;
    this.tvFieldName = tvFieldName;
    this.tvPromoCode = tvPromoCode;
    this.tvTap = tvTap;
  }

  @NonNull
  public static ItemPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root still supplies layout parameters when attachToRoot is false; when it is true, the new
    // view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPromotionBinding>inflateInternal(inflater, R.layout.item_promotion, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the inflated view gets no layout parameters from a parent and is
    // left detached.
    return ViewDataBinding.<ItemPromotionBinding>inflateInternal(inflater, R.layout.item_promotion, null, false, component);
  }

  public static ItemPromotionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPromotionBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_promotion instead of inflating again. The cast
    // relies on that layout id yielding an ItemPromotionBinding.
    return (ItemPromotionBinding)bind(component, view, R.layout.item_promotion);
  }
}
