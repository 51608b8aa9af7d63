/*
 * Declares the data-binding holder for the comment dialog layout, exposing eleven child views as
 * public final fields. A subclass fills these fields from the views the framework maps. Every
 * inflate and bind overload routes to ViewDataBinding's inflateInternal or bind with the
 * dialog_comment layout id. Each passes either DataBindingUtil's default component or one the
 * caller supplies. The class is abstract, so what comes back is a subclass instance such as
 * DialogCommentBindingImpl.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rennotec.R;
import com.rennotec.customViews.ShapedDraweeView;
import com.hanggrian.socialview.autocomplete.SocialAutoCompleteTextView;

public abstract class DialogCommentBinding extends ViewDataBinding {
  @NonNull
  public final SocialAutoCompleteTextView etComment;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivBgShield;

  @NonNull
  public final ShapedDraweeView ivUser;

  @NonNull
  public final ConstraintLayout llAddCom;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final View viewShield;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. The view arguments
   * are stored as given, with no null check.
   */
  protected DialogCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SocialAutoCompleteTextView etComment, FrameLayout frameLayout, ImageView ivBgShield,
      ShapedDraweeView ivUser, ConstraintLayout llAddCom, RelativeLayout rlUser,
      RecyclerView rvComment, SwipeRefreshLayout swipe, Toolbar toolbar, TextView tvPost,
      View viewShield) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etComment = etComment;
    this.frameLayout = frameLayout;
    this.ivBgShield = ivBgShield;
    this.ivUser = ivUser;
    this.llAddCom = llAddCom;
    this.rlUser = rlUser;
    this.rvComment = rvComment;
    this.swipe = swipe;
    this.toolbar = toolbar;
    this.tvPost = tvPost;
    this.viewShield = viewShield;
  }

  /**
   * Each non-deprecated entry point fetches DataBindingUtil's default component and delegates to
   * the deprecated overload that takes it explicitly.
   */
  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_comment and builds the binding. attachToRoot goes to the
    // inflater unchanged, unlike the view-binding classes, which attach by hand.
    return ViewDataBinding.<DialogCommentBinding>inflateInternal(inflater, R.layout.dialog_comment, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCommentBinding>inflateInternal(inflater, R.layout.dialog_comment, null, false, component);
  }

  @NonNull
  public static DialogCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an already inflated view of this layout. The cast is needed because
    // the base bind returns ViewDataBinding.
    return (DialogCommentBinding)bind(component, view, R.layout.dialog_comment);
  }
}
