/*
 * Declares the data binding type for the item_comment layout: an abstract ViewDataBinding exposing
 * twenty-eight views of a comment row as final fields. These include a like button, social text
 * views for the comment body and a RecyclerView for replies. The static inflate and bind overloads
 * only pick a binding component and delegate to ViewDataBinding. ViewDataBinding inflates
 * R.layout.item_comment and returns the concrete instance the data binding library builds for it.
 * The non-deprecated overloads use DataBindingUtil's default component; the deprecated ones accept
 * an explicit component.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.rennotec.R;
import com.rennotec.customViews.ShapedDraweeView;
import com.hanggrian.socialview.SocialTextView;
import com.like.LikeButton;

/**
 * Abstract, so a subclass supplies the binding logic. The root view is held by ViewDataBinding
 * rather than by a field here.
 */
public abstract class ItemCommentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flLayoutCardUser;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivBgShield;

  @NonNull
  public final ShapeableImageView ivComment;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivForGif;

  @NonNull
  public final LikeButton ivLike;

  @NonNull
  public final ShapedDraweeView ivPeople;

  @NonNull
  public final MaterialCardView layoutCardUser;

  @NonNull
  public final MaterialCardView layoutCardUserForGif;

  @NonNull
  public final LinearLayout layoutComments;

  @NonNull
  public final RelativeLayout layoutUserComment;

  @NonNull
  public final LinearLayout layoutView;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout lytDelete;

  @NonNull
  public final RelativeLayout rlClick;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final RecyclerView rvReplies;

  @NonNull
  public final View topHorizontalView;

  @NonNull
  public final TextView tvLikes;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvPeopleName;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final SocialTextView tvUserComment;

  @NonNull
  public final SocialTextView tvUserCommentFeed;

  @NonNull
  public final View view;

  @NonNull
  public final View viewNew;

  /**
   * Several parameters share a type, such as five TextViews and several LinearLayouts. Callers
   * must pass views in the declared order, because a swap would still compile but wire the wrong
   * view into a field.
   */
  protected ItemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flLayoutCardUser, FrameLayout frameLayout, ImageView ivBgShield,
      ShapeableImageView ivComment, ImageView ivDelete, ImageView ivForGif, LikeButton ivLike,
      ShapedDraweeView ivPeople, MaterialCardView layoutCardUser,
      MaterialCardView layoutCardUserForGif, LinearLayout layoutComments,
      RelativeLayout layoutUserComment, LinearLayout layoutView, LinearLayout llMore,
      LinearLayout lytDelete, RelativeLayout rlClick, RelativeLayout rlUser, RecyclerView rvReplies,
      View topHorizontalView, TextView tvLikes, TextView tvMore, TextView tvPeopleName,
      TextView tvReply, TextView tvTime, SocialTextView tvUserComment,
      SocialTextView tvUserCommentFeed, View view, View viewNew) {
    // The superclass records the component and root and allocates listeners for _localFieldCount
    // observable fields before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.flLayoutCardUser = flLayoutCardUser;
    this.frameLayout = frameLayout;
    this.ivBgShield = ivBgShield;
    this.ivComment = ivComment;
    this.ivDelete = ivDelete;
    this.ivForGif = ivForGif;
    this.ivLike = ivLike;
    this.ivPeople = ivPeople;
    this.layoutCardUser = layoutCardUser;
    this.layoutCardUserForGif = layoutCardUserForGif;
    this.layoutComments = layoutComments;
    this.layoutUserComment = layoutUserComment;
    this.layoutView = layoutView;
    this.llMore = llMore;
    this.lytDelete = lytDelete;
    this.rlClick = rlClick;
    this.rlUser = rlUser;
    this.rvReplies = rvReplies;
    this.topHorizontalView = topHorizontalView;
    this.tvLikes = tvLikes;
    this.tvMore = tvMore;
    this.tvPeopleName = tvPeopleName;
    this.tvReply = tvReply;
    this.tvTime = tvTime;
    this.tvUserComment = tvUserComment;
    this.tvUserCommentFeed = tvUserCommentFeed;
    this.view = view;
    this.viewNew = viewNew;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated row is added to root. With false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_comment and returns the binding the library associates with
    // that layout. The explicit type argument fixes the returned type to ItemCommentBinding.
    return ViewDataBinding.<ItemCommentBinding>inflateInternal(inflater, R.layout.item_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with no parent, so the row is neither attached nor given
    // layout params.
    return ViewDataBinding.<ItemCommentBinding>inflateInternal(inflater, R.layout.item_comment, null, false, component);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The cast assumes that view is the root of an item_comment
    // layout.
    return (ItemCommentBinding)bind(component, view, R.layout.item_comment);
  }
}
