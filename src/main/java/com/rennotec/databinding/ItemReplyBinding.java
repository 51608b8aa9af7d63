/*
 * Declares the typed handle for item_reply. Its eleven views are public final fields, among them a
 * ShapedDraweeView, a LikeButton, a SocialTextView, a FrameLayout and a plain View. Static
 * factories inflate the layout or wrap an existing view. Overloads without a component take
 * DataBindingUtil.getDefaultComponent() and call the deprecated ones, which pass
 * R.layout.item_reply to ViewDataBinding's inflateInternal or bind. ItemReplyBindingImpl supplies
 * the views to the constructor.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hanggrian.socialview.SocialTextView;
import com.like.LikeButton;
import com.rennotec.R;
import com.rennotec.customViews.ShapedDraweeView;

/**
 * Data binding for the item_reply layout. The layout declares no variables, so the binding only
 * holds the views with ids, set once by ItemReplyBindingImpl.
 */
public abstract class ItemReplyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivBgShield;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ShapedDraweeView ivImageOne;

  @NonNull
  public final LikeButton ivLike;

  @NonNull
  public final SocialTextView tvCommentOne;

  @NonNull
  public final TextView tvLikes;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserOne;

  @NonNull
  public final View viewShield;

  /**
   * Arguments are assigned by position. The four TextViews share a type, as do the two ImageViews,
   * so a reordering in ItemReplyBindingImpl would compile and bind the wrong views. That subclass
   * passes 0 for _localFieldCount.
   */
  protected ItemReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ImageView ivBgShield, ImageView ivDelete,
      ShapedDraweeView ivImageOne, LikeButton ivLike, SocialTextView tvCommentOne, TextView tvLikes,
      TextView tvReply, TextView tvTime, TextView tvUserOne, View viewShield) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.ivBgShield = ivBgShield;
    this.ivDelete = ivDelete;
    this.ivImageOne = ivImageOne;
    this.ivLike = ivLike;
    this.tvCommentOne = tvCommentOne;
    this.tvLikes = tvLikes;
    this.tvReply = tvReply;
    this.tvTime = tvTime;
    this.tvUserOne = tvUserOne;
    this.viewShield = viewShield;
  }

  @NonNull
  public static ItemReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters; the view is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReplyBinding>inflateInternal(inflater, R.layout.item_reply, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so nothing is attached and no parent layout parameters apply.
    return ViewDataBinding.<ItemReplyBinding>inflateInternal(inflater, R.layout.item_reply, null, false, component);
  }

  public static ItemReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view inflated from item_reply; the cast depends on that layout id producing an
    // ItemReplyBinding.
    return (ItemReplyBinding)bind(component, view, R.layout.item_reply);
  }
}
