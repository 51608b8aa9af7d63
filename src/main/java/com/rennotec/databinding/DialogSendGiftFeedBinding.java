/*
 * Abstract data binding for the gift-sending dialog layout. It exposes the coin card, toolbar
 * container, gift list, send label and coin text as public final fields, which are set once by the
 * subclass constructor. All factories route through ViewDataBinding.inflateInternal or bind with
 * R.layout.dialog_send_gift_feed. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.rennotec.R;

public abstract class DialogSendGiftFeedBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cvCoins;

  @NonNull
  public final RelativeLayout layoutToolbar;

  @NonNull
  public final RecyclerView rvGift;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView txtCoin;

  /**
   * Stores views already located by the implementation. _localFieldCount is handed to
   * ViewDataBinding, and the implementation passes 0 since nothing is observed.
   */
  protected DialogSendGiftFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cvCoins, RelativeLayout layoutToolbar, RecyclerView rvGift, TextView tvSend,
      TextView txtCoin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvCoins = cvCoins;
    this.layoutToolbar = layoutToolbar;
    this.rvGift = rvGift;
    this.tvSend = tvSend;
    this.txtCoin = txtCoin;
  }

  @NonNull
  public static DialogSendGiftFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not use the deprecated parameter.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSendGiftFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into a typed binding. The new view is attached to root only when
    // attachToRoot is true; otherwise root just shapes the layout parameters.
    return ViewDataBinding.<DialogSendGiftFeedBinding>inflateInternal(inflater, R.layout.dialog_send_gift_feed, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSendGiftFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSendGiftFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, so the caller must place getRoot() into a hierarchy.
    return ViewDataBinding.<DialogSendGiftFeedBinding>inflateInternal(inflater, R.layout.dialog_send_gift_feed, null, false, component);
  }

  @NonNull
  public static DialogSendGiftFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSendGiftFeedBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the framework's binding for an existing view of this layout to this type.
    return (DialogSendGiftFeedBinding)bind(component, view, R.layout.dialog_send_gift_feed);
  }
}
