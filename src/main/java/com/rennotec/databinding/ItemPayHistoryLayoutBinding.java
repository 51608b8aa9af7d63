/*
 * Gives typed access to the seven views of item_pay_history_layout: two images, three text views
 * and two plain views. Instances come from the inflate and bind overloads, which supply
 * DataBindingUtil's default component when none is given. They hand the layout id to
 * ViewDataBinding, so the runtime decides which subclass to construct.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

/**
 * Data binding for the item_pay_history_layout layout. The layout declares no variables, so the
 * binding only holds the views with ids, set once by ItemPayHistoryLayoutBindingImpl.
 */
public abstract class ItemPayHistoryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDownloadPayment;

  @NonNull
  public final ImageView ivPeople;

  /**
   * spaceBtm and viewBtm are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View spaceBtm;

  @NonNull
  public final TextView tvAmt;

  @NonNull
  public final TextView tvPaymentDate;

  @NonNull
  public final TextView tvPaymentDesc;

  @NonNull
  public final View viewBtm;

  /**
   * The subclass supplies the views already cast, in this parameter order, along with a local
   * field count of 0.
   */
  protected ItemPayHistoryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDownloadPayment, ImageView ivPeople, View spaceBtm, TextView tvAmt,
      TextView tvPaymentDate, TextView tvPaymentDesc, View viewBtm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDownloadPayment = ivDownloadPayment;
    this.ivPeople = ivPeople;
    this.spaceBtm = spaceBtm;
    this.tvAmt = tvAmt;
    this.tvPaymentDate = tvPaymentDate;
    this.tvPaymentDesc = tvPaymentDesc;
    this.viewBtm = viewBtm;
  }

  @NonNull
  public static ItemPayHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPayHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is also added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemPayHistoryLayoutBinding>inflateInternal(inflater, R.layout.item_pay_history_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPayHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPayHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is left detached without container layout parameters.
    return ViewDataBinding.<ItemPayHistoryLayoutBinding>inflateInternal(inflater, R.layout.item_pay_history_layout, null, false, component);
  }

  public static ItemPayHistoryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPayHistoryLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id, not the view, selects the binding class, and the result is cast to this type.
    return (ItemPayHistoryLayoutBinding)bind(component, view, R.layout.item_pay_history_layout);
  }
}
