/*
 * Data-binding base for the vote_layout layout, holding twenty-four public typed view references
 * that a subclass supplies through the protected constructor. The static inflate and bind methods
 * do not build views themselves. They hand R.layout.vote_layout to ViewDataBinding helpers, which
 * inflate or walk the tree and return the matching binding. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one, and those are marked
 * deprecated.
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
import com.rennotec.customViews.ShapedDraweeView;
import com.hanggrian.socialview.SocialTextView;

/**
 * Fields are public final, so callers read them directly. Each is assigned once, in the
 * constructor, from whatever the subclass passes.
 */
public abstract class VoteLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final ImageView ivBgShield;

  @NonNull
  public final ImageView ivBgShield2;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ShapedDraweeView ivUser;

  @NonNull
  public final ShapedDraweeView ivUser2;

  @NonNull
  public final RelativeLayout layoutRequest;

  @NonNull
  public final RelativeLayout layoutTime;

  @NonNull
  public final RelativeLayout layoutUser;

  @NonNull
  public final RelativeLayout lytUserDetails;

  @NonNull
  public final RelativeLayout rlUserLayout;

  @NonNull
  public final RelativeLayout rlUserLayout2;

  @NonNull
  public final TextView tvChallengeRequest;

  @NonNull
  public final SocialTextView tvDesc;

  @NonNull
  public final TextView tvDot;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvPosted;

  @NonNull
  public final TextView tvReadMore;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeVote;

  @NonNull
  public final View viewShield;

  @NonNull
  public final View viewShield2;

  /**
   * _bindingComponent, _root and _localFieldCount go to ViewDataBinding. The remaining twenty-four
   * arguments are stored in the same order the fields are declared, so a subclass must pass them
   * in exactly that order.
   */
  protected VoteLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, FrameLayout frameLayout2, ImageView ivBgShield,
      ImageView ivBgShield2, ImageView ivMenu, ShapedDraweeView ivUser, ShapedDraweeView ivUser2,
      RelativeLayout layoutRequest, RelativeLayout layoutTime, RelativeLayout layoutUser,
      RelativeLayout lytUserDetails, RelativeLayout rlUserLayout, RelativeLayout rlUserLayout2,
      TextView tvChallengeRequest, SocialTextView tvDesc, TextView tvDot, TextView tvName,
      TextView tvPost, TextView tvPosted, TextView tvReadMore, TextView tvTime,
      TextView tvTimeVote, View viewShield, View viewShield2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.frameLayout2 = frameLayout2;
    this.ivBgShield = ivBgShield;
    this.ivBgShield2 = ivBgShield2;
    this.ivMenu = ivMenu;
    this.ivUser = ivUser;
    this.ivUser2 = ivUser2;
    this.layoutRequest = layoutRequest;
    this.layoutTime = layoutTime;
    this.layoutUser = layoutUser;
    this.lytUserDetails = lytUserDetails;
    this.rlUserLayout = rlUserLayout;
    this.rlUserLayout2 = rlUserLayout2;
    this.tvChallengeRequest = tvChallengeRequest;
    this.tvDesc = tvDesc;
    this.tvDot = tvDot;
    this.tvName = tvName;
    this.tvPost = tvPost;
    this.tvPosted = tvPosted;
    this.tvReadMore = tvReadMore;
    this.tvTime = tvTime;
    this.tvTimeVote = tvTimeVote;
    this.viewShield = viewShield;
    this.viewShield2 = viewShield2;
  }

  @NonNull
  public static VoteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root and returns the binding for the result.
    // attachToRoot is passed through unchanged, unlike the ViewBinding classes here, which attach
    // manually with addView.
    return ViewDataBinding.<VoteLayoutBinding>inflateInternal(inflater, R.layout.vote_layout, root, attachToRoot, component);
  }

  @NonNull
  public static VoteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoteLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, the returned binding's root stands alone until the caller adds
    // it to a hierarchy.
    return ViewDataBinding.<VoteLayoutBinding>inflateInternal(inflater, R.layout.vote_layout, null, false, component);
  }

  public static VoteLayoutBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VoteLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // This resolves to ViewDataBinding's static bind, which receives the layout id. The cast
    // relies on that call producing a binding for vote_layout.
    return (VoteLayoutBinding)bind(component, view, R.layout.vote_layout);
  }
}
