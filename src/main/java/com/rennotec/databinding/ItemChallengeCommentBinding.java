/*
 * Holds typed references to the fifteen views of the item_challenge_comment layout, so callers
 * reach them as fields instead of looking them up by id. The static inflate and bind methods do no
 * view lookup themselves. Each one hands the layout id and a binding component to ViewDataBinding,
 * which builds the concrete subclass and passes the views into the protected constructor.
 * Overloads without a component argument fill it in from DataBindingUtil.getDefaultComponent(), so
 * both forms produce the same kind of binding.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.rennotec.R;
import com.rennotec.customViews.ShapedDraweeView;
import com.hanggrian.socialview.SocialTextView;

/**
 * Abstract so that a subclass, created by the data binding library from the layout id, supplies
 * the actual view instances; every field is final and set once in the constructor.
 */
public abstract class ItemChallengeCommentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivBgShield;

  @NonNull
  public final ShapeableImageView ivComment;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ShapedDraweeView ivPeople;

  @NonNull
  public final MaterialCardView layoutCardUser;

  @NonNull
  public final RelativeLayout layoutUserComment;

  @NonNull
  public final LinearLayout lytDelete;

  @NonNull
  public final RelativeLayout rlClick;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final TextView tvPeopleName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final SocialTextView tvUserComment;

  @NonNull
  public final SocialTextView tvUserCommentFeed;

  @NonNull
  public final View view;

  /**
   * _localFieldCount is forwarded to the superclass as the number of observable fields it tracks;
   * each view argument is stored unchanged in the matching field, so argument order must match the
   * parameter list.
   */
  protected ItemChallengeCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ImageView ivBgShield, ShapeableImageView ivComment,
      ImageView ivDelete, ShapedDraweeView ivPeople, MaterialCardView layoutCardUser,
      RelativeLayout layoutUserComment, LinearLayout lytDelete, RelativeLayout rlClick,
      RelativeLayout rlUser, TextView tvPeopleName, TextView tvTime, SocialTextView tvUserComment,
      SocialTextView tvUserCommentFeed, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.ivBgShield = ivBgShield;
    this.ivComment = ivComment;
    this.ivDelete = ivDelete;
    this.ivPeople = ivPeople;
    this.layoutCardUser = layoutCardUser;
    this.layoutUserComment = layoutUserComment;
    this.lytDelete = lytDelete;
    this.rlClick = rlClick;
    this.rlUser = rlUser;
    this.tvPeopleName = tvPeopleName;
    this.tvTime = tvTime;
    this.tvUserComment = tvUserComment;
    this.tvUserCommentFeed = tvUserCommentFeed;
    this.view = view;
  }

  @NonNull
  public static ItemChallengeCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChallengeCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_challenge_comment into root, attaching only when
    // attachToRoot is true, and returns the binding for the new view hierarchy.
    return ViewDataBinding.<ItemChallengeCommentBinding>inflateInternal(inflater, R.layout.item_challenge_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChallengeCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChallengeCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with false inflates the layout standalone, so layout attributes on its
    // root element that need a parent are not applied until a caller adds the view to one.
    return ViewDataBinding.<ItemChallengeCommentBinding>inflateInternal(inflater, R.layout.item_challenge_comment, null, false, component);
  }

  public static ItemChallengeCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChallengeCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from item_challenge_comment; the
    // cast is needed because the inherited bind returns a general ViewDataBinding.
    return (ItemChallengeCommentBinding)bind(component, view, R.layout.item_challenge_comment);
  }
}
