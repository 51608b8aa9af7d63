/*
 * Declares the data binding type for the item_conversation layout: an abstract ViewDataBinding
 * exposing fifteen views of a conversation row. Among them are a loading indicator, a
 * ShapedDraweeView and several image and text views. Each inflate or bind call resolves to
 * ViewDataBinding.inflateInternal or bind with R.layout.item_conversation. It supplies
 * DataBindingUtil's default component unless a deprecated overload is given one explicitly. The
 * library returns the concrete instance for the layout, which fills these fields through the
 * protected constructor.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;
import com.rennotec.custom.loader.AVLoadingIndicatorView;
import com.rennotec.customViews.ShapedDraweeView;

public abstract class ItemConversationBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final ImageView ivBgShield;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivImageGame;

  @NonNull
  public final ShapedDraweeView ivImageOne;

  @NonNull
  public final AVLoadingIndicatorView progress;

  @NonNull
  public final RelativeLayout rlClickMe;

  @NonNull
  public final RelativeLayout rlImages;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final View view;

  /**
   * Parameters after _localFieldCount follow the field order. tvCount through tvTimer are five
   * TextViews in a row, so a swapped argument compiles yet binds the wrong view.
   */
  protected ItemConversationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, View horizontalLine, ImageView ivBgShield, ImageView ivImage,
      ImageView ivImageGame, ShapedDraweeView ivImageOne, AVLoadingIndicatorView progress,
      RelativeLayout rlClickMe, RelativeLayout rlImages, TextView tvCount, TextView tvMsg,
      TextView tvName, TextView tvTime, TextView tvTimer, View view) {
    // The root and the observable-field count go to ViewDataBinding before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.horizontalLine = horizontalLine;
    this.ivBgShield = ivBgShield;
    this.ivImage = ivImage;
    this.ivImageGame = ivImageGame;
    this.ivImageOne = ivImageOne;
    this.progress = progress;
    this.rlClickMe = rlClickMe;
    this.rlImages = rlImages;
    this.tvCount = tvCount;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTimer = tvTimer;
    this.view = view;
  }

  @NonNull
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the row is added to root; with false, root is used only for layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemConversationBinding>inflateInternal(inflater, R.layout.item_conversation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemConversationBinding>inflateInternal(inflater, R.layout.item_conversation, null, false, component);
  }

  @NonNull
  public static ItemConversationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConversationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_conversation layout.
    return (ItemConversationBinding)bind(component, view, R.layout.item_conversation);
  }
}
