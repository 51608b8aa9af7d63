/*
 * Declares the typed view handles for the post-feed layout and the static entry points that create
 * them. Each public field is a final reference to one view, set once by the constructor that a
 * subclass calls with views already cast from the mapped tree. The inflate overloads load
 * activity_post_feed_ativity through ViewDataBinding.inflateInternal, either against a parent or
 * detached. The bind overloads wrap a view that is already inflated, and the overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.R;
import com.rennotec.customViews.ShapedDraweeView;
import com.hendraanggrian.appcompat.widget.SocialAutoCompleteTextView;

public abstract class ActivityPostFeedAtivityBinding extends ViewDataBinding {
  /**
   * A RelativeLayout inside the root, held separately from the root view itself.
   */
  @NonNull
  public final RelativeLayout activityPostFeedAtivity;

  @NonNull
  public final SocialAutoCompleteTextView etWrite;

  @NonNull
  public final FrameLayout frameImage;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ShapedDraweeView ivUser;

  /**
   * Holds a TextView, so only TextView methods are available through it.
   */
  @NonNull
  public final TextView llLocation;

  @NonNull
  public final NestedScrollView nested;

  /**
   * Holds a LinearLayout.
   */
  @NonNull
  public final LinearLayout rlTapToAdd;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final RecyclerView rvPost;

  @NonNull
  public final RecyclerView rvRecent;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvFullname;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvScoreCard;

  /**
   * A plain View with no narrower type.
   */
  @NonNull
  public final View view;

  /**
   * _localFieldCount tells the superclass how many observable fields the subclass watches; the
   * view arguments come in already cast and are stored as given.
   */
  protected ActivityPostFeedAtivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activityPostFeedAtivity, SocialAutoCompleteTextView etWrite,
      FrameLayout frameImage, FrameLayout frameLayout, ShapedDraweeView ivUser,
      TextView llLocation, NestedScrollView nested, LinearLayout rlTapToAdd,
      RelativeLayout rlUser, RecyclerView rvPost, RecyclerView rvRecent, Toolbar toolbar,
      TextView tvFullname, TextView tvPost, TextView tvScoreCard, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityPostFeedAtivity = activityPostFeedAtivity;
    this.etWrite = etWrite;
    this.frameImage = frameImage;
    this.frameLayout = frameLayout;
    this.ivUser = ivUser;
    this.llLocation = llLocation;
    this.nested = nested;
    this.rlTapToAdd = rlTapToAdd;
    this.rlUser = rlUser;
    this.rvPost = rvPost;
    this.rvRecent = rvRecent;
    this.toolbar = toolbar;
    this.tvFullname = tvFullname;
    this.tvPost = tvPost;
    this.tvScoreCard = tvScoreCard;
    this.view = view;
  }

  @NonNull
  public static ActivityPostFeedAtivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component; when attachToRoot is true the inflated tree is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostFeedAtivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_post_feed_ativity and builds the binding for it; root is
    // used for layout parameters, and also as the parent when attachToRoot is true.
    return ViewDataBinding.<ActivityPostFeedAtivityBinding>inflateInternal(inflater, R.layout.activity_post_feed_ativity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPostFeedAtivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostFeedAtivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the new tree is returned detached, with no parent layout
    // parameters until the caller adds it.
    return ViewDataBinding.<ActivityPostFeedAtivityBinding>inflateInternal(inflater, R.layout.activity_post_feed_ativity, null, false, component);
  }

  public static ActivityPostFeedAtivityBinding bind(@NonNull View view) {
    // The view passed in must be the root of an inflated activity_post_feed_ativity tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPostFeedAtivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind builds a binding for the given layout id, and the cast narrows its
    // ViewDataBinding result to this type.
    return (ActivityPostFeedAtivityBinding)bind(component, view, R.layout.activity_post_feed_ativity);
  }
}
