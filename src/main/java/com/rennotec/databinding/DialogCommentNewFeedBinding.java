/*
 * Declares the data-binding holder for the newsfeed comment dialog layout, exposing eighteen child
 * views as public final fields. These include two RecyclerViews, a ViewPager, a swipe refresh
 * container and the comment input. Every static inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with the dialog_comment_new_feed layout id. Each uses
 * DataBindingUtil's default component unless one is given. Because the class is abstract, those
 * calls return a subclass instance, and the subclass constructor fills the fields.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.MaterialToolbar;
import com.rennotec.R;
import com.hanggrian.socialview.autocomplete.SocialAutoCompleteTextView;

public abstract class DialogCommentNewFeedBinding extends ViewDataBinding {
  @NonNull
  public final SocialAutoCompleteTextView etComment;

  @NonNull
  public final RecyclerView imageRecycerview;

  @NonNull
  public final ImageView imgAttach;

  @NonNull
  public final ImageView imgSend;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutComment;

  @NonNull
  public final RelativeLayout llAddCom;

  @NonNull
  public final RelativeLayout rlMian;

  @NonNull
  public final RelativeLayout rlMsg;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final View topHorizontalView;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvPostMedia;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewTool;

  /**
   * The older androidx ViewPager, not ViewPager2 as in the change-card dialog.
   */
  @NonNull
  public final ViewPager viewpager;

  /**
   * Stores every view argument as passed; the subclass supplies them from its mapped bindings
   * array. _localFieldCount goes to ViewDataBinding for observable-field tracking.
   */
  protected DialogCommentNewFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SocialAutoCompleteTextView etComment, RecyclerView imageRecycerview, ImageView imgAttach,
      ImageView imgSend, RelativeLayout layoutBottom, RelativeLayout layoutComment,
      RelativeLayout llAddCom, RelativeLayout rlMian, RelativeLayout rlMsg,
      RecyclerView rvComment, SwipeRefreshLayout swipe, MaterialToolbar toolbar,
      View topHorizontalView, TextView tvPost, TextView tvPostMedia, TextView tvTitle,
      View viewTool, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etComment = etComment;
    this.imageRecycerview = imageRecycerview;
    this.imgAttach = imgAttach;
    this.imgSend = imgSend;
    this.layoutBottom = layoutBottom;
    this.layoutComment = layoutComment;
    this.llAddCom = llAddCom;
    this.rlMian = rlMian;
    this.rlMsg = rlMsg;
    this.rvComment = rvComment;
    this.swipe = swipe;
    this.toolbar = toolbar;
    this.topHorizontalView = topHorizontalView;
    this.tvPost = tvPost;
    this.tvPostMedia = tvPostMedia;
    this.tvTitle = tvTitle;
    this.viewTool = viewTool;
    this.viewpager = viewpager;
  }

  @NonNull
  public static DialogCommentNewFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component on each call and forwards to the overload that takes it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommentNewFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot goes to the inflater as is, so passing true adds the view to root during
    // inflation.
    return ViewDataBinding.<DialogCommentNewFeedBinding>inflateInternal(inflater, R.layout.dialog_comment_new_feed, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommentNewFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommentNewFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root's layout_ attributes produce no layout params until it
    // is added somewhere.
    return ViewDataBinding.<DialogCommentNewFeedBinding>inflateInternal(inflater, R.layout.dialog_comment_new_feed, null, false, component);
  }

  @NonNull
  public static DialogCommentNewFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommentNewFeedBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from dialog_comment_new_feed. The base method
    // returns ViewDataBinding, hence the cast.
    return (DialogCommentNewFeedBinding)bind(component, view, R.layout.dialog_comment_new_feed);
  }
}
