/*
 * Declares the typed view fields for the item_live_comment data-binding layout and the static
 * entry points that build them. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id, and each bind overload ends in ViewDataBinding.bind. The concrete subclass
 * is therefore chosen by the data binding library rather than here. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;
import com.rennotec.customViews.ShapedDraweeView;

public abstract class ItemLiveCommentBinding extends ViewDataBinding {
  @NonNull
  public final ShapedDraweeView ivUser;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View viewShield;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the views arrive
   * already found, in this parameter order.
   */
  protected ItemLiveCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapedDraweeView ivUser, TextView tvComment, TextView tvTime, TextView tvUserName,
      View viewShield) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUser = ivUser;
    this.tvComment = tvComment;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
    this.viewShield = viewShield;
  }

  @NonNull
  public static ItemLiveCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLiveCommentBinding>inflateInternal(inflater, R.layout.item_live_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is detached and has no parent-provided layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLiveCommentBinding>inflateInternal(inflater, R.layout.item_live_comment, null, false, component);
  }

  public static ItemLiveCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library can match the view to this layout's binding before the
    // cast.
    return (ItemLiveCommentBinding)bind(component, view, R.layout.item_live_comment);
  }
}
